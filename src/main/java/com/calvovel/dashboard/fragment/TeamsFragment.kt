/*
 * Shows the user's teams in a swipe-refreshable list and keeps the active team id saved in
 * PreferenceHelper consistent with what the server returns. loadData asks CreateTeamVM for
 * listTeam; the reply comes back through apiResponse, which refills teams, switches between the
 * list and the empty view, and then calls checkForActiveState to confirm or pick the active team
 * before posting LockEvents. Row clicks open the detail or edit screen for a result, and RESULT_OK
 * reloads the list. EventBus events are handled only between onStart and onStop, and a two-step
 * tutorial runs when the fragment is created with IS_SHOWCASE set.
 */
package com.calvovel.dashboard.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.dashboard.activity.EditTeamActivity
import com.calvovel.dashboard.activity.TeamDetailActivity
import com.calvovel.dashboard.adapter.TeamAdapter
import com.calvovel.databinding.FragmentTeamBinding
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.ResponseData
import com.calvovel.model.Team
import com.calvovel.model.TeamList
import com.calvovel.prelogin.activity.CreateTeamActivity
import com.calvovel.viewModel.CreateTeamVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip

/* API called
* 1. On Load
* on load call api and reload when detail or edit activity finished */

class TeamsFragment : BaseFragment(), RecycleItemClick, View.OnClickListener {

    /**
     * Assigned in initVariable; every view access goes through a safe call because the binding is
     * null until then.
     */
    private var mBinding: FragmentTeamBinding? = null
    /**
     * Handed to TeamAdapter when the adapter is built; apiResponse and the refresh listeners
     * replace its contents and then notify the adapter.
     */
    private val teams = mutableListOf<Team>()
    /**
     * Holds the active team id, and 0 means none; onItemClick also overwrites it with the clicked
     * team's id, which onActivityResult compares against the stored active id.
     */
    private var teamId: Int = 0
    /**
     * The first access creates the view model, stores it in baseViewModel and calls setObserve so
     * responses reach apiResponse. It must first be touched while attached to an activity;
     * otherwise let yields null and the outer cast throws.
     */
    private val createTeamVM by lazy {
        activity?.let {
            baseViewModel = ViewModelProviders.of(this).get(CreateTeamVM::class.java)
            setObserve()
            baseViewModel as CreateTeamVM
        } as CreateTeamVM
    }
    /**
     * Detail and edit launches share this code, so onActivityResult handles both in the same way.
     */
    private val TEAM_REQUEST_CODE = 1
    /**
     * Set after a detail or edit screen returns RESULT_OK, so checkForActiveState also
     * rebroadcasts the list events when the active team is unchanged.
     */
    private var isEdit = false
    var isShowcase = false
    /**
     * Built lazily in loadData, which runs after initVariable, so the adapter starts with the
     * stored active id.
     */
    private val teamAdapter: TeamAdapter by lazy { TeamAdapter(teams, this, teamId) }

    /**
     * Only the add_float button is handled; CreateTeamActivity is started without a request code,
     * so onActivityResult does not reload after it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_float -> {
                startActivity(activity?.let { CreateTeamActivity.newIntent(it, true) })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_team)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("TeamsFragment", "onActivtyResult")
        // Example: the active id is "12" and the user edits team 12, so teamId is 12 and
        // listTeamCalvovel is posted. Then teamId is reset and the list is reloaded, and
        // checkForActiveState derives the active id again from preferences.
        if (requestCode == TEAM_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                isEdit = true
                Log.e("TeamsFragment", "onActivtyResult" + requestCode)
                if (teamId.toString() == PreferenceHelper.getInstance().getString(
                        PreferenceHelper.ACTIVE_TEAM_ID,
                        ""
                    )
                ) {
                    EventBus.getDefault().post(LockEvent("listTeamCalvovel"))
                }
                teamId = 0
                createTeamVM.listTeam()
            }
        }
    }

    override fun initVariable() {
        mBinding = getBinding() as FragmentTeamBinding?
        mBinding?.setListener(this)
        // An empty preference leaves teamId at 0; a non-numeric stored value makes toInt throw.
        if (PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "").isNotEmpty()
        ) teamId =
            PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "").toInt()
    }

    override fun loadData() {
        // The adapter is attached before the first listTeam call so the reply has a view to fill.
        mBinding?.rvTeam?.layoutManager = LinearLayoutManager(context)
        mBinding?.rvTeam?.adapter = teamAdapter
        createTeamVM.listTeam()
        mBinding?.swipeContainer?.setOnRefreshListener {
            // Clearing and notifying removes stale rows at once; the spinner is turned off
            // straight away instead of waiting for the reply.
            teams.clear()
            teamAdapter.notifyDataSetChanged()
            mBinding?.swipeContainer?.isRefreshing = false
            createTeamVM.listTeam()
        }
        mBinding?.swipeRefreshLayoutEmptyView?.setOnRefreshListener {
            // The empty view hides the list, so the list is only cleared and not notified here.
            teams.clear()
            mBinding?.swipeRefreshLayoutEmptyView?.isRefreshing = false
            createTeamVM.listTeam()
        }
        // newInstance always puts the flag, so the tutorial runs only when it was passed as true.
        arguments?.let {
            isShowcase = it.getBoolean(IS_SHOWCASE)
            if (isShowcase) {
                presentShowcaseView()
            }
        }
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // Only the listTeam reply is handled here; other keys get just the base handling.
        when (response.key) {
            "api/team/listTeam" -> {
                when (response.status) {
                    1 -> {
                        // Throws if data is not a TeamList or its list is not an ArrayList.
                        val teamList = (response.data as TeamList).teamList as ArrayList<Team>
                        teams.clear()
                        teams.addAll(teamList)
                        // An empty reply shows the empty swipe view instead of notifying the
                        // adapter.
                        if (teams.isEmpty()) {
                            mBinding?.swipeContainer?.visibility = View.GONE
                            mBinding?.swipeRefreshLayoutEmptyView?.visibility = View.VISIBLE
                        } else {
                            mBinding?.swipeContainer?.visibility = View.VISIBLE
                            mBinding?.swipeRefreshLayoutEmptyView?.visibility = View.GONE
                            teamAdapter.notifyDataSetChanged()
                        }
                        /* when team is fresly launched , check if team id is present in shared pref or not
                           1. if not present choose team with pagecreated and assign as active state .
                           2. if it is present , check is that team id is available or not .
                           3. if not add the first team the pagecreated and set as active state .
                            */
                        checkForActiveState(teams)
                        // Posted after checkForActiveState, so subscribers read an active id that
                        // is already settled.
                        EventBus.getDefault().post(LockEvent("listTeamMessage"))
                        EventBus.getDefault().post(LockEvent("listTeamCalvovel"))
                    }
                    else -> {
                        // Any status other than 1 only shows the server message.
                        messageWarning(response.message.toString())
                    }
                }
            }
        }
    }

    private fun updateEventBus() {
        EventBus.getDefault().post(LockEvent("listTeamCalvovel"))
        EventBus.getDefault().post(LockEvent("listTeamMessage"))
    }

    /**
     * The branches are checked in order. An empty preference picks a new team. A stored id that is
     * present in the list is kept. Otherwise a new team is picked. Example: stored "7" with team
     * ids 3 and 7 takes the second branch and sets teamId to 7.
     */
    private fun checkForActiveState(team: MutableList<Team>) {
        when {
            PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "")
                .isEmpty() -> {
                Log.e("TeamsFrag", "setNewActiveTeamI 1")
                setNewActiveTeamId(team)
            }
            checkIfTeamIsAvailable(team) -> {
                Log.e("TeamsFrag", "team available")
                teamId =
                    PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "")
                        .toInt()
                teamAdapter.updteActiveState(teamId)
                if (isEdit) {
                    updateEventBus()
                }
            }
            else -> {
                Log.e("TeamsFrag", "team is not available")
                Log.e("TeamsFrag", "setNewActiveTeamId 2")
                setNewActiveTeamId(team)
            }
        }
    }

    /**
     * Takes the first team whose status equals the page_created string and stores its id as text.
     * If no team matches, the preference and teamId keep their previous values and no events are
     * posted.
     */
    private fun setNewActiveTeamId(team: MutableList<Team>) {
        Log.e("TeamsFrag", "setNewActiveTeamID")
        for (i in 0 until team.size) {
            if (team[i]?.status == getString(R.string.page_created)) {
                // Throws if the matching team has a null teamId.
                teamId = team[i]?.teamId!!
                PreferenceHelper.getInstance()
                    .setString(PreferenceHelper.ACTIVE_TEAM_ID, team[i]?.teamId.toString())
                teamAdapter.updteActiveState(teamId)
                updateEventBus()
                return
            }
        }
    }

    /**
     * Compares as strings, so a team with a null teamId never matches the stored id.
     */
    private fun checkIfTeamIsAvailable(team: MutableList<Team>): Boolean {
        val activeTeamID =
            PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "")
        for (i in 0 until team.size) {
            if (team[i]?.teamId?.toString() == activeTeamID) {
                Log.e("Teams", "team id not available")
                return true
            }
        }
        return false
    }

    /* Event Bus
          1. updateTeamId  to update team id
          2. List Team to list data on data updated   */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(event: LockEvent?) {
        // A null event is ignored.
        event?.let {
            Log.e("TeamsFragment", "onActonEvent")
            when {
                // If a stored active id exists, it is only highlighted in the adapter. If not,
                // teamId is cleared and the list is reloaded so apiResponse can pick a new active
                // team.
                it.type == "updateTeamId" -> {
                    when {
                        PreferenceHelper.getInstance()
                            .getString(PreferenceHelper.ACTIVE_TEAM_ID, "").isNotEmpty() -> {
                            teamId =
                                PreferenceHelper.getInstance()
                                    .getString(PreferenceHelper.ACTIVE_TEAM_ID, "")
                                    .toInt()
                            teamAdapter.updteActiveState(teamId)
                        }
                        else -> {
                            teamId = 0
                            createTeamVM.listTeam()
                        }
                    }
                }
                // This fragment posts listTeamCalvovel and listTeamMessage but never listTeamTeam,
                // so its own posts do not trigger a reload here.
                it.type == "listTeamTeam" -> {
                    Log.e("TeamFragment", "list team update")
                    createTeamVM.listTeam()
                }
            }
        }
    }

    /**
     * Type 1 opens the detail screen and type 0 opens the edit screen; o is cast to the team id,
     * and a non-Int value throws.
     */
    override fun onItemClick(position: Int, o: Any?, type: Int) {
        when (type) {
            1 -> {
                if (o != null) {
                    teamId = o as Int
                    startActivityForResult(
                        Intent(activity, TeamDetailActivity::class.java)
                            .putExtra(TeamDetailActivity.TEAMID, teamId.toString())
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
                        TEAM_REQUEST_CODE
                    )
                }
            }
            // The edit screen also receives the row's status text and a name built as firstName
            // followed by " & Me".
            0 -> {
                teamId = o as Int
                startActivityForResult(
                    Intent(activity, EditTeamActivity::class.java)
                        .putExtra(EditTeamActivity.TEAMID, teamId.toString())
                        .putExtra(
                            EditTeamActivity.isPageCreated,
                            teams[position]?.status.toString()
                        )
                        .putExtra(EditTeamActivity.TEAMNAME, teams[position]?.firstName + " & Me"),
                    TEAM_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Events posted while the fragment is stopped are missed; changes made in the launched screens
     * come back through onActivityResult instead.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Errors are shown the same way as a failed listTeam status.
     */
    override fun apiError(error: String) {
        super.apiError(error)
        messageWarning(error)

    }

    /**
     * Both steps point at add_float: the first has a rectangle and a tooltip, the second has no
     * shape. When the second step is dismissed (position 1), showcaseCompletion is posted and "1"
     * is appended to the stored id, so "sequence10" becomes "sequence101" for the next
     * getShowcaseID call.
     */
    fun presentShowcaseView() {
        val config = ShowcaseConfig()
        config.delay = 500
        val sequence = MaterialShowcaseSequence(activity, getShowcaseID())
        sequence.setOnItemDismissedListener { _, position ->
            if (position == 1) {
                EventBus.getDefault().post(LockEvent("showcaseCompletion"))
                PreferenceHelper.getInstance().setString(
                    "showcaseIdMainTeam",
                    PreferenceHelper.getInstance()
                        .getString("showcaseIdMainTeam", "") + "1"
                )
            }
        }
        sequence.addSequenceItem(
            MaterialShowcaseView.Builder(activity)
                .setTarget(mBinding?.addFloat)
                .setToolTip(
                    ShowcaseTooltip.build(activity).corner(30).textColor(R.color.sky_blue)
                        .text(getString(R.string.team_add_text))
                )
                .withRectangleShape().setTooltipMargin(30)
                .setShapePadding(50)
                .setDismissOnTouch(true).setMaskColour(R.color.sky_blue).build()
        )
        sequence.addSequenceItem(
            MaterialShowcaseView.Builder(activity)
                .setTarget(mBinding?.addFloat)
                .setToolTip(
                    ShowcaseTooltip.build(activity).textColor(R.color.sky_blue)
                        .text(getString(R.string.tap_there_to_start))
                )
                .withoutShape()
                .setDismissOnTouch(true).setMaskColour(R.color.sky_blue).build()
        )
        sequence.start()
    }

    /**
     * Seeds "sequence10" the first time; after that it returns whatever presentShowcaseView last
     * stored.
     */
    private fun getShowcaseID(): String {
        if (PreferenceHelper.getInstance()
                .getString("showcaseIdMainTeam", "").isEmpty()
        ) PreferenceHelper.getInstance()
            .setString("showcaseIdMainTeam", "sequence10")
        return PreferenceHelper.getInstance().getString("showcaseIdMainTeam", "")
    }

    companion object {
        /**
         * Bundle key shared by newInstance and loadData.
         */
        var IS_SHOWCASE = "isShowcase"

        fun newInstance(isShowCase: Boolean = false): TeamsFragment {
            val args = Bundle()
            val fragment = TeamsFragment()
            args.putBoolean(IS_SHOWCASE, isShowCase)
            fragment.arguments = args
            return fragment
        }
    }
}
