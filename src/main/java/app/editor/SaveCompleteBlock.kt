package app.editor

import android.content.Intent
import app.editor.actions.ActivityCallback
import com.telvinia.army.police.uniform.photo.editor.activities.EditSuccessfullyActivity
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity

/** The picture is saved: the editor frames stickers again and gives way to the result screen. */
class SaveCompleteBlock(private val activity: EditorActivity) {
    fun run() {
        activity.binding.photoEditorView.isSaving = false
        val result = Intent(activity, EditSuccessfullyActivity::class.java)
        app.ads2.InterstitialGate.show(activity, "EDA_INT", ActivityCallback(2, activity, result))
    }
}
