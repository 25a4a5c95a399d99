package app.editor

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvinia.army.police.uniform.photo.editor.databinding.SuitEditBinding
import views.ViewFinder
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.utils.CustomImageView2
import com.telvinia.army.police.uniform.photo.editor.utils.CustomImageView3

/**
 * Inflates `activity_suit_edit` into a [SuitEditBinding].
 * Throws a [NullPointerException] naming the first required view that is missing.
 */
internal object SuitEditBindingInflater : (LayoutInflater) -> SuitEditBinding {
    override fun invoke(inflater: LayoutInflater): SuitEditBinding {
        // There is no parent and attachToRoot is false, so the root is returned detached.
        val view = inflater.inflate(R.layout.activity_suit_edit, null, false)
        // id always holds the view currently being looked up, so the exception below names the
        // first one missing. The order of the checks decides which missing view is reported.
        var id = R.id.backBtn
        // Each cast throws ClassCastException, not NullPointerException, when a view with this ID
        // exists but has another type.
        val backBtn = ViewFinder.findChildView(R.id.backBtn, view) as ImageView?
        if (backBtn != null) {
            id = R.id.background
            val background = ViewFinder.findChildView(R.id.background, view) as CustomImageView2?
            if (background != null) {
                id = R.id.bannerView
                val bannerView = ViewFinder.findChildView(R.id.bannerView, view) as FrameLayout?
                if (bannerView != null) {
                    id = R.id.bgBtn
                    val bgBtn = ViewFinder.findChildView(R.id.bgBtn, view) as TextView?
                    if (bgBtn != null) {
                        id = R.id.finalImage
                        val finalImage = ViewFinder.findChildView(R.id.finalImage, view) as CustomImageView3?
                        if (finalImage != null) {
                            id = R.id.linearLayout2
                            // linearLayout2 must exist even though it is not kept in the binding;
                            // textView9 below follows the same rule.
                            if ((ViewFinder.findChildView(R.id.linearLayout2, view) as LinearLayout?) != null) {
                                id = R.id.mainStickerConstraint
                                val mainStickerConstraint =
                                    ViewFinder.findChildView(R.id.mainStickerConstraint, view) as FrameLayout?
                                if (mainStickerConstraint != null) {
                                    id = R.id.nextBtn
                                    val nextBtn = ViewFinder.findChildView(R.id.nextBtn, view) as TextView?
                                    if (nextBtn != null) {
                                        id = R.id.shimmerBannerView
                                        val shimmerBannerView =
                                            ViewFinder.findChildView(R.id.shimmerBannerView, view) as ShimmerFrameLayout?
                                        if (shimmerBannerView != null) {
                                            id = R.id.specialBtn
                                            val specialBtn = ViewFinder.findChildView(R.id.specialBtn, view) as TextView?
                                            if (specialBtn != null) {
                                                id = R.id.suitBtn
                                                val suitBtn = ViewFinder.findChildView(R.id.suitBtn, view) as TextView?
                                                if (suitBtn != null) {
                                                    id = R.id.suits
                                                    val suits =
                                                        ViewFinder.findChildView(R.id.suits, view) as CustomImageView2?
                                                    if (suits != null) {
                                                        id = R.id.textView9
                                                        if ((ViewFinder.findChildView(R.id.textView9, view) as TextView?) != null) {
                                                            id = R.id.wsuitBtn
                                                            val wsuitBtn =
                                                                ViewFinder.findChildView(R.id.wsuitBtn, view) as TextView?
                                                            if (wsuitBtn != null) {
                                                                // This cast throws ClassCastException if the
                                                                // layout's root is not a ConstraintLayout.
                                                                return SuitEditBinding(
                                                                    view as ConstraintLayout, backBtn, background,
                                                                    bannerView, bgBtn, finalImage, mainStickerConstraint,
                                                                    nextBtn, shimmerBannerView, specialBtn, suitBtn,
                                                                    suits, wsuitBtn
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
        // This is only reached when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
