/*
 * Runs the subscription screen. Eight views get InAppClickHandler actions 0 to 7 in list order,
 * action 4 runs once at start, and a Play Billing client connects and then asks for the existing
 * subscriptions. Purchase updates and query results both go to BillingPurchaseListener.
 * handlePurchase acknowledges a purchase when needed before the listener marks the user
 * subscribed, and the client is released when the screen is destroyed.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.os.Bundle
import app.ads.BaseActivity
import app.editor.BillingPurchaseListener
import app.editor.InAppBindingInflater
import app.editor.InAppClickHandler
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityInappBinding

/** The subscription screen: pick a plan and subscribe through Play Billing. */
class InAppActivity : BaseActivity<ActivityInappBinding>(InAppBindingInflater.INFLATER) {
    var productId = "remove_one_year"

    @JvmField
    var billingClient: BillingClient? = null

    private val purchaseListener = BillingPurchaseListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listOf(binding.closeBtn, binding.privacyPolicy, binding.manageSubscription, binding.termsConditions, binding.plan1, binding.plan2, binding.plan3, binding.subscribeBtn)
            .forEachIndexed { action, view -> view.setOnClickListener(InAppClickHandler(this, action)) }
        // Index 4 in the list above is plan1, so this runs plan1's action at start without a view.
        InAppClickHandler(this, 4).onClick(null)
        val client = BillingClient.newBuilder(this).setListener(purchaseListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                // Existing subscriptions are queried only after an OK setup result; other response
                // codes and disconnects are ignored.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) client.queryPurchasesAsync(params, purchaseListener)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /** A verified purchase: acknowledged with the store, then the subscription is stored. */
    fun handlePurchase(purchase: Purchase) {
        // A purchase that is pending or in an unspecified state returns here and is not stored.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        val client = billingClient ?: return
        // An already acknowledged purchase gets a built OK result, so markSubscribed follows the
        // same path as after a fresh acknowledgement.
        if (purchase.isAcknowledged) {
            purchaseListener.markSubscribed(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build())
        } else {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            client.acknowledgePurchase(params) { result -> purchaseListener.markSubscribed(result) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient?.endConnection()
        // Clearing the field makes any later handlePurchase return early instead of using a client
        // whose connection has ended.
        billingClient = null
    }
}
