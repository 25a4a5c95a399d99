/*
 * Acts as the billing connection listener: once setup succeeds, it queries the user's
 * subscriptions and stores a true subscription flag when any purchased one passes signature
 * verification. In mode 0, when the stored flag is true, it posts task 1 to the main screen on the
 * UI thread. The activity must be a MainActivity or SplashActivity to supply the client, and mode
 * 0 needs a MainActivity for the cast.
 */
package app.editor

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SplashActivity
import config.AdConfigFlags
import java.io.IOException

/**
 * Once billing connects, restores the subscription: a purchased subscription whose signature
 * checks out with the licensing key marks the user subscribed. On the home screen (mode 0) a
 * subscriber then gets the ad-free layout (MainActivityTask 1).
 */
class BillingHandler(private val activity: Activity, private val mode: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        // Any other activity type returns here without querying.
        val client = (activity as? MainActivity)?.billingClient ?: (activity as? SplashActivity)?.billingClient ?: return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client.queryPurchasesAsync(params) { queryResult, purchases ->
            if (queryResult.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            val prefs = activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE)
            // Pending purchases do not count. The flag is only ever set to true here, so a true
            // stored earlier survives an empty or unverified result.
            if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED && isVerified(it) }) {
                prefs.edit().putBoolean("SUBSCRIPTION_PLAN_VALUE", true).apply()
            }
            // This reads the stored flag rather than this query's result, so a subscriber recorded
            // earlier still gets the task.
            if (mode == 0 && prefs.getBoolean("SUBSCRIPTION_PLAN_VALUE", false)) {
                activity.runOnUiThread(MainActivityTask(activity as MainActivity, 1))
            }
        }
    }

    override fun onBillingServiceDisconnected() {}

    /**
     * An IOException during verification counts as unverified instead of failing the whole query.
     */
    private fun isVerified(purchase: Purchase): Boolean = try {
        AdConfigFlags.verifyPurchase(activity.getString(R.string.licensing_key), purchase.originalJson, purchase.signature)
    } catch (e: IOException) {
        false
    }
}
