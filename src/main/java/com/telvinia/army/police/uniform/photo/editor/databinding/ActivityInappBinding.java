/*
 * Holds typed references to the subscription screen's views: three plan containers with two
 * TextViews each, a subscribe button, a close button, a manage-subscription text and the privacy
 * and terms texts. It has no ad or shimmer views, unlike the other screens here. The constructor
 * stores each argument, and getRoot returns the ConstraintLayout root.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** The views of activity_inapp. */
public final class ActivityInappBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView closeBtn;
    @NonNull public final TextView manageSubscription;
    /**
     * The texts are numbered after their plan, with plan11 and plan12 for plan1; this class keeps
     * no link between a plan and its texts.
     */
    @NonNull public final ConstraintLayout plan1;
    @NonNull public final TextView plan11;
    @NonNull public final TextView plan12;
    @NonNull public final ConstraintLayout plan2;
    @NonNull public final TextView plan21;
    @NonNull public final TextView plan22;
    @NonNull public final ConstraintLayout plan3;
    @NonNull public final TextView plan31;
    @NonNull public final TextView plan32;
    /**
     * privacyPolicy, termsConditions and manageSubscription are plain TextViews; any click
     * handling is set by the activity.
     */
    @NonNull public final TextView privacyPolicy;
    /**
     * A MaterialButton, unlike the plain ImageView close button.
     */
    @NonNull public final MaterialButton subscribeBtn;
    @NonNull public final TextView termsConditions;

    /**
     * Takes fifteen arguments in field order and stores each one unchanged.
     */
    public ActivityInappBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn, @NonNull TextView manageSubscription, @NonNull ConstraintLayout plan1, @NonNull TextView plan11, @NonNull TextView plan12, @NonNull ConstraintLayout plan2, @NonNull TextView plan21, @NonNull TextView plan22, @NonNull ConstraintLayout plan3, @NonNull TextView plan31, @NonNull TextView plan32, @NonNull TextView privacyPolicy, @NonNull MaterialButton subscribeBtn, @NonNull TextView termsConditions) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.manageSubscription = manageSubscription;
        this.plan1 = plan1;
        this.plan11 = plan11;
        this.plan12 = plan12;
        this.plan2 = plan2;
        this.plan21 = plan21;
        this.plan22 = plan22;
        this.plan3 = plan3;
        this.plan31 = plan31;
        this.plan32 = plan32;
        this.privacyPolicy = privacyPolicy;
        this.subscribeBtn = subscribeBtn;
        this.termsConditions = termsConditions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
