package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity;

import g4.c_2;
import h4.e_2;

/**
 * Receives the decoded suit bitmap. Both callbacks post their work with runOnUiThread so that view
 * changes run on the main thread.
 */
public final class SuitBitmapTarget extends c_2 {
    public final SuitEditActivity activity;
    public final SuitEditActivity otherActivity;

    public SuitBitmapTarget(SuitEditActivity activity, SuitEditActivity suitEditActivity) {
        this.activity = activity;
        this.otherActivity = suitEditActivity;
    }

    @Override
    public final void b(Object obj, e_2 transition) {
        // Mode 0 here; the retry target passes 1 to the same runnable.
        activity.runOnUiThread(new SuitEditImageRunnable(activity, (Bitmap) obj, 0));
    }

    @Override
    public final void f(Drawable drawable) {

    }

    @Override
    public final void h(Drawable drawable) {
        // The error runnable gets otherActivity. activity only does the posting.
        SuitEditErrorRunnable runnable = new SuitEditErrorRunnable(otherActivity, 0);
        activity.runOnUiThread(runnable);
    }
}
