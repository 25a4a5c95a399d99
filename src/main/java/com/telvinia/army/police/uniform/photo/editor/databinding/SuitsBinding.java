/*
 * inflate builds the chooser_sheet layout without attaching it to a parent, then bind looks up
 * each of the four required child views by id and wraps them together with the root. The views are
 * a native ad container, its shimmer placeholder, a generic button view and its text. If any id is
 * absent, bind stops at the first missing one with a NullPointerException that names the resource,
 * so a layout edit that drops or renames a view fails at bind time rather than on first use.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinia.army.police.uniform.photo.editor.R;

/** The views of chooser_sheet, the crop screens' gallery or camera sheet. */
public final class SuitsBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final FrameLayout nativeAdView;
    @NonNull public final ShimmerFrameLayout nativeShimmerView;
    @NonNull public final View buttonView;
    @NonNull public final TextView buttonText;

    public SuitsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout nativeAdView, @NonNull ShimmerFrameLayout nativeShimmerView, @NonNull View buttonView, @NonNull TextView buttonText) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
        this.nativeShimmerView = nativeShimmerView;
        this.buttonView = buttonView;
        this.buttonText = buttonText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuitsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the detached root, so whoever shows it
        // must attach it to a window or parent.
        return bind(inflater.inflate(R.layout.chooser_sheet, null, false));
    }

    @NonNull
    public static SuitsBinding bind(@NonNull View rootView) {
        FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, R.id.nativeAdView);
        if (nativeAdView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nativeAdView));
        ShimmerFrameLayout nativeShimmerView = ViewBindings.findChildViewById(rootView, R.id.nativeShimmerView);
        if (nativeShimmerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nativeShimmerView));
        View buttonView = ViewBindings.findChildViewById(rootView, R.id.buttonView);
        if (buttonView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonView));
        TextView buttonText = ViewBindings.findChildViewById(rootView, R.id.buttonText);
        if (buttonText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.buttonText));
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here, after all four lookups have succeeded.
        return new SuitsBinding((ConstraintLayout) rootView, nativeAdView, nativeShimmerView, buttonView, buttonText);
    }
}
