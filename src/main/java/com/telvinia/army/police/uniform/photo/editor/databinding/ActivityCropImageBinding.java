/*
 * Holds typed references to the crop screen's views, so the activities that use this layout read
 * fields instead of looking views up by id. The constructor only stores its arguments, in field
 * order, and getRoot returns the ConstraintLayout root; the other fields are views inside it.
 * Every field is final and non-null, so all fourteen views must be supplied when the binding is
 * built.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.canhub.cropper.CropImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** The views of activity_crop_image (both crop screens). */
public final class ActivityCropImageBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView backBtn;
    @NonNull public final FrameLayout bannerView;
    @NonNull public final TextView cropBtn;
    /**
     * The canhub cropper view that holds the photo and its crop frame.
     */
    @NonNull public final CropImageView cropContainer;
    @NonNull public final ConstraintLayout cropLayout;
    @NonNull public final ConstraintLayout downloadingLayout;
    @NonNull public final ImageView imgDone;
    @NonNull public final TextView loadingTxt;
    /**
     * This slot and nativeShimmerView form the pair NativeAdHelper.loadNativeAd takes, as in the
     * onboarding screen.
     */
    @NonNull public final FrameLayout nativeAdView;
    @NonNull public final ShimmerFrameLayout nativeShimmerView;
    @NonNull public final LinearProgressIndicator pBar;
    /**
     * With bannerView, this forms the pair other screens hand to AdBannerLoader.loadBanner.
     */
    @NonNull public final ShimmerFrameLayout shimmerBannerView;
    @NonNull public final MaterialButton useBtn;

    public ActivityCropImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn, @NonNull FrameLayout bannerView, @NonNull TextView cropBtn, @NonNull CropImageView cropContainer, @NonNull ConstraintLayout cropLayout, @NonNull ConstraintLayout downloadingLayout, @NonNull ImageView imgDone, @NonNull TextView loadingTxt, @NonNull FrameLayout nativeAdView, @NonNull ShimmerFrameLayout nativeShimmerView, @NonNull LinearProgressIndicator pBar, @NonNull ShimmerFrameLayout shimmerBannerView, @NonNull MaterialButton useBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.cropBtn = cropBtn;
        this.cropContainer = cropContainer;
        this.cropLayout = cropLayout;
        this.downloadingLayout = downloadingLayout;
        this.imgDone = imgDone;
        this.loadingTxt = loadingTxt;
        this.nativeAdView = nativeAdView;
        this.nativeShimmerView = nativeShimmerView;
        this.pBar = pBar;
        this.shimmerBannerView = shimmerBannerView;
        this.useBtn = useBtn;
    }

    /**
     * Returns the root typed as ConstraintLayout, narrower than the View the interface asks for.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
