/*
 * One callback class serves several activity-result launchers of CropImageActivity, and action
 * selects how the untyped result is read. Codes 0 to 2 treat it as a permission-grant Boolean, and
 * any other code treats it as an ActivityResult carrying an image Uri. A denial posts a
 * PermissionRequestRunnable on the UI thread with its own code. On a grant, code 0 chains into a
 * further permission request, 1 opens the gallery and 2 the camera.
 */
package app.editor

import android.app.Activity
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity

class CropResultCallback(private val activity: CropImageActivity, private val action: Int): ActivityResultCallback<Any> {
    override fun onActivityResult(p0: Any) {
        when(action){
            0->{
                // The cast throws ClassCastException if this action is wired to a launcher whose
                // contract does not yield a Boolean.
                val isGranted = p0 as Boolean
                if (isGranted) {
                    val sdkInt: Int = Build.VERSION.SDK_INT
                    // From API 33, image reads use READ_MEDIA_IMAGES instead of
                    // READ_EXTERNAL_STORAGE. For example, SDK 32 requests the older name and SDK
                    // 33 the newer one.
                    if (sdkInt < 33) activity.cameraPermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE") else activity.cameraPermissionLauncher.launch("android.permission.READ_MEDIA_IMAGES")
                } else {
                    activity.runOnUiThread(PermissionRequestRunnable(activity, 1))
                }

            }
            1->{
                val isGranted = p0 as Boolean
                if (isGranted) {
                    activity.launchGallery()
                } else {
                    activity.runOnUiThread(PermissionRequestRunnable(activity,0))
                }
            }
            2->{
                val isGranted = p0 as Boolean
                if (isGranted) {
                    activity.launchCamera()
                } else {
                    activity.runOnUiThread(PermissionRequestRunnable(activity,2))
                }
            }
            else->{
                val result = p0 as ActivityResult
                // A cancelled or failed result falls through with no toast and no view change.
                if (result.resultCode == Activity.RESULT_OK) {
                    val imageUri = result.data?.data
                    if (imageUri != null) {
                        activity.showCroppedImage(imageUri)
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                        activity.setupViews()
                    }
                }
            }
        }

    }
}
