/*
 * Holds the product identifiers used for billing. There is one current one-time product and one
 * current subscription, and a set of older subscription and free identifiers, all marked
 * deprecated, that are still kept as constants.
 */
package com.welrovik.instagrids.common;

public interface BillingConstants {
    String IG_SKU_REMOVE_ADS = "ig.remove.ads";

    String IG_SKU_WEEKLY_SUBSCRIPTION = "ig.weekly.subscription";

    /**
     * Has exactly one element, the weekly subscription id.
     */
    String[] ALL_SUBS_SKU = new String[]{IG_SKU_WEEKLY_SUBSCRIPTION};


    @Deprecated
    String IG_FREE_SKU_WEEKLY_OFFER = "ig.free.sku.weekly.offer";
    @Deprecated
    String IG_FREE_SKU_WEEKLY = "ig.free.sku.weekly";
    @Deprecated
    String IG_FREE_SKU_ANNUALLY = "ig.free.sku.annually";
    @Deprecated
    String IG_SKU_UNLOCK = "ig.free.unlock";
    @Deprecated
    String IG_SUBS_SKU_WEEKLY_OFFER = "ig.subs.sku.weekly.offer";
    @Deprecated
    String IG_SUBS_SKU_WEEKLY = "ig.subs.sku.weekly";
    @Deprecated
    String IG_SUBS_SKU_ANNUALLY = "ig.subs.sku.annually";

    /**
     * Groups six of the deprecated ids; the unlock id is not among them.
     */
    String[] OLD_SUBS_SKU = new String[]{
            BillingConstants.IG_SUBS_SKU_WEEKLY_OFFER,
            BillingConstants.IG_SUBS_SKU_WEEKLY,
            BillingConstants.IG_SUBS_SKU_ANNUALLY,
            BillingConstants.IG_FREE_SKU_WEEKLY_OFFER,
            BillingConstants.IG_FREE_SKU_WEEKLY,
            BillingConstants.IG_FREE_SKU_ANNUALLY
    };

}
