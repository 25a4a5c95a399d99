/*
 * inflate builds the exit_sheet layout detached from any parent, and bind finds the native ad
 * container, its shimmer placeholder and two MaterialButtons by id before wrapping them with the
 * root. The lookups run in field order, so when several ids are missing only the first,
 * nativeAdView before the buttons, is named in the NullPointerException. The result holds final
 * references only and sets no listeners, so callers wire closeButton and actionButton themselves.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.telvinia.army.police.uniform.photo.editor.R;

/** The views of exit_sheet, the editors' leave-or-stay sheet. */
public final class SuitsSheetBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final FrameLayout nativeAdView;
    @NonNull public final ShimmerFrameLayout nativeShimmerView;
    @NonNull public final MaterialButton closeButton;
    @NonNull public final MaterialButton actionButton;

    public SuitsSheetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout nativeAdView, @NonNull ShimmerFrameLayout nativeShimmerView, @NonNull MaterialButton closeButton, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
        this.nativeShimmerView = nativeShimmerView;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuitsSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves attaching the returned root to the caller, for example a
        // dialog's setContentView.
        return bind(inflater.inflate(R.layout.exit_sheet, null, false));
    }

    @NonNull
    public static SuitsSheetBinding bind(@NonNull View rootView) {
        // findChildViewById searches only the descendants of rootView for the id; a view with that
        // id elsewhere cannot satisfy it.
        FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, R.id.nativeAdView);
        if (nativeAdView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nativeAdView));
        ShimmerFrameLayout nativeShimmerView = ViewBindings.findChildViewById(rootView, R.id.nativeShimmerView);
        if (nativeShimmerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nativeShimmerView));
        MaterialButton closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
        if (closeButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.closeButton));
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
        if (actionButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionButton));
        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        return new SuitsSheetBinding((ConstraintLayout) rootView, nativeAdView, nativeShimmerView, closeButton, actionButton);
    }
}
