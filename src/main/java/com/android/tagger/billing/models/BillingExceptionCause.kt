/*
 * Lists the ways a billing call can fail; each case supplies the message that BillingException
 * passes to Exception.
 */
package com.android.tagger.billing.models

sealed class BillingExceptionCause(val message: String) {
    object Connection : BillingExceptionCause("Billing is not connected")
    data class Common(val exception: String) : BillingExceptionCause(exception)
    /**
     * For example, request "query" with code 3 and a null message gives text ending "response
     * code: 3 and response message:null".
     */
    data class BadResponse(
        val requestName: String,
        val responseCode: Int,
        val responseMessage: String?
    ) : BillingExceptionCause("Request: $requestName failed with response code: $responseCode and response message:$responseMessage")
}
