/*
 * Binds item_onboarding_page, one onboarding page with an image, a title and body text on a
 * ConstraintLayout root. inflate builds the page with no parent. bind checks pageImage, pageTitle
 * and pageText in that order, throws a NullPointerException naming the first missing id, and
 * otherwise wraps all three.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinia.army.police.uniform.photo.editor.R;

/** The views of item_onboarding_page. */
public final class OnboardingPageBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView pageImage;
    @NonNull public final TextView pageTitle;
    @NonNull public final TextView pageText;

    public OnboardingPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pageImage, @NonNull TextView pageTitle, @NonNull TextView pageText) {
        this.rootView = rootView;
        this.pageImage = pageImage;
        this.pageTitle = pageTitle;
        this.pageText = pageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_onboarding_page, null, false));
    }

    @NonNull
    public static OnboardingPageBinding bind(@NonNull View rootView) {
        // findChildViewById searches the views below rootView, not rootView itself, so an id
        // placed on the root would not be found here.
        ImageView pageImage = ViewBindings.findChildViewById(rootView, R.id.pageImage);
        if (pageImage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pageImage));
        TextView pageTitle = ViewBindings.findChildViewById(rootView, R.id.pageTitle);
        if (pageTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pageTitle));
        // pageText is checked last, so its missing-view exception can arise only after both
        // earlier lookups succeed.
        TextView pageText = ViewBindings.findChildViewById(rootView, R.id.pageText);
        if (pageText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pageText));
        // Arguments follow the constructor order of image, title, then text; title and text are
        // both TextView, so swapping them would compile but mislabel the views.
        return new OnboardingPageBinding((ConstraintLayout) rootView, pageImage, pageTitle, pageText);
    }
}
