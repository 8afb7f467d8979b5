/*
 * Shows the third onboarding page. onCreate gives the layout, initVariable casts the base class's
 * binding to this page's type, and loadData puts in the page image.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentOnboardingThreeBinding

/**
 * Page three of the onboarding pager: an image above the text the layout holds.
 */
class OnBoardingThreeFragment : BaseFragment() {

    private var mBinding: FragmentOnboardingThreeBinding? = null

    companion object {
        fun newInstance(): Fragment = OnBoardingThreeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_onboarding_three)
    }

    override fun initVariable() {
        // The nullable cast lets a null binding pass as null, while a binding of a different type
        // would throw at this point.
        mBinding = binding as FragmentOnboardingThreeBinding?
    }

    override fun loadData() {
        // Placeholder artwork until the page images exist.
        mBinding?.onboardingImage?.setImageResource(R.mipmap.ic_launcher)
    }
}
