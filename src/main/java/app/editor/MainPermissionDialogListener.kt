/*
 * Handles button presses on MainActivity's permission dialogs, with kind fixed per listener and
 * the button index i not consulted. Kinds 0 and 2 dismiss the dialog and toast that read or write
 * storage permission is needed. Kind 1 and every other kind call ErrorLogger.openSettings.
 */
package app.editor

import android.content.DialogInterface
import android.widget.Toast
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import util.ErrorLogger

class MainPermissionDialogListener(private val activity: MainActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
              0 -> {
di.dismiss()
Toast.makeText(activity, "Read External Storage permissions are required for this purpose", Toast.LENGTH_SHORT).show()
              }
              1 -> ErrorLogger.openSettings(activity)
              2 -> {
di.dismiss()
Toast.makeText(activity, "Write External Storage permissions are required for this purpose", Toast.LENGTH_SHORT).show()
              }
              else-> ErrorLogger.openSettings(activity)            
        }
    }
}
