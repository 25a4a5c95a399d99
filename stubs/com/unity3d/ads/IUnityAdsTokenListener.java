/* Stand-in for the Unity Ads SDK (not served here): the callbacks the app's merged runnables name. */
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
