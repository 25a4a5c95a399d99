/* Stand-in for Google Play Billing (not served here): a store that answers unpaid; only a test's own StandInStore call makes a purchase go through. */
package com.android.billingclient.api;

import java.util.List;

/**
 * Nothing is checked when building, and the offer token is never read, whereas Play Billing
 * rejects an empty product list.
 */
public final class BillingFlowParams {
    final List<ProductDetailsParams> products;
    private BillingFlowParams(List<ProductDetailsParams> products) { this.products = products; }
    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<ProductDetailsParams> products;
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) { products = list; return this; }
        public BillingFlowParams build() { return new BillingFlowParams(products); }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;
        private ProductDetailsParams(ProductDetails details, String token) { productDetails = details; offerToken = token; }
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private ProductDetails details;
            private String token;
            public Builder setProductDetails(ProductDetails d) { details = d; return this; }
            public Builder setOfferToken(String t) { token = t; return this; }
            public ProductDetailsParams build() { return new ProductDetailsParams(details, token); }
        }
    }
}
