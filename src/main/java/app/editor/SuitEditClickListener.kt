package app.editor

import android.view.View
import androidx.core.content.ContextCompat
import com.ironsource.sdk.mediation.R
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Handles the suit editor's buttons; mode selects which button this listener serves.
class SuitEditClickListener(private val activity: SuitEditActivity, private val mode: Int) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        // Only the mode fixed at construction picks the branch; the clicked view is ignored.
        when (mode)
        {
            0 -> {
                // Only "army" shows the army layout; every other category, named or not, gets
                // "menPolice/UAE" with the men list shown.
                if (activity.category == "army") {
                    activity.suitKey = "menArmy"
                    activity.binding?.armyLayout?.visibility = View.VISIBLE
                    activity.binding?.menScrollView?.visibility = View.GONE
                    activity.binding?.womenScrollView?.visibility = View.GONE
                } else {
                    if (activity.category == "menPolice") {
                        activity.suitKey = "menPolice/UAE"
                        activity.binding?.menScrollView?.visibility = View.VISIBLE
                        activity.binding?.womenScrollView?.visibility = View.GONE
                        activity.binding?.armyLayout?.visibility = View.GONE
                    } else {
                        activity.suitKey = "menPolice/UAE"
                        activity.binding?.menScrollView?.visibility = View.VISIBLE
                        activity.binding?.womenScrollView?.visibility = View.GONE
                        activity.binding?.armyLayout?.visibility = View.GONE
                    }
                }
                activity.binding?.womenScrollView?.visibility = View.GONE
                // Runs after suitKey and the visibility changes, so it sees the new key.
                activity.refreshSuit()
            }
            // Each click makes a new IO scope that nothing here keeps or cancels, so the work can
            // outlive the activity.
            1 -> CoroutineScope(Dispatchers.IO).launch {
                SuitEditSpecialCoroutine(activity, "special")
            }
            // Leaves the army layout's visibility unchanged.
            2 -> {
                activity.suitKey = "womenPolice/USA"
                activity.binding?.womenScrollView?.visibility = View.VISIBLE
                activity.binding?.menScrollView?.visibility = View.GONE
                activity.refreshSuit()
            }
            3 -> activity.finishEditing()
            4 -> CoroutineScope(Dispatchers.IO).launch {
                SuitEditMenuCoroutine(activity)
            }
            // Modes 5 and 6 are a toggle: the chosen button gets white text on blue, the other
            // black on white.
            5 -> {
                activity.suitKey = "menArmy"
                activity.refreshSuit()
                activity.binding?.menArmyBtn?.setTextColor(activity.getColor(R.color.white))
                // Blue comes from the app's own R class, while white and black come from the
                // imported ironsource R.
                activity.binding?.menArmyBtn?.setBackgroundColor(ContextCompat.getColor(activity, com.telvinia.army.police.uniform.photo.editor.R.color.blue))
                activity.binding?.womenArmyBtn?.setTextColor(activity.getColor(R.color.black))
                activity.binding?.womenArmyBtn?.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            }
            6 -> {
                activity.suitKey = "womenArmy"
                activity.refreshSuit()
                activity.binding?.menArmyBtn?.setTextColor(activity.getColor(R.color.black))
                activity.binding?.menArmyBtn?.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                activity.binding?.womenArmyBtn?.setTextColor(activity.getColor(R.color.white))
                activity.binding?.womenArmyBtn?.setBackgroundColor(ContextCompat.getColor(activity, com.telvinia.army.police.uniform.photo.editor.R.color.blue))
            }
            else -> CoroutineScope(Dispatchers.IO).launch {
                // Every mode outside 0..6 lands here.
                SuitEditDefaultCoroutine(activity)
            }
        }
    }
}
