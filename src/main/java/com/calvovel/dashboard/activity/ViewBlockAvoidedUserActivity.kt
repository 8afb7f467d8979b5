/*
 * Shows the users the current user has blocked or avoided, and lets them undo either choice.
 * onCreate reads the mode into the shared companion type. loadData then sets the toolbar title and
 * asks SettingVM for the matching list. Replies come back through apiResponse, keyed by endpoint
 * path, and either install a fresh adapter or show the empty-state view. A tap reaches
 * onItemClick, which unblocks or unavoids that row's user, and a successful reply re-requests the
 * same list. blockedUser is shared by the response and click handlers, so click positions index
 * whichever list was loaded last.
 */
package com.calvovel.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.adapter.ViewBlockAvoidUserAdapter
import com.calvovel.databinding.ActivityViewBlockAvoidedUserBinding
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.BlockModel
import com.calvovel.model.BlockedUserModel
import com.calvovel.model.ResponseData
import com.calvovel.viewModel.SettingVM

/**
 * Lists either blocked or avoided users on one screen, picked by the type carried in the intent
 * extra and copied into the companion's type when the activity is created.
 */
class ViewBlockAvoidedUserActivity : BaseActivity(), RecycleItemClick {
    companion object {
        /**
         * These tags are passed as the adapter's third argument to mark which kind of list the
         * rows belong to.
         */
        var BLOCKED_USER = "block"
        var AVOIDED_USER = "avoid"
        // 1 shows blocked users, anything else shows avoided users
        var type = 0
        fun newIntent(context: Context, type: Int): Intent {
            // The mode is stored in the companion and also in the intent, so a recreated activity
            // can restore it after a process restart.
            this.type = type
            Log.e("type", "type$type")
            return (Intent(context, ViewBlockAvoidedUserActivity::class.java).putExtra("type", type))
        }
    }

    var mBinding: ActivityViewBlockAvoidedUserBinding? = null

    /**
     * On first access this registers the view model with the base class and calls setObserve, so
     * responses are routed before the first request goes out. The value returned is whatever
     * getBaseViewModel then holds.
     */
    private val settingVm: SettingVM by lazy {
        ViewModelProviders.of(this).get(SettingVM::class.java).also {
            setBaseViewModel(it)
            setObserve()
        }
        getBaseViewModel() as SettingVM
    }

    /**
     * This adapter is built over blockedUser while it is still empty, so it only fills the list
     * until the first successful response replaces it.
     */
    private val blockAdapter: ViewBlockAvoidUserAdapter by lazy {
        ViewBlockAvoidUserAdapter(blockedUser, this, BLOCKED_USER)
    }

    override fun initVariable() {
        mBinding = getBinding() as ActivityViewBlockAvoidedUserBinding?
    }

    override fun loadData() {
        mBinding?.blockAvoidedUserRv?.adapter = blockAdapter
        mBinding?.blockAvoidedUserRv?.layoutManager = LinearLayoutManager(this)
        // A type of 1 loads blocked users. Any other value, such as 2, falls to the avoided
        // branch.
        if (type == 1) {
            mBinding?.includeCreateTeamToolbar?.let {
                setCustomToolbar(
                    it,
                    true,
                    true,
                    getString(R.string.blocked_user)
                )
            }
            settingVm.callBlockedUser()
        }
        else {
            mBinding?.includeCreateTeamToolbar?.let {
                setCustomToolbar(
                    it,
                    true,
                    true,
                    getString(R.string.avoided_user)
                )
            }
            settingVm.callAvoidedUser()
        }
    }

    /**
     * Holds the last list fetched, which may be blocked or avoided users. It is reassigned on each
     * successful fetch, never appended to.
     */
    private var blockedUser: ArrayList<BlockModel> = ArrayList()

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        when (response.key) {
            "api/coldShoulder/viewBlockedUser" -> {
                if (response.status == 1) {
                    // Both casts require response.data to be a BlockedUserModel whose data is an
                    // ArrayList of BlockModel.
                    blockedUser = (response.data as BlockedUserModel).data as ArrayList<BlockModel>

                    if (!blockedUser.isNullOrEmpty()) {
                        mBinding?.blockAvoidedUserRv?.visibility = View.VISIBLE
                        // A new adapter over the new list replaces the current one, tagged
                        // BLOCKED_USER.
                        mBinding?.blockAvoidedUserRv?.adapter = ViewBlockAvoidUserAdapter(blockedUser, this, BLOCKED_USER)
                        Log.e("blockedUser","blockUser$blockedUser")
                        mBinding?.blockAvoidedUserRv?.adapter?.notifyDataSetChanged()
                    }
                    else {
                        Log.e("ViewBlock","no block user avail")
                        mBinding?.blockAvoidedUserRv?.visibility = View.GONE
                        mBinding?.noBlockUser?.visibility = View.VISIBLE
                    }
                } else {
                    messageWarning(response.message.toString())
                }
            }
            "api/coldShoulder/viewAvoidedUser" -> {
                if (response.status == 1) {
                    // The avoided list is read into the same blockedUser field, so clicks index it
                    // the same way.
                    blockedUser = (response.data as BlockedUserModel).data as ArrayList<BlockModel>

                    if (!blockedUser.isNullOrEmpty()) {
                        mBinding?.blockAvoidedUserRv?.visibility = View.VISIBLE
                        mBinding?.blockAvoidedUserRv?.adapter = ViewBlockAvoidUserAdapter(blockedUser, this, AVOIDED_USER)
                        Log.e("blockedUser","blockUser$blockedUser")
                        mBinding?.blockAvoidedUserRv?.adapter?.notifyDataSetChanged()
                    }
                    else {
                        Log.e("ViewBlock","no avoid user avail")
                        mBinding?.blockAvoidedUserRv?.visibility = View.GONE
                        mBinding?.noAvoidUser?.visibility = View.VISIBLE
                    }
                } else {
                    messageWarning(response.message.toString())
                }
            }
            "api/coldShoulder/unAvoidUser" -> {
                // On success the avoided list is fetched again, and that reply re-enters this
                // method under the viewAvoidedUser key. The server message is shown whatever the
                // status.
                if(response.status==1){
                    settingVm.callAvoidedUser()
                }
                messageWarning(response.message.toString())
            }
            "api/coldShoulder/unBlockUser" -> {
                if(response.status==1){
                    settingVm.callBlockedUser()
                }
                messageWarning(response.message.toString())
            }
        }
    }

    /**
     * The error text is shown before the base class handles it.
     */
    override fun apiError(error: String) {
        messageWarning(error)
        super.apiError(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the intent has no extra, the current companion value is kept.
        type = intent.getIntExtra("type", type)
        setView(R.layout.activity_view_block_avoided_user)
    }

    /**
     * The parameter type shadows the companion field. A 1 unblocks and a 2 unavoids
     * blockedUser[position], so position 0 acts on the first user loaded. Any other value does
     * nothing.
     */
    override fun onItemClick(position: Int, data: Any?, type: Int) {
        when (type) {
            1 -> {
                settingVm.callUnBlock(blockedUser[position].userId)
            }
            2 -> {
                settingVm.callUnAvoid(blockedUser[position].userId)
            }
        }
    }
}
