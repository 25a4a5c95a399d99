/* Stand-in for Firebase Remote Config (not served here): the server is one this process holds, with nothing published, reached only when online. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) { super(message); }
}
