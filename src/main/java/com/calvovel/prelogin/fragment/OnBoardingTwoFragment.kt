/*
 * Shows the second onboarding page. onCreate names the layout, initVariable takes the base class's
 * binding as this page's type, and loadData sets the image.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentOnboardingTwoBinding

/**
 * Page two of the onboarding pager: an image above the text the layout holds.
 */
class OnBoardingTwoFragment : BaseFragment() {

    private var mBinding: FragmentOnboardingTwoBinding? = null

    companion object {
        fun newInstance(): Fragment = OnBoardingTwoFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_onboarding_two)
    }

    override fun initVariable() {
        // Because the cast is nullable, a null binding simply leaves mBinding null, while another
        // binding type throws here.
        mBinding = binding as FragmentOnboardingTwoBinding?
    }

    override fun loadData() {
        // Placeholder artwork until the page images exist.
        mBinding?.onboardingImage?.setImageResource(R.mipmap.ic_launcher)
    }
}
