/*
 * Builds an ActivitySpecialBinding from the activity_special layout. It inflates the layout
 * detached and looks up each required child by id, failing with a NullPointerException that names
 * the first id coming back null. Otherwise it passes the root and the found views to the binding
 * constructor, and one shared instance, INFLATER, is used as a plain function.
 */
package app.editor

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivitySpecialBinding
import com.telvinia.army.police.uniform.photo.editor.utils.CustomImageView2
import views.ViewFinder

/**
 * As a (LayoutInflater) -> ActivitySpecialBinding function, it can be passed straight to code
 * expecting a binding factory. The private constructor leaves INFLATER as the only instance.
 */
class SpecialActivityInflater private constructor() : (LayoutInflater) -> ActivitySpecialBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySpecialBinding {
        // Each call makes a new view tree attached to no parent, so the caller must set the
        // binding's root as content itself.
        val view = inflater.inflate(R.layout.activity_special, null, false)
        val ArmyCardImage = ViewFinder.findChildViewById<CustomImageView2>(R.id.ArmyCardImage, view)
        // Lookups stop at the first missing id, so a layout change that removes several views
        // reports only one of them.
        if (ArmyCardImage == null) {
            // getResourceName gives a readable package:id/ArmyCardImage style name for the message
            // instead of the raw int.
            val id = view.resources.getResourceName(R.id.ArmyCardImage)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val armyCard = ViewFinder.findChildViewById<MaterialCardView>(R.id.armyCard, view)
        if (armyCard == null) {
            val id = view.resources.getResourceName(R.id.armyCard)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val armyCardIcon = ViewFinder.findChildViewById<CustomImageView2>(R.id.armyCardIcon, view)
        if (armyCardIcon == null) {
            val id = view.resources.getResourceName(R.id.armyCardIcon)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val backBtn = ViewFinder.findChildViewById<ImageView>(R.id.backBtn, view)
        if (backBtn == null) {
            val id = view.resources.getResourceName(R.id.backBtn)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val characterCard = ViewFinder.findChildViewById<MaterialCardView>(R.id.characterCard, view)
        if (characterCard == null) {
            val id = view.resources.getResourceName(R.id.characterCard)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val characterCardIcon = ViewFinder.findChildViewById<ImageView>(R.id.characterCardIcon, view)
        if (characterCardIcon == null) {
            val id = view.resources.getResourceName(R.id.characterCardIcon)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val characterCardImage = ViewFinder.findChildViewById<ImageView>(R.id.characterCardImage, view)
        if (characterCardImage == null) {
            val id = view.resources.getResourceName(R.id.characterCardImage)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val colbannerView = ViewFinder.findChildViewById<FrameLayout>(R.id.colbannerView, view)
        if (colbannerView == null) {
            val id = view.resources.getResourceName(R.id.colbannerView)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val shimmerBannerView = ViewFinder.findChildViewById<ShimmerFrameLayout>(R.id.shimmerBannerView, view)
        if (shimmerBannerView == null) {
            val id = view.resources.getResourceName(R.id.shimmerBannerView)
            throw NullPointerException("Missing required view with ID: $id")
        }
        val textView9 = ViewFinder.findChildViewById<TextView>(R.id.textView9, view)
        if (textView9 == null) {
            val id = view.resources.getResourceName(R.id.textView9)
            throw NullPointerException("Missing required view with ID: $id")
        }
        // The root cast throws ClassCastException unless activity_special's top element is a
        // ConstraintLayout. The views are passed positionally and must follow
        // ActivitySpecialBinding's constructor order. Swapping ArmyCardImage and armyCard would
        // not compile because their types differ, but characterCardImage and backBtn are both
        // ImageView and could be swapped silently.
        return ActivitySpecialBinding((view as ConstraintLayout), ArmyCardImage, armyCard, backBtn, characterCard, characterCardImage, colbannerView, shimmerBannerView)
    }
    companion object {
        val INFLATER: SpecialActivityInflater = SpecialActivityInflater()
    }
}
