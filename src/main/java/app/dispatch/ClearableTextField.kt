package app.dispatch

import android.view.View
import android.widget.EditText

/** A text field with a clear icon, shown only while there is text. */
class ClearableTextField(@JvmField val editText: EditText?, private val clearIcon: View) {
    fun refreshState() {
        clearIcon.visibility = if (editText?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
