package com.android.tagger.billing.system.exception

import com.android.tagger.billing.models.BillingExceptionCause

/**
 * An Exception, so the gates that read any billing failure as "not subscribed" catch it.
 */
class BillingException(val billingExceptionCause: BillingExceptionCause) : Exception(billingExceptionCause.message) {
}
