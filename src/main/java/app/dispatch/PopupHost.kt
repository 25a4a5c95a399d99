package app.dispatch

import android.view.View
import android.widget.AutoCompleteTextView

/** A dropdown field: whether its list shows, and the end icon that reflects it. */
class PopupHost(val dropdownView: AutoCompleteTextView, private val endIcon: View) {
    var popupShowing = false

    fun onPopupStateChanged(showing: Boolean) {
        endIcon.isActivated = showing
    }
}
