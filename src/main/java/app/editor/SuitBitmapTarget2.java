/*
 * Receives a Glide image load and hands the outcome to the suit editing activity on the UI thread.
 * A loaded bitmap goes to SuitEditImageRunnable, a failure goes to SuitEditErrorRunnable, and
 * clearing the load does nothing.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class SuitBitmapTarget2 extends CustomTarget {
    public final SuitEditActivity activity;
    public final SuitEditActivity secondaryActivity;

    public SuitBitmapTarget2(SuitEditActivity suitEditActivity, SuitEditActivity suitEditActivity2) {
        this.activity = suitEditActivity;
        this.secondaryActivity = suitEditActivity2;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // The cast requires the request to load a Bitmap; any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) obj;
        final SuitEditActivity suitEditActivity = this.activity;
        suitEditActivity.runOnUiThread(new SuitEditImageRunnable(suitEditActivity, bitmap, 4));
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // The runnable is built with secondaryActivity but posted through activity's UI thread.
        SuitEditErrorRunnable failureRunnable = new SuitEditErrorRunnable(this.secondaryActivity, 4);
        this.activity.runOnUiThread(failureRunnable);
    }
}
