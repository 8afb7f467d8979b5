/*
 * Lets the user pick one or more sexual-orientation chips, either while creating a profile or
 * while editing one, and keeps the picks as one comma-joined string. With arguments present
 * (registration), forward saves through ProfileVM and moves to GradeFragment carrying the same
 * bundle; with no arguments (editing), the save actions pass the string to the companion callback
 * instead. The companion's callback and value are static, so newInstance must run before this
 * fragment's loadData reads them. Chip listeners keep list and sexualStat in sync, while
 * setChipValue turns a saved string back into checked chips.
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
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.databinding.FragmentSexualBinding
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip

class SexualFragment : BaseFragment(), View.OnClickListener {

    private var mBinding: FragmentSexualBinding? = null
    private var b: Bundle? = null
    /**
     * Taken from the activity's scope, so sibling fragments share it; the first access also sets
     * baseViewModel and calls setObserve, so that happens once, and it throws if the fragment is
     * not attached.
     */
    private val profileVM: ProfileVM by lazy {
        if (activity != null)
            ViewModelProviders.of(activity!!).run {
                baseViewModel = get(ProfileVM::class.java)
                setObserve()
                baseViewModel
            } as ProfileVM
        else
            throw TypeCastException("null cannot be cast to non-null type com.calvovel.viewModel.ProfileVM")
    }
    private var sexualStat: String = ""
    private var list: ArrayList<String> = ArrayList()

    companion object {

        fun newInstance(b: Bundle?, fragCallback_: FragmentCallback?, value_ : String?): SexualFragment {
            val fragment =
                SexualFragment()
            fragCallback = fragCallback_
            value = value_
            fragment.arguments = b
            return fragment
        }

        // Static, so every instance shares them until the next newInstance call overwrites them; a
        // null callback marks registration for the toolbar back button.
        var fragCallback : FragmentCallback? = null
        var value : String? = null
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.sexual_skip -> {
                // During registration, skipping still advances, with an empty orientation; in edit
                // mode the callback receives an empty string.
                if (arguments != null ) {
                    sexualStatForwardFlow("")
                } else {
                    fragCallback?.onFragtaskComplete("")
                }
            }

            R.id.sexual_forward -> {
                updateSexualOrientation()
                sexualStatForwardFlow(sexualStat)
            }
            R.id.save_text -> onSexualStatSave()
        }
    }


    private fun updateSexualOrientation() {
        val map: MutableMap<String, String> = HashMap()
        map["sexualOrientation"] = sexualStat
        profileVM.updateProfileDetails(map).subscribe(SingleWithOutHandler())
    }

    /**
     * The parameter shadows the field. In edit mode b stays null, so nothing is stored but
     * navigation still runs; the host must be a CreateProfileActivity or the cast throws.
     */
    private fun sexualStatForwardFlow(sexualStat: String) {
        b?.putString("sexualOrientation", sexualStat)
        (activity as CreateProfileActivity).changeFragment(
            R.id.framelayout,
            GradeFragment.newInstance(b, null, null),
            GradeFragment::class.java.simpleName
        )
    }

    /**
     * Only attaches listeners and does not read current chip state; every child of sexualChip must
     * be a Chip or the cast throws.
     */
    private fun getTextFromSelectedChip() {

        for (index in 0 until mBinding!!.sexualChip.childCount) {
            val chip = mBinding!!.sexualChip.getChildAt(index) as Chip

            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Skips duplicates, since setChipValue may already have filled list with the
                    // same trimmed text.
                    if (!list.contains(buttonView.text.trim().toString()))
                        list.add((buttonView.text.trim().toString()))
                } else list.remove(buttonView.text.trim().toString())

                if (list.isNotEmpty()) {
                    // For example, list [A, B] prints as "[A, B]", and dropping the first and last
                    // characters gives "A, B".
                    sexualStat = list.toString().substring(1, list.toString().length - 1)
                } else sexualStat = ""
            }
        }
    }


    override fun initVariable() {
        mBinding = binding as FragmentSexualBinding?
        mBinding?.listener = this
        if (arguments != null) {
            b = arguments
            mBinding?.includeSexualToolbar?.forward?.visibility = View.VISIBLE
            if (!PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_PROFILE_CREATED, false))
                activity?.setBackonFragment(this)
        } else {
            mBinding?.includeSexualToolbar?.forward?.visibility = View.GONE
            mBinding?.includeSexualToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.sexualSkip?.visibility = View.GONE
            mBinding?.sexualForward?.visibility = View.GONE
        }

        //for Update profile
        if (sexualStat.isNotEmpty())
            setChipValue(sexualStat)

    }

    override fun loadData() {

        // value comes from newInstance; an empty string leaves all chips unchecked.
        if (value != null) {
            mBinding?.value = value as String
            sexualStat = value.toString()
            if (sexualStat.isNotEmpty()) setChipValue(sexualStat)//set value for update
        }

        mBinding?.includeSexualToolbar?.forward?.setOnClickListener {
            updateSexualOrientation()
            sexualStatForwardFlow(sexualStat)
        }

        mBinding?.includeSexualToolbar?.back?.setOnClickListener {
            if (fragCallback == null)//for register
                activity?.onBackPressed()
            else//for edit profile
                onSexualStatSave()
        }

        // The listeners are attached after setChipValue, so the preset checks do not fire them,
        // and list already holds those entries.
        getTextFromSelectedChip()
    }

    /**
     * For "A, B", splitting on commas and trimming gives [A, B]. With no comma, the field is read
     * instead of feed, but both callers pass the field, so the two match.
     */
    private fun setChipValue(feed: String) {
        list.clear()
        if (feed.contains(",")) {
            val tempList = feed.split(",")
            for (item in tempList)
                list.add(item.trim())
        } else
            list.add(sexualStat.trim())

        val chips = arrayOf<Chip?>(
            mBinding?.stat1,
            mBinding?.stat2,
            mBinding?.stat3,
            mBinding?.stat4,
            mBinding?.stat5,
            mBinding?.stat6,
            mBinding?.stat7,
            mBinding?.stat8,
            mBinding?.stat9
        )

        // Each entry is compared by trimmed text with all nine chips; an entry that matches no
        // chip stays in list and in sexualStat.
        for (index in list.indices)
            for (index1 in chips.indices)
                if (list[index].trim() == chips[index1]?.text?.trim().toString())
                    chips[index1]?.isChecked = true

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_sexual)
    }

    private fun onSexualStatSave() {
        fragCallback?.onFragtaskComplete(sexualStat)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_item_one -> {
                // saveText is visible only in edit mode (set in initVariable), so this item saves
                // when editing and advances during registration.
                if (mBinding?.includeSexualToolbar?.saveText!!.visibility == View.VISIBLE)
                    onSexualStatSave()
                else
                    sexualStatForwardFlow(sexualStat)
                true
            }
            else -> false
        }
    }

    override fun onBackPress(): Boolean {
        val profileCreate =
            PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_PROFILE_CREATED, false)
        // Once the profile exists, back opens MainActivity and closes this task, returning false;
        // otherwise it returns true.
        if (profileCreate) {
            startActivity(activity?.let { MainActivity.newIntent(it, false) })
            activity?.finishAffinity()
            return false
        }
        return true
    }

    override fun onDestroy() {
        // Removes the back handler that initVariable registered during registration.
        activity?.setBackonFragment(null)
        super.onDestroy()
    }
}
