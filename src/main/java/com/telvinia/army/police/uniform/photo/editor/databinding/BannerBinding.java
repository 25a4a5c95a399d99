/*
 * Binds the items_sheet layout, the resource inflate loads: a LinearLayout root with a
 * RecyclerView. inflate parses items_sheet with no parent, and bind checks that the list exists
 * before constructing the instance.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinia.army.police.uniform.photo.editor.R;

/** The views of items_sheet, the editor's items sheet. */
public final class BannerBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /** The layout's root. */
    @NonNull public final LinearLayout bannerRoot;
    @NonNull public final RecyclerView recyclerView;

    public BannerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        // bannerRoot aliases rootView, giving callers a public handle on the root without going
        // through getRoot.
        this.bannerRoot = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.items_sheet, null, false));
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // findChildViewById returns null rather than throwing when the id is absent, which is why
        // the explicit check follows; getResourceName turns the numeric id into a readable name
        // for the message.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        return new BannerBinding((LinearLayout) rootView, recyclerView);
    }
}
