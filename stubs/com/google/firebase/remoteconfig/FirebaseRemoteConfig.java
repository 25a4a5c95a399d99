/* Stand-in for Firebase Remote Config (not served here): the server is one this process holds, with nothing published, reached only when online. */
package com.google.firebase.remoteconfig;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import util.ErrorLogger;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> null);
    }

    /** Fetches and activates what the server publishes: nothing, so the active config never changes. */
    public Task<Boolean> fetchAndActivate() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (!ErrorLogger.INSTANCE.isNetworkAvailable(context)) return Tasks.forException(new FirebaseRemoteConfigException("The client is offline."));
        return Tasks.call(executor, () -> false);
    }
}
