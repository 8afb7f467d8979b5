/*
 * Runs the grade step of profile setup: the user picks one chip, and its text is kept in `grader`.
 * When the fragment has arguments, it is part of onboarding. Skip or forward then pass the shared
 * Bundle on to UniversityFragment or WorkFragment, and forward also saves the grade through
 * ProfileVM. Without arguments it works as an editor, and save or back return the grade to the
 * companion-held FragmentCallback. The companion fields must be set through newInstance before
 * loadData runs, because loadData reads `value`.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.databinding.FragmentGradeBinding
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip
import java.util.HashMap

class GradeFragment : BaseFragment(), View.OnClickListener {
    companion object {
        /**
         * This lives in the companion, so each newInstance call replaces it for every instance.
         * When it is null, save and back in editor mode deliver nothing.
         */
        var fragCallback: FragmentCallback? = null
        var value: String? = null
        fun newInstance(b: Bundle?, fragCallback: FragmentCallback?, value: String?): GradeFragment {
            val mFrag = GradeFragment()
            this.fragCallback = fragCallback
            this.value = value
            mFrag.arguments = b
            return mFrag
        }
    }

    private var mBinding: FragmentGradeBinding? = null
    /**
     * Holds the text of the selected chip, or an empty string when none is checked. The chip
     * listeners and loadData write it, and the save, forward and skip paths read it.
     */
    private var grader: String = ""
    /**
     * Set to the arguments Bundle in loadData, and stays null in editor mode. Navigation adds keys
     * to this same Bundle and hands it to the next fragment.
     */
    private var b: Bundle? = null

    /**
     * The ViewModel is scoped to the activity, so other fragments of the activity share it. The
     * first access registers it as baseViewModel and sets its observers. The cast throws if the
     * fragment has no activity.
     */
    private val profileVM by lazy {
        activity?.let {
            ViewModelProviders.of(it as FragmentActivity).get(ProfileVM::class.java).apply {
                baseViewModel = this
                setObserve()
            }
        } as ProfileVM

    }


    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.grade_skip -> {
                // Skip clears the grade without calling updateGrad, so the stored profile value is
                // left as it was.
                if (arguments != null) {
                    grader = ""
                    b?.putString("grader", "")
                    gradeForwardFlow(checkConditionForUniversity())
                } else {
                    fragCallback?.onFragtaskComplete("")
                }
            }

            R.id.grade_forward -> {
                b?.putString("grader", grader)
                updateGrad()
                gradeForwardFlow(checkConditionForUniversity())
            }

            R.id.save_text -> {
                onGraderSave()
            }
        }
    }

    private fun updateGrad() {
        val args = HashMap<String, String>()
        args["grader"] = grader
        // Only the "grader" key is sent. The call does not wait for the result: the callers
        // navigate right after it.
        profileVM.updateProfileDetails(args)
            .subscribe(SingleWithOutHandler())
    }

    private fun gradeForwardFlow(checkCondition: Boolean) {
        if (checkCondition) {

            (activity as CreateProfileActivity).changeFragment(
                R.id.framelayout,
                UniversityFragment.newInstance(b,null, null),
                UniversityFragment::class.java.simpleName
            )
        } else {
            // The university step is skipped on this path, so its name is cleared in the Bundle
            // passed on.
            b?.putString("universityName", "")
            (activity as CreateProfileActivity).changeFragment(
                R.id.framelayout,
                WorkFragment.newInstance(b, null, null),
                WorkFragment::class.java.simpleName
            )
        }

    }

    private fun checkConditionForUniversity(): Boolean {
        b?.let { bundle ->
            val fullAddress = bundle.getString("fullAddress")
            if (!fullAddress.isNullOrEmpty()) {
                // The address must end with "USA" or contain "United States". The trimmed grade is
                // then compared, ignoring case, with four chip strings, and any match routes to
                // UniversityFragment.
                if (fullAddress.endsWith("USA") || fullAddress.contains("United States")) {
                    val gradeList = listOf(
                        getString(R.string.grade_chip_text_five),
                        getString(R.string.grade_chip_text_six),
                        getString(R.string.grade_chip_text_three),
                        getString(R.string.grade_chip_text_four)
                    )

                    gradeList?.let { list ->
                        return list.any ({ it.equals(grader.trim(),true)})
                    }
                }
            }

        }


        // A null Bundle, an empty address, a non-US address or an unmatched grade all land here
        // and route to WorkFragment.
        return false
    }

    private fun getTextFromSelectedChip() {
        // The `!!` throws if the binding or the chip group is missing, so this must run after the
        // binding is assigned.
        for (i in 0 until mBinding?.graderChip?.childCount!!) {
            (mBinding?.graderChip?.getChildAt(i) as Chip).setOnCheckedChangeListener { chip, _ ->
                grader = if (chip.isChecked) chip.text.trim().toString() else ""
            }
        }
        // Both listeners write `grader`. This one keeps the text untrimmed, while the per-chip
        // listener trims it.
        mBinding?.graderChip?.setOnCheckedChangeListener { groupChip, checkId ->
            val chip: Chip? = groupChip?.findViewById(checkId)
            chip?.let { _chip ->

                grader = if (_chip.isChecked) _chip.text.toString() else ""
            }
        }
    }

    override fun initVariable() {
        mBinding = getBinding() as FragmentGradeBinding?
        mBinding?.listener = this
        getTextFromSelectedChip()
        // On a new instance `grader` is still empty here, so this takes effect only when the same
        // instance rebuilds its view.
        if (grader.isNotEmpty()) {
            mBinding?.value = grader.trim()
        }
    }

    override fun loadData() {
        if (value != null) {
            mBinding?.value = value!!.trim()

            // Seeds the selection from the companion value, so save or forward returns it even if
            // no chip is touched.
            grader = value ?: ""

            Log.e("grade", "grader" + grader + "\n" + getString(
                R.string.grade_chip_text_five) + "\n match" + (grader.trim() == getString(R.string.grade_chip_text_five).trim()))
        }


        mBinding?.includeGradeToolbar?.let { _includeToolbar ->
            _includeToolbar.forward.setOnClickListener {
                updateGrad()
                b?.putString("grader", grader)
                gradeForwardFlow(checkConditionForUniversity())
            }
            _includeToolbar.back.setOnClickListener {
                // With no callback this acts as a normal back. With a callback it returns the
                // current grade, like save.
                if (fragCallback == null) {
                    activity?.onBackPressed()
                } else {
                    onGraderSave()
                }
            }

        }
        // Arguments mean onboarding: forward is shown. Their absence means editor mode, shown by
        // the branch below.
        arguments?.let {
            b = it
            mBinding?.includeGradeToolbar?.forward?.visibility = View.VISIBLE

            //handle the back press for Profile Creation
            if (!PreferenceHelper.getInstance()
                    .getBoolean(PreferenceHelper.IS_PROFILE_CREATED, false)
            ) {
                // Routes back presses to onBackPress only while the profile is not yet created.
                // onDestroy clears this again.
                activity?.setBackonFragment(this)
            }

        } ?: run {
            mBinding?.includeGradeToolbar?.forward?.visibility = View.GONE
            mBinding?.includeGradeToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.gradeSkip?.visibility = View.GONE
            mBinding?.gradeForward?.visibility = View.GONE

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_grade)
    }

    private fun onGraderSave() {
        fragCallback?.onFragtaskComplete(grader)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_item_one) {

            // A visible save label marks editor mode. The `!!` throws if the binding is null.
            if (mBinding?.includeGradeToolbar?.saveText?.let { it.visibility == View.VISIBLE }!!) {
                onGraderSave()
            } else {
                b?.putString("grader", grader)
                gradeForwardFlow(checkConditionForUniversity())
            }
            return true
        }
        return false
    }

    /**
     * Method to handle the back behaviour of the fragment
     */
    override fun onBackPress(): Boolean {
        val isProfileCreated = PreferenceHelper.getInstance()
            .getBoolean(PreferenceHelper.IS_PROFILE_CREATED, false)
        // Once a profile exists, back opens MainActivity, finishes every activity in the task and
        // returns false. Before that it returns true.
        if (isProfileCreated) {
            startActivity(
                activity?.let { MainActivity.newIntent(it, false) }
            )
            activity?.finishAffinity()
            return false
        } else {
            return true
        }
    }

    override fun onDestroy() {
        // Unregisters this fragment so the activity stops handing back presses to a destroyed
        // fragment.
        activity?.setBackonFragment(null)
        super.onDestroy()
    }
}
