/*
 * Collects the university as typed text, with a text watcher that keeps universityName in step
 * with the field and asks ProfileVM for suggestions. The suggestions come back through apiResponse
 * and fill the field's drop-down. value from the companion seeds the field in loadData, and
 * initVariable copies the current text into it so a rebuilt view keeps it. Forward sends the
 * trimmed name to the server and opens ChildrenFragment. Save, or back when there is a callback,
 * hands the name to fragCallback.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentUniversityBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.model.NotificationList
import com.calvovel.model.ResponseData
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.viewModel.ProfileVM
import java.util.HashMap

/**
 * Asks for the university, as free text with suggestions searched on the server while typing.
 * With arguments it is the create-profile step after GradeFragment (US address and a college
 * grade) and moves on to ChildrenFragment with "universityName" in the bundle. Without them it
 * edits the answer and returns it through fragCallback.
 */
class UniversityFragment : BaseFragment(), View.OnClickListener {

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
        fun newInstance(b: Bundle?, fragCallback: FragmentCallback?, value: String?): UniversityFragment {
            val fragment = UniversityFragment()
            fragment.arguments = b
            this.value = value
            this.fragCallback = fragCallback
            return fragment
        }
    }

    private var b: Bundle? = null
    private var mBinding: FragmentUniversityBinding? = null
    private var universityName: String = ""

    /**
     * Shared with the activity's other steps; setObserve runs once on first use, and a first use
     * before the fragment is attached makes the !! throw.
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

    private val universityTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val text = s.toString()
            // The preset answer being shown, or a suggestion being picked, needs no new search.
            if (text == universityName) return
            universityName = text
            // The name is stored before this check, so a picked suggestion still becomes the
            // answer, only without starting a new search.
            if (mBinding?.universityName?.isPerformingCompletion == true) return
            // Needs at least two characters after trimming, so "M" sends nothing and " Ma "
            // searches "Ma"; every later keystroke that changes the text sends another search.
            if (text.trim().length >= 2)
                profileVM.callUniversityApi(text.trim())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_university)
    }

    override fun initVariable() {
        mBinding = getBinding() as FragmentUniversityBinding?
        mBinding?.listener = this
        mBinding?.universityName?.addTextChangedListener(universityTextWatcher)
        if (arguments != null) {
            b = arguments
            mBinding?.includeUniversityToolbar?.forward?.visibility = View.VISIBLE
        } else {
            mBinding?.includeUniversityToolbar?.forward?.visibility = View.GONE
            mBinding?.universitySkip?.visibility = View.GONE
            mBinding?.includeUniversityToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.universityForward?.visibility = View.GONE
        }
        // A rebuilt view shows the text entered before.
        if (universityName.isNotEmpty())
            value = universityName
    }

    override fun loadData() {
        value?.let {
            // Set before the field text, so the watcher finds the text equal to universityName and
            // starts no search for the preset.
            universityName = it
            mBinding?.value = it
        }
        mBinding?.includeUniversityToolbar?.forward?.setOnClickListener {
            updateToServer()
            onUniversityForward()
        }
        mBinding?.includeUniversityToolbar?.back?.setOnClickListener {
            // With a callback, back returns the trimmed text, so leaving the edit screen also
            // saves it.
            if (fragCallback == null)
                activity?.onBackPressed()
            else
                onUniversitySave()
        }
    }

    /**
     * Suggestions from "/api/user/getUniversityList": the names replace the drop-down's list,
     * shown while the field has focus.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // Other keys and failed statuses are handled only by the base class.
        if (response.key == "/api/user/getUniversityList" && response.status == 1) {
            // A missing or differently typed payload gives an empty list, which still replaces the
            // adapter and so clears the old suggestions.
            val names = (response.data as? NotificationList)?.list?.mapNotNull { it.name } ?: emptyList()
            val field = mBinding?.universityName ?: return
            val context = getActivity() ?: return
            field.setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, names))
            // The list opens only while the field has focus, so a reply that arrives after the
            // user has left the field stays closed.
            if (names.isNotEmpty() && field.hasFocus()) field.showDropDown()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.university_skip -> {
                if (arguments != null) {
                    // Closes the keyboard before moving on; skip also stores an empty name and
                    // sends nothing to the server.
                    getActivity()?.let { BaseActivity.hideKeyboard(it) }
                    b?.putString("universityName", "")
                    (activity as CreateProfileActivity).changeFragment(R.id.framelayout, ChildrenFragment.newInstance(b, null, null), "ChildrenFragment")
                } else
                    fragCallback?.onFragtaskComplete("")
            }
            R.id.university_forward -> {
                updateToServer()
                onUniversityForward()
            }
            R.id.save_text -> {
                onUniversitySave()
            }
        }
    }

    private fun updateToServer() {
        val map = HashMap<String, String>()
        // Trimmed, so "  State College  " is sent as "State College".
        map["universityName"] = universityName.trim()
        profileVM.updateProfileDetails(map)
                .subscribe(SingleWithOutHandler())
    }

    private fun onUniversitySave() {
        getActivity()?.let { BaseActivity.hideKeyboard(it) }
        fragCallback?.onFragtaskComplete(universityName.trim())
    }

    private fun onUniversityForward() {
        getActivity()?.let { BaseActivity.hideKeyboard(it) }
        // This is the same trimmed text sent to the server, and the bundle carries the earlier
        // answers on to ChildrenFragment.
        b?.putString("universityName", universityName.trim())
        (activity as CreateProfileActivity).changeFragment(R.id.framelayout, ChildrenFragment.newInstance(b, null, null), "ChildrenFragment")
    }
}
