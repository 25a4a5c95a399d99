/*
 * Holds the root and the views of the suit editing screen: two CustomImageView2 layers, a
 * CustomImageView3, the FrameLayout mainStickerConstraint, a banner container with its shimmer
 * placeholder, and several text buttons. Every reference is final and set only by the constructor,
 * and getRoot returns the ConstraintLayout root. Because finalImage is a CustomImageView3, a drag
 * on it moves it by changing its translation, while the two CustomImageView2 views have no touch
 * handling of their own.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinia.army.police.uniform.photo.editor.utils.CustomImageView2;
import com.telvinia.army.police.uniform.photo.editor.utils.CustomImageView3;

/** The views of activity_suit_edit. */
public final class SuitEditBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView backBtn;
    @NonNull public final CustomImageView2 background;
    @NonNull public final FrameLayout bannerView;
    @NonNull public final TextView bgBtn;
    @NonNull public final CustomImageView3 finalImage;
    @NonNull public final FrameLayout mainStickerConstraint;
    @NonNull public final TextView nextBtn;
    @NonNull public final ShimmerFrameLayout shimmerBannerView;
    @NonNull public final TextView specialBtn;
    @NonNull public final TextView suitBtn;
    @NonNull public final CustomImageView2 suits;
    @NonNull public final TextView wsuitBtn;

    /**
     * Order matters for positional callers: background and suits are both CustomImageView2, so
     * swapping those two arguments compiles but binds each field to the other view.
     */
    public SuitEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn, @NonNull CustomImageView2 background, @NonNull FrameLayout bannerView, @NonNull TextView bgBtn, @NonNull CustomImageView3 finalImage, @NonNull FrameLayout mainStickerConstraint, @NonNull TextView nextBtn, @NonNull ShimmerFrameLayout shimmerBannerView, @NonNull TextView specialBtn, @NonNull TextView suitBtn, @NonNull CustomImageView2 suits, @NonNull TextView wsuitBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.background = background;
        this.bannerView = bannerView;
        this.bgBtn = bgBtn;
        this.finalImage = finalImage;
        this.mainStickerConstraint = mainStickerConstraint;
        this.nextBtn = nextBtn;
        this.shimmerBannerView = shimmerBannerView;
        this.specialBtn = specialBtn;
        this.suitBtn = suitBtn;
        this.suits = suits;
        this.wsuitBtn = wsuitBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
