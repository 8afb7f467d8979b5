/*
 * Lets the user send a subject and message to support through the settings view model, then clears
 * the form when the matching API response arrives. initVariable binds the click listener and
 * loadData sets the toolbar. The view model is created only on the first submit with both fields
 * filled. Results come back through apiResponse, keyed by endpoint, and failures come back through
 * apiError; both end in a warning message.
 */
package com.calvovel.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityContactUsBinding
import com.calvovel.model.ResponseData
import com.calvovel.viewModel.SettingVM

class ContactUsActivity : BaseActivity(), View.OnClickListener {


    private var mBinding: ActivityContactUsBinding? = null

    /**
     * Lazy, so the view model is fetched, registered with the base activity and observed once, on
     * first use.
     */
    private val settingVM by lazy {
        ViewModelProviders.of(this@ContactUsActivity).get(SettingVM::class.java).apply {
            setBaseViewModel(this)
            setObserve()
        }
    }

    /**
     * Reached through the binding's listener, which is set in initVariable.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.contact_us -> {

                hideKeyboard(this@ContactUsActivity)

                // Both fields must hold text; if either is empty, a warning is shown and no
                // request is sent.
                if (mBinding?.subject?.text?.isEmpty()!! || mBinding?.message?.text?.isEmpty() == true)
                    messageWarning(R.string.enter_all_data)
                else
                    settingVM.callContactSupport(mBinding?.subject?.text.toString(),mBinding?.message?.text.toString())
            }
        }

    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ContactUsActivity::class.java)
        }
    }

    override fun initVariable() {
        mBinding = getBinding()
        // Lets the layout send clicks, including the submit tap, to onClick.
        mBinding?.listener = this
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard(this@ContactUsActivity)
    }

    override fun loadData() {
        mBinding?.includeContactUsToolbar?.let {
            setCustomToolbar(it, true, true, getString(R.string.contact_us))
        }
    }

    /**
     * Only the contact support key is handled here; other keys get just the base handling.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        when (response.key) {
            "api/user/contactSupport" -> {
               // The result message appears two seconds later, while the two fields below are
               // cleared at once.
               Handler().postDelayed({
                   messageWarning(response.message.toString())
               },2000)
                mBinding?.message?.setText("")
                mBinding?.subject?.setText("")
            }
        }
    }

    override fun apiError(error: String) {
        super.apiError(error)
        // Shows the error text after the base class has handled it.
        messageWarning(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_contact_us)
    }
}
