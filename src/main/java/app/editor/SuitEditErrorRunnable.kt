/*
 * Reports a failure on SuitEditActivity with a long toast chosen by the action code. Codes 0, 3
 * and any unknown code show the same text, and code 2 shows a shorter message.
 */
package app.editor

import android.widget.Toast
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity

class SuitEditErrorRunnable(private val activity: SuitEditActivity, private val action: Int) :
    Runnable {
    override fun run() {
        when (action) {
            0 -> {
                Toast.makeText(activity, "Something went wrong. Try again!", Toast.LENGTH_LONG)
                    .show()
            }

            1 -> {
                Toast.makeText(activity, "Something went wrong. Try again!", Toast.LENGTH_LONG)
                    .show()
                // Only code 1 also closes suitsBottomSheetDialog, so the sheet stays open after
                // the other failures.
                activity.suitsBottomSheetDialog.dismiss()
            }

            2 -> {
                Toast.makeText(activity, "Something Went Wrong!", Toast.LENGTH_LONG).show()
            }

            3 -> {
                Toast.makeText(activity, "Something went wrong. Try again!", Toast.LENGTH_LONG)
                    .show()
            }

            else -> {
                Toast.makeText(activity, "Something went wrong. Try again!", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
