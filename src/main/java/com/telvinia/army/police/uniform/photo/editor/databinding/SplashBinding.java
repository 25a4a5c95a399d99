/*
 * Binds a ConstraintLayout root and its single ImageView, both fixed once in the constructor, and
 * getRoot returns that same root on each call.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of activity_splash. */
public final class SplashBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView imageView;

    /**
     * Takes the views ready-made; nothing here searches the view tree.
     */
    public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
