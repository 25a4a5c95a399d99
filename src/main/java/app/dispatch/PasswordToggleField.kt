package app.dispatch

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView

/** A password field with a show/hide icon, checked while the password shows. */
class PasswordToggleField(@JvmField val textView: EditText?, private val toggleIcon: ImageView) {
    fun refreshState() {
        toggleIcon.isActivated = textView != null && textView.transformationMethod !is PasswordTransformationMethod
    }
}
