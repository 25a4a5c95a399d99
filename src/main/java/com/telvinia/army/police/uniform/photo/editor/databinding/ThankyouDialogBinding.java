/*
 * Holds the ConstraintLayout root and four TextViews, buttonDone plus textView12, textView14 and
 * textView4, set once in the constructor and returned unchanged by the fields and getRoot.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of thankyou_dialog. */
public final class ThankyouDialogBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView buttonDone;
    @NonNull public final TextView textView12;
    @NonNull public final TextView textView14;
    @NonNull public final TextView textView4;

    /**
     * All four views are TextViews, so argument order is the only thing tying each field to the
     * right view; the compiler cannot catch a swap.
     */
    public ThankyouDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonDone, @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
