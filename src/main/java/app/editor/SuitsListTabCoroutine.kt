package app.editor

import android.widget.TextView
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity

/**
 * Selects the suit folder for the country tab at [index] in [SuitsListActivity],
 * reloads the suits and highlights [view] among the tab buttons in [list].
 */
internal class SuitsListTabCoroutine(
    private val activity: SuitsListActivity,
    private val index: Int,
    private val list: List<TextView?>,
    private val view: TextView,
) : (Boolean) -> Unit {

    /**
     * p1 is ignored. An index outside 0..11 leaves the category as an empty string, and
     * loadSuits() is still called.
     */
    override fun invoke(p1: Boolean) {
        activity.category = when (index) {
            0 -> "menPolice/India"
            1 -> "menPolice/Malaysia"
            2 -> "menPolice/Saudi"
            3 -> "menPolice/UAE"
            4 -> "menPolice/Philipines"
            5 -> "menPolice/Bangladesh"
            6 -> "menPolice/Algeria"
            7 -> "menPolice/USA"
            8 -> "menPolice/UK"
            9 -> "menPolice/Pakistan"
            10 -> "menPolice/Kenya"
            11 -> "menPolice/Indonesia"
            else -> ""
        }
        activity.loadSuits()
        // Every tab is reset to black before view is set to blue, so view stays highlighted even
        // though it is also in list.
        for (tv in list) {
            tv?.setTextColor(activity.getColor(R.color.black))
        }
        view.setTextColor(activity.getColor(R.color.blue))
    }
}
