/*
 * Shows the special-suits bottom sheet and fills its sticker list with a SuitAdapter laid out in a
 * three-column grid.
 */
package app.editor

import app.sticker.list.SuitAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity

class SuitGridCoroutine(
    private val activity: SuitEditActivity,
    private val name: String?,
    private val items: List<String>?
) {

    fun run() {
        activity.bottomSheetSpecialDialog.show()
        // The subscription flag is read from the preferences file and key both named
        // SUBSCRIPTION_PLAN_VALUE, and it is false until written. A null binding skips both the
        // adapter step and the layout step.
        SuitAdapter(
            activity,
            name,
            items,
            activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0)
                .getBoolean("SUBSCRIPTION_PLAN_VALUE", false),
            SuitItemClickHandler(activity, 1)
        ).also {
            (activity.suitsSpecialBinding?.recyclerViewSticker as RecyclerView?)?.adapter = it
        }

        (activity.suitsSpecialBinding?.recyclerViewSticker as RecyclerView?)?.layoutManager =
            GridLayoutManager(activity, 3)
    }
}
