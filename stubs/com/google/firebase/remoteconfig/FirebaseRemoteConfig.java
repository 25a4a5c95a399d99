/* Stand-in for Firebase Remote Config (not served here): the server is one this process holds, with nothing published, reached only when online. */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    /** The values published on the (stand-in) server. */
    static final Map<String, String> published = new HashMap<>();

    public final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public FirebaseRemoteConfigSettings getConfigSettings() { return settings; }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> { this.settings = settings; return null; });
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        return Tasks.call(executor, () -> { for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue())); return null; });
    }

    /** Fetches the published values and activates them; true when that changed the active config. */
    public Task<Boolean> fetchAndActivate() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return Tasks.forException(new FirebaseRemoteConfigException("The client is offline."));
        return Tasks.call(executor, () -> {
            boolean changed = !active.equals(published);
            active.clear();
            active.putAll(published);
            return changed;
        });
    }

    private String value(String key) { return active.containsKey(key) ? active.get(key) : defaults.get(key); }

    public boolean getBoolean(String key) { return Boolean.parseBoolean(value(key)); }
    public long getLong(String key) { String v = value(key); return v == null ? 0L : Long.parseLong(v); }
    public String getString(String key) { String v = value(key); return v == null ? "" : v; }
}
