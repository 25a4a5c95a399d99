/*
 * Builds and shows a permission-explanation dialog for the action code fixed at construction,
 * packaged as a Runnable so the caller can run it later. Code 0 is for read storage, 1 for write
 * storage and 2 for the camera. Any other code only shows a "Please Try Again" toast. Each dialog
 * gives its negative button the PermissionDialogListener code that dismisses with a toast, and its
 * positive button the code that calls openSettings.
 */
package app.editor

import android.widget.Toast
import app.dialog.AlertDialogBuilder
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity

class PermissionRequestRunnable(
    private val activity: CropImageActivity,
    private val action: Int
) : Runnable {

    override fun run() {
        when(action) {
            0 -> {
                AlertDialogBuilder(activity).apply {
                    applyTitle()
                    setMessage("Read External Storage permissions are required for this purpose")
                    setNotCancelable()
                    setNegativeListener(PermissionDialogListener(activity, 2))
                    setPositiveListener(PermissionDialogListener(activity, 3))
                    show()
                }
            }
            1 -> {
                AlertDialogBuilder(activity).apply {
                    applyTitle()
                    setMessage("Write External Storage permissions are required for this purpose")
                    setNotCancelable()
                    setNegativeListener(PermissionDialogListener(activity, 4))
                    setPositiveListener(PermissionDialogListener(activity, 5))
                    show()
                }
            }
            2 -> {
                AlertDialogBuilder(activity).apply {
                    applyTitle()
                    setMessage("Camera permissions are required for this purpose")
                    setNotCancelable()
                    // Camera uses listener codes 0 and 1, while read and write storage use 2/3 and
                    // 4/5, so this runnable's codes do not match the listener's codes.
                    setNegativeListener(PermissionDialogListener(activity, 0))
                    setPositiveListener(PermissionDialogListener(activity, 1))
                    show()
                }
            }
            else -> Toast.makeText(activity, "Please Try Again", Toast.LENGTH_SHORT).show()
        }
    }
}
