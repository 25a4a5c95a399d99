/* Stand-in for the Vungle SDK (not served here): the internal callbacks the app's merged listeners name. */
package com.vungle.ads;

/** An SDK callback that has nothing to do without the SDK. */
public class n0_2 {
    public static void b(com.vungle.ads.n0_2 owner) {}
}
