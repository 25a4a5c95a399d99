package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ironsource.ss;
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity;

import g4.c_2;
import h4.e_2;

/**
 * Receives the bitmap from the editor load. Scaling is handed to a BitmapScaleTask instead of
 * being done inside this callback.
 */
public final class EditorBitmapTarget extends c_2 {
  public final EditorActivity activity;
  public final EditorActivity otherActivity;

  public EditorBitmapTarget(EditorActivity activity, EditorActivity otherActivity) {
    this.activity = activity;
    this.otherActivity = otherActivity;
  }

  @Override
  public final void b(Object obj, e_2 glideAnimation) {
    Bitmap bitmap = (Bitmap) obj;
    com.bumptech.glide.c_2.L(com.bumptech.glide.d_2.H(ec.n0_2.b), null, 0, new BitmapScaleTask(bitmap, activity, null), 3);
  }

  @Override
  public final void f(Drawable drawable) {
  }

  @Override
  public final void h(Drawable drawable) {
    EditorActivity activity = this.activity;
    // On failure, ss with code 15 runs on the UI thread and gets both activities.
    activity.runOnUiThread(new ss(15, this.otherActivity, activity));
  }
}
