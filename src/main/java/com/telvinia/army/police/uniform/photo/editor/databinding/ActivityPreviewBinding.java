/*
 * Holds typed references to the preview screen's views: back and share icons, a CustomImageView2
 * preview, and a banner container with its shimmer placeholder. The constructor fills every final
 * field once, and nothing changes them afterwards.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinia.army.police.uniform.photo.editor.utils.CustomImageView2;

/** The views of activity_preview. */
public final class ActivityPreviewBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView backBtn;
    @NonNull public final FrameLayout colbannerView;
    @NonNull public final CustomImageView2 imagePreview;
    @NonNull public final ImageView share;
    @NonNull public final ShimmerFrameLayout shimmerBannerView;

    public ActivityPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn, @NonNull FrameLayout colbannerView, @NonNull CustomImageView2 imagePreview, @NonNull ImageView share, @NonNull ShimmerFrameLayout shimmerBannerView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.colbannerView = colbannerView;
        this.imagePreview = imagePreview;
        this.share = share;
        this.shimmerBannerView = shimmerBannerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout instance passed to the constructor on every call;
        // rootView is private, so this is the only route to it.
        return rootView;
    }
}
