package com.welrovik.instagrids.screens.promo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.presentation.base.BaseFragment
import com.welrovik.instagrids.databinding.FragmentPromoSlideBinding

class PromoFragmentSlide : BaseFragment() {
    lateinit var binding: FragmentPromoSlideBinding

    companion object {
        /**
         * Argument keys; newInstance writes them and onViewCreated reads them back.
         */
        const val BUNDlE_IMAGE = "bundle.image"
        const val BUNDlE_TITLE = "bundle.title"
        const val BUNDlE_DESCRIPTION = "bundle.descr"

        /**
         * image, title and description are resource ids, stored in arguments so they survive
         * fragment re-creation.
         */
        fun newInstance(image: Int, title: Int, description: Int): BaseFragment {
            val bundle = Bundle().apply {
                putInt(BUNDlE_IMAGE, image)
                putInt(BUNDlE_TITLE, title)
                putInt(BUNDlE_DESCRIPTION, description)
            }
            return PromoFragmentSlide().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promo_slide, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the slide shows only what the layout itself defines.
        arguments?.let {
            try {
                // A missing key reads as 0.
                binding.image.setImageResource(it.getInt(BUNDlE_IMAGE))
                binding.title.setText(it.getInt(BUNDlE_TITLE))
                binding.description.setText(it.getInt(BUNDlE_DESCRIPTION))
            } catch (e: Exception) {
            }
        }
    }

}
