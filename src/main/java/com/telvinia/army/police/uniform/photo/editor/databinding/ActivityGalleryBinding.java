/*
 * Holds the gallery screen's views, each handed to the constructor once and kept in a final field,
 * with getRoot giving back the layout's top-level ConstraintLayout.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The views of activity_gallery. */
public final class ActivityGalleryBinding implements ViewBinding {
    /**
     * Private, unlike the other views, so callers reach the root only through getRoot.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView backBtn;
    @NonNull public final FrameLayout colbannerView;
    @NonNull public final CircularProgressIndicator imagesProgressbar;
    @NonNull public final RecyclerView imagesRecyclerView;
    @NonNull public final ShimmerFrameLayout shimmerBannerView;

    /**
     * Stores each argument exactly as given, without checking it; the NonNull marks mean callers
     * must pass a real view for every slot.
     */
    public ActivityGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn, @NonNull FrameLayout colbannerView, @NonNull CircularProgressIndicator imagesProgressbar, @NonNull RecyclerView imagesRecyclerView, @NonNull ShimmerFrameLayout shimmerBannerView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.colbannerView = colbannerView;
        this.imagesProgressbar = imagesProgressbar;
        this.imagesRecyclerView = imagesRecyclerView;
        this.shimmerBannerView = shimmerBannerView;
    }

    /**
     * Satisfies ViewBinding, so generic code that knows only the interface can still get the root
     * view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
