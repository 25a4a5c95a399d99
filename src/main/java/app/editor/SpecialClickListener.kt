/*
 * Handles clicks on SpecialActivity, chosen by kind: kind 0 closes the screen. Kind 1 and any
 * other kind log an analytics event, store the suit type under SUITS_TYPE and open
 * SuitsListActivity with a matching "type" extra. Kind 1 always goes through InterstitialGate with
 * tag "SPA", while the other branch skips the gate for subscribers.
 */
package app.editor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telvinia.army.police.uniform.photo.editor.activities.SpecialActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity
import analytics.AnalyticsProvider

class SpecialClickListener(private val activity: SpecialActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
              0 -> activity.finish()
              1-> {
// Any analytics failure is swallowed, so the click still goes on to save the type and navigate.
runCatching {
    AnalyticsProvider.getAnalytics().logEvent("ArmySuitsActivity", Bundle().apply { putString("screen_name", "") })
}
val ARMY_CODE = "SUITS_TYPE"
val DEFAULT_VALUE = "army"
// The prefs file and the key share the name "SUITS_TYPE". apply() updates memory at once and
// writes to disk in the background.
val sharedPreferences = activity.getSharedPreferences(ARMY_CODE, Context.MODE_PRIVATE)
val editor = sharedPreferences.edit()
editor.putString(ARMY_CODE, DEFAULT_VALUE)
editor.apply()
val intent = Intent(activity, SuitsListActivity::class.java)
intent.putExtra("type", "army")
app.ads2.InterstitialGate.show(activity, "SPA", ActivityLauncher(activity, intent, 0))
              }
              else -> {
runCatching {
    AnalyticsProvider.getAnalytics().logEvent("CharacterSuitsActivity", Bundle().apply { putString("screen_name", "") })
}
val ARMY_CODE = "SUITS_TYPE"
// Uses the same prefs file and key as kind 1, so the last tapped card decides the stored value.
// For example, tapping army and then this card leaves "special".
val DEFAULT_VALUE = "special"
val sharedPreferences = activity.getSharedPreferences(ARMY_CODE, Context.MODE_PRIVATE)
val editor = sharedPreferences.edit()
editor.putString(ARMY_CODE, DEFAULT_VALUE)
editor.apply()
val intent = Intent(activity, SuitsListActivity::class.java)
intent.putExtra("type", "special")
// Subscribers open the list directly, others go through the "SPA" step first
if (!activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)) app.ads2.InterstitialGate.show(activity, "SPA", ActivityLauncher(activity, intent, 1)) else activity.startActivity(intent)
              }
 
        }
    }
}
