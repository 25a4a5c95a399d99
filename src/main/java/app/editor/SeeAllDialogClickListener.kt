/*
 * Dialog button listener for SeeAllActivity. Action 0 dismisses the dialog and shows a toast
 * saying storage permission is required. Any other action calls openSettings with the activity and
 * does not dismiss the dialog. The which argument is ignored.
 */
package app.editor

import android.content.DialogInterface
import android.widget.Toast
import util.ErrorLogger.openSettings
import com.telvinia.army.police.uniform.photo.editor.activities.SeeAllActivity

class SeeAllDialogClickListener(private val activity: SeeAllActivity, private val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                dialog?.dismiss()
                Toast.makeText(
                    activity,
                    "Read External Storage permissions are required for this purpose",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                openSettings(activity)
            }
        }
    }
}
