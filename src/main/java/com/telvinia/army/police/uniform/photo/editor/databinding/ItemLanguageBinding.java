/*
 * Binds item_language, a LinearLayout root holding one TextView named languageName; bind verifies
 * that view exists and wraps it together with the root.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinia.army.police.uniform.photo.editor.R;

/** The views of item_language. */
public final class ItemLanguageBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView languageName;

    public ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView languageName) {
        this.rootView = rootView;
        this.languageName = languageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout_ attributes are dropped, so the row keeps
        // whatever layout params its later container assigns.
        return bind(inflater.inflate(R.layout.item_language, null, false));
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        TextView languageName = ViewBindings.findChildViewById(rootView, R.id.languageName);
        if (languageName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.languageName));
        // If languageName is missing, the method throws before reaching the cast, so a wrong root
        // type surfaces only once the id lookup has passed.
        return new ItemLanguageBinding((LinearLayout) rootView, languageName);
    }
}
