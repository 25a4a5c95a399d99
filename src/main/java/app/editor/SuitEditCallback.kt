/*
 * Adapts a Boolean callback for SuitEditActivity. Kind 0 resets selectionCount to 0 when the flag
 * is true and starts SuitLoadImageJob for item on an IO coroutine, while any other kind calls
 * loadSuit(item).
 */
package app.editor

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SuitEditCallback(private val activity: SuitEditActivity, private val item: String, private val kind: Int) : (Boolean) -> Unit {
    fun handleResult(p1: Boolean) {
        val suitEditActivity = activity
        when (kind) {
              0 -> {
if (p1) activity.selectionCount = 0
// This new scope has no parent tied to the activity, so the job is not cancelled along with it.
CoroutineScope(Dispatchers.IO).launch {
SuitLoadImageJob(suitEditActivity, item, suitEditActivity, null).invokeSuspend(Unit)
}            
              }
              1 -> activity.loadSuit(item)
              else -> activity.loadSuit(item)
        }
    }
    override fun invoke(p1: Boolean): Unit = handleResult(p1)
}
