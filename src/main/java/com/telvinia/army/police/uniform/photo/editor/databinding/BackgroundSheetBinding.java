/*
 * Binds background_sheet, whose RelativeLayout root holds a RecyclerView. inflate creates the tree
 * with no parent and hands it to bind, which finds the list by id and wraps it with the root in a
 * new instance.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinia.army.police.uniform.photo.editor.R;

/** The views of background_sheet, the suit editor's backgrounds sheet. */
public final class BackgroundSheetBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;
    /** The layout's root. */
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final RecyclerView recyclerView;

    public BackgroundSheetBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        // rootLayout is set to the very object stored in rootView, so getRoot() and rootLayout
        // always refer to one RelativeLayout.
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackgroundSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.background_sheet, null, false));
    }

    @NonNull
    public static BackgroundSheetBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        // The cast assumes the root is a RelativeLayout; binding a view of any other type throws
        // ClassCastException here, after the RecyclerView lookup has already succeeded.
        return new BackgroundSheetBinding((RelativeLayout) rootView, recyclerView);
    }
}
