/* Stand-in for the Vungle SDK (not served here): the internal callbacks the app's merged listeners name. */
package com.vungle.ads;

/** An SDK callback that has nothing to do without the SDK. */
public class s_2 {
    public static void c(com.vungle.ads.internal.executor.l_2 owner) {}
}
