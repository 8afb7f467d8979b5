/*
 * Lets the user find another user by typing part of a name, pick one from an autocomplete list,
 * give a reason and send a report through the activity-scoped SettingVM. Typing clears userId and,
 * from two characters on, requests a search. The search result fills userList and the dropdown
 * adapter, and picking an item sets userId from that list. The report button checks the input and
 * calls the report API, and its response is shown and clears the fields. The listeners in loadData
 * use mBinding, which initVariable sets, so those calls do nothing while mBinding is still null.
 */
package com.calvovel.dashboard.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.dashboard.adapter.CustomAdapter
import com.calvovel.databinding.FragmentReportBinding
import com.calvovel.model.ResponseData
import com.calvovel.model.SearchUserList
import com.calvovel.model.UserAutoComplete
import com.calvovel.utils.Utils
import com.calvovel.viewModel.SettingVM

class ReportUserFragment : BaseFragment(), View.OnClickListener {

    /**
     * Built on first use, so baseViewModel and setObserve run once. activity!! throws if the
     * fragment is not attached at that point.
     */
    private val settingVm: SettingVM by lazy {
        ViewModelProviders.of(activity!!).get(SettingVM::class.java).apply {
            baseViewModel = this
            setObserve()
        }
    }
    private var mBinding: FragmentReportBinding? = null
    private var isFaqVisible: Boolean = false
    var userId: Int = 0
    /**
     * Holds the latest search result. Dropdown positions index into this list.
     */
    private var userList: ArrayList<UserAutoComplete> = ArrayList()

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.report -> {
                // The typed reason is checked before the user selection, so an empty reason gives
                // this warning even when no user is picked.
                if (mBinding?.edtReport?.text.isNullOrEmpty()) {
                    messageWarning(R.string.please_tell_us_reason_to_report_user)
                    return
                }
                if (isValidate()) {
                    settingVm.callReportApi(mBinding?.edtReport?.text?.toString()?.trim().toString(), userId)
                }
            }
        }
    }

    private fun isValidate(): Boolean {
        // Zero means no item was picked from the dropdown, or the search text changed after the
        // pick.
        if (userId == 0) {
            messageWarning(R.string.please_enter_first_name_select_user)
            return false
        } else if (mBinding?.reportFaqText?.text.toString().isNotEmpty()) {
            return true
        }
        messageWarning(R.string.please_tell_us_reason_to_report_user)
        return false
    }

    private fun addEventToFirebase() = Utils.firebaseAnalyticsEvent("reportUser", null, null)


    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // Responses are told apart by endpoint key. A report response logs the analytics event and
        // shows its message whether it succeeded or not.
        if (response.key == "api/coldShoulder/reportUser") {
            addEventToFirebase()
            if (response.status == 1) {
                // Clearing the search text also resets userId through the text watcher.
                mBinding?.edtReport?.setText("")
                mBinding?.searchText?.setText("")
            }
            messageWarning(response.message.toString())
        } else if (response.key == "api/coldShoulder/searchUserForReport") {
            if (response.status == 1) {

                val searchUserList = (response.data as SearchUserList)
                userList = searchUserList.userList as ArrayList<UserAutoComplete>
                // An empty result keeps the previous adapter. userList is then empty, which the
                // item-click guard checks.
                if (userList.size != 0) {
                    mBinding?.searchText?.setAdapter(activity?.let { CustomAdapter(it as Context, userList) })
                }

            } else {
                messageWarning(response.message.toString())
            }

        }
    }

    override fun apiError(error: String) {
        messageWarning(error)
        super.apiError(error)
    }

    override fun loadData() {
        mBinding?.listener = this
        mBinding?.searchText?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (userList.isNotEmpty()) {
                // The clicked position is used directly as an index into userList, so it relies on
                // the adapter keeping the list order.
                userId = userList[position].userId
                activity?.let { BaseActivity.hideKeyboard(activity as Activity) }
            }
        }
        mBinding?.reportLl?.setOnClickListener {
            if (!isFaqVisible) {
                isFaqVisible = true
                mBinding?.reportFaqText?.visibility = View.VISIBLE
                // Posted so the scroll runs after layout has measured the newly visible text.
                mBinding?.scrollview?.post {
                    mBinding?.scrollview?.fullScroll(View.FOCUS_DOWN)
                }
            } else {
                isFaqVisible = false
                mBinding?.reportFaqText?.visibility = View.GONE

            }
        }
        mBinding?.searchText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit drops the selection. "a" sends no search, while "ab" does.
                userId = 0
                if (s!!.length > 1) {
                    settingVm.callSearchUserForReport(s.toString())
                }
            }

        })
    }

    override fun initVariable() {
        mBinding = binding as FragmentReportBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_report)
    }

    companion object {
        fun newInstance(): ReportUserFragment {
            // The arguments bundle is empty, so the fragment needs no input.
            val args = Bundle()
            val fragment = ReportUserFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
