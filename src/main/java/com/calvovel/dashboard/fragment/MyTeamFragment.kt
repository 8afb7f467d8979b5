/*
 * Shows a two-tab pager of active teams and join requests, under a header for the currently active
 * team pairing. The team list comes back from CreateTeamVM through apiResponse and is cut down to
 * page-created teams. The active team is kept as ACTIVE_TEAM_ID in PreferenceHelper, and pos
 * indexes that team in the filtered list. A choice made in the bottom sheet saves the id and posts
 * a LockEvent, which this fragment also receives to redraw the header. EventBus delivery only
 * happens between onStart and onStop.
 */
package com.calvovel.dashboard.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentMyTeamBinding
import com.calvovel.helpers.BottomSheetDialog
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.LockEvent2
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.OnBottomSheetItemClick
import com.calvovel.model.ResponseData
import com.calvovel.model.Team
import com.calvovel.model.TeamList
import com.calvovel.utils.Utils
import com.calvovel.viewModel.CreateTeamVM
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyTeamFragment : BaseFragment(), TabLayout.OnTabSelectedListener,
    View.OnClickListener, OnBottomSheetItemClick  {

    private var mBinding: FragmentMyTeamBinding? = null
    private var teamMateName: String = ""
    private var isMePrimaryUser = false
    var teamMateImage: String = ""
    var calvovelTeamImage: String = ""
    private var isShowcase = false
    /**
     * Index into teams of the active team; it stays -1 until a team is matched, and is passed to
     * the bottom sheet as the current selection.
     */
    private var pos = -1
    /**
     * This and the teammate name, image and primary flag are only filled by
     * setInitialCalvovelTeam.
     */
    private var teamMateUserId = 0

    private var teamListDialog: BottomSheetDialog? = null
    /**
     * Holds only page-created teams. It is cleared and rebuilt on each successful list response,
     * so pos must be re-matched afterwards.
     */
    private val teams = ArrayList<Team>()

    /**
     * The first access creates the fragment-scoped view model, stores it in baseViewModel and
     * calls setObserve once, so list responses reach apiResponse. The activity must be attached at
     * that moment.
     */
    private val createTeamVM: CreateTeamVM by lazy {
        activity?.let {
            baseViewModel = ViewModelProviders.of(this).get(CreateTeamVM::class.java)
            setObserve()
            baseViewModel as CreateTeamVM
        } as CreateTeamVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_my_team)

        // The flag written by newInstance; it is later handed on to the TeamsFragment page.
        arguments?.run {
            isShowcase = getBoolean(TeamsFragment.IS_SHOWCASE)
        }
    }


    /**
     * Until a team is known, the header hides my image and shows the user's own PRO_PIC picture in
     * the teammate slot.
     */
    override fun initVariable() {
        mBinding = getBinding() as FragmentMyTeamBinding?
        mBinding?.listener = this


        mBinding?.myImg?.visibility = View.GONE

        mBinding?.teammateImg?.let {
            Utils.loadImage(
                requireContext(),
                it,
                PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, ""))
        }
    }

    /**
     * "updateTeamId" redraws the header from the stored id with no network call. List and delete
     * messages refetch the list, and its reply goes through filterPageCreatedTeams.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(eventBusEvents: LockEvent?) {
        if (eventBusEvents != null) {
            if (eventBusEvents.type == "updateTeamId") {
                setUpdateTeamId()
            } else if (eventBusEvents.type == "listTeamMessage" || eventBusEvents.type == "deleteteam") {
                createTeamVM.listTeam()
            }
        }
    }

    /**
     * Matches the stored id against teams, e.g. a stored "42" with teams[2].teamId == 42 gives pos
     * = 2. With no match the header is left unchanged. Unlike setUpdatedPosition, it does not
     * refresh the cached teammate fields. If no id is stored, it requests the list instead.
     */
    private fun setUpdateTeamId() {
        if (PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "").isNotEmpty()) {
            if (teams.size > 0) {
                for (i in 0 until teams.size) {

                    if (teams[i].teamId == PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "").toInt()) {

                        pos = i
                        mBinding?.matchDropDownText?.text =
                            teams[pos].firstName + "  " + getString(R.string.and_me)
                        mBinding?.myImg?.visibility = View.VISIBLE

                        if (teams[pos].myProfileImage != null)
                            mBinding?.myImg?.let { Utils.loadImage(requireContext(), it, teams[pos].myProfileImage!!) }
                        if (teams[pos].profileImage != null)
                            mBinding?.teammateImg?.let { Utils.loadImage(requireContext(), it, teams[pos].profileImage!!) }

                        break
                    }
                }
            }
        } else {
            createTeamVM.listTeam()
        }
    }

    override fun loadData() {
        mBinding?.tabLayout?.setupWithViewPager(mBinding?.teamViewpager)
        mBinding?.teamViewpager?.adapter =
            TeamPagerAdapter(childFragmentManager)
        // The count is 2, so both pages are kept alive when switching tabs.
        mBinding?.teamViewpager?.offscreenPageLimit =
            (mBinding?.teamViewpager?.adapter as TeamPagerAdapter).count
        mBinding?.teamViewpager?.currentItem = 0

        mBinding?.tabLayout?.addOnTabSelectedListener(this)
    }

    /**
     * For a "request" event, a counter of 3 puts a badge reading 3 on tab 1 (Requests). A counter
     * of 0 or -1 removes the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(status: LockEvent2?) {
        if (status != null) {
            if (status.type == "request") {
                Log.e("MyTeamFrag", "event counter" + status.counter)
                if (status.counter != 0 && status.counter != -1)
                {
                    val tabLayout = mBinding?.tabLayout?.getTabAt(1)
                    val badge = tabLayout?.orCreateBadge
                    badge?.isVisible = true
                    badge?.number = status.counter
                } else {
                    mBinding?.tabLayout?.getTabAt(1)?.removeBadge()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Events posted while the fragment is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun apiResponse(responseData: ResponseData<*>) {
        super.apiResponse(responseData)

        // Only the list call is handled. A status of 1 means success; any other status shows the
        // server message and leaves teams as it was.
        when (responseData.key) {
            "api/team/listTeam" -> {
                if (responseData.status == 1) {
                    val teamsObject = responseData.data as TeamList

                    val tempTeam = teamsObject.teamList as ArrayList<Team>
                    teams.clear()
                    filterPageCreatedTeams(tempTeam)
                } else {
                    messageWarning(responseData.message.toString())
                }
            }
        }
    }


    // Keeps only the teams whose page has been created
    private fun filterPageCreatedTeams(tempTeam: ArrayList<Team>) {
        if (tempTeam.size > 0) {
            for (i in tempTeam.indices) {
                // Compares against the localized page_created string resource.
                if (tempTeam[i].status == getString(R.string.page_created))
                    teams.add(tempTeam[i])
            }
        }


        if (teams.isNotEmpty()) {
            recentChatAvailableVisibility()
        } else {
            noRecentChatsAvailableVisibility()
        }

        // When no team is stored yet, or the stored one is not listed, the first page-created
        // team becomes active, is saved and broadcast. This branch is unreachable after an empty
        // list, because noRecentChatsAvailableVisibility has just cleared ACTIVE_TEAM_ID.
        if (teams.isNotEmpty() && teams.none {
                it.teamId.toString() == PreferenceHelper.getInstance()
                    .getString(PreferenceHelper.ACTIVE_TEAM_ID, "")
            }
        ) {
            // Falls back to the first page-created team in list order.
            pos = 0

            PreferenceHelper.getInstance()
                .setString(
                    PreferenceHelper.ACTIVE_TEAM_ID, teams[pos].teamId.toString()
                )

            Utils.updateTeamIdRx()

            setInitialCalvovelTeam()
        } else {
            // The stored id is in the list, so its index is located and the header is redrawn.
            setUpdatedPosition()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.match_drop_down_rl -> {
                // The sheet gets the same teams list and the current pos. A choice returns through
                // onItemClicked.
                teamListDialog = activity?.let { BottomSheetDialog(it, teams, pos, this) }
                teamListDialog?.show(fragmentManager!!, "")
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Keeps the pager in step with the tapped tab. It then sets off_white text for unselected
        // tabs and white for the selected one.
        mBinding?.teamViewpager?.currentItem = tab!!.position
        context?.let {
            val selectedTextColor = ContextCompat.getColor(
                it,
                R.color.white
            )
            mBinding?.tabLayout?.setTabTextColors(
                ContextCompat.getColor(
                    context!!,
                    R.color.off_white
                ), selectedTextColor
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Page 0 is TeamsFragment and page 1 is RequestsFragment; the request badge depends on this
     * order. Only the visible page is resumed.
     */
    inner class TeamPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> return TeamsFragment.newInstance(isShowcase)
                1 -> return RequestsFragment.newInstance()
            }
            // Any index other than 0 falls back to the requests page, though getCount limits
            // positions to 0 and 1.
            return RequestsFragment.newInstance()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return getString(R.string.active)
                1 -> return getString(R.string.requests)
            }
            return super.getPageTitle(position)
        }

        override fun getCount(): Int {
            return 2
        }
    }

    private fun recentChatAvailableVisibility() {
        mBinding?.matchDropDownRl?.visibility = View.VISIBLE
    }

    /**
     * Resets the header to the no-team state. It also blanks ACTIVE_TEAM_ID so no stale team stays
     * active.
     */
    private fun noRecentChatsAvailableVisibility() {
        mBinding?.matchDropDownRl?.visibility = View.GONE
        mBinding?.myImg?.visibility = View.GONE

        mBinding?.teammateImg?.let {
            Utils.loadImage(
                requireContext(),
                it,
                PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, "")
            )
        }
        PreferenceHelper.getInstance()
            .setString(PreferenceHelper.ACTIVE_TEAM_ID, "")
    }

    /**
     * Fills the header from teams[pos] and caches the teammate's id, name, image and primary flag.
     * Callers must set pos to a valid index first.
     */
    private fun setInitialCalvovelTeam() {
        Log.e("MessagesFragment", "setInitialCalvovelTeam")


        // The team's firstName, two spaces, then the and_me string.
        mBinding?.matchDropDownText?.text =
            teams[pos].firstName + "  " + getString(R.string.and_me)

        mBinding?.myImg?.visibility = View.VISIBLE

        // Null images are skipped, so the previous picture stays in that view.
        if (teams[pos].myProfileImage != null)
            mBinding?.myImg?.let { Utils.loadImage(requireContext(), it, teams[pos].myProfileImage!!) }

        if (teams[pos].profileImage != null)
            mBinding?.teammateImg?.let { Utils.loadImage(requireContext(), it, teams[pos].profileImage!!) }


        teamMateUserId = teams[pos].userId
        teamMateName = teams[pos].firstName.toString()
        teamMateImage = teams[pos].profileImage.toString()
        isMePrimaryUser = teams[pos].isPrimaryUser
    }

    /**
     * Locates the stored id as setUpdateTeamId does, but goes through setInitialCalvovelTeam, so
     * the cached teammate fields are refreshed as well.
     */
    private fun setUpdatedPosition() {
        if (teams.size > 0) {
            for (i in 0 until teams.size) {
                if (teams[i].teamId == PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "").toInt()) {
                    pos = i
                    setInitialCalvovelTeam()
                    break
                }
            }
        }
    }

    override fun onItemClicked(position: Int, text: String) {
        // Choosing the team that is already active does nothing.
        if (pos != position) {
            pos = position
            PreferenceHelper.getInstance()
                .setString(
                    PreferenceHelper.ACTIVE_TEAM_ID,
                    teams[pos].teamId.toString()
                )

            Utils.updateTeamIdRx()

            // This fragment's own subscriber receives the event and redraws the header through
            // setUpdateTeamId.
            EventBus.getDefault().post(
                LockEvent(
                    "updateTeamId"
                )
            )
        }
    }

    companion object {
        /**
         * Stores the flag under TeamsFragment.IS_SHOWCASE in the arguments, where onCreate reads
         * it back. The default is false.
         */
        fun newInstance(isShowcase: Boolean = false): MyTeamFragment =
            MyTeamFragment().also {
                Bundle().apply {
                    putBoolean(TeamsFragment.IS_SHOWCASE, isShowcase)
                }.run {
                    it.arguments = this
                }
            }
    }
}
