/*
 * Glide target for an editor bitmap load. A delivered bitmap goes, together with the first
 * activity field, to BitmapScaleTask on the IO dispatcher. A failed load posts an error runnable
 * to the UI thread. EditorLoadImageJob fills the first slot with its own otherActivity.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class EditorBitmapTarget extends CustomTarget {
  public final EditorActivity activity;
  public final EditorActivity otherActivity;

  public EditorBitmapTarget(EditorActivity activity, EditorActivity otherActivity) {
    this.activity = activity;
    this.otherActivity = otherActivity;
  }

  @Override
  public final void onResourceReady(Object obj, Transition glideAnimation) {
    Bitmap bitmap = (Bitmap) obj;
    // A new scope on Dispatchers.IO is created for each delivered bitmap, which moves the work off
    // Glide's main-thread callback.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BitmapScaleTask(bitmap, activity).run(continuation));
  }

  @Override
  public final void onLoadCleared(Drawable drawable) {
  }

  @Override
  public final void onLoadFailed(Drawable drawable) {
    EditorActivity activity = this.activity;
    // On failure, EditorLoadErrorRunnable with code 15 runs on the UI thread and gets both activities.
    activity.runOnUiThread(new EditorLoadErrorRunnable(15, this.otherActivity, activity));
  }
}
