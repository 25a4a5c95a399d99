/* Stand-in for the Unity Ads SDK (not served here): the callbacks the app's merged runnables name. */
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    /** Answers a token request when the SDK has no token: with null, as the SDK does. */
    public static void a(IUnityAdsTokenListener listener) { listener.onUnityAdsTokenReady(null); }
}
