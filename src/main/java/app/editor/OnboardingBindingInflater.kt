/*
 * Inflates the onboarding layout and builds its view binding by looking up each required child by
 * ID, one after another in a fixed order. The object is itself a function from LayoutInflater to
 * binding, so it can be passed wherever an inflating lambda is expected. The first lookup that
 * finds nothing stops the process with an exception naming that view. Only when every lookup
 * succeeds is the binding built around the root view.
 */
package app.editor

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityOnboardingBinding
import views.ViewFinder

internal object OnboardingBindingInflater : (LayoutInflater) -> ActivityOnboardingBinding {
    override fun invoke(inflater: LayoutInflater): ActivityOnboardingBinding {
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // the root view goes.
        val rootView = inflater.inflate(R.layout.activity_onboarding, null, false)
        val btnNext = ViewFinder.findChildViewById<MaterialButton>(R.id.btnNext, rootView)
        if (btnNext == null) {
            // getResourceName gives the package-qualified name of the ID, so the message points to
            // the exact view the layout lacks.
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.btnNext)))
        } else {
            val nativeAdView = ViewFinder.findChildViewById<FrameLayout>(R.id.nativeAdView, rootView)
            if (nativeAdView == null) {
                throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.nativeAdView)))
            } else {
                val nativeShimmerView = ViewFinder.findChildViewById<ShimmerFrameLayout>(R.id.nativeShimmerView, rootView)
                if (nativeShimmerView == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.nativeShimmerView)))
                } else {
                    val pageIndicator = ViewFinder.findChildViewById<TabLayout>(R.id.pageIndicator, rootView)
                    if (pageIndicator == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.pageIndicator)))
                    } else {
                        val viewPager = ViewFinder.findChildViewById<ViewPager2>(R.id.viewPager, rootView)
                        // The if is used as the return value; its null branch never yields a value
                        // because it throws.
                        return if (viewPager == null) {
                            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.viewPager)))
                        } else {
                            // The cast assumes the layout's root element is a ConstraintLayout;
                            // any other root type would fail here with a ClassCastException.
                            ActivityOnboardingBinding(
                                    rootView as ConstraintLayout,
                                    btnNext,
                                    nativeAdView,
                                    nativeShimmerView,
                                    pageIndicator,
                                    viewPager
                            )
                        }
                    }
                }
            }
        }
    }
}
