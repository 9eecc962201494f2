/*
 * Part of the Play Billing stand-in: the store's side, that is the product catalogue and the purchases
 * that this device owns. Package-private, so the app can't reach it; a flow ends paid, or the service
 * is unavailable, only when test code in this package says so.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class PlayStore {
    private static final String[] SUBSCRIPTIONS = {
            "instagrids.sub.weekly_7.99_trial_3",
            "com.welrovik.instagrids.sub.yearly_45.99_trial_3"
    };
    private static final List<Purchase> OWNED = new ArrayList<>();

    static boolean buyerPays = false;
    static boolean serviceAvailable = true;

    private PlayStore() {
    }

    static synchronized void reset() {
        OWNED.clear();
        buyerPays = false;
        serviceAvailable = true;
    }

    static ProductDetails product(String productId, String productType) {
        if (!BillingClient.ProductType.SUBS.equals(productType)) return null;
        for (String id : SUBSCRIPTIONS) {
            // Each subscription gets one offer, whose token is built from the product id, while
            // real offer tokens come from the store.
            if (id.equals(productId)) return new ProductDetails(id, productType, id + ":base-offer");
        }
        return null;
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            if (productType.equals(purchase.productType)) out.add(purchase);
        }
        return out;
    }

    static synchronized Purchase completeFlow(ProductDetails product) {
        return buyerPays ? addPurchase(product.getProductId(), product.getProductType(), Purchase.PurchaseState.PURCHASED) : null;
    }

    static synchronized Purchase addPurchase(String productId, String productType, int state) {
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA." + UUID.randomUUID())
                    .put("packageName", "app.taplab.instagrids")
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", state)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("autoRenewing", BillingClient.ProductType.SUBS.equals(productType))
                    .put("acknowledged", false);
            // The signature is empty, whereas purchases from Google Play come signed over their
            // JSON.
            Purchase purchase = new Purchase(json.toString(), "", productType);
            OWNED.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (int i = 0; i < OWNED.size(); i++) {
            Purchase purchase = OWNED.get(i);
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                OWNED.set(i, purchase.acknowledged());
                return true;
            }
        }
        return false;
    }
}
