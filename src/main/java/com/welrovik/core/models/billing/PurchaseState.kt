/*
 * Defines integer codes for purchase states as compile-time constants.
 */
package com.welrovik.core.models.billing

const val UNSPECIFIED_STATE = 0
const val PURCHASED = 1
const val PENDING = 2
