/*
 * Holds typed references to a rating dialog's views: two MaterialButtons, a RatingBar and a
 * TextView under a ConstraintLayout root. It is built only through its constructor, which stores
 * each view in a final field.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** The views of rating_dialog. */
public final class RatingDialogBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final MaterialButton buttonLatter;
    @NonNull public final MaterialButton buttonRateUs;
    @NonNull public final RatingBar ratingBar;
    @NonNull public final TextView textView7;

    /**
     * buttonLatter and buttonRateUs are both MaterialButton, so the constructor relies on their
     * position to tell them apart.
     */
    public RatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonLatter, @NonNull MaterialButton buttonRateUs, @NonNull RatingBar ratingBar, @NonNull TextView textView7) {
        this.rootView = rootView;
        this.buttonLatter = buttonLatter;
        this.buttonRateUs = buttonRateUs;
        this.ratingBar = ratingBar;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
