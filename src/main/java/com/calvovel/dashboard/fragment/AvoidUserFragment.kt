/*
 * Lets the user submit an email address, a phone number or both to SettingVM's avoid call. Before
 * sending, it checks that at least one field is filled and that any email given is well formed.
 * The view model is shared with the host activity and is wired to this fragment's observer the
 * first time it is read. Results come back through apiResponse, keyed by endpoint path, where a
 * success logs an analytics event and clears both fields. A separate tap target expands or
 * collapses an FAQ section.
 */
package com.calvovel.dashboard.fragment

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentAvoidBinding
import com.calvovel.model.ResponseData
import com.calvovel.utils.Utils
import com.calvovel.viewModel.SettingVM

class AvoidUserFragment : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentAvoidBinding? = null
    private var isFaqVisible: Boolean = false

    /**
     * Reading this the first time fetches the activity-scoped SettingVM, stores it in
     * baseViewModel and calls setObserve before the cast, so observation starts only when the
     * avoid call is first made.
     */
    private val settingVm: SettingVM by lazy {
        baseViewModel = ViewModelProviders.of(accessActivity!!).get(SettingVM::class.java)
        setObserve()
        baseViewModel as SettingVM
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.avoid -> {
                avoidUser()
            }
        }
    }

    private fun avoidUser() {
        if (isValidate())
            settingVm.callAvoidApi(mBinding?.edtEmail?.text.toString(), mBinding?.edtPhone?.text.toString())
    }

    /**
     * At least one field must be filled. A phone number alone passes with no format check, while a
     * non-empty email must match Patterns.EMAIL_ADDRESS after trimming. Example: an empty email
     * with phone "555" returns true, and email "abc" returns false with a warning.
     */
    private fun isValidate(): Boolean {
        when {
            mBinding?.edtPhone?.text?.isEmpty()!! && mBinding?.edtEmail?.text?.isEmpty()!! -> {
                messageWarning(R.string.enter_email_phonenumber)
                return false
            }
            mBinding?.edtEmail?.text?.isEmpty()!! -> {
                return true
            }
            !Patterns.EMAIL_ADDRESS.matcher(mBinding?.edtEmail?.text?.trim()).matches() -> {
                messageWarning(R.string.enter_valid_email)
                return false
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_avoid)
    }

    override fun initVariable() {
        mBinding = binding as FragmentAvoidBinding?
        mBinding?.listener = this

        // Toggles the FAQ text and scrolls down to it when shown
        mBinding?.avoidLl?.setOnClickListener {
            if (!isFaqVisible) {
                isFaqVisible = true
                mBinding?.avoidFaqText?.visibility = View.VISIBLE
                mBinding?.scrollview?.post {
                    mBinding?.scrollview?.fullScroll(View.FOCUS_DOWN)
                }
            } else {
                isFaqVisible = false
                mBinding?.avoidFaqText?.visibility = View.GONE
            }
        }
    }

    override fun loadData() {
    }

    private fun addEventToFirebase() {
        Utils.firebaseAnalyticsEvent("avoidUser", null, null)
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        when (response.key) {
            "api/coldShoulder/avoidUser" -> {
                when (response.status) {
                    1 -> {
                        addEventToFirebase()
                        mBinding?.edtEmail?.setText("")
                        mBinding?.edtPhone?.setText("")
                    }
                }
                // The server message is shown for every status, not only for a success.
                messageWarning(response.message.toString())
            }
        }
    }

    override fun apiError(error: String) {
        super.apiError(error)
        messageWarning(error)
    }

    companion object {
        fun newInstance(): AvoidUserFragment {
            val args = Bundle()

            val fragment = AvoidUserFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
