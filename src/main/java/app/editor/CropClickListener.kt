/*
 * Handles clicks on the crop screen, where the action code fixed at construction picks the
 * response: start the crop, go back to the main screen, start a crop task, or open the gallery or
 * the camera. The gallery and camera branches first check the matching runtime permission. If it
 * is missing, they hand off to CropPermissionCoroutine, whose boolean says whether the camera was
 * asked for.
 */
package app.editor

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropClickListener(private val activity: CropImageActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Each click creates a new IO scope, and the launched job is not kept anywhere
                // here.
                CoroutineScope(Dispatchers.IO).launch {
                    activity.cropImageCoroutine()
                }
            }

            1 -> {
                try {
                    val intent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                } catch (e: Throwable) {
                    // Navigation failures are ignored.
                }
            }

            2 -> {
                // A task starts only when there is no loading dialog or it is hidden, so taps made
                // while it shows are dropped.
                if (activity.loadingDialog2 == null || activity.loadingDialog2?.isShowing == false) {
                    CoroutineScope(Dispatchers.IO).launch {
                        CropImageTask(activity).run()
                    }
                }
            }

            3 -> {
                activity.loadingDialog2?.dismiss()
                // API 33 and later check the media-images permission, and older versions check the
                // external-storage read permission.
                val permission = if (Build.VERSION.SDK_INT >= 33) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }

                if (ContextCompat.checkSelfPermission(
                        activity,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.launchGallery()
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        // False marks a gallery request; the camera branch below passes true.
                        CropPermissionCoroutine(false, activity).invoke()
                    }
                }
            }

            else -> {
                activity.loadingDialog2?.dismiss()

                val cameraPermission = Manifest.permission.CAMERA
                if (ContextCompat.checkSelfPermission(
                        activity,
                        cameraPermission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.launchCamera()
                } else {
                    CoroutineScope(Dispatchers.IO).launch {
                        CropPermissionCoroutine(true, activity).invoke()
                    }
                }
            }
        }
    }

}
