package app.editor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.view.ViewCompat;

import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity;
import com.telvinia.army.police.uniform.photo.editor.utils.sticker.custom_view.PhotoEditorView;

import app.dispatch2.DispatchRunnable;
import b8.i0_2;
import databinding.ActivityEditorBinding;
import ec.d0_2;
import app.support.v_2;
import pb.e_2;
import rb.i_2;
import sticker.DrawableSticker;
import wb.p_2;

/**
 * Wraps the bitmap as a sticker, adds it to the photo editor view, and closes the bottom sheet if
 * it is open.
 */
public final class EditorShowBitmapJob extends i_2 implements p_2 {
  public final EditorActivity activity;
  public final Bitmap bitmap;

  public EditorShowBitmapJob(Bitmap bitmap, EditorActivity activity, e_2 continuation) {
    super(2, continuation);
    this.activity = activity;
    this.bitmap = bitmap;
  }

  @Override
  public final e_2 create(Object obj, e_2 continuation) {
    EditorActivity context = this.activity;
    Bitmap bitmap = this.bitmap;
    return new EditorShowBitmapJob(bitmap, context, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((EditorShowBitmapJob) create((d0_2) obj, (e_2) obj2)).invokeSuspend(v_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    i0_2.N(result);
    EditorActivity context = this.activity;

    Bitmap bitmap = this.bitmap;
    try {
      ActivityEditorBinding binding = (ActivityEditorBinding) context.getBinding();
      // Built with the activity's resources so the drawable takes the screen density.
      DrawableSticker facade = new DrawableSticker(new BitmapDrawable(context.getResources(), bitmap));
      PhotoEditorView photoEditorView = binding.photoEditorView;
      // Before the view's first layout, the sticker is posted to the view's queue instead of being
      // added at once. Both paths pass the same 1.
      if (ViewCompat.isLaidOut(photoEditorView)) {
        photoEditorView.addSticker(facade, 1);
      } else {
        photoEditorView.post(new DispatchRunnable(photoEditorView, facade, 1, 8));
      }

      // Only a showing dialog is dismissed, and the field is read again before dismissing.
      Dialog dialog = context.bottomSheetDialog;
      if (dialog != null && dialog.isShowing()) {
        Dialog dialog2 = context.bottomSheetDialog;
        if (dialog2 != null) {
          dialog2.dismiss();
        }
      }
    } catch (Throwable th) {
      // Any failure, including the cast of getBinding's result, goes to i0_2.i and can leave the
      // sheet open.
      i0_2.i(th);
    }
    return v_2.a;
  }
}
