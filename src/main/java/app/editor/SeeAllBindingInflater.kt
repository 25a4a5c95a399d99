/*
 * Builds the view binding for activity_see_all by inflating it detached and looking up six child
 * views in a fixed order. It uses the same shared id variable as the other inflaters, so the
 * single throw at the end names the first view that was missing. The binding keeps the root and
 * five views; textView9 only has to exist. The companion's single instance serves as a
 * (LayoutInflater) -> ActivitySeeAllBinding function.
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
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivitySeeAllBinding

class SeeAllBindingInflater private constructor() : (LayoutInflater) -> ActivitySeeAllBinding {
    companion object {
        val INFLATER = SeeAllBindingInflater()
    }

    // Binds activity_see_all; on failure reports the id of the first missing view
    override fun invoke(inflater: LayoutInflater): ActivitySeeAllBinding {
        val rootView = inflater.inflate(R.layout.activity_see_all, null, false)
        // id is reassigned before each lookup. For example, if recyclerView is missing, id holds
        // recyclerView when control falls through to the throw.
        var id = R.id.NoItemFoundTextView
        val noItemFoundTextView = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (noItemFoundTextView != null) {
            id = R.id.backBtn
            val backBtn = ViewBindings.findChildViewById<ImageView>(rootView, id)
            if (backBtn != null) {
                id = R.id.colbannerView
                val colbannerView = ViewBindings.findChildViewById<FrameLayout>(rootView, id)
                if (colbannerView != null) {
                    id = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
                    if (recyclerView != null) {
                        id = R.id.shimmerBannerView
                        val shimmerBannerView =
                            ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, id)
                        if (shimmerBannerView != null) {
                            id = R.id.textView9
                            // textView9 must be present, but it is not passed to the binding.
                            if (ViewBindings.findChildViewById<TextView>(rootView, id) != null) {
                                // The root is cast to ConstraintLayout, so a layout with some
                                // other root class throws ClassCastException here.
                                return ActivitySeeAllBinding(
                                    rootView as ConstraintLayout,
                                    noItemFoundTextView,
                                    backBtn,
                                    colbannerView,
                                    recyclerView,
                                    shimmerBannerView
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message holds the resource name of that
        // id.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(
                id
            )
        )
    }
}
