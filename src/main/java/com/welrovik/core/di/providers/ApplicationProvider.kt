/*
 * Merges the context and billing provider contracts into one application interface.
 */
package com.welrovik.core.di.providers

import com.welrovik.core.di.providers.billing.BillingProvider
import com.welrovik.core.di.providers.context.ContextProvider

interface ApplicationProvider: ContextProvider, BillingProvider
