/*
 * Lists an asset folder's file names in the caller's context. It then switches to the main thread,
 * sets a three-column grid with a SuitAdapter over those names, and shows the editor's bottom
 * sheet.
 */
package app.editor

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import app.sticker.list.SuitAdapter
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fills the editor's items sheet with the pictures of an asset folder and shows it. */
class FetchItemsCoroutine(private val activity: EditorActivity, private val folder: String?) {
    suspend fun run() {
        // A null folder returns before anything is listed or shown, and a null list from
        // AssetManager becomes an empty one.
        val items = activity.assets.list(folder ?: return)?.toList().orEmpty()
        withContext(Dispatchers.Main) {
            // The subscription flag, false by default, is read once here and passed to the adapter
            // when it is built.
            val subscribed = activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
            activity.bannerBinding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
            activity.bannerBinding.recyclerView.adapter = SuitAdapter(activity, folder, items, subscribed, activity)
            activity.bottomSheetDialog?.show()
        }
    }
}
