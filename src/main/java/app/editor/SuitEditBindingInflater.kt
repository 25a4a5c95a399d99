/*
 * Fills a SuitEditBinding by looking up each required child of the inflated layout in a fixed
 * nested order. The id variable tracks the lookup in progress so the final error can name the view
 * that is missing. Two of the views are only checked for presence and are never stored.
 */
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
        // Inflated with no parent and attachToRoot false, so the returned root is the layout's own
        // top view and is not attached to anything yet.
        val view = inflater.inflate(R.layout.activity_suit_edit, null, false)
        // Before every lookup, id is set to that view's ID. When a lookup returns null, the
        // nesting falls through with id still naming it: a missing bgBtn leaves id as R.id.bgBtn,
        // and the message names bgBtn.
        var id = R.id.backBtn
        val backBtn = ViewFinder.findChildViewById<ImageView>(R.id.backBtn, view)
        if (backBtn != null) {
            id = R.id.background
            val background = ViewFinder.findChildViewById<CustomImageView2>(R.id.background, view)
            if (background != null) {
                id = R.id.bannerView
                val bannerView = ViewFinder.findChildViewById<FrameLayout>(R.id.bannerView, view)
                if (bannerView != null) {
                    id = R.id.bgBtn
                    val bgBtn = ViewFinder.findChildViewById<TextView>(R.id.bgBtn, view)
                    if (bgBtn != null) {
                        id = R.id.finalImage
                        val finalImage = ViewFinder.findChildViewById<CustomImageView3>(R.id.finalImage, view)
                        if (finalImage != null) {
                            id = R.id.linearLayout2
                            // linearLayout2 must exist but is not passed to the binding; textView9
                            // below is handled the same way.
                            if (ViewFinder.findChildViewById<LinearLayout>(R.id.linearLayout2, view) != null) {
                                id = R.id.mainStickerConstraint
                                val mainStickerConstraint =
                                    ViewFinder.findChildViewById<FrameLayout>(R.id.mainStickerConstraint, view)
                                if (mainStickerConstraint != null) {
                                    id = R.id.nextBtn
                                    val nextBtn = ViewFinder.findChildViewById<TextView>(R.id.nextBtn, view)
                                    if (nextBtn != null) {
                                        id = R.id.shimmerBannerView
                                        val shimmerBannerView =
                                            ViewFinder.findChildViewById<ShimmerFrameLayout>(R.id.shimmerBannerView, view)
                                        if (shimmerBannerView != null) {
                                            id = R.id.specialBtn
                                            val specialBtn = ViewFinder.findChildViewById<TextView>(R.id.specialBtn, view)
                                            if (specialBtn != null) {
                                                id = R.id.suitBtn
                                                val suitBtn = ViewFinder.findChildViewById<TextView>(R.id.suitBtn, view)
                                                if (suitBtn != null) {
                                                    id = R.id.suits
                                                    val suits =
                                                        ViewFinder.findChildViewById<CustomImageView2>(R.id.suits, view)
                                                    if (suits != null) {
                                                        id = R.id.textView9
                                                        // Lookups stop at the first missing view, so views
                                                        // further down are never checked and at most one is
                                                        // reported.
                                                        if (ViewFinder.findChildViewById<TextView>(R.id.textView9, view) != null) {
                                                            id = R.id.wsuitBtn
                                                            val wsuitBtn =
                                                                ViewFinder.findChildViewById<TextView>(R.id.wsuitBtn, view)
                                                            if (wsuitBtn != null) {
                                                                // The root is cast to ConstraintLayout, so a root of
                                                                // any other type throws ClassCastException here. The
                                                                // twelve stored children are passed by position and
                                                                // must follow the constructor's parameter order.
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
        // getResourceName returns the full package:type/entry form. id always holds one of the
        // R.id values above, so the name lookup resolves.
        val resourceName = view.resources.getResourceName(id)
        // Callers get a NullPointerException instead of a null binding, so a layout missing any of
        // the fourteen checked views cannot be used.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
