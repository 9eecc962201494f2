package com.welrovik.instagrids.screens.promo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.presentation.base.BaseFragment
import com.welrovik.instagrids.databinding.FragmentPromoSlideBinding

/**
 * Shows one promo slide, whose image, title and description come from resource ids stored in its
 * arguments.
 */
class PromoFragmentSlide : BaseFragment() {
    lateinit var binding: FragmentPromoSlideBinding

    companion object {
        const val BUNDLE_IMAGE = "bundle.image"
        const val BUNDLE_TITLE = "bundle.title"
        const val BUNDLE_DESCRIPTION = "bundle.descr"

        /**
         * The arguments are kept in the fragment's Bundle, so the slide can show the same content
         * again after the system recreates it.
         */
        fun newInstance(image: Int, title: Int, description: Int): BaseFragment {
            val bundle = Bundle().apply {
                putInt(BUNDLE_IMAGE, image)
                putInt(BUNDLE_TITLE, title)
                putInt(BUNDLE_DESCRIPTION, description)
            }
            return PromoFragmentSlide().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without a parent, and the container is not used here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promo_slide, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no arguments are present, the slide keeps whatever the layout shows by default.
        arguments?.let {
            // Bundle.getInt gives 0 for a missing key. An id that cannot be resolved throws an
            // exception, which is caught here, and any fields set before that point keep their
            // values.
            try {
                binding.image.setImageResource(it.getInt(BUNDLE_IMAGE))
                binding.title.setText(it.getInt(BUNDLE_TITLE))
                binding.description.setText(it.getInt(BUNDLE_DESCRIPTION))
            } catch (e: Exception) {
            }
        }
    }

}
