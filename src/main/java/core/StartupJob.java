/*
 * A coroutine body built as a SuspendLambda: create makes a fresh copy bound to a new
 * continuation, invoke runs that copy, and invokeSuspend does all the work in one step with no
 * suspension points. It starts the Mobile Ads SDK for the stored application and ignores the
 * initialization status it reports.
 */
package core;

import com.google.android.gms.ads.MobileAds;
import com.telvinia.army.police.uniform.photo.editor.MyApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Start-up work in the background: starts the Mobile Ads SDK, so the first ads of the session do
 * not wait for it.
 */
public final class StartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication application;

    public StartupJob(MyApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupJob(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        MobileAds.initialize(this.application, status -> { });
        return Unit.INSTANCE;
    }
}
