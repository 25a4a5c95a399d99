package app.ads2

import android.app.Dialog
import android.content.Intent
import app.ads.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The success flag is ignored: any result dismisses the dialog and starts the intent after 1.5 s,
 * unless the activity is finishing or destroyed.
 */
class DialogLaunchAction(
    private val activity: BaseActivity<*>,
    private val dialog: Dialog,
    private val context: BaseActivity<*>,
    private val intent: Intent
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                delay(1500L)
                // Errors from dismiss or startActivity are swallowed.
                runCatching {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    context.startActivity(intent)
                }
            }
        }
    }
}
