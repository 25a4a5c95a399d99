/* Stand-in for Google Play Billing (not served here): a store that answers unpaid; only a test's own StandInStore call makes a purchase go through. */
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private final boolean oneTimeProducts;
    private final boolean prepaidPlans;
    private PendingPurchasesParams(boolean oneTimeProducts, boolean prepaidPlans) { this.oneTimeProducts = oneTimeProducts; this.prepaidPlans = prepaidPlans; }
    public boolean isEnabledForOneTimeProducts() { return oneTimeProducts; }
    public boolean isEnabledForPrepaidPlans() { return prepaidPlans; }
    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private boolean oneTimeProducts, prepaidPlans;
        public Builder enableOneTimeProducts() { oneTimeProducts = true; return this; }
        public Builder enablePrepaidPlans() { prepaidPlans = true; return this; }
        public PendingPurchasesParams build() { return new PendingPurchasesParams(oneTimeProducts, prepaidPlans); }
    }
}
