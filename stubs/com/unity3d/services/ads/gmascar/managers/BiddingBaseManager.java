/* Stand-in for the Unity Ads SDK (not served here): the callbacks the app's merged runnables name. */
package com.unity3d.services.ads.gmascar.managers;

/** An SDK object whose internal callback has nothing to do without the SDK. */
public class BiddingBaseManager {
    public static void a(BiddingBaseManager owner) {}
}
