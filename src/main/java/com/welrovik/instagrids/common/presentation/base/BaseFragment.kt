/*
 * Fragment base that gives app screens Moxy presenter lifecycle handling.
 */
package com.welrovik.instagrids.common.presentation.base

import moxy.MvpAppCompatFragment

open class BaseFragment : MvpAppCompatFragment()
