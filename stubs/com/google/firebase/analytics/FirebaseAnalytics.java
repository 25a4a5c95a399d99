/* Stand-in for Firebase (not served here): the app and its analytics, kept in memory. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the logged events in memory instead of sending them. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) { return INSTANCE; }

    public void logEvent(String name, Bundle params) {
        synchronized (events) { events.add(name); }
    }

    public List<String> getLoggedEvents() { synchronized (events) { return Collections.unmodifiableList(new ArrayList<>(events)); } }

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
    }
}
