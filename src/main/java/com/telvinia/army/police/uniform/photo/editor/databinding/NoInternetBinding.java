/*
 * Binds no_internet, a ConstraintLayout screen with two MaterialButtons, retryBtn and settingsBtn.
 * inflate parses the layout without a parent. bind looks up both buttons by id, throwing on the
 * first one missing, before building the instance.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.telvinia.army.police.uniform.photo.editor.R;

/** The views of no_internet. */
public final class NoInternetBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final MaterialButton retryBtn;
    @NonNull public final MaterialButton settingsBtn;

    public NoInternetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton retryBtn, @NonNull MaterialButton settingsBtn) {
        this.rootView = rootView;
        this.retryBtn = retryBtn;
        this.settingsBtn = settingsBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.no_internet, null, false));
    }

    @NonNull
    public static NoInternetBinding bind(@NonNull View rootView) {
        // retryBtn is looked up first, so when both ids are absent the exception names retryBtn
        // and settingsBtn is never searched.
        MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, R.id.retryBtn);
        if (retryBtn == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retryBtn));
        MaterialButton settingsBtn = ViewBindings.findChildViewById(rootView, R.id.settingsBtn);
        if (settingsBtn == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.settingsBtn));
        // Both buttons are known to be non-null at this point, so the @NonNull fields hold real
        // views; only the root cast can still fail.
        return new NoInternetBinding((ConstraintLayout) rootView, retryBtn, settingsBtn);
    }
}
