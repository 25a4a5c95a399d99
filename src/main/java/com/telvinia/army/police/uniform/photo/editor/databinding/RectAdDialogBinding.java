/*
 * Binds rect_ad_dialog, whose ConstraintLayout root holds a FrameLayout rectAdView and a
 * LinearLayout adPlaceholder. inflate parses the layout with no parent. bind looks up rectAdView
 * and then adPlaceholder, throwing a NullPointerException that names the first absent id, and only
 * then casts the root and builds the instance.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinia.army.police.uniform.photo.editor.R;

/** The views of rect_ad_dialog. */
public final class RectAdDialogBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    /**
     * rectAdView and adPlaceholder have unrelated types, so the two constructor arguments cannot
     * be swapped without a compile error.
     */
    @NonNull public final FrameLayout rectAdView;
    @NonNull public final LinearLayout adPlaceholder;

    public RectAdDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout rectAdView, @NonNull LinearLayout adPlaceholder) {
        this.rootView = rootView;
        this.rectAdView = rectAdView;
        this.adPlaceholder = adPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RectAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.rect_ad_dialog, null, false));
    }

    @NonNull
    public static RectAdDialogBinding bind(@NonNull View rootView) {
        FrameLayout rectAdView = ViewBindings.findChildViewById(rootView, R.id.rectAdView);
        if (rectAdView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rectAdView));
        LinearLayout adPlaceholder = ViewBindings.findChildViewById(rootView, R.id.adPlaceholder);
        // getResourceName is called only on the failure path, so a successful bind never looks up
        // resource names.
        if (adPlaceholder == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adPlaceholder));
        return new RectAdDialogBinding((ConstraintLayout) rootView, rectAdView, adPlaceholder);
    }
}
