/*
 * Shows a team's images in a swipeable pager with up to four indicator dots, and is opened through
 * the Intent that newIntent builds. initVariable stores the typed binding, then loadData reads the
 * image string, starting page and team name from the extras, sets the toolbar and builds the
 * pager. Every view access goes through the nullable mBinding, so it must be set before loadData
 * or nothing appears.
 */
package com.calvovel.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.adapter.PagerAdapter
import com.calvovel.databinding.ActivityViewViewpagerImageBinding

class ViewviewpagerImageActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
    override fun onPageScrollStateChanged(state: Int) {
    }
    /**
     * Clears the selected state on the first four indicator children, then selects the child at
     * position; getChildAt returns null past the last child, so the safe call skips it.
     */
    override fun onPageSelected(position: Int) {
        mBinding?.pageIndicator?.getChildAt(0)?.isSelected = false
        mBinding?.pageIndicator?.getChildAt(1)?.isSelected = false
        mBinding?.pageIndicator?.getChildAt(2)?.isSelected = false
        mBinding?.pageIndicator?.getChildAt(3)?.isSelected = false
        mBinding?.pageIndicator?.getChildAt(position)?.isSelected = true
    }

    private var mBinding: ActivityViewViewpagerImageBinding? = null
    private var teamImage = ""
    private var position: Int = 0
    private var teamName = ""

    override fun loadData() {
        if (intent != null && intent.getStringExtra(IMAGE_URL) != null && intent.getStringExtra(
                IMAGE_URL
            ) != null
        ) {
            teamImage = intent.getStringExtra(IMAGE_URL)!!
            position = intent.getIntExtra(POSITION, 0)
            teamName = intent.getStringExtra(TEAM_NAME)!!
            mBinding?.includeViewpagerImage?.let { setCustomToolbar(it, true, true, teamName, true) }
            setViewPager()
        }
    }

    private fun setViewPager() {
        // The page count is the number of comma-separated parts of teamImage, e.g. "a.jpg,b.jpg"
        // gives 2; an empty string still gives 1.
        val adapter =
            PagerAdapter(supportFragmentManager, teamImage, false, teamImage.split(",").size, teamName)
        // Keeping as many offscreen pages as there are pages means no page is destroyed while
        // swiping.
        mBinding?.viewpager?.offscreenPageLimit = adapter.count
        setUpPageIndicator(adapter.count)
        mBinding?.viewpager?.adapter = adapter
        mBinding?.viewpager?.currentItem = position
        // The listener is added after currentItem is set, so the starting dot is selected by hand
        // on the next line rather than through onPageSelected.
        mBinding?.viewpager?.addOnPageChangeListener(this)
        mBinding?.pageIndicator?.getChildAt(position)?.isSelected = true
    }

    override fun initVariable() {
        mBinding = binding as ActivityViewViewpagerImageBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_view_viewpager_image)
    }

    // Hides the indicator dots that have no matching page
    private fun setUpPageIndicator(count: Int) {
        // Any count outside 1 to 3, including 0 or more than 4, hides nothing; e.g. a count of 2
        // leaves only the first two dots visible.
        when (count) {
            1 -> {
                mBinding?.viewPagerTwo?.visibility = View.GONE
                mBinding?.viewPagerThree?.visibility = View.GONE
                mBinding?.viewPagerFour?.visibility = View.GONE
            }
            2 -> {
                mBinding?.viewPagerThree?.visibility = View.GONE
                mBinding?.viewPagerFour?.visibility = View.GONE
            }
            3 -> {
                mBinding?.viewPagerFour?.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Extra keys shared by newIntent when writing and loadData when reading.
         */
        var IMAGE_URL = "imageUrl"
        var POSITION = "position"
        var TEAM_NAME = "teamName"

        fun newIntent(context: Context, imageUrl: String, position: Int, teamName: String): Intent {
            Log.e("ViewVviewPageActivity", "teamName" + teamName)
            return Intent(context, ViewviewpagerImageActivity::class.java)
                .putExtra(IMAGE_URL, imageUrl)
                .putExtra(POSITION, position)
                .putExtra(TEAM_NAME, teamName)
        }
    }
}
