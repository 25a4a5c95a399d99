package callbacks

import android.app.Activity

/** A crop screen's native ad has loaded; nothing waits on it. */
class AdLoadedCallback(private val activity: Activity, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {}
}
