/*
 * Click handler for the suits screen's tabs: action 0 selects "menArmy", 1 selects "womenArmy",
 * and any other value closes the activity.
 */
package app.editor

import android.view.View
import androidx.core.content.ContextCompat
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity

internal class SuitsTabClickListener(private val activity: SuitsListActivity, private val action: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				// The category is assigned before loadSuits is called. The chosen tab is then
				// painted with white text on blue and the other with black on white.
				activity.category = "menArmy"
				activity.loadSuits()
				activity.binding.menArmyBtn.setTextColor(activity.getColor(R.color.white))
				activity.binding.menArmyBtn.setBackgroundColor(ContextCompat.getColor(activity, com.telvinia.army.police.uniform.photo.editor.R.color.blue))
				activity.binding.womenArmyBtn.setTextColor(activity.getColor(R.color.black))
				activity.binding.womenArmyBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
			}
			1 -> {
				// Mirror of action 0, with the two buttons' colours swapped.
				activity.category = "womenArmy"
				activity.loadSuits()
				activity.binding.menArmyBtn.setTextColor(activity.getColor(R.color.black))
				activity.binding.menArmyBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
				activity.binding.womenArmyBtn.setTextColor(activity.getColor(R.color.white))
				activity.binding.womenArmyBtn.setBackgroundColor(ContextCompat.getColor(activity, com.telvinia.army.police.uniform.photo.editor.R.color.blue))
			}
			else -> {
				// Finishes without changing the category or the colours.
				activity.finish()
			}
		}
	}
}
