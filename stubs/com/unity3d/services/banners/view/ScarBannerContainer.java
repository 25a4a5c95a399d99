/* Stand-in for the Unity Ads SDK (not served here): the callbacks the app's merged runnables name. */
package com.unity3d.services.banners.view;

/** An SDK object whose internal callback has nothing to do without the SDK. */
public class ScarBannerContainer {
    public static void a(ScarBannerContainer owner) {}
}
