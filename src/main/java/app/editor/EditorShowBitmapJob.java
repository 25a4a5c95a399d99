/*
 * Coroutine body that wraps a bitmap as a DrawableSticker, adds it to the activity's
 * PhotoEditorView and closes the activity's bottom sheet if it is showing. If the view has not
 * been laid out yet, the add is deferred by posting a DispatchRunnable to the view. Any throwable
 * is caught and dropped, so the job always completes with Unit.
 */
package app.editor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.view.ViewCompat;

import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity;
import com.telvinia.army.police.uniform.photo.editor.utils.sticker.custom_view.PhotoEditorView;

import app.dispatch2.DispatchRunnable;
import kotlin.ResultKt;
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityEditorBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sticker.DrawableSticker;
import kotlin.jvm.functions.Function2;

public final class EditorShowBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final EditorActivity activity;
  public final Bitmap bitmap;

  public EditorShowBitmapJob(Bitmap bitmap, EditorActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
    this.bitmap = bitmap;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    EditorActivity context = this.activity;
    Bitmap bitmap = this.bitmap;
    return new EditorShowBitmapJob(bitmap, context, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((EditorShowBitmapJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    EditorActivity context = this.activity;

    Bitmap bitmap = this.bitmap;
    try {
      ActivityEditorBinding binding = (ActivityEditorBinding) context.getBinding();
      // BitmapDrawable takes the activity's resources so that the drawable uses the display
      // density.
      DrawableSticker facade = new DrawableSticker(new BitmapDrawable(context.getResources(), bitmap));
      PhotoEditorView photoEditorView = binding.photoEditorView;
      // Before layout the view has no size, so the sticker is added directly only once the view is
      // laid out. Otherwise post queues the same sticker and argument 1 to run later on the view's
      // thread.
      if (ViewCompat.isLaidOut(photoEditorView)) {
        photoEditorView.addSticker(facade, 1);
      } else {
        photoEditorView.post(new DispatchRunnable(photoEditorView, facade, 1, 8));
      }

      Dialog dialog = context.bottomSheetDialog;
      // The sheet is dismissed only while it is showing. A null sheet, or one already closed, is
      // left alone.
      if (dialog != null && dialog.isShowing()) {
        Dialog dialog2 = context.bottomSheetDialog;
        if (dialog2 != null) {
          dialog2.dismiss();
        }
      }
    } catch (Throwable th) {
      // The failure value is discarded, so errors from the binding or the view never reach the
      // caller.
      ResultKt.createFailure(th);
    }
    return Unit.INSTANCE;
  }
}
