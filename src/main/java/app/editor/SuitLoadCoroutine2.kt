/*
 * Fills the suits bottom sheet. It lists the asset folder named by activity.suitPath on an IO
 * coroutine and shuffles the file names, then on the main thread shows the dialog and attaches a
 * three-column grid SuitAdapter. It must be called from a coroutine. If the listing throws, it
 * returns before showing anything; a null suitPath still shows the sheet, with a null adapter.
 */
package app.editor

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.sticker.list.SuitAdapter
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun loadSuits(activity: SuitEditActivity) {
    val imageList = runCatching {
        val folderPath = activity.suitPath
        if (folderPath != null) {
            // Calling async and awaiting at once only moves the asset listing onto the IO
            // dispatcher; a failure is rethrown at await and caught by runCatching.
            CoroutineScope(Dispatchers.IO).async {
                activity.assets.list(folderPath)
            }.await()
        } else {
            null
        }
    }

    if (imageList.isFailure) {
        return
    }

    val newimageList = imageList.getOrNull()?.toMutableList()
    if (newimageList != null) {
        // File order is randomised each time the sheet is loaded.
        newimageList.shuffle()
    }

    withContext(Dispatchers.Main) {
        activity.suitsBottomSheetDialog.show()
        // The subscription flag is read from the SUBSCRIPTION_PLAN_VALUE preferences file under
        // the same key, defaults to false, and is handed to the adapter.
        val adapter = activity.suitPath?.let { folderPath ->
            SuitAdapter(
                activity,
                folderPath, newimageList, activity.getSharedPreferences(
                    "SUBSCRIPTION_PLAN_VALUE",
                    Context.MODE_PRIVATE
                ).getBoolean(
                    "SUBSCRIPTION_PLAN_VALUE", false
                ),
                SuitItemClickHandler(activity, 2)
            )
        }
        activity.suitsListBinding?.recyclerViewSticker?.adapter = adapter
        activity.suitsListBinding?.recyclerViewSticker?.layoutManager = GridLayoutManager(activity, 3)
    }
}
