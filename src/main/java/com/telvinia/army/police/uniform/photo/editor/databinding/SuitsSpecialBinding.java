/*
 * Holds the root, the LinearLayout linearLayout5, the RecyclerView recyclerViewSticker and two
 * MaterialButtons, menArmyBtn and womenArmyBtn, all fixed by the constructor and read as final
 * fields.
 */
package com.telvinia.army.police.uniform.photo.editor.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** The views of bottom_list_suits_special_layout, the suit editor's special sheet. */
public final class SuitsSpecialBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final LinearLayout linearLayout5;
    @NonNull public final MaterialButton menArmyBtn;
    @NonNull public final RecyclerView recyclerViewSticker;
    @NonNull public final MaterialButton womenArmyBtn;

    /**
     * Both buttons share the MaterialButton type, so passing them in swapped positions compiles
     * and silently binds menArmyBtn to the other button.
     */
    public SuitsSpecialBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout5, @NonNull MaterialButton menArmyBtn, @NonNull RecyclerView recyclerViewSticker, @NonNull MaterialButton womenArmyBtn) {
        this.rootView = rootView;
        this.linearLayout5 = linearLayout5;
        this.menArmyBtn = menArmyBtn;
        this.recyclerViewSticker = recyclerViewSticker;
        this.womenArmyBtn = womenArmyBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
