/*
 * Click listener that closes the bottom sheet dialog it was built with; action codes 0 to 3 and
 * any other value all take the same path and call dismiss.
 */
package app.editor

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetDismissListener(private val dialog: BottomSheetDialog, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
            }

            2 -> {
                dialog.dismiss()
            }

            3 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
