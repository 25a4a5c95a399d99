/*
 * Builds the suit grid by reading the subscription flag from SUBSCRIPTION_PLAN_VALUE, which
 * defaults to false. It passes that flag, the folder name and the file list to a three-column
 * SuitAdapter, which badges premium items for free users.
 */
package app.editor

import androidx.recyclerview.widget.GridLayoutManager
import app.sticker.list.SuitAdapter
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity

/** Shows the suits of the folder [suit] in the list, three a row. */
internal class SuitsUpdateCoroutine(private val suits: List<String>, private val activity: SuitsListActivity, private val suit: String) {
    fun run() {
        val subscribed = activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
        activity.binding.recyclerViewSticker.layoutManager = GridLayoutManager(activity, 3)
        activity.binding.recyclerViewSticker.adapter = SuitAdapter(activity, suit, suits, subscribed, activity)
    }
}
