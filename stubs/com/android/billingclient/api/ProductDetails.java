/* Part of the Play Billing stand-in: a product that the store sells, with its subscription offer. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {

    /**
     * Only the offer token is kept; the real class also gives the base plan, offer id and pricing
     * phases.
     */
    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() { return offerToken; }
    }

    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType, String offerToken) {
        this.productId = productId;
        this.productType = productType;
        this.offers = Collections.singletonList(new SubscriptionOfferDetails(offerToken));
    }

    public String getProductId() { return productId; }
    public String getProductType() { return productType; }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(productType) ? offers : null;
    }
}
