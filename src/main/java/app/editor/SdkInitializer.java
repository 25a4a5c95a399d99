/*
 * Runs as a coroutine body that starts the AppLovin and GameAnalytics SDKs from the splash screen.
 * It runs SdkSetup, selects the max mediation provider and initializes AppLovin with an empty
 * completion callback. It then initializes GameAnalytics, configures it with a key and secret from
 * string resources, and passes two ConsentSettings objects to j5.c_2.b. create stores the scope it
 * is given in the scope field, which invokeSuspend reads back as a CoroutineScope.
 */
package app.editor;

import com.applovin.sdk.AppLovinSdk;
import com.telvinia.army.police.uniform.photo.editor.R;
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity;

import analytics.GameAnalyticsConfig;
import analytics.GameAnalyticsSdk;
import kotlin.Unit;
import consent.ConsentSettings;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import helpers.SdkSetup;
import logging.Logger;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SdkInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    public Object scope;

    public SdkInitializer(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SdkInitializer sdkInitializer = new SdkInitializer(this.activity, continuation);
        sdkInitializer.scope = obj;
        return sdkInitializer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SdkInitializer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        final SplashActivity splashActivity = this.activity;
        SdkSetup.setup(splashActivity);
        AppLovinSdk.getInstance(splashActivity).setMediationProvider("max");
        // The AppLovin calls sit outside the try block, so an exception from them propagates out
        // of this body.
        AppLovinSdk.getInstance(splashActivity).initializeSdk(configuration -> { });
        try {
            GameAnalyticsSdk.initialize(splashActivity);
            String gameKey = splashActivity.getString(R.string.gama_key);
            String secretKey = splashActivity.getString(R.string.game_secret_key);
            // The config is passed on only when GameAnalyticsSdk.initialized is true after the
            // initialize call; otherwise an error is logged and configuration is skipped.
            if (GameAnalyticsSdk.initialized) {
                GameAnalyticsConfig gameAnalyticsConfig = new GameAnalyticsConfig();
                gameAnalyticsConfig.key = gameKey;
                gameAnalyticsConfig.secret = secretKey;
                j5.c_2.b(gameAnalyticsConfig);
            } else {
                Logger.error("Initialize error: You must call GAPlatform.initialize before GameAnalytics.initialize. Or add the activity to GameAnalytics.initialize.");
            }
            // Both consent objects are passed whether or not the configuration step ran.
            j5.c_2.b(new ConsentSettings(true, 1));
            j5.c_2.b(new ConsentSettings(true, 2));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
