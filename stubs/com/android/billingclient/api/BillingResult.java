/* Stand-in for Google Play Billing (not served here): a store that answers unpaid; only a test's own StandInStore call makes a purchase go through. */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    public BillingResult(int responseCode) { this.responseCode = responseCode; }
    public int getResponseCode() { return responseCode; }
    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private int responseCode;
        public Builder setResponseCode(int code) { responseCode = code; return this; }
        public BillingResult build() { return new BillingResult(responseCode); }
    }
}
