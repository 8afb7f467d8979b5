/*
 * Lets the user find another user through an autocomplete field, pick one and block them through
 * the activity-scoped SettingVM. Each edit clears the selected userId and, from two characters on,
 * runs a search whose results replace the dropdown adapter; picking a row stores that row's
 * userId. The block button sends only a selected userId. On a successful block, team, recent-chat
 * and calvovel entries named in the response are removed from Firebase, and a matching active team
 * preference is cleared. The field is then reset.
 */
package com.calvovel.dashboard.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.dashboard.adapter.CustomAdapter
import com.calvovel.databinding.FragmentBlockBinding
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.model.DeleteAccountModel
import com.calvovel.model.ResponseData
import com.calvovel.model.SearchUserList
import com.calvovel.model.UserAutoComplete
import com.calvovel.utils.Utils
import com.calvovel.viewModel.SettingVM

class BlockUserFragment : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentBlockBinding? = null
    private var isFaqVisible: Boolean = false
    /**
     * Zero means no user is selected. The dropdown click sets it, and every text change resets it.
     */
    private var userId: Int = 0

    private var adapter: CustomAdapter? = null

    private val settingVm: SettingVM by lazy {
        baseViewModel = ViewModelProviders.of(accessActivity!!).get(SettingVM::class.java)
        setObserve()
        baseViewModel as SettingVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_block)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.block -> {
                if (userId != 0) {
                    settingVm.callBlockApi(userId)
                } else {
                    messageWarning(R.string.please_enter_first_name_select_user)
                }
            }
        }
    }

    override fun initVariable() {
        mBinding = binding as FragmentBlockBinding?
        mBinding?.listener = this
        // Toggles the FAQ text and scrolls down to it when shown
        mBinding?.blockLl?.setOnClickListener {
            if (!isFaqVisible) {
                isFaqVisible = true
                mBinding?.blockFaqText?.visibility = View.VISIBLE
                mBinding?.scrollview?.post {
                    mBinding?.scrollview?.fullScroll(View.FOCUS_DOWN)
                }
            } else {
                isFaqVisible = false
                mBinding?.blockFaqText?.visibility = View.GONE
            }
        }
    }

    override fun loadData() {
        mBinding?.searchText?.onItemClickListener =
            OnItemClickListener { _, _, i, _ ->
                if (userList.isNotEmpty()) {
                    userId = userList[i].userId
                    activity?.let { BaseActivity.hideKeyboard(it) }
                }
            }

        mBinding?.searchText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit drops the current selection, so a name typed over can't be blocked with
            // an old id. Searches start at two characters: "a" sends nothing, "ab" searches.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userId = 0
                if (s!!.length > 1)
                    settingVm.callSearchUser(s.toString())
            }
        })
    }

    /**
     * Replaced wholesale by each successful search result rather than merged.
     */
    private var userList = ArrayList<UserAutoComplete>()

    private fun addEventToFirebase() {
        Utils.firebaseAnalyticsEvent("blockUser", null, null)
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        when (response.key) {
            "/api/coldShoulder/blockUser?" -> {
                when (response.status) {
                    1 -> {
                        addEventToFirebase()
                        val obj = response.data as DeleteAccountModel
                        removeDataFromFirebase(obj.calvovelIds, obj.teamIds)

                        // Clearing the text also resets userId through the text watcher, so a
                        // second tap on block asks for a new selection.
                        mBinding?.searchText?.setText("")
                    }
                }
                // Shown for every status of the block call, whereas search messages appear only on
                // failure.
                messageWarning(response.message.toString())
            }

            "api/coldShoulder/searchUser" -> {
                when (response.status) {
                    1 -> {
                        // clear empties the old list, which the previous adapter still holds,
                        // before the reference moves to the new results.
                        userList.clear()
                        val data = response.data as SearchUserList
                        userList = data.userList as ArrayList<UserAutoComplete>
                        adapter = activity?.let { CustomAdapter(it, userList) }
                        mBinding?.searchText?.setAdapter(adapter)
                    }
                    else -> messageWarning(response.message.toString())
                }
            }
        }
    }

    /**
     * Team cleanup runs only when teamIds is not blank, and calvovel cleanup only when calvovelIds
     * is not blank; teamIds is passed on as one whole string.
     */
    private fun removeDataFromFirebase(calvovelIds: String, teamIds: String) {
        if (teamIds.isNotBlank() && teamIds.isNotEmpty()) {
            FirebaseUtils.removeTeamEntry(teamIds)
            FirebaseUtils.removeRecentChatEntryFromTeamId(teamIds)
            checkForTeamActivity(teamIds)
        }

        if (calvovelIds.isNotBlank()) {
            removeCalvovelIds(calvovelIds)
        }
    }

    /**
     * The stored active team id is cleared only when it equals teamIds exactly: stored "7" with
     * teamIds "7" clears it, and any other string leaves it. updateTeamIdRx runs in every case.
     */
    private fun checkForTeamActivity(teamIds: String) {
        val activeTeamId = PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "")
        if (activeTeamId.isNotEmpty()) {
            if (PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "") == teamIds) {
                PreferenceHelper.getInstance().setString(PreferenceHelper.ACTIVE_TEAM_ID, "")
            }
        }

        Utils.updateTeamIdRx()
    }

    private fun removeCalvovelIds(calvovelIds: String) {
        // Splits on commas and skips empty pieces, so "4,,9," removes the entries for 4 and 9
        // only.
        calvovelIds.split(",").forEach {
            if (it.isNotEmpty()) {
                FirebaseUtils.removeCalvovelEntry(it)
            }
        }
    }

    /**
     * After the base handling, the error text is shown as a warning.
     */
    override fun apiError(error: String) {
        super.apiError(error)
        messageWarning(error)
    }

    companion object {
        fun newInstance(): BlockUserFragment {
            val args = Bundle()

            val fragment = BlockUserFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
