/*
 * Binds loading_dialog, whose only referenced view is its ConstraintLayout root; bind does no
 * lookups and just casts the view it is given.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinia.army.police.uniform.photo.editor.R;

/** The views of loading_dialog. */
public final class LoadingDialogBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    /** The layout's root. */
    @NonNull public final ConstraintLayout rootLayout;

    public LoadingDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        // rootLayout and rootView point to the same object, so either one reaches the same dialog
        // content.
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.loading_dialog, null, false));
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        // Any View that is not a ConstraintLayout fails here with ClassCastException; no child id
        // is checked.
        return new LoadingDialogBinding((ConstraintLayout) rootView);
    }
}
