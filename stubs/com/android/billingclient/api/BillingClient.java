/* Stand-in for Google Play Billing (not served here): a store that answers unpaid; only a test's own StandInStore call makes a purchase go through. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers from StandInStore's state and posts each reply to the main looper; startConnection
 * succeeds at once, where Play Billing has to reach a real store.
 */
public class BillingClient {
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        StandInStore.MAIN.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public void endConnection() { ready = false; }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        // Details come back for any requested id, unlike Play Billing, which returns only products
        // set up in the store.
        if (ready) for (QueryProductDetailsParams.Product p : params.products) details.add(new ProductDetails(p.productId, p.productType));
        BillingResult result = ready ? ok() : disconnected();
        StandInStore.MAIN.post(() -> responseListener.onProductDetailsResponse(result, details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // The product type in params is ignored, unlike Play Billing, which returns only purchases
        // of that type.
        List<Purchase> purchases = ready ? new ArrayList<>(StandInStore.owned) : Collections.emptyList();
        BillingResult result = ready ? ok() : disconnected();
        StandInStore.MAIN.post(() -> responseListener.onQueryPurchasesResponse(result, purchases));
    }

    /** The purchase sheet: the user leaves it unpaid unless a test has paid for this purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        for (BillingFlowParams.ProductDetailsParams p : params.products) StandInStore.sheets.add(p.productDetails.getProductId());
        Purchase paid = StandInStore.takePaid();
        if (paid != null) StandInStore.owned.add(paid);
        BillingResult result = paid != null ? ok() : new BillingResult(BillingResponseCode.USER_CANCELED);
        List<Purchase> purchases = paid != null ? Collections.singletonList(paid) : null;
        StandInStore.MAIN.post(() -> { if (listener != null) listener.onPurchasesUpdated(result, purchases); });
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean known = false;
        // The purchase is not marked acknowledged here, unlike Play Billing.
        for (Purchase p : StandInStore.owned) known |= p.getPurchaseToken().equals(params.purchaseToken);
        BillingResult result = known ? ok() : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED);
        StandInStore.MAIN.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult ok() { return new BillingResult(BillingResponseCode.OK); }

    private static BillingResult disconnected() { return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED); }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pending;

        private Builder(Context context) { this.context = context; }

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        public Builder enablePendingPurchases(PendingPurchasesParams params) { this.pending = params; return this; }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (pending == null || !pending.isEnabledForOneTimeProducts()) throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }
}
