/* Stand-in for AppLovin SDK internals (not served here): the internal callbacks the app's merged listeners name. */
package com.applovin.exoplayer2.d;

/** The player's DRM session listener, and the dispatcher that tells it which window and period a session is for. */
public interface g_2 {
    void onDrmSessionAcquired(int windowIndex, Object mediaPeriodId, int state);

    class a_2 {
        public final int windowIndex;
        public final Object mediaPeriodId;

        public a_2(int windowIndex, Object mediaPeriodId) { this.windowIndex = windowIndex; this.mediaPeriodId = mediaPeriodId; }

        public static void b(a_2 dispatcher, g_2 listener, int state) {
            listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, state);
        }
    }
}
