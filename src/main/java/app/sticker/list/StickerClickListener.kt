/*
 * Handles a tap on a sticker row by logging an analytics event named after the adapter's folder,
 * then sending the sticker's asset URI to the adapter's AssetOpener.
 */
package app.sticker.list

import analytics.AnalyticsProvider
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics

class StickerClickListener(
    val adapter: StickerAdapter,
    val item: String,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val parent = adapter
        val path = item
        val pos = position
        val folderName = parent.folderName

        // The folder name is logged as the event name
        runCatching {
            val analytics: FirebaseAnalytics = AnalyticsProvider.getAnalytics()
            val bundle = Bundle()
            bundle.putString("screen_name", "")
            analytics.logEvent(folderName, bundle)
        }

        val assetPath = "file:///android_asset/$folderName/$path"
        // pos is the adapter row position, ad rows included, so row 7 gives true.
        val isOddPosition = pos % 2 != 0

        parent.callback.onItemSelected(assetPath, isOddPosition)
    }
}
