/*
 * Records the user's answer to a smoking question as chip text and then either continues an
 * onboarding flow or returns the answer to a caller. With arguments, the fragment is in onboarding
 * mode: the answer is written into the shared Bundle under "smokerPot" and the host
 * CreateProfileActivity is switched to FeedMeFragment. Without arguments, it is in edit mode: the
 * save controls show and the answer goes back through the static FragmentCallback. Chip listeners
 * keep potSmoke current, and the forward actions also push it to the profile view model.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentPotSmokeBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip

class PotSmokeFragment : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentPotSmokeBinding? = null
    /**
     * Current selection, where an empty string means no chip is checked; this is also the value
     * that skip and save send.
     */
    private var potSmoke: String = ""
    private var b: Bundle? = null

    /**
     * The view model is scoped to the activity, and its first access registers it as baseViewModel
     * and attaches observers, so setObserve runs only once updateToServer first touches it.
     */
    private val profileVM: ProfileVM by lazy {
        val vm=ViewModelProviders.of(activity!!).get(ProfileVM::class.java)
        baseViewModel=vm
        setObserve()
        vm
    }

    /**
     * These fields are static, so every instance shares them and each newInstance call overwrites
     * the previous caller's value and callback.
     */
    companion object {
        var value:String?=null
        var fragCallback: FragmentCallback?=null
        fun newInstance(
            b: Bundle?,
            fragmentCallback: FragmentCallback?,
            value1: String?
        ): PotSmokeFragment {
            val fragment = PotSmokeFragment()
            fragment.setArguments(b)
            value=value1
            fragCallback=fragmentCallback
            return fragment
        }
    }

    override fun initVariable() {
        mBinding = getBinding() as FragmentPotSmokeBinding?
        mBinding?.listener = this
        // A non-null arguments Bundle marks onboarding mode and is kept in b so later steps can
        // add to it.
        if (arguments != null) {
            mBinding?.includeSmokeToolbar?.forward?.visibility = View.VISIBLE
            b = arguments
        } else {
            mBinding?.includeSmokeToolbar?.forward?.visibility = View.GONE
            mBinding?.potSmokeSkip?.visibility = View.GONE
            mBinding?.includeSmokeToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.potSmokeForward?.visibility = View.GONE
        }
        if (potSmoke.isNotEmpty()) {
            mBinding?.value = potSmoke
        }

    }

    override fun loadData() {
        // A value passed to newInstance preselects the answer in the binding and seeds potSmoke.
        value?.let {
            mBinding?.value = it
            potSmoke = it
        }
        mBinding?.includeSmokeToolbar?.forward?.setOnClickListener {
            updateToServer()
            onPotSmokeForward() }
        mBinding?.includeSmokeToolbar?.back?.setOnClickListener {
            // In edit mode with a callback, back acts as save and returns the current selection
            // instead of leaving.
            if(fragCallback==null){
                activity?.onBackPressed()
            }
            else onPotSmokeSave()
        }
        getTextFromSelectedChip()
    }

    private fun getTextFromSelectedChip() {
        val chipGroup = mBinding?.potSmokeChipgrp
        val count: Int = chipGroup!!.childCount
        // Each chip sets potSmoke on its own checked change, so checking "X" stores "X" and
        // unchecking it resets potSmoke to "".
        for (i in 0 until count) {
            val chip: Chip = chipGroup.getChildAt(i) as Chip
            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                potSmoke = if (isChecked) {
                    buttonView.text.trim().toString()
                } else {
                    ""
                }
            }
        }
        // The group listener also sets potSmoke but stores the text untrimmed; a cleared group
        // passes an id that finds no view, so chip is null and potSmoke stays unchanged.
        mBinding?.potSmokeChipgrp?.setOnCheckedChangeListener { group, checkedId ->
            val chip: Chip? = group.findViewById<View>(checkedId) as Chip?
            if (chip != null) {
                potSmoke = if (chip.isChecked) {
                    chip.text.toString()
                } else {
                    ""
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_pot_smoke)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Skip in onboarding records an empty answer and moves on without any server update.
            R.id.pot_smoke_skip -> if (arguments != null) {
                b?.putString("smokerPot", "")
                (activity as CreateProfileActivity).changeFragment(
                    R.id.framelayout, FeedMeFragment.newInstance(
                        b, null, null
                    ), "FeedMeFragment"
                )
            } else {
                fragCallback?.onFragtaskComplete("")
            }
            R.id.pot_smoke_forward -> {
                updateToServer()
                onPotSmokeForward()
            }
            R.id.save_text -> onPotSmokeSave()
        }
    }

    /**
     * The server receives a one-key map, and navigation does not wait for the Single to finish.
     */
    private fun updateToServer(){
        val hashMap = HashMap<String, String>()
        hashMap["smokerPot"] = potSmoke
        profileVM.updateProfileDetails(hashMap)
            .subscribe(SingleWithOutHandler())
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_item_one -> {
                // A visible save text means edit mode, so the menu item saves there and forwards
                // otherwise.
                if (mBinding?.includeSmokeToolbar?.saveText?.let { it.visibility == View.VISIBLE }!!) {
                    onPotSmokeSave()
                } else {
                    onPotSmokeForward()
                }
                return true
            }
        }
        return false
    }


    private fun onPotSmokeSave() {
        fragCallback?.onFragtaskComplete(potSmoke)
    }

    private fun onPotSmokeForward() {
        // In edit mode b is null, so the answer reaches the next fragment only through the Bundle
        // in onboarding.
        b?.putString("smokerPot", potSmoke)
        (activity as CreateProfileActivity).changeFragment(
            R.id.framelayout, FeedMeFragment.newInstance(
                b, null, null
            ), "FeedMeFragment"
        )
    }
}
