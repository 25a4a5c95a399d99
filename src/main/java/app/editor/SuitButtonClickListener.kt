/*
 * Handles a tap on a suit button by writing suit into the host activity and asking it to reload.
 * It then recolours the buttons so that only the tapped one is blue.
 */
package app.editor

import android.view.View
import android.widget.TextView
import app.ads.BaseActivity
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity

/**
 * Click handler for a suit button: selects [suit] in the activity,
 * reloads it and highlights [button] among the keys of [buttonsMap].
 * `kind` 0 targets [SuitEditActivity], any other value [SuitsListActivity].
 */
internal class SuitButtonClickListener(
    private val activity: BaseActivity<*>,
    private val suit: String,
    private val buttonsMap: Map<TextView?, *>,
    private val button: TextView,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The cast assumes kind matches the real activity type; a mismatched pair throws
                // ClassCastException on the first click.
                val a = activity as SuitEditActivity
                a.suitPath = suit
                a.refreshSuit()

                // Every key is reset to black first, with null keys skipped, so the button that
                // was highlighted before loses its colour before button turns blue. button is
                // coloured even if it is not one of the keys.
                for (it in buttonsMap.keys) {
                    it?.setTextColor(a.getColor(R.color.black))
                }

                button.setTextColor(a.getColor(com.telvinia.army.police.uniform.photo.editor.R.color.blue))
            }
            else -> {
                val a = activity as SuitsListActivity
                a.category = suit
                a.loadSuits()

                for (it in buttonsMap.keys) {
                    it?.setTextColor(a.getColor(R.color.black))
                }

                button.setTextColor(a.getColor(com.telvinia.army.police.uniform.photo.editor.R.color.blue))
            }
        }
    }
}
