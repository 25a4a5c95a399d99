/* Stand-in for Google Play Billing (not served here): a store that answers unpaid; only a test's own StandInStore call makes a purchase go through. */
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private final boolean oneTimeProducts;
    private PendingPurchasesParams(boolean oneTimeProducts) { this.oneTimeProducts = oneTimeProducts; }
    public boolean isEnabledForOneTimeProducts() { return oneTimeProducts; }
    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private boolean oneTimeProducts;
        public Builder enableOneTimeProducts() { oneTimeProducts = true; return this; }
        public PendingPurchasesParams build() { return new PendingPurchasesParams(oneTimeProducts); }
    }
}
