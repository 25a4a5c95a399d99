/*
 * Runs as a coroutine body that shows a bitmap as the editor's background. When the bitmap is
 * non-null, it is set on the activity's photoEditorView. The view is then resized to the bitmap's
 * pixel size and centred, and drawing on it is switched off before a redraw is requested. create
 * copies the bitmap and activity into a fresh instance for each new continuation, and invoke
 * builds one and runs it straight away.
 */
package app.editor;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import app.ads.BaseActivity;
import kotlin.Unit;
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityEditorBinding;
import com.telvinia.army.police.uniform.photo.editor.activities.EditorActivity;
import com.telvinia.army.police.uniform.photo.editor.utils.sticker.custom_view.PhotoEditorView;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ApplyBackgroundImage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final EditorActivity activity;

    public ApplyBackgroundImage(Bitmap bitmap, EditorActivity editorActivity, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.activity = editorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyBackgroundImage(this.bitmap, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyBackgroundImage) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this body was resumed with is a failure, before any view is
        // touched.
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.bitmap;
        // A null bitmap leaves the view unchanged, and the body just returns Unit.
        if (bitmap != null) {
            BaseActivity editorActivity = this.activity;
            ((ActivityEditorBinding) editorActivity.getBinding()).photoEditorView.setBackgroundImage(bitmap);
            ActivityEditorBinding activityEditorBinding = (ActivityEditorBinding) editorActivity.getBinding();
            // The view takes the bitmap's exact size, e.g. a 1080 by 1920 bitmap gives layout
            // params of 1080 by 1920 pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
            // 13 is RelativeLayout.CENTER_IN_PARENT, -1 is RelativeLayout.TRUE
            layoutParams.addRule(13, -1);
            activityEditorBinding.photoEditorView.setLayoutParams(layoutParams);
            PhotoEditorView photoEditorView = ((ActivityEditorBinding) editorActivity.getBinding()).photoEditorView;
            photoEditorView.drawingEnabled = false;
            // Requests a redraw so the view is drawn again with the new background and with
            // drawing disabled.
            photoEditorView.invalidate();
        }
        return Unit.INSTANCE;
    }
}
