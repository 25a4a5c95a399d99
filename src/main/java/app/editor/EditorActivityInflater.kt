/*
 * Builds an ActivityEditorBinding from the activity_editor layout by inflating it detached,
 * looking up each required child by id and passing the root plus the found views to the binding
 * constructor. Lookups run in a fixed order, and the first null aborts with a NullPointerException
 * naming that id, so a partly filled binding is never returned. The single shared instance,
 * INFLATER, is used as a plain function.
 */
package app.editor

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityEditorBinding
import com.telvinia.army.police.uniform.photo.editor.utils.sticker.custom_view.PhotoEditorView
import views.ViewFinder

/**
 * Implementing the function type lets INFLATER be passed wherever a (LayoutInflater) ->
 * ActivityEditorBinding factory is expected. The private constructor keeps INFLATER as the only
 * instance.
 */
class EditorActivityInflater private constructor() : (LayoutInflater) -> ActivityEditorBinding {
    /**
     * Each call inflates a fresh view tree, so every returned binding holds its own views and none
     * are shared between calls.
     */
    override fun invoke(inflater: LayoutInflater): ActivityEditorBinding {
        // With a null parent and attachToRoot false, the root is attached nowhere and its layout_
        // attributes are not applied against a parent. The caller must place the binding's root
        // itself.
        val view = inflater.inflate(R.layout.activity_editor, null, false)
        // From here to the end of invoke, PhotoEditorView used as an expression means this local
        // value, not the class of the same name.
        val PhotoEditorView = ViewFinder.findChildViewById<PhotoEditorView>(R.id.PhotoEditorView, view)
        // A null here means the layout and this code disagree, so inflation fails at once instead
        // of yielding a binding with a missing view.
        if (PhotoEditorView == null) {
            // getResourceName turns the int id into a readable name such as
            // package:id/PhotoEditorView for the message. The same pattern repeats for every view
            // below.
            val id = view.resources.getResourceName(R.id.PhotoEditorView)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val backBtn = ViewFinder.findChildViewById<ImageView>(R.id.backBtn, view)
        if (backBtn == null) {
            val id = view.resources.getResourceName(R.id.backBtn)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val bannerView = ViewFinder.findChildViewById<FrameLayout>(R.id.bannerView, view)
        if (bannerView == null) {
            val id = view.resources.getResourceName(R.id.bannerView)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val beardBtn = ViewFinder.findChildViewById<TextView>(R.id.beard_btn, view)
        if (beardBtn == null) {
            val id = view.resources.getResourceName(R.id.beard_btn)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val capBtn = ViewFinder.findChildViewById<TextView>(R.id.capBtn, view)
        if (capBtn == null) {
            val id = view.resources.getResourceName(R.id.capBtn)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val glassesBtn = ViewFinder.findChildViewById<TextView>(R.id.glasses_btn, view)
        if (glassesBtn == null) {
            val id = view.resources.getResourceName(R.id.glasses_btn)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val hairBtn = ViewFinder.findChildViewById<TextView>(R.id.hair_btn, view)
        if (hairBtn == null) {
            val id = view.resources.getResourceName(R.id.hair_btn)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val horizontalScrollView = ViewFinder.findChildViewById<HorizontalScrollView>(R.id.horizontalScrollView, view)
        if (horizontalScrollView == null) {
            val id = view.resources.getResourceName(R.id.horizontalScrollView)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val linearLayout2 = ViewFinder.findChildViewById<LinearLayout>(R.id.linearLayout2, view)
        if (linearLayout2 == null) {
            val id = view.resources.getResourceName(R.id.linearLayout2)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val mainStickerConstraint = ViewFinder.findChildViewById<RelativeLayout>(R.id.mainStickerConstraint, view)
        if (mainStickerConstraint == null) {
            val id = view.resources.getResourceName(R.id.mainStickerConstraint)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val mustacheBtn = ViewFinder.findChildViewById<TextView>(R.id.mustache_btn, view)
        if (mustacheBtn == null) {
            val id = view.resources.getResourceName(R.id.mustache_btn)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val saveBtn = ViewFinder.findChildViewById<TextView>(R.id.saveBtn, view)
        if (saveBtn == null) {
            val id = view.resources.getResourceName(R.id.saveBtn)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val seekBarLt = ViewFinder.findChildViewById<LinearLayout>(R.id.seekBarLt, view)
        if (seekBarLt == null) {
            val id = view.resources.getResourceName(R.id.seekBarLt)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val shimmerBannerView = ViewFinder.findChildViewById<ShimmerFrameLayout>(R.id.shimmerBannerView, view)
        if (shimmerBannerView == null) {
            val id = view.resources.getResourceName(R.id.shimmerBannerView)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val stickerBtn = ViewFinder.findChildViewById<TextView>(R.id.stickerBtn, view)
        if (stickerBtn == null) {
            val id = view.resources.getResourceName(R.id.stickerBtn)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val textView9 = ViewFinder.findChildViewById<TextView>(R.id.textView9, view)
        if (textView9 == null) {
            val id = view.resources.getResourceName(R.id.textView9)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val vehicleBtn = ViewFinder.findChildViewById<TextView>(R.id.vehicleBtn, view)
        if (vehicleBtn == null) {
            val id = view.resources.getResourceName(R.id.vehicleBtn)
            throw NullPointerException("Missing required view with ID: $id")
        }
        // zoomSlider is the last lookup. If several ids are missing, only the first one in this
        // order appears in the exception.
        val zoomSlider = ViewFinder.findChildViewById<SeekBar>(R.id.zoomSlider, view)
        if (zoomSlider == null) {
            val id = view.resources.getResourceName(R.id.zoomSlider)
            throw NullPointerException("Missing required view with ID: $id")
        }
        // The root cast throws ClassCastException unless activity_editor's top element is a
        // ConstraintLayout. Arguments are positional, so they must follow the
        // ActivityEditorBinding constructor order exactly. For example, swapping beardBtn and
        // capBtn, both TextView, would still compile but bind the wrong buttons.
        return ActivityEditorBinding((view as ConstraintLayout), PhotoEditorView, backBtn, bannerView, beardBtn, capBtn, glassesBtn, hairBtn, mainStickerConstraint, mustacheBtn, saveBtn, shimmerBannerView, stickerBtn, vehicleBtn, zoomSlider)
    }
    /**
     * Holds the single instance, so callers write EditorActivityInflater.INFLATER(layoutInflater)
     * instead of constructing one.
     */
    companion object {
        val INFLATER: EditorActivityInflater = EditorActivityInflater()
    }
}
