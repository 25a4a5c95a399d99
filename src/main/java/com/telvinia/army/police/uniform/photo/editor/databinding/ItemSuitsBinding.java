/*
 * Binds item_suits, one list cell with a ConstraintLayout root and two ImageViews, sticker and
 * icPremium. Unlike the other factories here, inflate takes a parent and an attach flag and
 * forwards both to LayoutInflater. bind then looks up both images and builds the instance.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinia.army.police.uniform.photo.editor.R;

/** The views of item_suits. */
public final class ItemSuitsBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView sticker;
    @NonNull public final ImageView icPremium;

    public ItemSuitsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sticker, @NonNull ImageView icPremium) {
        this.rootView = rootView;
        this.sticker = sticker;
        this.icPremium = icPremium;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuitsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a non-null parent and attachToParent false, the root's XML layout attributes become
        // real layout params, but the view is not added to parent.
        return bind(inflater.inflate(R.layout.item_suits, parent, attachToParent));
    }

    @NonNull
    public static ItemSuitsBinding bind(@NonNull View rootView) {
        ImageView sticker = ViewBindings.findChildViewById(rootView, R.id.sticker);
        if (sticker == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sticker));
        // The resource id is ic_premium while the field is icPremium; the lookup must keep the
        // resource spelling.
        ImageView icPremium = ViewBindings.findChildViewById(rootView, R.id.ic_premium);
        if (icPremium == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ic_premium));
        return new ItemSuitsBinding((ConstraintLayout) rootView, sticker, icPremium);
    }
}
