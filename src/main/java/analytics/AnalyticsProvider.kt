/*
 * Gives callers the Firebase Analytics instance through one accessor on a shared object.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** The app's analytics. */
object AnalyticsProvider {
    fun getAnalytics(): FirebaseAnalytics = Firebase.analytics
}
