/*
 * Collects free text for the work answer, with a text watcher that copies every change of the
 * field into work. value from the companion seeds the field in loadData, and initVariable copies
 * the current text back into it so a rebuilt view keeps it. Forward sends the trimmed text to the
 * server through the activity-wide ProfileVM and opens ChildrenFragment. Save, or back when there
 * is a callback, hands the text to fragCallback, and skip gives an empty answer.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentWorkBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.viewModel.ProfileVM
import java.util.HashMap

/**
 * Asks what the user does, as free text. With arguments it is the create-profile step after
 * GradeFragment and moves on to ChildrenFragment with "work" in the bundle. Without them it edits
 * the answer and returns it through fragCallback.
 */
class WorkFragment : BaseFragment(), View.OnClickListener {

    /**
     * Shared by every instance, like the sibling steps: each newInstance call replaces them.
     */
    companion object {
        var fragCallback: FragmentCallback? = null
        var value: String? = null

        /**
         * A null bundle gives the edit screen, and any bundle, even an empty one, gives the
         * create-profile step.
         */
        fun newInstance(b: Bundle?, fragCallback: FragmentCallback?, value: String?): WorkFragment {
            val fragment = WorkFragment()
            fragment.arguments = b
            this.value = value
            this.fragCallback = fragCallback
            return fragment
        }
    }

    private var b: Bundle? = null
    private var mBinding: FragmentWorkBinding? = null
    private var work: String = ""

    /**
     * There is one ProfileVM per activity, shared by the steps; the apply block runs once on first
     * use, which needs the fragment attached or the !! throws.
     */
    private val profileVM by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(ProfileVM::class.java)
                    .apply {
                        baseViewModel = this
                        setObserve()
                    }
        }!!
    }

    private val workTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // There is no search or filtering here: work holds the raw text, spaces included,
            // until it is trimmed on the way out.
            work = s.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_work)
    }

    override fun initVariable() {
        mBinding = getBinding() as FragmentWorkBinding?
        mBinding?.listener = this
        mBinding?.work?.addTextChangedListener(workTextWatcher)
        if (arguments != null) {
            b = arguments
            mBinding?.includeWorkToolbar?.forward?.visibility = View.VISIBLE
        } else {
            mBinding?.includeWorkToolbar?.forward?.visibility = View.GONE
            mBinding?.workSkip?.visibility = View.GONE
            mBinding?.includeWorkToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.workForward?.visibility = View.GONE
        }
        // A rebuilt view shows the text entered before.
        if (work.isNotEmpty())
            value = work
    }

    override fun loadData() {
        value?.let {
            mBinding?.value = it
            // Set directly as well, so work holds the preset whether or not the watcher fires for
            // it.
            work = it
        }
        mBinding?.includeWorkToolbar?.forward?.setOnClickListener {
            updateToServer()
            onWorkForward()
        }
        mBinding?.includeWorkToolbar?.back?.setOnClickListener {
            // With a callback, back returns the trimmed text, so leaving the edit screen also
            // saves it.
            if (fragCallback == null)
                activity?.onBackPressed()
            else
                onWorkSave()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.work_skip -> {
                if (arguments != null) {
                    getActivity()?.let { BaseActivity.hideKeyboard(it) }
                    // Skip keeps no text: the bundle gets an empty work answer and nothing goes to
                    // the server.
                    b?.putString("work", "")
                    (activity as CreateProfileActivity).changeFragment(R.id.framelayout, ChildrenFragment.newInstance(b, null, null), "ChildrenFragment")
                } else
                    fragCallback?.onFragtaskComplete("")
            }
            R.id.work_forward -> {
                updateToServer()
                onWorkForward()
            }
            R.id.save_text -> {
                onWorkSave()
            }
        }
    }

    private fun updateToServer() {
        val map = HashMap<String, String>()
        // Trimmed, so "  Nurse  " goes out as "Nurse", and an entry of only spaces goes out empty.
        map["work"] = work.trim()
        profileVM.updateProfileDetails(map)
                .subscribe(SingleWithOutHandler())
    }

    private fun onWorkSave() {
        getActivity()?.let { BaseActivity.hideKeyboard(it) }
        fragCallback?.onFragtaskComplete(work.trim())
    }

    private fun onWorkForward() {
        getActivity()?.let { BaseActivity.hideKeyboard(it) }
        // This is the same trimmed text sent to the server, and the bundle, with its earlier
        // answers, moves on to ChildrenFragment.
        b?.putString("work", work.trim())
        (activity as CreateProfileActivity).changeFragment(R.id.framelayout, ChildrenFragment.newInstance(b, null, null), "ChildrenFragment")
    }
}
