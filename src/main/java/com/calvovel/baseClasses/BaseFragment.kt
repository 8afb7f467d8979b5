/*
 * Gives fragments the same bind-then-initialise flow as BaseActivity, split in two steps: setView
 * records the layout, and onCreateView inflates it. Because of this, initVariable and loadData run
 * again whenever the view is recreated, such as on return from the back stack. View models are
 * scoped to the fragment and observed with the fragment as lifecycle owner. Progress, status-500
 * failures and session expiry are passed to the host when it is a BaseActivity.
 */
package com.calvovel.baseClasses

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.calvovel.interfaces.ActImpMethods
import com.calvovel.model.ResponseData
import com.calvovel.utils.SESSION_EXPIRE_MSG
import com.calvovel.utils.Utils
import com.google.android.material.snackbar.Snackbar

/**
 * Base of every screen fragment: setView (in onCreate) names the layout, which is bound in
 * onCreateView before initVariable and loadData run; observes the view model like BaseActivity.
 */
abstract class BaseFragment : Fragment(), ActImpMethods {
    @JvmField
    var binding: ViewDataBinding? = null
    @LayoutRes
    private var layout: Int = 0
    private var mBaseViewModel: BaseViewModel? = null

    /**
     * The hosting screen, typed as BaseActivity so its helpers can be called on it.
     */
    val activity: BaseActivity?
        @JvmName("getBaseActivity") get() = getActivity() as? BaseActivity

    /**
     * The host without the BaseActivity cast, for callers that need any FragmentActivity.
     */
    val accessActivity: FragmentActivity?
        get() = getActivity()

    /**
     * JvmName keeps these accessors from clashing on the JVM with setBaseViewModel. Reading the
     * property before any assignment throws.
     */
    @get:JvmName("baseViewModelProperty")
    @set:JvmName("baseViewModelProperty")
    var baseViewModel: BaseViewModel
        get() = mBaseViewModel!!
        set(value) {
            mBaseViewModel = value
        }

    fun setBaseViewModel(viewModel: BaseViewModel) {
        baseViewModel = viewModel
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding?> getBinding(): T {
        return binding as T
    }

    fun setView(@LayoutRes layout: Int) {
        this.layout = layout
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. setView must have run before this point.
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        initVariable()
        loadData()
        return binding?.root
    }

    inline fun <reified T : BaseViewModel> obtainViewModel(): T = getViewModel()

    inline fun <reified T : BaseViewModel> getViewModel(): T {
        // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance
        // comes back after a configuration change.
        baseViewModel = ViewModelProviders.of(this)[T::class.java]
        setObserve()
        return baseViewModel as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : BaseViewModel> viewModel(clazz: Class<T>, block: () -> Unit): T {
        baseViewModel = ViewModelProviders.of(this).get(clazz)
        block()
        return baseViewModel as T
    }

    fun setObserve() {
        baseViewModel.loading.observe(this, { loading ->
            if (loading) activity?.showProgressDialog() else activity?.hideProgressDialog()
        })
        baseViewModel.apiResponse.observe(this, { data ->
            activity?.hideProgressDialog()
            if (data.status != null && data.status == 500) {
                // A status-500 answer is toasted through the host, or dropped when the fragment
                // has no host. It never reaches apiResponse.
                if (!TextUtils.isEmpty(data.message)) getActivity()?.let { Utils.showToast(it, data.message.toString()) }
            } else {
                apiResponse(data)
            }
        })
        baseViewModel.apiError.observe(this, { error ->
            baseViewModel.setLoading(false)
            apiError(error)
            // Session expiry is handled only when the host is a BaseActivity.
            if (error == SESSION_EXPIRE_MSG) activity?.sessionExpired()
        })
    }

    open fun apiResponse(response: ResponseData<*>) {}

    open fun apiError(error: String) {}

    /**
     * Back pressed while this fragment is registered with setBackonFragment: true when handled.
     */
    open fun onBackPress(): Boolean = false

    fun messageWarning(message: String) {
        val view = binding?.root ?: return
        Snackbar.make(view, message, 1500).show()
    }

    fun messageWarning(@StringRes message: Int) {
        messageWarning(getString(message))
    }

    fun toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
