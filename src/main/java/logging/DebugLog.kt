/*
 * Writes debug messages to Logcat under the fixed tag DebugLog.
 */
package logging

import android.util.Log

object DebugLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("DebugLog", message)
    }
}
