/*
 * Holds typed references to the language screen's views: the language RecyclerView, a next button
 * and a native ad slot with its shimmer placeholder. They sit under a ConstraintLayout root, which
 * getRoot returns.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of activity_language. */
public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final FrameLayout nativeAdView;
    @NonNull public final ImageView nextBtn;
    @NonNull public final RecyclerView langRecyclerView;
    @NonNull public final ShimmerFrameLayout nativeShimmerView;

    /**
     * Here the root is the third argument, after nativeAdView and nextBtn, unlike the other
     * bindings, so positional callers must follow this order.
     */
    public ActivityLanguageBinding(@NonNull FrameLayout nativeAdView, @NonNull ImageView nextBtn, @NonNull ConstraintLayout rootView, @NonNull RecyclerView langRecyclerView, @NonNull ShimmerFrameLayout nativeShimmerView) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
        this.nextBtn = nextBtn;
        this.langRecyclerView = langRecyclerView;
        this.nativeShimmerView = nativeShimmerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
