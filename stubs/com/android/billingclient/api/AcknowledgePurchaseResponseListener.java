/* Stand-in for Google Play Billing (not served here): a store that answers unpaid; only a test's own StandInStore call makes a purchase go through. */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
