/*
 * Shows the fourth onboarding page. onCreate names the layout, initVariable takes the base class's
 * binding as this page's type, and loadData then sets the page image.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentOnboardingFourBinding

/**
 * Page four of the onboarding pager: an image above the text the layout holds.
 */
class OnBoardingFourFragment : BaseFragment() {

    private var mBinding: FragmentOnboardingFourBinding? = null

    companion object {
        fun newInstance(): Fragment = OnBoardingFourFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_onboarding_four)
    }

    override fun initVariable() {
        // The nullable cast lets a null binding leave mBinding null, while a binding of another
        // type would throw here.
        mBinding = binding as FragmentOnboardingFourBinding?
    }

    override fun loadData() {
        // Placeholder artwork until the page images exist.
        mBinding?.onboardingImage?.setImageResource(R.mipmap.ic_launcher)
    }
}
