/*
 * Runs a four-page swipeable introduction built from the fragments the inner PagerAdapter
 * supplies, with a row of page dots and a next button. Swiping or pressing next moves the pager,
 * and onPageSelected reacts to each page change by re-marking the matching dot and showing the
 * button only on the last page. Back steps one page back until the first page, where normal back
 * handling takes over. Reaching the end through onNext opens YoureInActivity and finishes the
 * affinity's activities, so going back does not return here.
 */
package com.calvovel.prelogin.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityOnboardingBinding
import com.calvovel.prelogin.fragment.OnBoardingFourFragment
import com.calvovel.prelogin.fragment.OnBoardingOneFragment
import com.calvovel.prelogin.fragment.OnBoardingThreeFragment
import com.calvovel.prelogin.fragment.OnBoardingTwoFragment

/**
 * Class use             : Onboarding screen
 */
open class OnboardingActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    /**
     * Created in onCreate; its count sets the offscreen limit and the last-page test in onNext.
     */
    private var pagerAdapter: PagerAdapter? = null
    private var mBinding: ActivityOnboardingBinding? = null

    companion object {
        /**
         * newIntent method is using to create the intent that opens the onboarding screen
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * when a page is selected, it selects the matching indicator
     * and shows the next button only on the last page
     */
    override fun onPageSelected(position: Int) {
        // All four dots are cleared before the new one is set, so exactly one stays selected; a
        // position with no matching child is skipped by the safe call.
        val llBot =mBinding?.llPageIndicator
        llBot?.getChildAt(0)?.isSelected = false;
        llBot?.getChildAt(1)?.isSelected = false;
        llBot?.getChildAt(2)?.isSelected = false;
        llBot?.getChildAt(3)?.isSelected = false;
        llBot?.getChildAt(position)?.isSelected = true;
        // 3 is the last index of the four pages reported by getCount.
        if (position == 3) {
            mBinding?.next?.visibility = View.VISIBLE
        } else {
            mBinding?.next?.visibility = View.GONE
        }
    }

    override fun initVariable() {
        // Every later access to the layout goes through this reference with safe calls, so if it
        // stays null the pager and buttons silently do nothing.
        mBinding = getBinding() as ActivityOnboardingBinding?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = resources.getColor(R.color.white, theme)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        }
    }

    /**
     * Button for next page onboarding screen
     */
    fun onNext(v: View) {
        val pos = mBinding?.viewPager?.currentItem
        // With four pages the last index is 4 - 1 = 3, so next on page 3 leaves onboarding, while
        // on page 1 it moves to page 2.
        if (pos == pagerAdapter?.count?.minus(1)) {
            startActivity(YoureInActivity.newIntent(this))
            // finishAffinity closes this screen and the activities below it in the same affinity,
            // so back from the next screen does not return to onboarding.
            finishAffinity()
        } else {
            mBinding?.viewPager?.currentItem = mBinding?.viewPager!!.currentItem + 1
        }
    }

    override fun onBackPressed() {
        val pos = mBinding?.viewPager?.currentItem
        // On the first page back behaves normally; on page 2, for example, it moves to page 1
        // instead.
        if (pos == 0) {
            super.onBackPressed()
        } else {
            mBinding?.viewPager?.currentItem = mBinding?.viewPager!!.currentItem - 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_onboarding)
        pagerAdapter = PagerAdapter(supportFragmentManager)
        // A limit equal to the page count keeps all four fragments alive, so swiping back and
        // forth does not recreate them.
        mBinding?.viewPager?.offscreenPageLimit = pagerAdapter!!.count
        mBinding?.viewPager?.adapter = pagerAdapter
        mBinding?.viewPager?.addOnPageChangeListener(this)
        // The first dot is marked here so the indicator is correct before any page change reaches
        // onPageSelected.
        mBinding?.llPageIndicator?.getChildAt(0)?.isSelected = true
    }

    override fun loadData() {
    }

    /**
     * This inner class is used as the ViewPager adapter for onboarding pages.
     * It extends FragmentStatePagerAdapter and overrides respective methods
     */
    inner class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Each call builds a fresh fragment; any position outside 0 to 3 falls back to the first
         * page.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> OnBoardingOneFragment.newInstance()
                1 -> OnBoardingTwoFragment.newInstance()
                2 -> OnBoardingThreeFragment.newInstance()
                3 -> OnBoardingFourFragment.newInstance()
                else -> OnBoardingOneFragment.newInstance()
            }
        }

        override fun getCount(): Int {
            return 4
        }

    }
}
