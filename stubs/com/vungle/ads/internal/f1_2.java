/* Stand-in for the Vungle SDK (not served here): the internal callbacks the app's merged listeners name. */
package com.vungle.ads.internal;

/** An SDK callback that has nothing to do without the SDK. */
public class f1_2 {
    public static void a(com.vungle.ads.z0_2 owner) {}
}
