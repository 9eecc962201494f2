/*
 * Serves a list of fragments that is built in advance to a ViewPager, with one page per element in
 * list order.
 */
package com.welrovik.instagrids.screens.promo.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.welrovik.instagrids.common.presentation.base.BaseFragment

import java.util.ArrayList

class SubscriptionPagerAdapter(private val pages: ArrayList<BaseFragment>, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * FragmentPagerAdapter calls this only when the FragmentManager does not already hold the
     * page, and it returns the instance made in advance.
     */
    override fun getItem(position: Int): Fragment = pages[position]
    override fun getCount(): Int = pages.size
    /**
     * Returns the same list the adapter reads, so changes made through it change what the pager
     * sees.
     */
    fun getPages(): ArrayList<BaseFragment> = pages
}
