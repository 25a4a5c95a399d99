/*
 * Drives the suit editor's controls. Most modes set activity.suitPath and call refreshSuit so the
 * preview follows the new folder, then switch which suit list or army button looks selected. Other
 * modes open the bottom sheet or start loading work on Dispatchers.IO. All view changes go through
 * the nullable suitsListBinding, so they are skipped when it is null, while the path change and
 * refresh still happen.
 */
package app.editor

import android.view.View
import androidx.core.content.ContextCompat
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Handles the suit editor's buttons; mode selects which button this listener serves.
class SuitEditClickListener(private val activity: SuitEditActivity, private val mode: Int) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        when (mode)
        {
            // Picks a default list by type. "army" shows the army list with menArmy, while every
            // other type, "menPolice" included, shows the men's police list with menPolice/UAE.
            0 -> {
                if (activity.suitsType == "army") {
                    activity.suitPath = "menArmy"
                    activity.suitsListBinding?.army?.visibility = View.VISIBLE
                    activity.suitsListBinding?.menScrollView?.visibility = View.GONE
                    activity.suitsListBinding?.womenScrollView?.visibility = View.GONE
                } else {
                    if (activity.suitsType == "menPolice") {
                        activity.suitPath = "menPolice/UAE"
                        activity.suitsListBinding?.menScrollView?.visibility = View.VISIBLE
                        activity.suitsListBinding?.womenScrollView?.visibility = View.GONE
                        activity.suitsListBinding?.army?.visibility = View.GONE
                    } else {
                        activity.suitPath = "menPolice/UAE"
                        activity.suitsListBinding?.menScrollView?.visibility = View.VISIBLE
                        activity.suitsListBinding?.womenScrollView?.visibility = View.GONE
                        activity.suitsListBinding?.army?.visibility = View.GONE
                    }
                }
                activity.suitsListBinding?.womenScrollView?.visibility = View.GONE
                activity.refreshSuit()
            }
            // Each click builds a new scope on Dispatchers.IO and starts its own job there, off
            // the main thread.
            1 -> CoroutineScope(Dispatchers.IO).launch {
                activity.loadSuits("special")
            }
            2 -> {
                // The army list's visibility is left as it was; only the two police scroll views
                // swap.
                activity.suitPath = "womenPolice/USA"
                activity.suitsListBinding?.womenScrollView?.visibility = View.VISIBLE
                activity.suitsListBinding?.menScrollView?.visibility = View.GONE
                activity.refreshSuit()
            }
            3 -> activity.showBottomSheet()
            4 -> CoroutineScope(Dispatchers.IO).launch {
                LoadBackgroundsCoroutine(activity).run()
            }
            5 -> {
                // Modes 5 and 6 mirror each other: the chosen army button becomes white text on
                // blue and the other becomes black text on white.
                activity.suitPath = "menArmy"
                activity.refreshSuit()
                activity.suitsListBinding?.menArmyBtn?.setTextColor(activity.getColor(R.color.white))
                activity.suitsListBinding?.menArmyBtn?.setBackgroundColor(ContextCompat.getColor(activity, com.telvinia.army.police.uniform.photo.editor.R.color.blue))
                activity.suitsListBinding?.womenArmyBtn?.setTextColor(activity.getColor(R.color.black))
                activity.suitsListBinding?.womenArmyBtn?.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            }
            6 -> {
                activity.suitPath = "womenArmy"
                activity.refreshSuit()
                activity.suitsListBinding?.menArmyBtn?.setTextColor(activity.getColor(R.color.black))
                activity.suitsListBinding?.menArmyBtn?.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                activity.suitsListBinding?.womenArmyBtn?.setTextColor(activity.getColor(R.color.white))
                activity.suitsListBinding?.womenArmyBtn?.setBackgroundColor(ContextCompat.getColor(activity, com.telvinia.army.police.uniform.photo.editor.R.color.blue))
            }
            else -> CoroutineScope(Dispatchers.IO).launch {
                SuitStickerLoader(activity)
            }
        }
    }
}
