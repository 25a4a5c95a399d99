/*
 * A one-argument callback whose only effect is a type check: each instance casts its argument and
 * then discards it, so an argument of the wrong type throws ClassCastException.
 */
package app.editor

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.jvm.internal.Lambda

class ConfigLambda(val mode: Int) : Lambda<Unit>(1), (Any?) -> Unit
{
    override fun invoke(value: Any?)
    {
        when (mode)
        {
            // Block passed to remoteConfigSettings; it sets nothing on the builder
            6 -> value as FirebaseRemoteConfigSettings.Builder
            else -> value as Boolean
        }
    }
    
    // Shared instances exist for modes 0 to 5 and 7; mode 6 has none here and needs its own
    // ConfigLambda(6).
    companion object
    {
        val ACTION_0 = ConfigLambda(0)
        val ACTION_1 = ConfigLambda(1)
        val ACTION_2 = ConfigLambda(2)
        val ACTION_3 = ConfigLambda(3)
        val ACTION_4 = ConfigLambda(4)
        val ACTION_5 = ConfigLambda(5)
        val ACTION_7 = ConfigLambda(7)
    }
}
