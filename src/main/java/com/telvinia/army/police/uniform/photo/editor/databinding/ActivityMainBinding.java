/*
 * Holds typed references to the home screen's views, rooted in a DrawerLayout rather than a
 * ConstraintLayout. They include the menu and premium icons, LinearLayout tiles for men, women,
 * special, cap, glasses and creations, the navigation drawer and the banner pair. The constructor
 * stores each argument, and getRoot returns the DrawerLayout given as rootView.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;

/** The views of activity_main. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull private final DrawerLayout rootView;
    @NonNull public final FrameLayout bannerView;
    @NonNull public final LinearLayout capBtn;
    @NonNull public final LinearLayout creationBtn;
    /**
     * A second DrawerLayout field beside rootView; the constructor takes them as separate
     * arguments and does not check whether they are the same view.
     */
    @NonNull public final DrawerLayout drawerLayout;
    @NonNull public final LinearLayout glassesBtn;
    @NonNull public final ImageView ivMenu;
    /**
     * The tiles are LinearLayouts, so a click listener on one covers the whole tile.
     */
    @NonNull public final LinearLayout menBtn;
    /**
     * The Material NavigationView, which holds the drawer's menu items.
     */
    @NonNull public final NavigationView navView;
    @NonNull public final ImageView premiumBtn;
    @NonNull public final ShimmerFrameLayout shimmerBannerView;
    @NonNull public final LinearLayout specialBtn;
    @NonNull public final LinearLayout womenBtn;

    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout bannerView, @NonNull LinearLayout capBtn, @NonNull LinearLayout creationBtn, @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout glassesBtn, @NonNull ImageView ivMenu, @NonNull LinearLayout menBtn, @NonNull NavigationView navView, @NonNull ImageView premiumBtn, @NonNull ShimmerFrameLayout shimmerBannerView, @NonNull LinearLayout specialBtn, @NonNull LinearLayout womenBtn) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.capBtn = capBtn;
        this.creationBtn = creationBtn;
        this.drawerLayout = drawerLayout;
        this.glassesBtn = glassesBtn;
        this.ivMenu = ivMenu;
        this.menBtn = menBtn;
        this.navView = navView;
        this.premiumBtn = premiumBtn;
        this.shimmerBannerView = shimmerBannerView;
        this.specialBtn = specialBtn;
        this.womenBtn = womenBtn;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }
}
