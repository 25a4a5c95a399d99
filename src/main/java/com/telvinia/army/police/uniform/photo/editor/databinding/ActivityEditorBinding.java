/*
 * Holds typed references to the editor screen's views: the PhotoEditorView, a row of TextView tool
 * buttons, save and back buttons, a zoom SeekBar, the mainStickerConstraint container and the
 * banner pair. The constructor stores each argument as given, and getRoot returns the
 * ConstraintLayout root.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinia.army.police.uniform.photo.editor.utils.sticker.custom_view.PhotoEditorView;

/** The views of activity_editor. */
public final class ActivityEditorBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    /**
     * Declared right after the root, ahead of the fields that follow in alphabetical order, so it
     * is the second constructor argument.
     */
    @NonNull public final PhotoEditorView photoEditorView;
    @NonNull public final ImageView backBtn;
    @NonNull public final FrameLayout bannerView;
    /**
     * The tool buttons are TextViews rather than Buttons, but they take click listeners the same
     * way.
     */
    @NonNull public final TextView beardBtn;
    @NonNull public final TextView capBtn;
    @NonNull public final TextView glassesBtn;
    @NonNull public final TextView hairBtn;
    @NonNull public final RelativeLayout mainStickerConstraint;
    @NonNull public final TextView mustacheBtn;
    @NonNull public final TextView saveBtn;
    @NonNull public final ShimmerFrameLayout shimmerBannerView;
    @NonNull public final TextView stickerBtn;
    @NonNull public final TextView vehicleBtn;
    /**
     * A framework SeekBar, so its value reaches listeners as an int progress between its min and
     * max.
     */
    @NonNull public final SeekBar zoomSlider;

    /**
     * Takes fifteen arguments; positional callers must keep photoEditorView second.
     */
    public ActivityEditorBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoEditorView photoEditorView, @NonNull ImageView backBtn, @NonNull FrameLayout bannerView, @NonNull TextView beardBtn, @NonNull TextView capBtn, @NonNull TextView glassesBtn, @NonNull TextView hairBtn, @NonNull RelativeLayout mainStickerConstraint, @NonNull TextView mustacheBtn, @NonNull TextView saveBtn, @NonNull ShimmerFrameLayout shimmerBannerView, @NonNull TextView stickerBtn, @NonNull TextView vehicleBtn, @NonNull SeekBar zoomSlider) {
        this.rootView = rootView;
        this.photoEditorView = photoEditorView;
        this.backBtn = backBtn;
        this.bannerView = bannerView;
        this.beardBtn = beardBtn;
        this.capBtn = capBtn;
        this.glassesBtn = glassesBtn;
        this.hairBtn = hairBtn;
        this.mainStickerConstraint = mainStickerConstraint;
        this.mustacheBtn = mustacheBtn;
        this.saveBtn = saveBtn;
        this.shimmerBannerView = shimmerBannerView;
        this.stickerBtn = stickerBtn;
        this.vehicleBtn = vehicleBtn;
        this.zoomSlider = zoomSlider;
    }

    /**
     * Returns the ConstraintLayout stored from the first constructor argument.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
