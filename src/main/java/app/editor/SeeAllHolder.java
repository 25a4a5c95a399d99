/*
 * Holds one SeeAllActivity reference, fixed at construction, with no behavior of its own.
 */
package app.editor;

import com.telvinia.army.police.uniform.photo.editor.activities.SeeAllActivity;

public final class SeeAllHolder {
    public final SeeAllActivity activity;

    public SeeAllHolder(SeeAllActivity act) {
        super();
        this.activity = act;
    }
}
