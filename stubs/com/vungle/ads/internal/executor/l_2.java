/* Stand-in for the Vungle SDK (not served here): the internal callbacks the app's merged listeners name. */
package com.vungle.ads.internal.executor;

public class l_2 {}
