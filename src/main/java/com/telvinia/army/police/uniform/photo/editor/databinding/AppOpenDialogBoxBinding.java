/*
 * Binds the app_open_dialog_box layout. inflate builds the view tree without a parent. bind then
 * looks up a LottieAnimationView and a TextView by id under the root, failing fast if either is
 * absent, and wraps both with the ConstraintLayout root.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.telvinia.army.police.uniform.photo.editor.R;

/** The views of app_open_dialog_box. */
public final class AppOpenDialogBoxBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final LottieAnimationView animation;
    @NonNull public final TextView textView3;

    public AppOpenDialogBoxBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animation, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.animation = animation;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppOpenDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, inflate returns the layout's own root, but
        // that root's XML layout_ attributes are not applied because there is no parent to build
        // layout params from.
        return bind(inflater.inflate(R.layout.app_open_dialog_box, null, false));
    }

    @NonNull
    public static AppOpenDialogBoxBinding bind(@NonNull View rootView) {
        LottieAnimationView animation = ViewBindings.findChildViewById(rootView, R.id.animation);
        // Lookups are checked in turn, so the first absent id raises a NullPointerException whose
        // message carries that id's resource name; the cast on the last line throws
        // ClassCastException if the root is not a ConstraintLayout.
        if (animation == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.animation));
        TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
        if (textView3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textView3));
        return new AppOpenDialogBoxBinding((ConstraintLayout) rootView, animation, textView3);
    }
}
