/*
 * Coroutine body that shows the rooted_device_toast string as a short toast over the captured
 * CropImageActivity, then completes with Unit.
 */
package app.editor;

import android.widget.Toast;

import com.telvinia.army.police.uniform.photo.editor.R;
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivity;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CropImageRootToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropImageActivity activity;

    public CropImageRootToast(CropImageActivity activity, Continuation continuation) {
        // Arity 2 covers the scope and the continuation that invoke passes.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CropImageRootToast(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy made by create runs the body with Unit as its resumed value.
        return ((CropImageRootToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CropImageActivity context = activity;
        // Duration 0 is Toast.LENGTH_SHORT. Toast.makeText needs a thread with a Looper, so this
        // job must be launched on the main dispatcher.
        Toast.makeText(context, context.getString(R.string.rooted_device_toast), 0).show();

        return Unit.INSTANCE;
    }
}
