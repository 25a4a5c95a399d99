/*
 * Passes a task's success result unchanged to the callback. Mode has no effect on this.
 */
package app.editor

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener(private val mode: Int, private val callback: (Any) -> Unit) :
    OnSuccessListener<Any> {

    override fun onSuccess(it: Any) {
        when (mode) {
            0 -> callback.invoke(it)
            else -> callback.invoke(it)
        }
    }
}
