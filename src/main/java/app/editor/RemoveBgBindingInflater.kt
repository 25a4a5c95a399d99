/*
 * Builds a RemoveBgBinding by inflating the remove-background layout and looking up each child
 * view by id in a fixed order. A nested chain of null checks stops at the first view it cannot
 * find. The var id then still holds that view's id, which becomes a resource name in the thrown
 * NullPointerException. Three views, imgBackground, linearLayout2 and textView9, are only checked
 * for presence and are not passed to the binding.
 */
package app.editor

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.telvinia.army.police.uniform.photo.editor.databinding.RemoveBgBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.utils.CustomImageView2

// Inflates activity_remove_bg and binds its views; fails if a required view is missing.
object RemoveBgBindingInflater : (LayoutInflater) -> RemoveBgBinding {
    override fun invoke(inflater: LayoutInflater): RemoveBgBinding {
        // With a null root and attachToRoot false, the layout's own root view comes back
        // unattached, and layout params from the XML root are not applied.
        val view = inflater.inflate(R.layout.activity_remove_bg, null, false)
        // id is reassigned before every lookup, so after a failed check it names the missing view;
        // for example, if brushSlider is absent, id still equals R.id.brushSlider when the chain
        // falls through.
        var id = R.id.backBtn
        val backBtn = ViewBindings.findChildViewById<ImageView>(view, id)
        if (backBtn != null) {
            id = R.id.bannerView
            val bannerView = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (bannerView != null) {
                id = R.id.brushSlider
                val brushSlider = ViewBindings.findChildViewById<SeekBar>(view, id)
                if (brushSlider != null) {
                    id = R.id.eraserAdjustment
                    val eraserAdjustment = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (eraserAdjustment != null) {
                        id = R.id.eraserBtn
                        val eraserBtn = ViewBindings.findChildViewById<TextView>(view, id)
                        if (eraserBtn != null) {
                            id = R.id.flipBtn
                            val flipBtn = ViewBindings.findChildViewById<TextView>(view, id)
                            if (flipBtn != null) {
                                id = R.id.imgBackground
                                // imgBackground must exist, but the binding has no field for it,
                                // so its reference is dropped.
                                if (ViewBindings.findChildViewById<CustomImageView2>(view, id) != null) {
                                    id = R.id.layMain
                                    val layMain = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                    if (layMain != null) {
                                        id = R.id.linearLayout2
                                        // linearLayout2 is likewise required but not kept.
                                        if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                            id = R.id.main_rel_parent
                                            val mainRelParent = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                            if (mainRelParent != null) {
                                                id = R.id.nextBtn
                                                val nextBtn = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (nextBtn != null) {
                                                    id = R.id.offSetSlider
                                                    val offSetSlider = ViewBindings.findChildViewById<SeekBar>(view, id)
                                                    if (offSetSlider != null) {
                                                        id = R.id.redoBtn
                                                        val redoBtn = ViewBindings.findChildViewById<ImageView>(view, id)
                                                        if (redoBtn != null) {
                                                            id = R.id.shimmerBannerView
                                                            val shimmerBannerView =
                                                                ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                                                            if (shimmerBannerView != null) {
                                                                id = R.id.textView9
                                                                // textView9 is required here but not passed on,
                                                                // unlike in the sticker-list binding.
                                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                                    id = R.id.undoBtn
                                                                    val undoBtn =
                                                                        ViewBindings.findChildViewById<ImageView>(view, id)
                                                                    if (undoBtn != null) {
                                                                        id = R.id.zoomBtn
                                                                        val zoomBtn =
                                                                            ViewBindings.findChildViewById<TextView>(view, id)
                                                                        if (zoomBtn != null) {
                                                                            // The argument order must match RemoveBgBinding's
                                                                            // constructor. The root cast is unchecked, so a root
                                                                            // that is not a ConstraintLayout raises
                                                                            // ClassCastException rather than the exception
                                                                            // below.
                                                                            return RemoveBgBinding(
                                                                                view as ConstraintLayout,
                                                                                backBtn, bannerView, brushSlider,
                                                                                eraserAdjustment, eraserBtn, flipBtn,
                                                                                layMain, mainRelParent, nextBtn,
                                                                                offSetSlider, redoBtn,
                                                                                shimmerBannerView, undoBtn, zoomBtn
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. getResourceName gives the
        // package:type/entry form of the last id assigned.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
