/*
 * Collects a verification code and a new password with its confirmation, checks them locally, then
 * sends them with the email from the launch intent to the reset call on LoginVM. The view model is
 * created lazily on the first valid submit, which also makes it the base view model and starts
 * observing it. Results return through apiResponse, which reacts only to the reset endpoint's key
 * and, on status 1, opens WelcomeActivity after a one second delay posted on handler.
 */
package com.calvovel.prelogin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityResetPasswordBinding
import com.calvovel.model.ResponseData
import com.calvovel.viewModel.LoginVM

/**
 * Class use             : Reset password screen
 */
class ResetPasswordActivity : BaseActivity(), View.OnClickListener {
    private var mBinding: ActivityResetPasswordBinding? = null
    /**
     * Bound to the looper of the thread that creates the activity, where the delayed navigation in
     * apiResponse runs.
     */
    val handler: Handler = Handler()
    /**
     * Filled from the launch intent in loadData; keeps its initial value when the extra is
     * missing.
     */
    private var email = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.reset_pwd -> {
                // The API is called only after every field check passes; this is also the first
                // use of resetPasswordVM, which creates it.
                if (isValidate()) {
                    resetPasswordVM.callResetPasswordApi(
                        email,
                        mBinding?.edtVerificationCode?.text.toString(),
                        mBinding?.edtPassword?.text.toString()
                    )
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(Runnable {

        })
    }

    /**
     * Validations for enter details in text field and check the length
     */
    private fun isValidate(): Boolean {
        // Checks stop at the first failure, each showing a warning and focusing the offending
        // field; the code must be exactly 6 characters, so "12345" fails here.
        if (mBinding?.edtVerificationCode?.text.isNullOrEmpty()) {
            messageWarning(getString(R.string.enter_verification_code))
            mBinding?.edtVerificationCode?.requestFocus()
            return false
        } else if (mBinding?.edtVerificationCode?.text!!.length != 6) {
            messageWarning(getString(R.string.verification_code_six_digit))
            mBinding?.edtVerificationCode?.requestFocus()
            return false
        }
        if (mBinding?.edtPassword?.text.isNullOrEmpty()) {
            messageWarning(getString(R.string.enter_passwrd))
            mBinding?.edtPassword?.requestFocus()
            return false
        } else if (mBinding?.edtPassword?.text!!.length < 6) {
            messageWarning(getString(R.string.valid_password))
            mBinding?.edtPassword?.requestFocus()
            return false
        } else if (mBinding?.edtPassword?.text.toString() != mBinding?.edtConfirmPassword?.text.toString()) {
            messageWarning(getString(R.string.password_confirm_pwd_same))
            mBinding?.edtConfirmPassword?.requestFocus()
            return false
        }
        return true
    }

    override fun loadData() {
        // EMAIL is the same key newIntent writes, so the address passes from the caller to this
        // screen.
        intent?.getStringExtra(EMAIL)?.let { email = it }
    }

    /**
     * The lazy block runs once, setting baseViewModel and then calling setObserve, so observers
     * attach only on first access.
     */
    private val resetPasswordVM: LoginVM by lazy {
        val model = ViewModelProviders.of(this)[LoginVM::class.java]
        baseViewModel = model
        setObserve()
        baseViewModel as LoginVM
    }

    override fun initVariable() {
        mBinding = getBinding() as ActivityResetPasswordBinding?
        mBinding?.listener = this
        mBinding?.includeResetPwdToolbar?.let {
            setCustomToolbar(it, true, true, getString(R.string.reset_pwd))
        }
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // Responses for other keys get only the base handling above.
        if (response.key == "/api/user/resetPassword") {
            messageWarning(response.message.toString())
            if (response.status == 1) {
                // Navigation waits 1000 ms, so the message shown above is on screen before
                // WelcomeActivity opens.
                handler.postDelayed({
                    startActivity(WelcomeActivity.newIntent(this))
                }, 1000)
            }
        }
    }

    override fun apiError(error: String) {
        // The error is shown here before the base handling runs.
        messageWarning(error)
        super.apiError(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_reset_password)
    }

    companion object {
        /**
         * Shared extra key written by newIntent and read back in loadData.
         */
        const val EMAIL = "email"
        fun newIntent(context: Context, email: String): Intent {
            return Intent(context, ResetPasswordActivity::class.java).putExtra(EMAIL,email)
        }
    }

}
