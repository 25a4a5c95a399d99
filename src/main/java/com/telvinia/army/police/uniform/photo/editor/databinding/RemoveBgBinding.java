/*
 * Holds direct references to the ConstraintLayout root and the fourteen child views of one
 * inflated layout, so callers reach each view through a final field instead of looking it up by
 * id. The constructor is the only place the references are set, and every field is final, so one
 * instance stays tied to one view tree for its whole life. getRoot hands back that root so the
 * owner can attach the whole tree.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of activity_remove_bg. */
public final class RemoveBgBinding implements ViewBinding {
    /**
     * Kept private: the root is reached only through getRoot, whose return type narrows
     * ViewBinding's View to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView backBtn;
    @NonNull public final FrameLayout bannerView;
    @NonNull public final SeekBar brushSlider;
    @NonNull public final LinearLayout eraserAdjustment;
    @NonNull public final TextView eraserBtn;
    @NonNull public final TextView flipBtn;
    @NonNull public final RelativeLayout layMain;
    @NonNull public final RelativeLayout mainRelParent;
    @NonNull public final TextView nextBtn;
    @NonNull public final SeekBar offSetSlider;
    @NonNull public final ImageView redoBtn;
    @NonNull public final ShimmerFrameLayout shimmerBannerView;
    @NonNull public final ImageView undoBtn;
    @NonNull public final TextView zoomBtn;

    public RemoveBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn, @NonNull FrameLayout bannerView, @NonNull SeekBar brushSlider, @NonNull LinearLayout eraserAdjustment, @NonNull TextView eraserBtn, @NonNull TextView flipBtn, @NonNull RelativeLayout layMain, @NonNull RelativeLayout mainRelParent, @NonNull TextView nextBtn, @NonNull SeekBar offSetSlider, @NonNull ImageView redoBtn, @NonNull ShimmerFrameLayout shimmerBannerView, @NonNull ImageView undoBtn, @NonNull TextView zoomBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.brushSlider = brushSlider;
        this.eraserAdjustment = eraserAdjustment;
        this.eraserBtn = eraserBtn;
        this.flipBtn = flipBtn;
        this.layMain = layMain;
        this.mainRelParent = mainRelParent;
        this.nextBtn = nextBtn;
        this.offSetSlider = offSetSlider;
        this.redoBtn = redoBtn;
        this.shimmerBannerView = shimmerBannerView;
        this.undoBtn = undoBtn;
        this.zoomBtn = zoomBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
