package com.android.billingclient.api;

/**
 * Test code alone sets the Play Billing stand-in to paid: the next billing flows end with a
 * purchase, or the device already owns a subscription.
 */
public final class PlayStoreForTests {
    private PlayStoreForTests() {
    }

    public static void reset() {
        PlayStore.reset();
    }

    public static void buyerPays() {
        PlayStore.buyerPays = true;
    }

    public static void ownSubscription(String productId) {
        PlayStore.buyerPays = true;
        PlayStore.completeFlow(PlayStore.product(productId, BillingClient.ProductType.SUBS));
        PlayStore.buyerPays = false;
    }
}
