/*
 * Runs as a coroutine body that shows a short, fixed "Please try again" toast over the suit
 * editing activity. create binds a fresh instance, with the same activity, to each new
 * continuation, and invoke builds one and runs it at once.
 */
package app.editor;

import android.widget.Toast;

import kotlin.Unit;
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowTryAgainToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuitEditActivity activity;

    public ShowTryAgainToast(SuitEditActivity suitEditActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = suitEditActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowTryAgainToast(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowTryAgainToast) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The message is a literal rather than a string resource, so it is not translated with the
        // app's resources.
        Toast.makeText(this.activity, "Please try again", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
