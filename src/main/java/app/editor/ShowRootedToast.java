/*
 * Runs as a coroutine body that shows a short toast with the rooted_device_toast string over the
 * crop activity. The activity serves as the Context for both the string lookup and the toast.
 */
package app.editor;

import android.content.Context;
import android.widget.Toast;

import com.telvinia.army.police.uniform.photo.editor.R;
import com.telvinia.army.police.uniform.photo.editor.activities.CropImageActivityForSuit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowRootedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropImageActivityForSuit activity;

    public ShowRootedToast(CropImageActivityForSuit cropImageActivityForSuit, Continuation continuation) {
        super(2, continuation);
        this.activity = cropImageActivityForSuit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowRootedToast(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke casts its first argument to CoroutineScope, so any other type fails with
        // ClassCastException; the new instance then runs at once with Unit.
        return ((ShowRootedToast) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.activity;
        // Toast.show needs a thread with a Looper, such as the main thread.
        Toast.makeText(context, context.getString(R.string.rooted_device_toast), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
