package popup

import android.widget.PopupWindow

/** A popup that can be shown or taken down again. */
class PopupController(private val popup: PopupWindow, private val anchor: android.view.View) {
    fun refresh(show: Boolean) {
        if (show && !popup.isShowing) popup.showAsDropDown(anchor) else if (!show) popup.dismiss()
    }
}
