/*
 * Base dialog fragment that inflates a data-bound layout and reacts to a shared view-model.
 * Subclasses call getViewModel, which subscribes to the loading, response and error LiveData.
 * Loading drives a lazily built progress dialog. Responses with status 500 go to apiResponseError,
 * and all other responses go to apiResponse. Errors are shown as toasts, and a session-expiry
 * message resets preferences and restarts at sign-in.
 */
package com.calvovel.baseClasses

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.calvovel.R
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.model.ResponseData
import com.calvovel.prelogin.activity.SignInActivity
import com.calvovel.utils.Utils
import com.google.android.material.snackbar.Snackbar

abstract class BaseDialogFragment : DialogFragment() {
    lateinit var baseViewModel: BaseViewModel
    private var binding: ViewDataBinding? = null
    /**
     * The progress dialog is built on first use and then reused for later show and hide calls.
     */
    private var progressDialog: Dialog? = null

    @LayoutRes
    abstract fun getResource(): Int
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated from the dialog's own layout, and its root is the view returned
        // to the dialog, so getBinding and messageWarning act on the dialog's view tree.
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, getResource(), container, false)
        return binding?.root ?: inflater.inflate(getResource(), container, false)
    }

    protected fun <T : ViewDataBinding?> getBinding(): T? {
        // This is an unchecked cast, so asking for the wrong binding type fails only where the
        // result is used.
        return binding as T?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the no-title
        // AlertDialogTheme applies to it.
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogTheme);


    }

    inline fun <reified T : BaseViewModel> getViewModel(): T {
        // The view-model is scoped to this fragment. The observers are then registered with the
        // fragment as lifecycle owner.
        baseViewModel = ViewModelProviders.of(this)[T::class.java]
        setObserve()
        return baseViewModel as T
    }

    fun messageWarning(stringResId: String) {
        // Requires getBinding's handle to be set, which happens only after onCreateView has run.
        Snackbar.make(binding!!.root, stringResId, 1500).show()
    }

    fun setObserve() {
        baseViewModel.loading.observe(this, { loading ->
            if (loading) {
                showProgressDialog()

            } else {
                hideProgressDialog()
            }
        })
        baseViewModel.apiResponse.observe(this, { data ->
            hideProgressDialog()

            // For example, status 500 goes to apiResponseError, while 200 or a null status goes to
            // apiResponse.
            if (data.status != null && data.status == 500) {
                apiResponseError(data)

            } else {
                Log.d("BaseActivtiy", "apiResponse")

                apiResponse(data)
            }
        })
        baseViewModel.apiError.observe(this, { error ->
            baseViewModel.setLoading(false)
            apiError(error)
            if (!TextUtils.isEmpty(error)) {
                activity?.let { Utils.showToast(it, error) }
                // Only this exact server text triggers logout. Any other error is shown only as a
                // toast.
                if (error == "Session Expire Please Login Again !") {

                    Log.d("BAseDialog","preference clear")

                    Toast.makeText(requireActivity(),
                        getString(R.string.session_expired),Toast.LENGTH_SHORT
                    ).show()

                    // These three showcase keys are read before clearPrefs erases them, so they
                    // can be written back afterwards.
                    val showCaseId = PreferenceHelper.getInstance().getString("showcaseId", "")
                    val showCaseTeamId = PreferenceHelper.getInstance().getString("showcaseIdMainTeam", "")
                    val showCaseMainId = PreferenceHelper.getInstance().getString("showcaseIdMain", "")

                    setOrientationKeyAndClearPref(showCaseId,showCaseMainId,showCaseTeamId)
                    // CLEAR_TASK together with NEW_TASK drops the current back stack, so sign-in
                    // becomes the only screen.
                    startNewActivity(
                            Intent(activity, SignInActivity::class.java)
                                    .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK })
                }
            }
        })
    }

    private fun setOrientationKeyAndClearPref(showCaseId: String, showCaseMainId: String, showCaseTeamId: String) {
        // The preferences are cleared first and the showcase keys restored second. Reversing the
        // order would wipe the restored keys.
        PreferenceHelper.getInstance().clearPrefs()
        Utils.setOrientationKeys(showCaseId,showCaseMainId,showCaseTeamId)

    }

    fun startNewActivity(intent: Intent) {
        startActivity(intent)
    }

    open fun apiResponse(response: ResponseData<*>) {
    }

    open fun apiError(error: String) {}
    open fun apiResponseError(response: ResponseData<*>?) {
        if (!TextUtils.isEmpty(response?.message)) {
            activity?.let { Utils.showToast(it, response?.message ?: null.toString()) }
        }
    }

    fun showProgressDialog(isCancel: Boolean = false) {
        // The dialog is non-cancelable, full width and has a transparent background, so it can't
        // be dismissed by touch or back.
        if (progressDialog == null) {
            progressDialog = Dialog(requireActivity(), R.style.ProgressDialog)
            progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog!!.setContentView(R.layout.dialog_progressbar)
            val lp = progressDialog!!.window?.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            progressDialog!!.setCanceledOnTouchOutside(false)
            progressDialog!!.setCancelable(false)
            progressDialog!!.window?.attributes = lp
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The dialog is shown only if it isn't already visible, so repeated loading=true values
        // don't stack.
        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
