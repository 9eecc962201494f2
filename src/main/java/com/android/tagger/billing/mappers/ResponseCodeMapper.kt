/*
 * Validates a billing client response code against the BillingResponseCode constants it knows and
 * passes it through as the same Int, so callers get back either their input or an
 * IllegalArgumentException.
 */
package com.android.tagger.billing.mappers

import com.android.billingclient.api.BillingClient.BillingResponseCode

class ResponseCodeMapper {
    // Known billing client response codes map to the same numeric value; anything else is rejected
    fun map(responseCode: Int): Int {
        return when (responseCode) {
            // For example, OK comes back unchanged, while any value outside this list, such as 99,
            // throws with the message Wrong response code: 99.
            BillingResponseCode.SERVICE_TIMEOUT,
            BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingResponseCode.SERVICE_DISCONNECTED,
            BillingResponseCode.OK,
            BillingResponseCode.USER_CANCELED,
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.ITEM_UNAVAILABLE,
            BillingResponseCode.DEVELOPER_ERROR,
            BillingResponseCode.ERROR,
            BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingResponseCode.ITEM_NOT_OWNED,
            BillingResponseCode.NETWORK_ERROR -> responseCode
            else -> throw IllegalArgumentException("Wrong response code: $responseCode")
        }
    }
}
