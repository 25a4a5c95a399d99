/*
 * Crops the activity's image and stores it in the shared AdConfigFlags.croppedBitmap for
 * EditorActivity. It then opens the editor on the main thread, sending non-subscribers through
 * ErrorLogger.launchForFreeUser and starting it directly for subscribers.
 */
package app.editor

import android.content.Context
import android.content.Intent
import android.widget.Toast
import util.ErrorLogger
import config.AdConfigFlags
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Crops the image of [CropImageActivity], keeps the result in
 * [AdConfigFlags.croppedBitmap] and opens [EditorActivity].
 */
internal suspend fun CropImageActivity.cropImageCoroutine() {
    val result = runCatching { binding.cropContainer.getCroppedImage() }
    result.onSuccess {
        AdConfigFlags.croppedBitmap = it

        val intent = Intent(this, EditorActivity::class.java)
        intent.putExtra("image", 2)

        // withContext can be called here because onSuccess is inline. The flag read is the one
        // markSubscribed writes and defaults to false, so a missing entry is treated as not
        // subscribed.
        withContext(Dispatchers.Main) {
            val sharedPref = getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE)
            val isSubscribed = sharedPref.getBoolean("SUBSCRIPTION_PLAN_VALUE", false)

            if (!isSubscribed) {
                ErrorLogger.launchForFreeUser(this@cropImageCoroutine, this@cropImageCoroutine, intent)
            } else {
                this@cropImageCoroutine.startActivity(intent)
                finish()
            }
        }
    }

    // Only a failure inside getCroppedImage reaches this toast. runOnUiThread is used because this
    // function's dispatcher is set by its caller.
    if (result.exceptionOrNull() != null) {
        runOnUiThread {
            Toast.makeText(this, "Something went wrong, try again!", Toast.LENGTH_SHORT).show()
        }
    }
}
