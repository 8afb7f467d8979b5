/*
 * Gives each screen one flow. setView binds the layout and runs initVariable and then loadData,
 * both from ActImpMethods. setObserve then connects baseViewModel's LiveData to the progress
 * dialog and to the apiResponse, apiResponseError and apiError hooks. The screen and its
 * BaseFragments share one lazily built progress dialog. Back presses go first to the fragment
 * registered with setBackonFragment.
 */
package com.calvovel.baseClasses

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.calvovel.R
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.ActImpMethods
import com.calvovel.model.ResponseData
import com.calvovel.prelogin.activity.SignInActivity
import com.calvovel.utils.SESSION_EXPIRE_MSG
import com.calvovel.utils.Utils
import com.google.android.material.snackbar.Snackbar

/**
 * Base of every screen: binds its layout, observes its view model (loading, answers, errors,
 * session expiry), and offers the toolbar, fragment, message and keyboard helpers.
 */
abstract class BaseActivity : AppCompatActivity(), ActImpMethods {
    @JvmField
    var binding: ViewDataBinding? = null
    private var mBaseViewModel: BaseViewModel? = null
    private var progressDialog: Dialog? = null
    private var backFragment: BaseFragment? = null

    /**
     * The JvmName renames keep these accessors from clashing on the JVM with the explicit
     * getBaseViewModel and setBaseViewModel below. Reading the property before it is assigned
     * throws a NullPointerException.
     */
    @get:JvmName("baseViewModelProperty")
    @set:JvmName("baseViewModelProperty")
    var baseViewModel: BaseViewModel
        get() = mBaseViewModel!!
        set(value) {
            mBaseViewModel = value
        }

    fun getBaseViewModel(): BaseViewModel = baseViewModel

    fun setBaseViewModel(viewModel: BaseViewModel) {
        baseViewModel = viewModel
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding?> getBinding(): T {
        return binding as T
    }

    /**
     * Binds the layout as this screen's content, then runs initVariable and loadData.
     */
    fun setView(@LayoutRes layout: Int) {
        // binding is set before the hooks run, so initVariable can read it through getBinding.
        binding = DataBindingUtil.setContentView(this, layout)
        initVariable()
        loadData()
    }

    /**
     * Observes the view model set in baseViewModel; call it once after assigning it.
     */
    fun setObserve() {
        baseViewModel.loading.observe(this, { loading ->
            if (loading) showProgressDialog() else hideProgressDialog()
        })
        // The dialog is hidden for every answer. Status 500 goes to apiResponseError, and anything
        // else, including a null status, goes to apiResponse.
        baseViewModel.apiResponse.observe(this, { data ->
            hideProgressDialog()
            if (data.status != null && data.status == 500) {
                apiResponseError(data)
            } else {
                apiResponse(data)
            }
        })
        // setLoading(false) also fires the loading observer, which hides the dialog before the
        // screen's apiError runs. The session check comes last.
        baseViewModel.apiError.observe(this, { error ->
            baseViewModel.setLoading(false)
            apiError(error)
            if (error == SESSION_EXPIRE_MSG) sessionExpired()
        })
    }

    /** The server ended the session: clears the prefs (keeping the showcase ids) and opens sign-in. */
    fun sessionExpired() {
        Toast.makeText(this, getString(R.string.session_expired), Toast.LENGTH_SHORT).show()
        // These values are read before clearPrefs erases them, then written back through
        // Utils.setOrientationKeys in the order id, main, team.
        val showCaseId = PreferenceHelper.getInstance().getString("showcaseId", "")
        val showCaseTeamId = PreferenceHelper.getInstance().getString("showcaseIdMainTeam", "")
        val showCaseMainId = PreferenceHelper.getInstance().getString("showcaseIdMain", "")
        PreferenceHelper.getInstance().clearPrefs()
        Utils.setOrientationKeys(showCaseId, showCaseMainId, showCaseTeamId)
        // CLEAR_TASK together with NEW_TASK empties the task, so back cannot return to any
        // signed-in screen.
        startActivity(Intent(this, SignInActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK })
    }

    open fun apiResponse(response: ResponseData<*>) {}

    open fun apiError(error: String) {}

    open fun apiResponseError(response: ResponseData<*>?) {
        // A null response or an empty message shows nothing.
        if (!TextUtils.isEmpty(response?.message)) Utils.showToast(this, response?.message.toString())
    }

    /**
     * Sets up an included toolbar: the back arrow closes the screen, the centre title shows the
     * given text, and the logout text, shown only when asked for by name, is handled by this
     * screen's onClick. The fifth positional flag is isFav, which these toolbars do not show.
     */
    fun setCustomToolbar(
        toolbar: ViewDataBinding,
        isVisibleBackButton: Boolean,
        isVisibleCenterTitle: Boolean = false,
        centerTitle: String = "",
        isFav: Boolean = false,
        isVisibleLogout: Boolean = false,
        isScroll: Boolean = false
    ) {
        // Each view is optional: a toolbar layout that lacks one of these ids skips that part.
        val root = toolbar.root
        root.findViewById<View>(R.id.toolbar_back)?.apply {
            visibility = if (isVisibleBackButton) View.VISIBLE else View.GONE
            setOnClickListener { onBackPressed() }
        }
        root.findViewById<TextView>(R.id.toolbar_title)?.apply {
            visibility = if (isVisibleCenterTitle) View.VISIBLE else View.GONE
            text = centerTitle
        }
        root.findViewById<View>(R.id.logout)?.apply {
            visibility = if (isVisibleLogout) View.VISIBLE else View.GONE
            // If this screen is not a View.OnClickListener, the listener is null and a logout tap
            // does nothing.
            setOnClickListener(this@BaseActivity as? View.OnClickListener)
        }
    }

    fun changeFragment(@IdRes container: Int, fragment: Fragment, tag: String? = null) {
        val transaction = supportFragmentManager.beginTransaction().replace(container, fragment, tag)
        // Only a tagged replacement goes on the back stack, so back restores the previous
        // fragment. Without a tag, back cannot undo the replacement. commit throws if the activity
        // state was already saved.
        if (tag != null) transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * The fragment whose onBackPress is asked first when back is pressed.
     */
    fun setBackonFragment(fragment: BaseFragment?) {
        backFragment = fragment
    }

    override fun onBackPressed() {
        // A null fragment or a false answer falls through to the default behaviour, which pops the
        // fragment back stack or finishes the screen.
        if (backFragment?.onBackPress() == true) return
        super.onBackPressed()
    }

    fun messageWarning(message: String) {
        // 1500 is a duration in milliseconds, and the snackbar is anchored on the window's content
        // root.
        Snackbar.make(findViewById(android.R.id.content), message, 1500).show()
    }

    fun messageWarning(@StringRes message: Int) {
        messageWarning(getString(message))
    }

    fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no network, which counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * This device's push token, as Firebase Cloud Messaging handed it to
     * MyFirebaseMessagingService.onNewToken ("" until one is issued).
     */
    fun getFirebaseAuthToken(): String {
        return PreferenceHelper.getInstance().getString("Device_token", "")
    }

    fun showProgressDialog() {
        // The dialog is built once and reused. It spans the full width, cannot be cancelled by
        // back or by outside taps, and shows on a transparent background.
        if (progressDialog == null) {
            progressDialog = Dialog(this, R.style.ProgressDialog)
            progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog!!.setContentView(R.layout.dialog_progressbar)
            val lp = progressDialog!!.window?.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            progressDialog!!.setCanceledOnTouchOutside(false)
            progressDialog!!.setCancelable(false)
            progressDialog!!.window?.attributes = lp
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // No window is shown for a finishing screen, and a dialog that is already showing is not
        // shown twice.
        if (!isFinishing && !progressDialog!!.isShowing) progressDialog!!.show()
    }

    fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
    }

    override fun onDestroy() {
        // The dialog is dismissed before destruction so its window does not outlive the activity.
        hideProgressDialog()
        super.onDestroy()
    }

    companion object {
        fun hideKeyboard(activity: Activity) {
            // When nothing has focus, an unattached View is used, and its window token is null.
            val view = activity.currentFocus ?: View(activity)
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
