/*
 * Shares a bitmap through an ACTION_SEND image intent whose stream is the URI that saveShareImage
 * returns, with read access granted to the receiver. A null package goes through the system
 * chooser, and a named package is targeted directly.
 */
package app.editor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.EditSuccessfullyActivity

/** Shares the picture: to the app [packageName] when given (and installed), else through the chooser. */
fun BitmapSaveCoroutine(bitmap: Bitmap?, activity: EditSuccessfullyActivity, packageName: String?) {
    // A null bitmap only shows an error toast, and nothing is saved or sent.
    if (bitmap == null) {
        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        return
    }
    val share = Intent(Intent.ACTION_SEND).setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, EditSuccessfullyActivity.saveShareImage(activity, bitmap))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    if (packageName == null) {
        activity.startActivity(Intent.createChooser(share, "Share With"))
        return
    }
    try {
        // setPackage limits the intent to that one app, so an app that is missing or cannot handle
        // it throws ActivityNotFoundException, which is turned into a toast below.
        activity.startActivity(share.setPackage(packageName))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(activity, R.string.app_not_installed, Toast.LENGTH_SHORT).show()
    }
}
