/*
 * Starts the stored intent from the given SpecialActivity when invoked with a Boolean result,
 * which is ignored. Every mode and inner branch makes the same startActivity call.
 */
package app.editor

import android.content.Intent
import com.telvinia.army.police.uniform.photo.editor.activities.SpecialActivity

class ActivityLauncher(
    private val activity: SpecialActivity,
    private val intent: Intent,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                // A null or non-Boolean argument makes this cast throw before any activity starts.
                p as Boolean
                when (mode) {
                    0 -> activity.startActivity(intent)
                    else -> activity.startActivity(intent)
                }
            }

            else -> {
                p as Boolean
                when (mode) {
                    0 -> activity.startActivity(intent)
                    else -> activity.startActivity(intent)
                }
            }
        }

    }
}
