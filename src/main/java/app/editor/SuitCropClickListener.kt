/*
 * Handles the crop screen's buttons by mode. Mode 0 disables the crop button and runs
 * CropImageCropJob on IO. Mode 1 returns to MainActivity. Mode 2 starts CropSuitCoroutine unless
 * loadingDialog3 is showing. Mode 3 and every higher mode dismiss that dialog, check the gallery
 * or camera permission, and then either launch the picker or build SuitCropPermissionCoroutine.
 */
package app.editor

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SuitCropClickListener(private val activity: CropImageActivityForSuit, private val mode: Int) : View.OnClickListener {

    override fun onClick(it: View) {
        when (mode) {
            0 -> {
                // Disabling the button first blocks repeat taps while the crop job runs.
                // PermissionRunnable mode 3 and its fallback branch turn it back on.
                activity.binding.cropBtn.isEnabled = false

                CoroutineScope(Dispatchers.IO).launch {
                    // The job is given null as its second argument and is driven directly with
                    // Unit.
                    CropImageCropJob(activity, null).invokeSuspend(Unit)
                }
            }
            1 -> {
                // Any failure from startActivity or finish is caught and dropped.
                runCatching {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
            }
            2 -> {
                val dialog: Dialog? = activity.loadingDialog3

                // A second tap while loadingDialog3 is showing starts nothing. A null dialog
                // counts as not showing.
                if (dialog == null || !dialog.isShowing) {
                    CoroutineScope(Dispatchers.IO).launch {
                        CropSuitCoroutine(activity).run()
                    }
                }
            }

            3 -> {
                val dialog: Dialog? = activity.loadingDialog3
                dialog?.dismiss()

                // From API 33 (TIRAMISU) image access is checked with READ_MEDIA_IMAGES. Older
                // versions check READ_EXTERNAL_STORAGE.
                val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                } else {
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                }

                if(hasPermission){
                    activity.launchGallery()
                }else {
                    CoroutineScope(Dispatchers.IO).launch {
                        // false marks the gallery path. The camera branch below passes true.
                        SuitCropPermissionCoroutine(false, activity)
                    }
                }
            }

            else -> {
                val dialog: Dialog? = activity.loadingDialog3
                dialog?.dismiss()

                // The camera permission check is the same on every API level.
                val hasPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

                if(hasPermission){
                    activity.launchCamera()
                }else {
                    CoroutineScope(Dispatchers.IO).launch {
                        SuitCropPermissionCoroutine(true, activity)
                    }
                }

            }
        }

    }
}
