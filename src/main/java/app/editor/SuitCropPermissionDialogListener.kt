/*
 * Handles the buttons of the permission dialogs built by PermissionRunnable. Modes 0, 2 and 4
 * dismiss the dialog and show a toast repeating the write, read or camera message. Modes 1 and 3,
 * and every other mode, open settings through ErrorLogger.openSettings. The which argument is not
 * used.
 */
package app.editor

import android.content.DialogInterface
import android.widget.Toast
import util.ErrorLogger
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit

class SuitCropPermissionDialogListener(private val activity: CropImageActivityForSuit, private val mode: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                Toast.makeText(
                    activity,
                    "Write External Storage permissions are required for this purpose",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The settings branches do not dismiss the dialog themselves.
            1 -> ErrorLogger.openSettings(activity)

            2 -> {
                dialog.dismiss()
                Toast.makeText(
                    activity,
                    "Read External Storage permissions are required for this purpose",
                    Toast.LENGTH_SHORT
                ).show()
            }

            3 -> ErrorLogger.openSettings(activity)

            // Mode 4 is the camera dialog's negative button. Mode 5 reaches the else branch below.
            4 -> {
                dialog.dismiss()
                Toast.makeText(
                    activity,
                    "Camera permissions are required for this purpose",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> ErrorLogger.openSettings(activity)
        }

    }
}
