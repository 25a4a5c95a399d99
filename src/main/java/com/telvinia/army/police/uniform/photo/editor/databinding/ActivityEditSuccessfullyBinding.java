/*
 * Holds typed references to the result screen's views: a CustomImageView2, separate buttons for
 * home, army, suits, glasses and sharing, the shareLayout container and the banner pair. The
 * constructor stores each argument in its field, and getRoot returns the ConstraintLayout root.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinia.army.police.uniform.photo.editor.utils.CustomImageView2;

/** The views of activity_edit_successfully. */
public final class ActivityEditSuccessfullyBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView armyBtn;
    @NonNull public final FrameLayout bannerView;
    @NonNull public final ImageView fbBtn;
    @NonNull public final ImageView glassesBtn;
    @NonNull public final ImageView homeBtn;
    @NonNull public final ImageView instaBtn;
    /**
     * Typed as CustomImageView2, so that class's own methods need no cast.
     */
    @NonNull public final CustomImageView2 mainIV;
    @NonNull public final ImageView shareBtn;
    /**
     * A LinearLayout separate from the share button fields, so the whole group can be handled as
     * one view.
     */
    @NonNull public final LinearLayout shareLayout;
    /**
     * Passed with bannerView to AdBannerLoader.loadBanner, as in the other screens.
     */
    @NonNull public final ShimmerFrameLayout shimmerBannerView;
    @NonNull public final ImageView suitsBtn;
    @NonNull public final ImageView whatsAppBtn;

    /**
     * Takes thirteen arguments in field order and stores each one unchanged.
     */
    public ActivityEditSuccessfullyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView armyBtn, @NonNull FrameLayout bannerView, @NonNull ImageView fbBtn, @NonNull ImageView glassesBtn, @NonNull ImageView homeBtn, @NonNull ImageView instaBtn, @NonNull CustomImageView2 mainIV, @NonNull ImageView shareBtn, @NonNull LinearLayout shareLayout, @NonNull ShimmerFrameLayout shimmerBannerView, @NonNull ImageView suitsBtn, @NonNull ImageView whatsAppBtn) {
        this.rootView = rootView;
        this.armyBtn = armyBtn;
        this.bannerView = bannerView;
        this.fbBtn = fbBtn;
        this.glassesBtn = glassesBtn;
        this.homeBtn = homeBtn;
        this.instaBtn = instaBtn;
        this.mainIV = mainIV;
        this.shareBtn = shareBtn;
        this.shareLayout = shareLayout;
        this.shimmerBannerView = shimmerBannerView;
        this.suitsBtn = suitsBtn;
        this.whatsAppBtn = whatsAppBtn;
    }

    /**
     * Returns the ConstraintLayout given as rootView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
