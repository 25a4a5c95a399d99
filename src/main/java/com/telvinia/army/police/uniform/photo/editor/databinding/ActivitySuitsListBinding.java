/*
 * Holds typed references to the suits list screen. It carries the same MaterialButtons,
 * HorizontalScrollViews, nineteen country TextViews, army LinearLayout and recyclerViewSticker as
 * ActivitySuitEditBinding, plus a back icon, a banner FrameLayout and its shimmer placeholder. The
 * constructor takes twenty-nine arguments, rootView first and the rest in the alphabetical order
 * of the field list, and stores each in a final field. The ConstraintLayout root is reached only
 * through getRoot.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/** The views of activity_suits_list. */
public final class ActivitySuitsListBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView algeriaBtn;
    @NonNull public final LinearLayout army;
    @NonNull public final ImageView backBtn;
    @NonNull public final TextView bangladeshBtn;
    /**
     * This class names its banner container bannerView, while the preview, see-all and special
     * bindings use colbannerView for the FrameLayout beside their shimmer view; code shared
     * between them must use each class's own field name.
     */
    @NonNull public final FrameLayout bannerView;
    @NonNull public final TextView indiaBtn;
    @NonNull public final TextView indonesiaBtn;
    @NonNull public final TextView kenyaBtn;
    @NonNull public final TextView malaysiaBtn;
    @NonNull public final MaterialButton menArmyBtn;
    @NonNull public final HorizontalScrollView menScrollView;
    @NonNull public final TextView pakistanBtn;
    @NonNull public final TextView philippinesBtn;
    @NonNull public final RecyclerView recyclerViewSticker;
    @NonNull public final TextView saudiBtn;
    /**
     * shimmerBannerView is a ShimmerFrameLayout, itself a FrameLayout, so it and bannerView could
     * be passed in swapped order and still compile.
     */
    @NonNull public final ShimmerFrameLayout shimmerBannerView;
    @NonNull public final TextView uaeBtn;
    @NonNull public final TextView ukBtn;
    @NonNull public final TextView usaBtn;
    @NonNull public final MaterialButton womenArmyBtn;
    @NonNull public final TextView womenBangladeshBtn;
    @NonNull public final TextView womenBrazilBtn;
    @NonNull public final TextView womenIndiaBtn;
    @NonNull public final TextView womenIndonesiaBtn;
    @NonNull public final TextView womenMexicoBtn;
    @NonNull public final TextView womenPhilippinesBtn;
    @NonNull public final HorizontalScrollView womenScrollView;
    @NonNull public final TextView womenUsaBtn;

    /**
     * Assignment is purely by position. With nineteen TextView parameters of mixed country names,
     * only careful ordering keeps each view under its matching field. Keep this parameter list,
     * the field list and every caller in the same order.
     */
    public ActivitySuitsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView algeriaBtn, @NonNull LinearLayout army, @NonNull ImageView backBtn, @NonNull TextView bangladeshBtn, @NonNull FrameLayout bannerView, @NonNull TextView indiaBtn, @NonNull TextView indonesiaBtn, @NonNull TextView kenyaBtn, @NonNull TextView malaysiaBtn, @NonNull MaterialButton menArmyBtn, @NonNull HorizontalScrollView menScrollView, @NonNull TextView pakistanBtn, @NonNull TextView philippinesBtn, @NonNull RecyclerView recyclerViewSticker, @NonNull TextView saudiBtn, @NonNull ShimmerFrameLayout shimmerBannerView, @NonNull TextView uaeBtn, @NonNull TextView ukBtn, @NonNull TextView usaBtn, @NonNull MaterialButton womenArmyBtn, @NonNull TextView womenBangladeshBtn, @NonNull TextView womenBrazilBtn, @NonNull TextView womenIndiaBtn, @NonNull TextView womenIndonesiaBtn, @NonNull TextView womenMexicoBtn, @NonNull TextView womenPhilippinesBtn, @NonNull HorizontalScrollView womenScrollView, @NonNull TextView womenUsaBtn) {
        this.rootView = rootView;
        this.algeriaBtn = algeriaBtn;
        this.army = army;
        this.backBtn = backBtn;
        this.bangladeshBtn = bangladeshBtn;
        this.bannerView = bannerView;
        this.indiaBtn = indiaBtn;
        this.indonesiaBtn = indonesiaBtn;
        this.kenyaBtn = kenyaBtn;
        this.malaysiaBtn = malaysiaBtn;
        this.menArmyBtn = menArmyBtn;
        this.menScrollView = menScrollView;
        this.pakistanBtn = pakistanBtn;
        this.philippinesBtn = philippinesBtn;
        this.recyclerViewSticker = recyclerViewSticker;
        this.saudiBtn = saudiBtn;
        this.shimmerBannerView = shimmerBannerView;
        this.uaeBtn = uaeBtn;
        this.ukBtn = ukBtn;
        this.usaBtn = usaBtn;
        this.womenArmyBtn = womenArmyBtn;
        this.womenBangladeshBtn = womenBangladeshBtn;
        this.womenBrazilBtn = womenBrazilBtn;
        this.womenIndiaBtn = womenIndiaBtn;
        this.womenIndonesiaBtn = womenIndonesiaBtn;
        this.womenMexicoBtn = womenMexicoBtn;
        this.womenPhilippinesBtn = womenPhilippinesBtn;
        this.womenScrollView = womenScrollView;
        this.womenUsaBtn = womenUsaBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns rootView unchanged; since that field is private, this override is the only route
        // to the root from outside.
        return rootView;
    }
}
