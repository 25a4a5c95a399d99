/* Stand-in for AppLovin SDK internals (not served here): the internal callbacks the app's merged listeners name. */
package com.applovin.exoplayer2.l;

import java.util.concurrent.CopyOnWriteArraySet;

/** The player's listener set: an event is handed to every listener in it. */
public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }

    public static void b(CopyOnWriteArraySet<?> listeners, int eventFlag, a_2 event) {
        for (Object listener : listeners) event.invoke(listener);
    }
}
