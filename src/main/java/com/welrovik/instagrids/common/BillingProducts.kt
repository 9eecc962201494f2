/*
 * Store product identifiers for the weekly and yearly subscription offers.
 */
package com.welrovik.instagrids.common

const val productWeekly = "instagrids.sub.weekly_7.99_trial_3"
const val productYearly = "com.welrovik.instagrids.sub.yearly_45.99_trial_3"
