/* Stand-in for the ironSource SDK (not served here): the callbacks the app's merged runnables name. */
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {
    /** Releases a thread waiting for work posted to the SDK's thread. */
    public static void c(CountDownLatch latch) { latch.countDown(); }
}
