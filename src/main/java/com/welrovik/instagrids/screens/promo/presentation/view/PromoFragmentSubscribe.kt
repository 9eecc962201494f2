/*
 * Builds the last promo page. Its underlined "continue" link sets the stored flag that marks
 * permissions as ready to be requested, then closes the host activity.
 */
package com.welrovik.instagrids.screens.promo.presentation.view

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.welrovik.basecomponents.utils.PrefsUtils
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.presentation.base.BaseFragment
import com.welrovik.instagrids.databinding.FragmentPromoSubscribeBinding

class PromoFragmentSubscribe : BaseFragment() {
    lateinit var binding: FragmentPromoSubscribeBinding

    companion object {

        /**
         * The Bundle is empty, because this page reads no arguments.
         */
        fun newInstance(): BaseFragment {
            val bundle = Bundle()
            return PromoFragmentSubscribe().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promo_subscribe, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueWith.apply {
            // The underline flag is added to the existing paint flags, so other flags already set
            // stay as they are.
            paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                // The flag is written before finishing, so it is stored even when the fragment has
                // no activity and nothing is closed.
                PrefsUtils.prefsPutBoolean(Constants.PREFS_READY_TO_REQUEST_PERMISSIONS, true)
                activity?.finish()
            }
        }
    }

}
