/*
 * Handles button clicks on the permission-explanation dialogs, choosing what to do from the action
 * code fixed at construction. Codes 0, 2 and 4 dismiss the dialog and show a toast naming the
 * camera, read-storage or write-storage permission. Codes 1 and 3, and any other value, call
 * openSettings with the activity instead.
 */
package app.editor

import android.content.DialogInterface
import android.widget.Toast
import util.ErrorLogger.openSettings
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity

class PermissionDialogListener(
    private val activity: CropImageActivity,
    private val action : Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when(action) {
            0 -> {
                dialog.dismiss()
                Toast.makeText(
                    activity, "Camera permissions are required for this purpose", Toast.LENGTH_SHORT
                ).show()
            }
            1 -> {
                openSettings(activity)
            }
            2 -> {
                dialog.dismiss()
                Toast.makeText(
                    activity, "Read External Storage permissions are required for this purpose", Toast.LENGTH_SHORT
                ).show()
            }
            3 -> {
                openSettings(activity)
            }
            4 -> {
                dialog.dismiss()
                Toast.makeText(
                    activity, "Write External Storage permissions are required for this purpose", Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                // Reached for code 5, the write-storage dialog's positive button, and for any code
                // not listed above.
                openSettings(activity)
            }
        }
    }
}
