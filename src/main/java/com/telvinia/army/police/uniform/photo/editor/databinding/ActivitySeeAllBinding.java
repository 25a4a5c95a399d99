/*
 * Holds typed references to a list screen's views: a RecyclerView, a TextView named
 * NoItemFoundTextView, a back icon, and a banner container with its shimmer placeholder. Instances
 * are built only through the constructor below, and every field is final.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of activity_see_all. */
public final class ActivitySeeAllBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView NoItemFoundTextView;
    @NonNull public final ImageView backBtn;
    @NonNull public final FrameLayout colbannerView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ShimmerFrameLayout shimmerBannerView;

    /**
     * ShimmerFrameLayout is a FrameLayout subclass, so the banner container and shimmer arguments
     * could be swapped and still compile; argument position alone decides which field gets which
     * view.
     */
    public ActivitySeeAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView NoItemFoundTextView, @NonNull ImageView backBtn, @NonNull FrameLayout colbannerView, @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerBannerView) {
        this.rootView = rootView;
        this.NoItemFoundTextView = NoItemFoundTextView;
        this.backBtn = backBtn;
        this.colbannerView = colbannerView;
        this.recyclerView = recyclerView;
        this.shimmerBannerView = shimmerBannerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
