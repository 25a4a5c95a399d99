package app.editor

import android.app.Activity
import android.app.Dialog
import android.view.View

/** The editor exit sheet's leave button: closes the sheet and the screen. */
class ExitSheetLeaveListener(private val kind: Int, private val sheet: Dialog, private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        sheet.dismiss()
        activity.finish()
    }
}
