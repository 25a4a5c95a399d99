/*
 * Holds the root, a back button, the TextView textView9, the banner container with its shimmer
 * placeholder and a RecyclerView, all set once in the constructor and read through final fields.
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

/** The views of activity_sticker_list. */
public final class StickerListBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final FrameLayout bannerView;
    @NonNull public final ImageView backBtn;
    @NonNull public final TextView textView9;
    @NonNull public final RecyclerView recyclerViewSticker;
    @NonNull public final ShimmerFrameLayout shimmerBannerView;

    /**
     * The root comes fourth in this parameter list, not first as in the other bindings here, so a
     * caller passing arguments by position must follow this order; the assignments below still
     * store it in rootView first.
     */
    public StickerListBinding(@NonNull FrameLayout bannerView, @NonNull ImageView backBtn, @NonNull TextView textView9, @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerViewSticker, @NonNull ShimmerFrameLayout shimmerBannerView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.backBtn = backBtn;
        this.textView9 = textView9;
        this.recyclerViewSticker = recyclerViewSticker;
        this.shimmerBannerView = shimmerBannerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
