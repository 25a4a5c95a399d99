/* Stand-in for the Vungle SDK (not served here): the internal callbacks the app's merged listeners name. */
package com.vungle.ads.internal.util;

/** An SDK callback that has nothing to do without the SDK. */
public class i_2 {
    public static void b(com.vungle.ads.internal.util.i_2 owner) {}
}
