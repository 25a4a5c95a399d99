/*
 * Builds and starts the Intent for the screen chosen by destination when it is invoked as a
 * Boolean callback.
 */
package app.editor

import android.content.Intent
import com.telvinia.army.police.uniform.photo.editor.activities.EditSuccessfullyActivity
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SpecialActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity

/**
 * Opens the next screen from [EditSuccessfullyActivity].
 *
 * `destination` selects the screen:
 *  - `0` — [MainActivity], finishing this activity
 *  - `1` — [SpecialActivity]
 *  - any other — [SuitsListActivity]
 */
internal class EditDoneNavigator(
    private val activity: EditSuccessfullyActivity,
    private val destination: Int,
) : (Boolean) -> Unit {

    /**
     * The Boolean argument is ignored; only the destination given at construction picks the
     * screen.
     */
    override fun invoke(p1: Boolean) {
        when (destination) {
            0 -> {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
            // Only case 0 finishes the activity. For 1 and any other value,
            // EditSuccessfullyActivity stays on the back stack beneath the new screen.
            1 -> activity.startActivity(Intent(activity, SpecialActivity::class.java))
            else -> activity.startActivity(Intent(activity, SuitsListActivity::class.java))
        }
    }
}
