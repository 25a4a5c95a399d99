/*
 * Passes purchases from Play Billing callbacks to InAppActivity.handlePurchase after a signature
 * check. Both callbacks go ahead only on response code 0, the library's OK code. Each purchase is
 * checked with AdConfigFlags.verifyPurchase against the licensing_key string resource.
 * markSubscribed stores a true flag under the SUBSCRIPTION_PLAN_VALUE preferences file and key,
 * the same pair that cropImageCoroutine reads.
 */
package app.editor

import android.content.Context
import android.content.SharedPreferences
import config.AdConfigFlags
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.Purchase
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.InAppActivity
import java.io.IOException

/**
 * Google Play Billing callbacks for [InAppActivity]: hands unacknowledged
 * and verified purchases to the activity and stores the subscription flag
 * on a successful result.
 */
internal class BillingPurchaseListener(
    private val activity: InAppActivity,
) : PurchasesResponseListener, PurchasesUpdatedListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        if (billingResult.responseCode != 0) {
            return
        }

        for (purchase in list) {
            val pState = purchase.purchaseState
            val ack = purchase.isAcknowledged

            // The signature check comes last in the chain, so it runs only for purchases that are
            // neither pending nor already acknowledged; an acknowledged purchase is skipped even
            // when it is valid.
            if (pState != Purchase.PurchaseState.PENDING && !ack && isVerified(purchase)) {
                activity.handlePurchase(purchase)
            }
        }
    }

    /**
     * An IOException while reading or checking the key counts as unverified, so that purchase is
     * skipped instead of the callback failing.
     */
    private fun isVerified(purchase: Purchase): Boolean = try {
        val base64PublicKey = activity.getString(R.string.licensing_key)
        AdConfigFlags.verifyPurchase(base64PublicKey, purchase.originalJson, purchase.signature)
    } catch (e: IOException) {
        false
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        // Unlike the query callback, this path does not filter out pending or acknowledged
        // purchases; any purchase that verifies goes to handlePurchase.
        if (billingResult.responseCode == 0 && list != null) {
            for (purchase in list) {
                val signedData = purchase.originalJson
                val signature = purchase.signature
                try {
                    val base64PublicKey = activity.getString(R.string.licensing_key)
                    if (!AdConfigFlags.verifyPurchase(base64PublicKey, signedData, signature)) {
                        return
                    }
                } catch (e: IOException) {
                    return
                }
                activity.handlePurchase(purchase)
            }
        }
    }

    /**
     * Any non-zero response code leaves the stored flag as it was; apply writes the change
     * asynchronously.
     */
    fun markSubscribed(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            val sharedPref: SharedPreferences = activity.applicationContext
                .getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putBoolean("SUBSCRIPTION_PLAN_VALUE", true)
            editor.apply()
        }
    }
}
