/*
 * Inflates the gallery screen layout and wraps its views in an ActivityGalleryBinding, acting as a
 * function object wherever a (LayoutInflater) -> ActivityGalleryBinding is expected. Each required
 * child is looked up by ID under the detached root, in order. The first missing one stops the
 * build with a NullPointerException that carries the resource name. The caller only receives a
 * binding once every listed view is present.
 */
package app.editor

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityGalleryBinding

object ActivityGalleryInflater:(LayoutInflater)-> ActivityGalleryBinding {
    override fun invoke(inflater: LayoutInflater): ActivityGalleryBinding {
        // Inflated with a null parent and attachToRoot false, so the root stays detached and its
        // layout params are not resolved against any parent until the caller attaches it.
        val root = inflater.inflate(R.layout.activity_gallery, null, false)
        val backBtn = ViewBindings.findChildViewById<ImageView>(root, R.id.backBtn)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.backBtn))
        val colbannerView = ViewBindings.findChildViewById<FrameLayout>(root, R.id.colbannerView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.colbannerView))
        val imagesProgressbar = ViewBindings.findChildViewById<CircularProgressIndicator>(root, R.id.imagesProgressbar)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imagesProgressbar))
        val imagesRecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.imagesRecyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imagesRecyclerView))
        val shimmerBannerView = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, R.id.shimmerBannerView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.shimmerBannerView))
        // The result is discarded: textView9 is not kept in the binding, but a layout without it
        // still fails here.
        ViewBindings.findChildViewById<TextView>(root, R.id.textView9)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textView9))
        // The cast assumes the layout's top element is a ConstraintLayout; any other root type
        // throws ClassCastException.
        return ActivityGalleryBinding(root as ConstraintLayout, backBtn, colbannerView, imagesProgressbar, imagesRecyclerView, shimmerBannerView)
    }
}
