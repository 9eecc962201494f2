package com.android.tagger.billing.system.exception

import com.android.tagger.billing.models.BillingExceptionCause

/**
 * Extends Throwable, not Exception, so catch (e: Exception) blocks do not catch it.
 */
class BillingException(val billingExceptionCause: BillingExceptionCause) : Throwable(billingExceptionCause.message) {
}
