/*
 * Hosts a three-page swipeable screen whose tabs show block, avoid and report user fragments, plus
 * a popup menu that opens the blocked or avoided user list. onCreate sets the layout, and
 * initVariable then fetches the binding. loadData needs that binding to build the popup, the pager
 * adapter and the tab wiring, so initVariable must run before loadData. Selecting a tab moves the
 * pager to the matching page and restyles the tab text colors.
 */
package com.calvovel.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.PopupMenu

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.fragment.AvoidUserFragment
import com.calvovel.dashboard.fragment.BlockUserFragment
import com.calvovel.dashboard.fragment.ReportUserFragment
import com.calvovel.databinding.ActivityColdShoulderBinding
import com.google.android.material.tabs.TabLayout

/**
 * Listens to its own tab layout so that tapping a tab changes the pager page.
 */
class ColdShoulderActivity : BaseActivity(), TabLayout.OnTabSelectedListener {
    /**
     * Stays null until initVariable runs, which is why every later access goes through safe calls.
     */
    private var mBinding: ActivityColdShoulderBinding? = null
    /**
     * Built in loadData and anchored to the menu view; it is shown on each tap of that view.
     */
    private var popup: PopupMenu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_cold_shoulder)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Copies the tapped tab's index into the pager, so tab 0, 1 or 2 shows page 0, 1 or 2.
        mBinding?.coldViewpager?.currentItem = tab!!.position
        ContextCompat.getColor(this@ColdShoulderActivity, R.color.white)
        // The first color is used for unselected tabs and the second for the selected one.
        mBinding?.coldTabLayout?.setTabTextColors(
            ContextCompat.getColor(this, R.color.off_white),
            ContextCompat.getColor(this, R.color.white)
        )
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }

    override fun initVariable() {
        mBinding = getBinding<ActivityColdShoulderBinding>()
        // Goes straight to the base back handling, skipping the keyboard hiding in onBackPressed
        mBinding?.icBack?.setOnClickListener { super.onBackPressed() }
    }

    override fun loadData() {
        // Depends on the binding from initVariable for its anchor view.
        popup = PopupMenu(this@ColdShoulderActivity, mBinding?.menu)
        val inflater = popup!!.menuInflater
        inflater.inflate(R.menu.menu_cold_shoulder, popup?.menu)

        // The tab layout is linked before the adapter is assigned; it picks up the adapter change
        // and builds its tabs from getPageTitle.
        mBinding?.coldTabLayout?.setupWithViewPager(mBinding?.coldViewpager)
        mBinding?.coldViewpager?.adapter = ColdShoulderAdapter(supportFragmentManager)
        // The limit equals the page count, 3, so from any page the other two stay created instead
        // of being rebuilt on each swipe.
        mBinding?.coldViewpager?.offscreenPageLimit = mBinding?.coldViewpager!!.adapter!!.count
        mBinding?.coldTabLayout?.addOnTabSelectedListener(this)
        mBinding?.menu?.setOnClickListener {
            popup?.show()
        }

        // The blocked item opens the list in mode 1 and the avoided item in mode 2; any other item
        // also opens mode 2.
        popup?.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.blocked_user -> {
                    startActivity(ViewBlockAvoidedUserActivity.newIntent(this, 1))
                }
                R.id.avoided_user -> {
                    startActivity(ViewBlockAvoidedUserActivity.newIntent(this, 2))
                }
                else -> {
                    startActivity(ViewBlockAvoidedUserActivity.newIntent(this, 2))
                }
            }
            true
        }
    }

    /**
     * Hides the soft keyboard before running the normal back navigation.
     */
    override fun onBackPressed() {
        hideKeyboard(this)
        super.onBackPressed()
    }
    companion object {
        /**
         * Builds the explicit intent that callers use to open this screen.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ColdShoulderActivity::class.java)
        }
    }

    /**
     * FragmentStatePagerAdapter calls getItem only when a page's fragment has to be created, so
     * each call returns a new instance.
     */
    inner class ColdShoulderAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm){

        /**
         * Positions 0 to 2 also hide the keyboard as their fragment is created; any other position
         * returns a block fragment without hiding it.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    hideKeyboard(this@ColdShoulderActivity)
                    BlockUserFragment.newInstance()
                }
                1 -> {
                    hideKeyboard(this@ColdShoulderActivity)
                    AvoidUserFragment.newInstance()
                }
                2 -> {
                    hideKeyboard(this@ColdShoulderActivity)
                    ReportUserFragment.newInstance()
                }
                else -> BlockUserFragment.newInstance()
            }
        }

        /**
         * Fixed at three pages, matching the positions that getItem and getPageTitle handle.
         */
        override fun getCount(): Int {
            return 3
        }

        /**
         * These strings become the tab labels through setupWithViewPager.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                 0 -> getString(R.string.block_caps)
                1 -> getString(R.string.avoid_caps)
                2 -> getString(R.string.report_caps)
                else -> super.getPageTitle(position)
            }
        }

    }
}
