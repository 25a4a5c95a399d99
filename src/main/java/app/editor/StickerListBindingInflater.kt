/*
 * Builds a StickerListBinding by inflating the sticker-list layout with no parent and checking
 * five child views by id in order. The first null lookup ends the chain, and id, still set to that
 * view, supplies the resource name for the NullPointerException. Unlike the remove-background
 * inflater, this one keeps textView9 and passes it into the binding.
 */
package app.editor

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.telvinia.army.police.uniform.photo.editor.databinding.StickerListBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinia.army.police.uniform.photo.editor.R

// Inflates activity_sticker_list and binds its views; fails if a required view is missing.
object StickerListBindingInflater : (LayoutInflater) -> StickerListBinding {
    override fun invoke(inflater: LayoutInflater): StickerListBinding {
        val view = inflater.inflate(R.layout.activity_sticker_list, null, false)
        // Reassigning id before each lookup is what lets the error below name the view that was
        // missing.
        var id = R.id.backBtn
        val backBtn = ViewBindings.findChildViewById<ImageView>(view, id)
        if (backBtn != null) {
            id = R.id.bannerView
            val bannerView = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (bannerView != null) {
                id = R.id.recyclerViewSticker
                val recyclerViewSticker = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerViewSticker != null) {
                    id = R.id.shimmerBannerView
                    val shimmerBannerView = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                    if (shimmerBannerView != null) {
                        id = R.id.textView9
                        val textView9 = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textView9 != null) {
                            // The argument order follows StickerListBinding's constructor, which
                            // here takes the root fourth. The root cast is unchecked, so a
                            // different root type throws ClassCastException.
                            return StickerListBinding(
                                bannerView, backBtn, textView9, view as ConstraintLayout,
                                recyclerViewSticker, shimmerBannerView
                            )
                        }
                    }
                }
            }
        }
        // Only reached when one of the five lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
