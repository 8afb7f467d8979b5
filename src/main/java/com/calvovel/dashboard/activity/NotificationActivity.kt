/*
 * Shows a paged list of notifications and lets the user accept or reject team requests, delete a
 * notification or open a team's detail screen. initVariable asks SettingVM for the first page, and
 * loadData connects the adapter, the load-more scroll listener and pull-to-refresh. Every server
 * reply comes back through apiResponse, which picks a branch by the response key. Pages are
 * requested with the id of the last loaded notification, and 0 means the first page. Item actions
 * store the tapped index in position, and the later accept, reject or delete reply removes the row
 * at that index.
 */
package com.calvovel.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.adapter.NotificationAdapter
import com.calvovel.databinding.ActivityNotificationBinding
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.Notification
import com.calvovel.model.NotificationList
import com.calvovel.model.ResponseData
import com.calvovel.utils.RecyclerViewLoadMoreScroll
import com.calvovel.utils.Utils
import com.calvovel.viewModel.CreateTeamVM
import com.calvovel.viewModel.SettingVM
import org.greenrobot.eventbus.EventBus

class NotificationActivity : BaseActivity(), RecycleItemClick {

    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Paging cursor: 0 asks for the first page, any other value is the notificationId of the last
     * loaded item. apiResponse also reads it to tell an empty first page apart from an empty later
     * page.
     */
    private var lastNotificationId: Int = 0
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Set from the size of each non-empty page and checked by onLoadMore, so paging stops once a
     * short page has arrived.
     */
    private var isLoadMoreData = true
    /**
     * Holds only the most recent tap, so the reply that arrives next removes whatever index was
     * tapped last.
     */
    var position: Int = 0
    private var mBinding: ActivityNotificationBinding? = null
    /**
     * The adapter is given this same list, so changes here appear only after the adapter is
     * notified.
     */
    private val notificationList = arrayListOf<Notification?>()
    private val notificationAdapter by lazy {
        NotificationAdapter((this@NotificationActivity), notificationList)
    }
    /**
     * The first access assigns this model to baseViewModel and runs setObserve, so baseViewModel
     * ends up holding whichever lazy model was touched last.
     */
    private val createTeamVM: CreateTeamVM by lazy {
        ViewModelProviders.of(this).get(CreateTeamVM::class.java).let {
            baseViewModel = it
            setObserve()
            baseViewModel as CreateTeamVM
        }
    }
    /**
     * First touched from callNotificationApi during initVariable, which makes it the first model
     * to be observed.
     */
    private val settingVm by lazy {
        ViewModelProviders.of(this).get(SettingVM::class.java).let {
            baseViewModel = it
            setObserve()
            baseViewModel as SettingVM
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, NotificationActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_notification)
    }

    override fun initVariable() {
        mBinding = binding as ActivityNotificationBinding
        callNotificationApi()

        mBinding?.includeNotificationToolbar?.let {
            setCustomToolbar(
                toolbar = it,
                isVisibleBackButton = true,
                isVisibleCenterTitle = true,
                centerTitle = getString(R.string.notifications)
            )
        }
    }

    /**
     * Resets the cursor and empties the list before requesting page one. It is used on start and
     * on pull-to-refresh, and the adapter is only refreshed once the reply is handled.
     */
    fun callNotificationApi() {
        lastNotificationId = 0
        notificationList.clear()
        settingVm.callListNotification(lastNotificationId)
    }

    override fun loadData() {
        mBinding?.rvNotification?.adapter = notificationAdapter
        mLayoutManager = LinearLayoutManager(this)
        mBinding?.rvNotification?.layoutManager = mLayoutManager
        // mLayoutManager was assigned two lines above, so the non-null assertion holds here.
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager!!)

        mBinding?.rvNotification?.setHasFixedSize(true)
        mBinding?.rvNotification?.addOnScrollListener(scrollListener)
        scrollListener.setOnLoadMoreListener(object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            override fun onLoadMore() {
                // More data is requested only while the last page was full and the list is not
                // empty. For example, if the last entry has id 34, the request passes 34.
                if (isLoadMoreData) {
                    if (notificationList.size != 0) {
                        val notification = notificationList[notificationList.size - 1]
                        lastNotificationId = notification!!.notificationId
                        loadMoreData(lastNotificationId)
                    }
                }
            }
        })


        mBinding?.swipeRefreshLayoutEmptyView?.setOnRefreshListener {
            callNotificationApi()
            // The spinner is cleared right away, not when the reply arrives.
            mBinding?.swipeRefreshLayoutEmptyView?.isRefreshing = false
        }
    }

    private fun loadMoreData(lastId: Int) {
        // Adds a placeholder row that setRequestApiDataToRv removes when the next list reply comes
        // in.
        notificationAdapter.addLoadingView()
        settingVm.callListNotification(lastId)
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        when {
            // Keys are compared as exact strings; this key has no leading slash while the team
            // keys do.
            response.key.equals("api/user/listNotification") -> {
                if (response.status == 1) {
                    val data = response.data as NotificationList

                    // An empty reply shows the empty view only on the first page. An empty later
                    // page goes to setRequestApiDataToRv, which removes the loading row but leaves
                    // isLoadMoreData unchanged.
                    if (data.list.isEmpty() && lastNotificationId == 0) {
                        mBinding?.rvNotification?.visibility = View.GONE
                        mBinding?.swipeRefreshLayoutEmptyView?.visibility = View.VISIBLE
                    } else {
                        mBinding?.rvNotification?.visibility = View.VISIBLE
                        mBinding?.swipeRefreshLayoutEmptyView?.visibility = View.GONE
                        setRequestApiDataToRv(data)
                    }
                } else {
                    messageWarning(response.message.toString())
                    setSomethingWentWrongVisibilty()

                    response.message?.let { messageWarning(it) }
                }
            }
            response.key.equals("/api/team/acceptRequest") -> {
                messageWarning(response.message.toString())

                if (response.status == 1) {
                    // Drops the row at the stored index and switches to the empty view when
                    // nothing is left; otherwise it redraws the whole list.
                    notificationList.removeAt(position)

                    if (notificationList.size == 0) {
                        mBinding?.rvNotification?.visibility = View.GONE
                        mBinding?.swipeRefreshLayoutEmptyView?.visibility = View.VISIBLE
                    } else {
                        notificationAdapter.notifyDataSetChanged()
                    }

                    // Sent only on success, so other EventBus subscribers can react to the changed
                    // request.
                    EventBus.getDefault().post(LockEvent("request update"))
                }
            }
            response.key.equals("/api/team/rejectRequest") -> {
                messageWarning(response.message.toString())

                if (response.status == 1) {
                    notificationList.removeAt(position)

                    if (notificationList.size == 0) {
                        mBinding?.rvNotification?.visibility = View.GONE
                        mBinding?.swipeRefreshLayoutEmptyView?.visibility = View.VISIBLE
                    } else {
                        notificationAdapter.notifyDataSetChanged()
                    }

                    EventBus.getDefault().post(LockEvent("request update"))
                }
            }
            // Works like the accept and reject branches, but it also sets the empty-view text and
            // posts no event.
            response.key.equals("api/user/deleteNotification") -> {
                messageWarning(response.message.toString())

                if (response.status == 1) {
                    notificationList.removeAt(position)

                    if (notificationList.size == 0) {
                        mBinding?.rvNotification?.visibility = View.GONE
                        mBinding?.notificationSomethingWrong?.text =
                            getString(R.string.no_notification_available)
                        mBinding?.swipeRefreshLayoutEmptyView?.visibility = View.VISIBLE
                    } else {
                        notificationAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun apiError(error: String) {
        super.apiError(error)
        messageWarning(error)
    }

    private fun setRequestApiDataToRv(data: NotificationList) {
        // Runs on every list reply, including the first page, where no loading row was added.
        notificationAdapter.removeLoadingView()

        if (data.list.size != 0) {
            for (i in data.list) {
                // contains relies on Notification equality, so an item already shown from an
                // earlier page is not added twice.
                if (!notificationList.contains(i)) {
                    notificationList.add(i)
                }
            }

            scrollListener.setLoaded()
            notificationAdapter.notifyDataSetChanged()

            // With 7 or more items another page may exist. For example, a page of 7 keeps paging
            // on, while a page of 5 stops it.
            isLoadMoreData = data.list.size >= 7
        }
    }

    private fun setSomethingWentWrongVisibilty() {
        // Switches only when the empty view is hidden; the non-null assertion assumes the binding
        // exists.
        if (!mBinding?.swipeRefreshLayoutEmptyView?.isVisible!!) {
            mBinding?.swipeRefreshLayoutEmptyView?.visibility = View.VISIBLE
            mBinding?.rvNotification?.visibility = View.GONE
        }
    }

    /**
     * The index is saved before any request, because the accept, reject and delete replies read
     * it. Type 3 removes nothing.
     */
    override fun onItemClick(position: Int, any: Any?, type: Int) {
        this.position = position
        when (type) {
            0 -> {
                // ACCEPT
                createTeamVM.acceptTeamRequest(notificationList[position]?.teamId.toString())
            }
            1 -> {
                // REJECT
                createTeamVM.rejectTeamRequest(notificationList[position]?.teamId.toString())
            }
            2 -> {
                // DELETE
                notificationList[position]?.notificationId?.let {
                    settingVm.callDeleteNotification(it)
                }
            }
            3 -> {
                // GO TO DETAIL
                PreferenceHelper.getInstance().setString(
                    PreferenceHelper.ACTIVE_TEAM_ID,
                    notificationList[position]?.teamId.toString()
                )
                // The new active team id is saved just before this call.
                Utils.updateTeamIdRx()

                // The detail screen opens only when both teamId and sTeamId are non-null.
                // REORDER_TO_FRONT brings an existing detail activity forward instead of stacking
                // a new one.
                notificationList[position]?.teamId?.let { teamId ->
                    notificationList[position]?.sTeamId?.let { sTeamId ->
                        startActivity(
                            CalvovelDetailActivity.newIntent(
                                this@NotificationActivity,
                                teamId,
                                sTeamId,
                                0,
                                false,
                                isMePrimaryTeam = true,
                                isFromNotification = true
                            ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        )
                    }
                }
            }
        }
    }
}
