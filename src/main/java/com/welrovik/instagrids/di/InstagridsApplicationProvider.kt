/*
 * Merges the application, legacy, billing, network and analytics provision interfaces, so one
 * component object exposes every dependency they declare.
 */
package com.welrovik.instagrids.di

import com.welrovik.core.di.providers.ApplicationProvider
import com.welrovik.instagrids.di.analytics.AnalyticsProvider
import com.welrovik.instagrids.di.billing.InnerBillingProvider
import com.welrovik.instagrids.di.legacy.LegacyProvider
import com.welrovik.instagrids.net.di.NetProvider

interface InstagridsApplicationProvider : ApplicationProvider, LegacyProvider, InnerBillingProvider, NetProvider, AnalyticsProvider
