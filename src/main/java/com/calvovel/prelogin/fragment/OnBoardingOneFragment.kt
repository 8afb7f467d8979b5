/*
 * Shows the first onboarding page. onCreate names the layout, initVariable takes the base class's
 * binding as this page's binding type, and loadData sets the image.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentOnboardingOneBinding

/**
 * Page one of the onboarding pager: an image above the text the layout holds.
 */
class OnBoardingOneFragment : BaseFragment() {

    private var mBinding: FragmentOnboardingOneBinding? = null

    companion object {
        fun newInstance(): Fragment = OnBoardingOneFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_onboarding_one)
    }

    override fun initVariable() {
        // The nullable cast keeps a null binding as a null mBinding, while a binding of any other
        // type throws a ClassCastException.
        mBinding = binding as FragmentOnboardingOneBinding?
    }

    override fun loadData() {
        // Placeholder artwork until the page images exist.
        mBinding?.onboardingImage?.setImageResource(R.mipmap.ic_launcher)
    }
}
