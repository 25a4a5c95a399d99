/*
 * Callback that navigates away from RemoveBgActivity when invoked; its Boolean argument is
 * ignored.
 */
package app.editor

import android.content.Intent
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import com.telvinia.army.police.uniform.photo.editor.activities.RemoveBgActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity

internal class RemoveBgNavigationListener(private val activity: RemoveBgActivity, private val action: Int) : (Boolean) -> Unit {
	override fun invoke(p1: Boolean) {
		when (action) {
			// Action 0 opens MainActivity and finishes this screen. Any other value opens
			// SuitEditActivity and leaves this screen on the back stack.
			0 -> {
				activity.startActivity(Intent(activity, MainActivity::class.java))
				activity.finish()
			}
			else -> activity.startActivity(Intent(activity, SuitEditActivity::class.java))
		}
	}
}
