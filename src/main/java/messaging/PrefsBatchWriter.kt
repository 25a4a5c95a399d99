package messaging

import android.content.SharedPreferences
import java.util.ArrayDeque

/** A queue of strings kept in one preference, joined with a separator after each entry. */
class PrefsBatchWriter(
    @JvmField val preferences: SharedPreferences,
    @JvmField val key: String,
    @JvmField val separator: String,
) {
    @JvmField val queue = ArrayDeque<String>()
}
