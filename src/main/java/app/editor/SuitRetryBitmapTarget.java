/*
 * Glide target for a retried suit-image load. A delivered bitmap is posted with
 * SuitEditImageRunnable mode 1, and a failed load is posted with SuitEditErrorRunnable mode 1,
 * both for the same activity.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class SuitRetryBitmapTarget extends CustomTarget {
    public final SuitEditActivity activity;

    public SuitRetryBitmapTarget(SuitEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition glideAnimation) {
        Bitmap bitmap = (Bitmap) obj;
        try {
            // Activity.runOnUiThread runs the runnable at once when already on the UI thread, so
            // an IllegalArgumentException from it can surface here. It is printed and not rethrown
            // into Glide.
            activity.runOnUiThread(new SuitEditImageRunnable(activity, bitmap, 1));
        } catch (IllegalArgumentException e) {
            System.out.println(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        SuitEditActivity activity = this.activity;
        SuitEditErrorRunnable runnable = new SuitEditErrorRunnable(activity, 1);
        activity.runOnUiThread(runnable);
    }
}
