/*
 * Dispatches taps on the editor screen by an integer action fixed when the listener is built.
 * Action 0 starts a save, actions 1 through 7 each load one asset category by a fixed folder name,
 * and any other value opens the bottom sheet.
 */
package app.editor

import android.view.View
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditorClickListener(private val editorActivity: EditorActivity, private val action: Int):
    View.OnClickListener {
    override fun onClick(view: View?) {
        editorActivity.apply {
            when(action) {
                0 -> {
                    binding.photoEditorView.apply {
                        setHandlingSticker(null)
                        // The handling sticker is cleared and isSaving is set before invalidate(),
                        // so the redraw that follows uses that state before the IO coroutine
                        // begins.
                        isSaving = true
                        invalidate()
                    }
                    // EditorSaveCoroutine is constructed inside a coroutine on Dispatchers.IO, off
                    // the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        EditorSaveCoroutine(editorActivity)
                    }
                }
                1 -> {
                    loadImageFromPath("hairs")
                }
                2 -> {
                    loadImageFromPath("mustache")
                }
                3 -> {
                    loadImageFromPath("beard")
                }
                4 -> {
                    loadImageFromPath("cars")
                }
                5 -> {
                    loadImageFromPath("glasses")
                }
                6 -> {
                    loadImageFromPath("caps")
                }
                7 -> {
                    loadImageFromPath("stickers")
                }
                else -> {
                    // Any unmatched action, including negative values, ends up here.
                    showBottomSheet()
                }
            }
        }
    }
}
