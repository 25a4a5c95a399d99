/*
 * Coroutine body that attaches the next-button behaviour of SuitEditActivity to an interstitial
 * gate. It only makes that one call and then completes with Unit.
 */
package app.editor;

import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hands the activity, the key "suit_edit_next_btn" and a SuitEditResultHandler to InterstitialGate.show.
 */
public final class SuitNextButtonSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuitEditActivity activity;

    public SuitNextButtonSetup(SuitEditActivity activity, Continuation continuation) {
        // Arity 2 covers the scope and the continuation that invoke passes.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuitNextButtonSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy made by create runs the body with Unit as its resumed value.
        return ((SuitNextButtonSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed Result. Nothing below is caught, so an exception from
        // the show call leaves the job.
        ResultKt.throwOnFailure(obj);
        SuitEditActivity activity = this.activity;

        // SuitEditResultHandler gets mode 1 here. Changing the key string changes what InterstitialGate.show
        // receives for this button.
        app.ads2.InterstitialGate.show(activity, "suit_edit_next_btn", new SuitEditResultHandler(activity, 1));

        return Unit.INSTANCE;
    }
}
