/*
 * Marker view interface that every presenter's view type must extend.
 */
package com.welrovik.instagrids.common.presentation.base

import moxy.MvpView

interface BaseView : MvpView
