package com.android.billingclient.api;

/**
 * Test code alone sets the Play Billing stand-in to paid: the next billing flows end with a
 * purchase, or the device already owns one. It can also make the billing service unavailable.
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
        own(productId, BillingClient.ProductType.SUBS, Purchase.PurchaseState.PURCHASED);
    }

    public static void own(String productId, String productType, int purchaseState) {
        PlayStore.addPurchase(productId, productType, purchaseState);
    }

    public static void serviceUnavailable() {
        PlayStore.serviceAvailable = false;
    }
}
