/*
 * Click handler for the country tabs shared by two suit screens. Mode 0 sets the police suit
 * folder for the tab's position on the edit screen and recolours the tab row. Any other mode sends
 * the tab switch on the list screen through an interstitial gate.
 */
package app.editor

import android.view.View
import android.widget.TextView
import app.ads.BaseActivity
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity

class ButtonClickListener(
    private val activity: BaseActivity<*>,
    private val position: Int,
    private val buttons: List<TextView?>,
    private val button: TextView,
    private val mode: Int
) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        // The activity cast must match the mode. Mode 0 needs a SuitEditActivity and any other
        // mode needs a SuitsListActivity; otherwise the click throws ClassCastException.
        when (mode)
        {
            0 -> (activity as SuitEditActivity).let {
                it.suitPath =
                    when (position)
                    {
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
                it.refreshSuit()
                // Every tab is set to black before the clicked one turns blue, so the clicked tab
                // ends up highlighted even though it is also in buttons.
                buttons.forEach { t ->
                    t?.setTextColor(it.getColor(R.color.black))
                }
                button.setTextColor(it.getColor(com.telvinia.army.police.uniform.photo.editor.R.color.blue))
            }
            else -> (activity as SuitsListActivity).let {
                // The list-screen tab change is wrapped in a SuitsListTabCoroutine built from the
                // same position and buttons, and is handed to the gate under the key
                // "Suits_flag_tabs".
                app.ads2.InterstitialGate.show(it, "Suits_flag_tabs", SuitsListTabCoroutine(it, position, buttons, button))
            }
        }
    }
}
