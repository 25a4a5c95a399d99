/*
 * Inflates the preview layout and builds its view binding by looking up each required child by ID
 * in a fixed order. Each lookup is typed, so a found view is returned as the class the binding
 * expects. This includes the custom image view used for the preview. The first missing view stops
 * inflation with an exception that carries its package-qualified resource name. The object is a
 * function from LayoutInflater to binding, so it can be passed wherever an inflating lambda is
 * expected.
 */
package app.editor

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityPreviewBinding
import com.telvinia.army.police.uniform.photo.editor.utils.CustomImageView2
import views.ViewFinder

internal object PreviewBindingInflater : (LayoutInflater) -> ActivityPreviewBinding {
    override fun invoke(inflater: LayoutInflater): ActivityPreviewBinding {
        // The layout is inflated without a parent and is not attached; the activity sets the root
        // view as its content afterwards.
        val rootView = inflater.inflate(R.layout.activity_preview, null, false)
        val backBtn = ViewFinder.findChildViewById<ImageView>(R.id.backBtn, rootView)
        if (backBtn == null) {
            // The NullPointerException is thrown on purpose, so a layout that lacks this ID fails
            // at once, before any field is used.
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.backBtn)))
        } else {
            val colbannerView = ViewFinder.findChildViewById<FrameLayout>(R.id.colbannerView, rootView)
            if (colbannerView == null) {
                throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.colbannerView)))
            } else {
                // The lookup is typed to the project's CustomImageView2, so the layout must
                // declare that class under this ID.
                val imagePreview = ViewFinder.findChildViewById<CustomImageView2>(R.id.imagePreview, rootView)
                if (imagePreview == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.imagePreview)))
                } else {
                    val share = ViewFinder.findChildViewById<ImageView>(R.id.share, rootView)
                    if (share == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.share)))
                    } else {
                        val shimmerBannerView = ViewFinder.findChildViewById<ShimmerFrameLayout>(R.id.shimmerBannerView, rootView)
                        if (shimmerBannerView == null) {
                            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.shimmerBannerView)))
                        } else {
                            val textView9 = ViewFinder.findChildViewById<TextView>(R.id.textView9, rootView)
                            // The if is used as the return value; its null branch only throws, so
                            // a binding is returned only after every lookup above has succeeded.
                            return if (textView9 == null) {
                                throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.textView9)))
                            } else {
                                // The cast assumes the layout's root element is a
                                // ConstraintLayout; any other root type fails here with a
                                // ClassCastException.
                                ActivityPreviewBinding(rootView as ConstraintLayout,
                                        backBtn,
                                        colbannerView,
                                        imagePreview,
                                        share,
                                        shimmerBannerView)
                            }
                        }
                    }
                }
            }
        }
    }
}
