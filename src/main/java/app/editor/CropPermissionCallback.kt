/*
 * Handles several activity-result launchers of the crop-for-suit screen, with kind choosing how
 * the untyped result is read. Kinds 0 to 2 cast it to a permission-grant Boolean, and any other
 * kind casts it to an ActivityResult carrying a picked image URI, so a launcher paired with the
 * wrong kind throws ClassCastException.
 */
package app.editor

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit

class CropPermissionCallback(private val activity: CropImageActivityForSuit, private val kind: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (kind) {
              // Kind 0 chains a second request through cameraPermissionLauncher, asking for
              // READ_MEDIA_IMAGES on API 33 and up and READ_EXTERNAL_STORAGE below. A denial posts
              // PermissionRunnable kind 0 to the UI thread.
              0 -> if (result as Boolean) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity.cameraPermissionLauncher.launch("android.permission.READ_MEDIA_IMAGES") else activity.cameraPermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE")
            } else activity.runOnUiThread(PermissionRunnable(activity, 0))
              1 -> if (result as Boolean) activity.launchGallery() else activity.runOnUiThread(PermissionRunnable(activity, 1))
              2 -> if (result as Boolean) activity.launchCamera() else activity.runOnUiThread(PermissionRunnable(activity, 2))
              else -> {
// Results other than RESULT_OK fall through with nothing done. An OK result without a data URI
// shows the error toast and resets the views with setupViews.
if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
    val CROP_IMAGE_URI: Uri? = result.data?.data
    if (CROP_IMAGE_URI != null) activity.showCroppedImage(CROP_IMAGE_URI) else {
Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
activity.setupViews()
}
}
              }
 
        }
    }
}
