/*
 * A single listener class serves more than one preview control, with an integer action code
 * choosing what a click does.
 */
package app.editor

import android.view.View
import com.telvinia.army.police.uniform.photo.editor.activities.PreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewClickListener(private val activity: PreviewActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 closes the screen. Any other value starts the bitmap coroutine on the IO
        // dispatcher, in a new scope that is not tied to the activity's lifecycle.
        when (action) {
            0 -> {
                activity.finish()
            }
            else -> {
                CoroutineScope(Dispatchers.IO).launch { PreviewBitmapCoroutine(activity).run() }
            }
        }
    }
}
