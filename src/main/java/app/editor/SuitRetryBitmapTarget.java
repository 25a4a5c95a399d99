package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity;

import g4.c_2;
import h4.e_2;

/**
 * Same callbacks as SuitBitmapTarget, but with a single activity and mode 1 for both runnables.
 */
public final class SuitRetryBitmapTarget extends c_2 {
    public final SuitEditActivity activity;

    public SuitRetryBitmapTarget(SuitEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(Object obj, e_2 glideAnimation) {
        Bitmap bitmap = (Bitmap) obj;
        try {
            activity.runOnUiThread(new SuitEditImageRunnable(activity, bitmap, 1));
        } catch (IllegalArgumentException e) {
            System.out.println(e.getLocalizedMessage());
        }
    }

    @Override
    public final void f(Drawable drawable) {
    }

    @Override
    public final void h(Drawable drawable) {
        SuitEditActivity activity = this.activity;
        SuitEditErrorRunnable runnable = new SuitEditErrorRunnable(activity, 1);
        activity.runOnUiThread(runnable);
    }
}
