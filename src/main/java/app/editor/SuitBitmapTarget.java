package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for suit-editor bitmaps. A delivered bitmap is posted with SuitEditImageRunnable
 * mode 0, and a failed load is posted with SuitEditErrorRunnable mode 0 for the second field, both
 * through the first field's UI thread.
 */
public final class SuitBitmapTarget extends CustomTarget {
    public final SuitEditActivity activity;
    public final SuitEditActivity otherActivity;

    public SuitBitmapTarget(SuitEditActivity activity, SuitEditActivity suitEditActivity) {
        this.activity = activity;
        this.otherActivity = suitEditActivity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        activity.runOnUiThread(new SuitEditImageRunnable(activity, (Bitmap) obj, 0));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // The runnable gets otherActivity while activity only provides the UI thread, and callers
        // fill the two slots in different orders.
        SuitEditErrorRunnable runnable = new SuitEditErrorRunnable(otherActivity, 0);
        activity.runOnUiThread(runnable);
    }
}
