/*
 * Inflates the language screen layout and builds its ActivityLanguageBinding by hand. It looks up
 * each required child view in a fixed order: the recycler, the native ad frame, the shimmer frame,
 * the next button and textView7. Each lookup is nested inside the previous one, so the first
 * missing view ends the search, records its ID in missingId and falls through to a
 * NullPointerException naming that resource. Only when all five views are found does the function
 * return, with the root cast to ConstraintLayout.
 */
package app.editor

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityLanguageBinding

/**
 * Implementing the function type lets this object be passed directly wherever a (LayoutInflater)
 * -> ActivityLanguageBinding factory is expected.
 */
object LanguageBindingInflater: (LayoutInflater) -> ActivityLanguageBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityLanguageBinding {
        // With a null parent and attachToRoot false, the inflated root is not attached to any
        // view.
        val rootView = layoutInflater.inflate(R.layout.activity_language, null, false)
        var missingId: Int
        rootView.run {
            ViewBindings.findChildViewById<View>(this, R.id.langRecyclerView).let<View?, Unit> {
                if (it != null) {
                    val langRecyclerView = it as RecyclerView
                    ViewBindings.findChildViewById<View>(this, R.id.nativeAdView).let<View?, Unit> {
                        if (it != null) {
                            val nativeAdView = it as FrameLayout
                            ViewBindings.findChildViewById<View>(this, R.id.nativeShimmerView).let<View?, Unit> {
                                if (it != null) {
                                    val nativeShimmerView = it as ShimmerFrameLayout
                                    ViewBindings.findChildViewById<View>(this, R.id.nextBtn).let<View?, Unit> {
                                        if (it != null) {
                                            val nextBtn = it as ImageView
                                            // textView7 must be present for the binding to be
                                            // built, yet it is not passed to the constructor.
                                            ViewBindings.findChildViewById<View>(this, R.id.textView7).let<View?, Unit> {
                                                if (it != null) {
                                                    return ActivityLanguageBinding(
                                                        nativeAdView,
                                                        nextBtn,
                                                        rootView as ConstraintLayout,
                                                        langRecyclerView,
                                                        nativeShimmerView
                                                    )
                                                } else missingId = R.id.textView7
                                            }
                                        } else missingId = R.id.nextBtn
                                    }
                                } else missingId = R.id.nativeShimmerView
                            }
                        } else missingId = R.id.nativeAdView
                    }
                } else missingId = R.id.langRecyclerView
            }
        }
        // This line is reached only after a failed lookup, so missingId is always assigned here;
        // for example, a layout lacking nextBtn throws with nextBtn's full resource name.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
    }
}
