package app.editor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity;

import androidx.emoji2.text.a0_2;
import app.support.KotlinUnit;
import callables.FetchCallable;
import config.RemoteConfig;
import configvalues.ConfigDefaults;
import coroutines.Continuation;
import functions.Function2;
import helpers.MathUtils;
import results.ErrorLogger;
import scopes.CoroutineScope;
import suspension.SuspendLambda;

/**
 * Coroutine body that starts a remote config fetch from the splash screen. It returns without
 * waiting for the result.
 */
public final class FetchConfigTask extends SuspendLambda implements Function2 {
    public final SplashActivity activity;

    public FetchConfigTask(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchConfigTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchConfigTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.checkResult(obj);
        RemoteConfig remoteConfig = MathUtils.getRemoteConfig();
        int[] defaults = ConfigDefaults.defaults;
        a0_2 settings = new a0_2();
        settings.a = 60L;
        settings.b = 5L;
        // The settings values go to FetchCallable with selector 4, which runs on the config's own
        // executor.
        FetchCallable fetchCallable = new FetchCallable(4, remoteConfig, settings);
        Tasks.call(remoteConfig.executor, fetchCallable);
        // Success and failure are both handed back to the splash activity, so the splash flow
        // continues either way.
        Task task = remoteConfig.fetchAndActivate();
        task.addOnSuccessListener(new SuccessCallbackListener(1, new SplashResultHandler(this.activity, 1))).addOnFailureListener(new SplashAdListener(this.activity, 2));
        return KotlinUnit.INSTANCE;
    }
}
