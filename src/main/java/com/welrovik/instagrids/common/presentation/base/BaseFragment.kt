package com.welrovik.instagrids.common.presentation.base

/**
 * Common base so every fragment uses the Moxy fragment lifecycle.
 */
open class BaseFragment : MvpFragment()
