/*
 * Shows the user's team requests as a paged RecyclerView list and lets each row be accepted,
 * rejected, reminded or cancelled. Every action goes through CreateTeamVM, and results come back
 * into apiResponse by endpoint key. apiResponse edits the shared requestList, notifies the
 * adapter, swaps between the list and the empty view, and posts the remaining count as LockEvent2
 * on EventBus. Paging sends the last row's teamId as the lastTeamId cursor, where 0 means start
 * from the top; refresh, resume, reminder and the "request update" event all reset it to 0 before
 * reloading. scrollListener is lateinit and is set in loadData, so a non-empty page handled before
 * loadData runs would throw in setRequestApiDataToRv.
 */
package com.calvovel.dashboard.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.dashboard.adapter.RequestAdapter
import com.calvovel.databinding.FragmentRequestBinding
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.LockEvent2
import com.calvovel.interfaces.DialogCallbackData
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.ResponseData
import com.calvovel.model.TeamRequest
import com.calvovel.model.TeamRequestList
import com.calvovel.prelogin.activity.CreateTeamActivity
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.RecyclerViewLoadMoreScroll
import com.calvovel.utils.Utils
import com.calvovel.viewModel.CreateTeamVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RequestsFragment : BaseFragment(), RecycleItemClick {

    private var mBinding: FragmentRequestBinding? = null
    /**
     * The adapter is built over this same list object, so every in-place add, remove or clear here
     * must be followed by a notify call, or the RecyclerView will show stale rows.
     */
    private var requestList: MutableList<TeamRequest?> = arrayListOf()
    /**
     * Becomes false once a page returns fewer than 7 rows, and onLoadMore then stops asking for
     * more; it is not reset to true when the list reloads from cursor 0.
     */
    private var isLoadMoreData: Boolean = true
    /**
     * Set only by a remind response, so that the next list response replaces the rows instead of
     * appending to them.
     */
    private var isReminded: Boolean = false
    /**
     * Cursor passed to listTeamRequest. 0 asks for the first page, and an empty response is
     * treated as "no requests at all" only while it is 0.
     */
    private var lastTeamId = 0
    /**
     * Row index saved on each click and read later, when the accept or reject response arrives, to
     * decide which row to remove; any click in between overwrites it.
     */
    private var acceptRejectPos = 0
    /**
     * Taken from the server on every non-empty page, decremented on each successful accept or
     * reject, and broadcast as LockEvent2("request", count).
     */
    private var requestCount = 0
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private var mLayoutManager: LinearLayoutManager? = null

    companion object {
        /**
         * Arguments are an empty Bundle; the fragment reads nothing from them.
         */
        fun newInstance(): RequestsFragment {
            val args = Bundle()
            val fragment = RequestsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the adapter is created on first use, bound to requestList, and reports row clicks
     * back to onItemClick through this.
     */
    private val requestAdapter by lazy {
        RequestAdapter(requestList, this)
    }

    /**
     * Built on first access through BaseFragment's viewModel helper, with setObserve passed as the
     * setup block.
     */
    private val createTeamVM by lazy {
        viewModel(CreateTeamVM::class.java) {
            setObserve()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_request)
    }

    /**
     * Shows any API error text as a warning after the base class handles it.
     */
    override fun apiError(error: String) {
        super.apiError(error)
        messageWarning(error)
    }

    /**
     * Dispatches on response.key, comparing whole strings, so each branch matches only the exact
     * literal written in its condition.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        when {
            response.key == "/api/team/listTeamRequest" -> {

                if (response.status == 1) {

                    // contactList!! throws if the server sends no contact list, even when status
                    // is 1.
                    val teamRequestList = response.data as TeamRequestList
                    // A later page that comes back empty falls through to setRequestApiDataToRv,
                    // which only removes the loading row and stops the refresh spinner.
                    if (teamRequestList.contactList!!.isEmpty() && lastTeamId == 0) {
                        Log.e("RequestFrag", "teamRequestList isEMpty")
                        mBinding?.swipeContainer?.visibility = View.GONE
                        mBinding?.swipeRefreshLayoutEmptyView?.visibility =
                                View.VISIBLE
                        // Reports zero requests to subscribers when the first page is empty.
                        EventBus.getDefault().post(LockEvent2("request", 0))
                    } else if (isReminded) {
                        Log.e("RequestFrag", "isReminded true")
                        mBinding?.swipeContainer?.visibility = View.VISIBLE
                        // The rows are replaced in place, so the adapter that accept, reject and
                        // paging notify stays the one shown; the flag serves this one reload.
                        isReminded = false
                        requestList.clear()
                        requestList.addAll(teamRequestList.contactList!!)
                        requestAdapter.notifyDataSetChanged()
                    } else {
                        Log.e("RequestFrag", "teamRequestList not Empty")
                        mBinding?.swipeContainer?.visibility = View.VISIBLE
                        mBinding?.swipeRefreshLayoutEmptyView?.visibility =
                                View.GONE
                        setRequestApiDataToRv(teamRequestList)
                    }
                } else {
                    messageWarning(response.message.toString())
                }
            }

            // The server message is shown for both success and failure; the list changes only when
            // status is 1.
            response.key == "/api/team/acceptRequest" -> {
                messageWarning(response.message.toString())
                if (response.status == 1) {
                    requestCount--
                    if (requestList.size > acceptRejectPos) requestList.removeAt(acceptRejectPos)

                    addEventToFirebase()
                    // When the last row is gone, the empty view replaces the list, and the adapter
                    // is not notified in that case.
                    if (requestList.size == 0) {
                        mBinding?.swipeContainer?.visibility = View.GONE
                        mBinding?.swipeRefreshLayoutEmptyView?.visibility =
                                View.VISIBLE
                    } else {
                        requestAdapter.notifyDataSetChanged()
                    }
                    // Sends the new count plus a team-list refresh event; the reject branch sends
                    // only the count.
                    updateEventBus()
                }
            }

            // Also handles the cancel action (tag 3), because onItemClick sends cancellation
            // through rejectTeamRequest.
            response.key == "/api/team/rejectRequest" -> {
                messageWarning(response.message.toString())
                if (response.status == 1) {
                    requestCount--
                    if (requestList.size > acceptRejectPos) requestList.removeAt(acceptRejectPos)
                    if (requestList.size == 0) {
                        mBinding?.swipeContainer?.visibility = View.GONE
                        mBinding?.swipeRefreshLayoutEmptyView?.visibility =
                                View.VISIBLE
                    } else {
                        requestAdapter.notifyDataSetChanged()
                    }
                    EventBus.getDefault().post(LockEvent2("request", requestCount))
                }
            }

            // Runs whatever the status. It resets the cursor and sets isReminded, so the reload
            // that follows replaces all rows rather than appending them.
            response.key == "api/team/remindRequest" -> {
                lastTeamId = 0
                isReminded = true
                createTeamVM.listTeamRequest(lastTeamId)
                messageWarning(response.message.toString())
            }
        }
    }

    /**
     * Posts the remaining request count and asks listeners of "listTeamTeam" to refresh; it is
     * called only after a successful accept.
     */
    private fun updateEventBus() {
        EventBus.getDefault().post(LockEvent2("request", requestCount))
        EventBus.getDefault().post(LockEvent("listTeamTeam"))
    }

    /**
     * Appends one page to requestList and notifies only the inserted range. Rows that are already
     * present are skipped, so a reload from cursor 0 over rows already on screen adds nothing
     * twice.
     */
    private fun setRequestApiDataToRv(teamRequestList: TeamRequestList) {
        // Removes the placeholder row added by loadMoreData before new rows are counted.
        requestAdapter.removeLoadingView()
        mBinding?.swipeContainer?.isRefreshing = false
        val requestListData = teamRequestList.contactList as ArrayList<TeamRequest>
        val oldsize = requestList.size
        if (requestListData.size != 0) {
            // requestCount!! throws if a non-empty page omits the count.
            requestCount = teamRequestList.requestCount!!.toInt()
            EventBus.getDefault().post(LockEvent2("request", requestCount))
            // contains relies on TeamRequest equality. Example: oldsize 7 and a page of 7 with 2
            // rows already present gives 5 added rows and notifyItemRangeInserted(7, 5).
            for (request in requestListData) {
                if (!requestList.contains(request)) {
                    requestList.add(request)
                }
            }
            scrollListener.setLoaded()
//                notifyItemRangeInserted() is recommended instead of notifyDataSetChanged()
            if (oldsize < 1) {
                requestAdapter.notifyItemRangeInserted(0, requestList.size)
            } else {
                requestAdapter.notifyItemRangeInserted(
                        oldsize,
                        requestList.size - oldsize
                )
            }
            // A full page of 7 or more keeps paging enabled; a page of 6 disables it. An empty
            // page never reaches this line.
            isLoadMoreData = requestListData.size >= 7
        }
    }

    override fun initVariable() {

        // Caches the binding; every later view access goes through mBinding?, so it does nothing
        // while this is null.
        mBinding = getBinding()


    }

    /**
     * tag selects the action: 0 accept, 1 reject, 2 remind, 3 cancel. The position is saved before
     * any dialog so the response branch can remove that row.
     */
    override fun onItemClick(position: Int, data: Any?, tag: Int) {
        acceptRejectPos = position
        when (tag) {
            0 -> {
                //accept
                if (requestList.isNotEmpty()) {
                    // The accept request is sent and the category dialog opens at once, without
                    // waiting for the accept response; a null teamId skips the request but still
                    // opens the dialog with null.
                    requestList[position]?.teamId?.let { createTeamVM.acceptTeamRequest(it) }
                    openDialogForSelection(requestList[position]?.teamId)
                }

            }
            1 -> {
                // Reject only happens after the user confirms. position is captured by the lambda,
                // but acceptRejectPos may change if another row is clicked while the dialog is
                // open.
                DialogUtil.ShowOKCancelDialog(
                        activity,
                        getString(R.string.sure_want_to_reject_request),
                        getString(R.string.yes),
                        getString(R.string.no)
                ) { isPressedOK ->
                    if (isPressedOK) {
                        if (requestList.isNotEmpty()) {
                            requestList[position]?.teamId?.let {
                                createTeamVM.rejectTeamRequest(it)
                            }
                        }
                    }
                }
            }
            // Remind is sent without confirmation, and its response triggers a full reload.
            2 -> {
                //remind
                if (requestList.isNotEmpty()) {
                    requestList[position]?.teamId?.let {
                        createTeamVM.remindRequest(it)
                    }
                }


            }
            // Cancel asks for confirmation and then calls the same rejectTeamRequest endpoint as
            // reject.
            3 -> {
                //cancel request
                DialogUtil.ShowOKCancelDialog(
                        activity,
                        getString(R.string.sure_want_to_cancel_request),
                        getString(R.string.yes),
                        getString(R.string.no)
                ) { isPressedOK ->
                    if (isPressedOK) {
                        if (requestList.isNotEmpty()) {
                            requestList[position]?.teamId?.let {
                                createTeamVM.rejectTeamRequest(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog returns the chosen labels as one comma-separated string. Each label is matched
     * against localized string resources to set one boolean, and the booleans are sent as an edit
     * of the team's category page.
     */
    private fun openDialogForSelection(teammID: String?) {
        DialogUtil.showGenderSelectionDialog(
                activity,
                object : DialogCallbackData {
                    override fun sendData(data: String) {
                        // Tokens are not trimmed, so "A, B" yields " B", which must equal a
                        // resource string exactly apart from letter case.
                        val tokens = data.split(",")
                        var straightMen = false
                        var straightWomen = false
                        var transMen = false
                        var transWomen = false
                        var gayMen = false
                        var genderFluid = false
                        var lesbianWomen = false
                        var nonBinary = false
                        var other = false
                        var peepsLookingForFriends = false
                        var straightManAndBisexualMan = false
                        var straightManAndBisexualWoman = false
                        var straightManAndGayMan = false
                        var straightManAndLesbianWoman = false
                        var straightManAndNonBinary = false
                        var straightManAndStraightWoman = false
                        var straightWomanAndBisexualWoman = false
                        var straightWomanAndGayMan = false
                        var straightWomanAndLesbianWoman = false
                        var straightWomanAndNonBinary = false


                        for (access in tokens) {
                            Log.i("Values", "value=$access")
                            // Matching ignores case and the first equal branch wins; a token that
                            // matches no resource leaves every flag unchanged, so unselected
                            // categories stay false.
                            when {
                                access.equals(resources.getString(R.string.peeps_looking_for), ignoreCase = true) -> {
                                    peepsLookingForFriends = true
                                }
                                access.equals(resources.getString(R.string.straight_men), ignoreCase = true) -> {
                                    straightMen = true
                                }
                                access.equals(resources.getString(R.string.straingt_women), ignoreCase = true) -> {
                                    straightWomen = true
                                }
                                access.equals(resources.getString(R.string.non_binary), ignoreCase = true) -> {
                                    nonBinary = true
                                }
                                access.equals(resources.getString(R.string.other), ignoreCase = true) -> {
                                    other = true
                                }
                                access.equals(resources.getString(R.string.transWoman), ignoreCase = true) -> {
                                    transWomen = true
                                }
                                access.equals(resources.getString(R.string.transMan), ignoreCase = true) -> {
                                    transMen = true
                                }
                                access.equals(resources.getString(R.string.genderFluid), ignoreCase = true) -> {
                                    genderFluid = true
                                }
                                access.equals(resources.getString(R.string.lesbian_women), ignoreCase = true) -> {
                                    lesbianWomen = true
                                }
                                access.equals(resources.getString(R.string.gay_men), ignoreCase = true) -> {
                                    gayMen = true
                                }
                                access.equals(resources.getString(R.string.straightManAndStraightWoman), ignoreCase = true) -> {
                                    straightManAndStraightWoman = true
                                }
                                access.equals(resources.getString(R.string.straightManAndGayMan), ignoreCase = true) -> {
                                    straightManAndGayMan = true
                                }
                                access.equals(resources.getString(R.string.straightManAndLesbianWoman), ignoreCase = true) -> {
                                    straightManAndLesbianWoman = true
                                }
                                access.equals(resources.getString(R.string.straightManAndBisexualMan), ignoreCase = true) -> {
                                    straightManAndBisexualMan = true
                                }
                                access.equals(resources.getString(R.string.straightManAndBisexualWoMan), ignoreCase = true) -> {
                                    straightManAndBisexualWoman = true
                                }
                                access.equals(resources.getString(R.string.straightManAndNonBinary), ignoreCase = true) -> {
                                    straightManAndNonBinary = true
                                }
                                access.equals(resources.getString(R.string.straightWomanAndGayMan), ignoreCase = true) -> {
                                    straightWomanAndGayMan = true
                                }

                                access.equals(resources.getString(R.string.straightWomanAndLesbianWoman), ignoreCase = true) -> {
                                    straightWomanAndLesbianWoman = true
                                }
                                access.equals(resources.getString(R.string.straightWomanAndNonBinary), ignoreCase = true) -> {
                                    straightWomanAndNonBinary = true
                                }
                                access.equals(resources.getString(R.string.straightWomanAndBisexualWoman), ignoreCase = true) -> {
                                    straightWomanAndBisexualWoman = true
                                }
                                access.equals(resources.getString(R.string.other), ignoreCase = true) -> {
                                }
                            }
                        }
                        // A null teamId means no edit is sent, even though the user made a choice.
                        teammID?.let {
                            callEditTeamPageApi(it, straightMen, straightWomen, transMen, transWomen, gayMen, genderFluid, lesbianWomen, nonBinary, other, peepsLookingForFriends,
                                    straightManAndBisexualMan, straightManAndBisexualWoman, straightManAndGayMan, straightManAndLesbianWoman, straightManAndNonBinary,
                                    straightManAndStraightWoman, straightWomanAndBisexualWoman, straightWomanAndGayMan, straightWomanAndLesbianWoman, straightWomanAndNonBinary)
                        }
                    }

                    // Dismissing the dialog sends nothing.
                    override fun onDismiss(isPressedOK: Boolean) {
                    }
                })
    }


    /**
     * Forwards the 20 flags in a fixed positional order that must match editTeamGenderPage's
     * parameters; swapping two same-typed Booleans would still compile.
     */
    private fun callEditTeamPageApi(teammID: String, straightMen: Boolean, straightWomen: Boolean, transMen: Boolean,
                                    transWomen: Boolean, gayMen: Boolean, genderFluid: Boolean, lesbianWomen: Boolean,
                                    nonBinary: Boolean, other: Boolean, peepsLookingForFriends: Boolean,
                                    straightManAndBisexualMan: Boolean, straightManAndBisexualWoman: Boolean,
                                    straightManAndGayMan: Boolean, straightManAndLesbianWoman: Boolean,
                                    straightManAndNonBinary: Boolean, straightManAndStraightWoman: Boolean,
                                    straightWomanAndBisexualWoman: Boolean, straightWomanAndGayMan: Boolean,
                                    straightWomanAndLesbianWoman: Boolean, straightWomanAndNonBinary: Boolean) {
        // An empty id sends nothing; a non-numeric id makes toInt throw NumberFormatException.
        if (teammID.length > 0) {
            createTeamVM.editTeamGenderPage(teammID.toInt(), straightMen, straightWomen, transMen, transWomen, gayMen,
                    genderFluid, lesbianWomen, nonBinary, other, peepsLookingForFriends, straightManAndBisexualMan,
                    straightManAndBisexualWoman, straightManAndGayMan, straightManAndLesbianWoman, straightManAndNonBinary,
                    straightManAndStraightWoman, straightWomanAndBisexualWoman, straightWomanAndGayMan, straightWomanAndLesbianWoman,
                    straightWomanAndNonBinary)
        }
    }

    /**
     * Runs on the main thread, and only while the fragment is registered, between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(event: LockEvent?) {
        if (event != null) {
            // Reloads from cursor 0 without clearing rows, so the response passes through the
            // duplicate check in setRequestApiDataToRv and only new requests are appended.
            if (event.type.equals("request update", ignoreCase = true)) {

                lastTeamId = 0
                createTeamVM.listTeamRequest(
                        lastTeamId
                )
            }
            // Asks for the team list; no branch in apiResponse handles that response's key.
            if (event.type.equals("api/team/listTeam", ignoreCase = true)) {

                createTeamVM.listTeam()

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so events posted while stopped are not
        // delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Starts the first request and then wires the RecyclerView, the pagination listener and both
     * swipe-refresh views.
     */
    override fun loadData() {
        createTeamVM.listTeamRequest(lastTeamId)
        mBinding?.rvRequest?.adapter = requestAdapter
        mLayoutManager = LinearLayoutManager(activity)
        mBinding?.rvRequest?.layoutManager = mLayoutManager
        mBinding?.rvRequest?.itemAnimator = null
        // Safe to unwrap because mLayoutManager was assigned just above.
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager!!)
        mBinding?.rvRequest?.setHasFixedSize(true)
        mBinding?.rvRequest?.addOnScrollListener(scrollListener)

        scrollListener.setOnLoadMoreListener(object :
                RecyclerViewLoadMoreScroll.OnLoadMoreListener {

            override fun onLoadMore() {
                // Needs at least one row whose teamId is non-null and numeric; the last row's id
                // becomes the cursor for the next page.
                if (isLoadMoreData) {
                    val item = requestList[requestList.size - 1]
                    lastTeamId = item!!.teamId!!.toInt()
                    loadMoreData(lastTeamId)
                }
            }
        })


        //SwipeRefresh listener
        mBinding?.swipeContainer?.setOnRefreshListener {
            // Clears and notifies before reloading, so the first page is appended to an empty list
            // starting at position 0.
            lastTeamId = 0
            mBinding?.swipeContainer?.isRefreshing = false
            requestList.clear()
            requestAdapter.notifyDataSetChanged()
            createTeamVM.listTeamRequest(lastTeamId)
        }


        // The empty-view refresh clears the list without notifying the adapter, because the list
        // view is hidden while the empty view is shown.
        mBinding?.swipeRefreshLayoutEmptyView?.setOnRefreshListener {
            lastTeamId = 0
            mBinding?.swipeRefreshLayoutEmptyView?.isRefreshing = false
            requestList.clear()
            createTeamVM.listTeamRequest(lastTeamId)
        }


        mBinding?.requestAddFloat?.setOnClickListener {
            startActivity(activity?.let { CreateTeamActivity.newIntent(it, true) })
        }
    }

    /**
     * The loading row added here is removed in setRequestApiDataToRv when the next list response
     * is handled.
     */
    private fun loadMoreData(pageNo: Int) {
        requestAdapter.addLoadingView()

        createTeamVM.listTeamRequest(pageNo)

    }

    /**
     * The reload waits 400 ms and is posted on the noRequestFound view, so nothing is scheduled
     * when the binding is null.
     */
    override fun onResume() {
        // Reload the request list from the start shortly after resuming
        mBinding?.noRequestFound?.postDelayed(Runnable {

            lastTeamId = 0
            requestList.clear()
            requestAdapter.notifyDataSetChanged()
            createTeamVM.listTeamRequest(lastTeamId)
        }, 400)

        super.onResume()
    }


    /**
     * Logs a "createTeam" analytics event with null parameters; it is called only after a
     * successful accept.
     */
    private fun addEventToFirebase() {
        Utils.firebaseAnalyticsEvent("createTeam", null, null)


    }
}
