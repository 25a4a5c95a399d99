/*
 * Holds typed references to the onboarding screen's views: a next button, a native ad container
 * with its shimmer placeholder, a tab indicator and a ViewPager2. Every field is final and is set
 * once by the constructor, which is the only way to build an instance.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/** The views of activity_onboarding. */
public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final MaterialButton btnNext;
    @NonNull public final FrameLayout nativeAdView;
    @NonNull public final ShimmerFrameLayout nativeShimmerView;
    @NonNull public final TabLayout pageIndicator;
    @NonNull public final ViewPager2 viewPager;

    public ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext, @NonNull FrameLayout nativeAdView, @NonNull ShimmerFrameLayout nativeShimmerView, @NonNull TabLayout pageIndicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.nativeAdView = nativeAdView;
        this.nativeShimmerView = nativeShimmerView;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
