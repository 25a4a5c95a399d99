/*
 * For action 0, constructs EditorBitmapLoader inside an IO-dispatched coroutine; for any other
 * action, shows a short toast saying the file already exists.
 */
package app.editor

import android.widget.Toast
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditorFileRunnable(private val editorActivity: EditorActivity, private val action: Int):
    Runnable {
    override fun run() {
        editorActivity.apply {
            when(action) {
                0 -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        EditorBitmapLoader(editorActivity)
                    }
                }
                else -> {
                    // Inside apply, this is the activity, which serves as the Toast context.
                    Toast.makeText(this, "File Already Exist", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
