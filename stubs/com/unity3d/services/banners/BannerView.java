/* Stand-in for the Unity Ads SDK (not served here): the callbacks the app's merged runnables name. */
package com.unity3d.services.banners;

/** An SDK object whose internal callback has nothing to do without the SDK. */
public class BannerView {
    public static void a(BannerView owner) {}
}
