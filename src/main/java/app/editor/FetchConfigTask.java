/*
 * Runs as a coroutine body that configures Firebase Remote Config and starts a fetch-and-activate
 * for the splash screen. The body returns Unit at once without waiting. The outcome reaches the
 * SplashActivity later, through a success listener wrapping SplashResultHandler and a
 * SplashAdListener failure listener.
 */
package app.editor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity;

import kotlin.Unit;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchConfigTask extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((FetchConfigTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        // Gives a single fetch up to 60 seconds before its task fails, and that failure goes to
        // the failure listener.
        settings.setFetchTimeoutInSeconds(60L);
        // With a 5-second minimum interval, a fetch within 5 seconds of the last successful one is
        // served from the cached values instead of the network.
        settings.setMinimumFetchIntervalInSeconds(5L);
        remoteConfig.setConfigSettingsAsync(settings.build());
        Task task = remoteConfig.fetchAndActivate();
        task.addOnSuccessListener(new SuccessCallbackListener(1, new SplashResultHandler(this.activity, 1))).addOnFailureListener(new SplashAdListener(this.activity, 2));
        return Unit.INSTANCE;
    }
}
