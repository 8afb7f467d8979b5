/*
 * Changes the signed-in user's password. A button click runs local checks on the current, new and
 * confirm fields, then hands the new and current passwords to LoginVM.callChangePwd. The reply
 * comes back through apiResponse and is matched on the endpoint path. On success the screen shows
 * the server message and closes itself 1.5 seconds later through handler. onStop cancels that
 * pending close.
 */
package com.calvovel.dashboard.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityChangePasswordBinding
import com.calvovel.model.ResponseData
import com.calvovel.utils.Utils
import com.calvovel.viewModel.LoginVM

class ChangePasswordActivity : BaseActivity(), View.OnClickListener {

    companion object {
        fun newIntent(context: Context): Intent = Intent(
            context,
            ChangePasswordActivity::class.java
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.change_pwd -> {
                if (isValidate()) {
                    // The view model takes the new password first and the current one second,
                    // which is the reverse of the field order on screen.
                    mBinding?.edtCurrentPassword?.text?.toString()?.let {
                        changePwdVm.callChangePwd(
                            mBinding?.edtPassword?.text.toString(),
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * On first access this creates the view model, registers it with the base activity and sets up
     * observers, so the first click is what wires the screen to API results.
     */
    private val changePwdVm: LoginVM by lazy {
        ViewModelProviders.of(this).get(LoginVM::class.java).also {
            setBaseViewModel(it)
            setObserve()
        }
        getBaseViewModel() as LoginVM
    }


    /**
     * The checks run top to bottom and only the first failure is reported. Empty fields get focus
     * plus an inline error, and the other failures show a warning instead.
     */
    private fun isValidate(): Boolean {
        with(mBinding!!) {


            when {


                TextUtils.isEmpty(edtCurrentPassword?.text.toString()) -> {

                    edtCurrentPassword?.requestFocus()
                    edtCurrentPassword?.error = getString(R.string.enter_passwrd)

                    return false
                }

                TextUtils.isEmpty(edtPassword?.text.toString()) -> {

                    edtPassword?.requestFocus()
                    edtPassword?.error = getString(R.string.enter_passwrd)
                    return false
                }


                TextUtils.isEmpty(edtConfirmPassword?.text.toString()) -> {

                    edtConfirmPassword?.requestFocus()
                    edtConfirmPassword?.error = getString(R.string.enter_passwrd)

                    return false
                }


                // Any of the three fields under six characters fails, so a value such as "abc12"
                // (5 characters) is rejected.
                edtPassword?.text?.length!! < 6 || edtConfirmPassword?.text?.length!! < 6 || edtCurrentPassword?.text?.length!! < 6 -> {

                    messageWarning(getString(R.string.valid_password))
                    return false
                }

                // This comparison is case-sensitive, so "Secret1" and "secret1" count as different
                // passwords.
                edtPassword?.text?.toString().equals(edtCurrentPassword?.text?.toString()) -> {

                    messageWarning(getString(R.string.same_password))
                    return false
                }

                !TextUtils.equals(

                    edtPassword?.text.toString(),
                    edtConfirmPassword?.text.toString()
                ) -> {

                    messageWarning(getString(R.string.confirm_same_password))

                    return false
                }


            }

            return true
        }

    }


    private var mBinding: ActivityChangePasswordBinding? = null

    val handler = Handler()


    override fun initVariable() {
        mBinding = getBinding() as ActivityChangePasswordBinding?
        mBinding?.listener = this
    }

    override fun loadData() {
        mBinding?.includeChangePwdToolbar?.apply {
            setCustomToolbar(
                this,
                true,
                true,
                getString(R.string.change_pwd)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_change_password)
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // Responses for other endpoints are left to the base class.
        if (response.key == "/api/user/changePassword") {
            when (response.status) {
                // Status 1 is treated as success, and any other status only shows the server's
                // message.
                1 -> {
                    messageWarning(response.message.toString())
                    handler.postDelayed(
                        {
                            // This calls the base back behaviour directly and skips any override
                            // in this class.
                            super.onBackPressed()
                        },
                        1500
                    )
                }
                else -> messageWarning(response.message.toString())
            }
        }
    }

    override fun apiError(error: String) {
        super.apiError(error)
        Utils.showToast(this, error)
    }

    override fun onStop() {
        super.onStop()
        // If the user leaves within the 1.5 second delay, the queued close is dropped instead of
        // running while the activity is stopped.
        handler.removeCallbacksAndMessages(null)
    }


}
