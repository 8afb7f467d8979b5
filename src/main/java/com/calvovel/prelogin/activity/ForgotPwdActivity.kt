/*
 * Collects an email address, checks its format, and asks LoginVM to start a password reset.
 * Results arrive through apiResponse and are filtered by endpoint key. On success a warning
 * message is shown, and after one second the activity opens ResetPasswordActivity with the typed
 * email and closes its task. Errors are shown as warnings.
 */
package com.calvovel.prelogin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityForgotPwdBinding
import com.calvovel.model.ResponseData
import com.calvovel.viewModel.LoginVM

class ForgotPwdActivity : BaseActivity(), View.OnClickListener {


    private var mBinding: ActivityForgotPwdBinding? = null
    /**
     * Created on first use, which happens in onClick. Creation also registers it as baseViewModel
     * and calls setObserve, so observers attach just before the first API call.
     */
    private val forgotPwdVM: LoginVM by lazy {
        baseViewModel =
            ViewModelProviders.of(this).get(LoginVM::class.java); setObserve(); baseViewModel as LoginVM
    }
    /**
     * Runs the delayed navigation after a successful reset request.
     */
    val handler = Handler()


    companion object {
        fun newIntent(context: Context) = Intent(context, ForgotPwdActivity::class.java)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.forgot_pwd -> {
                if(isValidate()){
                    forgotPwdVM.callForgotPasswordApi(mBinding?.edtEmail?.text.toString())
                }
            }
        }
    }

    override fun initVariable() {
        mBinding = binding as ActivityForgotPwdBinding?
        mBinding?.listener = this
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks {  }
    }
    override fun loadData() {
       mBinding?.includeForgotToolbar?.let {
           setCustomToolbar(it, true, true, getString(R.string.forgot_pwd_))
       }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_forgot_pwd)
    }



    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // Only the forgotPassword response is handled here; other keys just pass through the base
        // handler.
        if (response.key == "/api/user/forgotPassword") {
            messageWarning(response.message.toString())
            if (response.status == 1){

                // The email is read from the field when the delayed block runs. finishAffinity
                // then closes this task's activities, so Back does not return here.
                handler.postDelayed({
                    startActivity(
                        ResetPasswordActivity.newIntent(this,mBinding?.edtEmail?.text.toString())
                        )
                    finishAffinity()
                },1000)


            }
        }

    }
    override fun apiError(error: String) {
        messageWarning(error)
        super.apiError(error)
    }

    /**
     * Returns true only when the trimmed text matches Patterns.EMAIL_ADDRESS; otherwise it focuses
     * the field, shows a warning and returns false. The emptiness test uses the untrimmed text, so
     * an all-space entry skips the empty branch and fails the pattern check instead.
     */
    private fun isValidate(): Boolean {
        when {
            !TextUtils.isEmpty(mBinding?.edtEmail?.text.toString()) -> if (Patterns.EMAIL_ADDRESS.matcher(
                    mBinding?.edtEmail?.text?.trim()
                ).matches()
            ) {
                return true
            } else {
                mBinding?.edtEmail?.requestFocus()
                messageWarning(getString(R.string.enter_email))

            }

            else -> {
                mBinding?.edtEmail?.requestFocus()
                messageWarning(getString(R.string.enter_valid_email))
            }
        }
        return false
    }

}
