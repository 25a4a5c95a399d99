/*
 * Runnable for a failed editor picture load: it shows a long error toast on owner and closes the
 * bottom sheet of activity if that sheet is open. It keeps two editor references, one as the toast
 * context and one as the holder of the sheet.
 */
package app.editor;

import android.app.Dialog;
import android.widget.Toast;

import com.telvinia.army.police.uniform.photo.editor.R;
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity;

/** The editor's failed picture load: says so and closes the items sheet. */
public final class EditorLoadErrorRunnable implements Runnable {
    private final int kind;
    private final EditorActivity activity;
    private final EditorActivity owner;

    public EditorLoadErrorRunnable(int kind, EditorActivity activity, EditorActivity owner) {
        this.kind = kind;
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        Dialog sheet = activity.bottomSheetDialog;
        // The sheet is nullable and may already be closed, so it is dismissed only when it exists
        // and is showing.
        if (sheet != null && sheet.isShowing()) sheet.dismiss();
    }
}
