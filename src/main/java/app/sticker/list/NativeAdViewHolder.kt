/*
 * Holds the ad container and shimmer views of an ad row, looked up once per inflated view so
 * binding can pass them to the ad loader.
 */
package app.sticker.list

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinia.army.police.uniform.photo.editor.R

class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val adContainer: FrameLayout = view.findViewById(R.id.nativeAdView)
    val shimmerView: ShimmerFrameLayout = view.findViewById(R.id.nativeShimmerView)
}
