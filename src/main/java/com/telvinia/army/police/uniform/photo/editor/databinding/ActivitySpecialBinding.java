/*
 * Holds typed references to a screen with two MaterialCardView cards, each paired with an image
 * (one a CustomImageView2, one a plain ImageView), plus a back icon and a banner container with
 * its shimmer placeholder. All fields are final and are set once by the constructor, the only way
 * to create the object.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.telvinia.army.police.uniform.photo.editor.utils.CustomImageView2;

/** The views of activity_special. */
public final class ActivitySpecialBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    /**
     * ArmyCardImage keeps its capital initial as declared, so callers must use that exact
     * spelling.
     */
    @NonNull public final CustomImageView2 ArmyCardImage;
    @NonNull public final MaterialCardView armyCard;
    @NonNull public final ImageView backBtn;
    @NonNull public final MaterialCardView characterCard;
    @NonNull public final ImageView characterCardImage;
    @NonNull public final FrameLayout colbannerView;
    @NonNull public final ShimmerFrameLayout shimmerBannerView;

    /**
     * armyCard and characterCard share a type, so swapping those two arguments still compiles but
     * gives each card the other's field name.
     */
    public ActivitySpecialBinding(@NonNull ConstraintLayout rootView, @NonNull CustomImageView2 ArmyCardImage, @NonNull MaterialCardView armyCard, @NonNull ImageView backBtn, @NonNull MaterialCardView characterCard, @NonNull ImageView characterCardImage, @NonNull FrameLayout colbannerView, @NonNull ShimmerFrameLayout shimmerBannerView) {
        this.rootView = rootView;
        this.ArmyCardImage = ArmyCardImage;
        this.armyCard = armyCard;
        this.backBtn = backBtn;
        this.characterCard = characterCard;
        this.characterCardImage = characterCardImage;
        this.colbannerView = colbannerView;
        this.shimmerBannerView = shimmerBannerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
