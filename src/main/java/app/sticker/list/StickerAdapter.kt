/*
 * Feeds a RecyclerView with sticker images from one asset folder, and adds native ad rows when the
 * subscription preference is false. Row count and view types depend on the subscription flag read
 * at construction. Binding maps each row position back to an item index, loads that asset with
 * Glide and attaches a StickerClickListener, which reports the tap to the AssetOpener.
 */
package app.sticker.list

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import app.ads.BaseActivity
import app.ads2.NativeAdHelper
import com.bumptech.glide.Glide
import com.telvinia.army.police.uniform.photo.editor.R
import app.editor.ConfigLambda
import app.listener.AssetOpener
import com.bumptech.glide.load.engine.DiskCacheStrategy

class StickerAdapter(
    activity: BaseActivity<*>,
    val folderName: String,
    private val items: List<String>,
    listener: AssetOpener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context? = activity
    val callback: AssetOpener = listener
    private val adViewType = 1
    private val adInterval = 7
    /**
     * Read once here, so item count and view types keep this value for the adapter's life, while
     * binding reads the same preference again.
     */
    private val isSubscribed = activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE)
        .getBoolean("SUBSCRIPTION_PLAN_VALUE", false)

    // One native ad slot is added for every adInterval items
    override fun getItemCount(): Int {
        // Integer division: 20 items with adInterval 7 give 20 + 19/6 = 23 rows, and an empty list
        // gives no rows at all. Subscribers get one row per item.
        return if (items.isNotEmpty() && !isSubscribed) items.size + (items.size - 1) / (adInterval - 1) else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every seventh row is an ad: with 20 items and no subscription, rows 6, 13 and 20 are
        // ads.
        return if (!isSubscribed && (position + 1) % adInterval == 0) adViewType else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, params: Int) {
        // Any failure while binding, such as a cast or index error, is swallowed and leaves the
        // row as it was.
        runCatching {
            if (getItemViewType(params) == adViewType) {
                val adHolder = holder as NativeAdViewHolder
                NativeAdHelper.loadNativeAd(
                    context as Activity,
                    adHolder.adContainer,
                    adHolder.shimmerView,
                    1,
                    ConfigLambda.ACTION_5
                )
            } else {
                val stickerHolder = holder as StickerViewHolder
                context?.let { ctx ->
                    val isSubscribed = ctx.getSharedPreferences(
                        "SUBSCRIPTION_PLAN_VALUE",
                        Context.MODE_PRIVATE
                    ).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)

                    // Without a subscription the position is shifted back past the ad slots
                    val adjustedIndex = if (isSubscribed) params else params - params / adInterval
                    // For example, row 7 maps to item 7 - 7/7 = 6, and row 22 maps to item 19, the
                    // last of 20.
                    val filePath = items[adjustedIndex]

                    // Assets are loaded by URI from the folder given at construction, and Glide
                    // keeps both source and decoded images on disk.
                    Glide.with(ctx).asDrawable()
                        .load("file:///android_asset/$folderName/$filePath".toUri())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(stickerHolder.stickerView)

                    // The raw row position, not the item index, goes to the listener, so its
                    // odd-or-even test counts ad rows.
                    stickerHolder.itemView.setOnClickListener(
                        StickerClickListener(this, filePath, params)
                    )
                }

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type from getItemViewType picks the layout: adViewType inflates the ad frame
        // and any other value inflates a sticker row.
        return if (viewType == adViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.native_frame_list, parent, false)
            NativeAdViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_suits, parent, false)
            StickerViewHolder(view)
        }
    }
}
