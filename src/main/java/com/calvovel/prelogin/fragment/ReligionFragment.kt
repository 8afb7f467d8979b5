/*
 * Lets the user pick religions from a chip group, keeping the picks both as a list of labels and
 * as one comma-joined string, then either moves on in profile creation or hands the value back
 * through a callback. The arguments Bundle picks the mode: with one, the forward and skip controls
 * show and moving on puts the value into the bundle before opening PoliticalViewFragment. Without
 * one, only the save text shows and the value goes to fragCallback. newInstance writes the earlier
 * value and callback into companion fields that loadData reads, so every instance shares them.
 */
package com.calvovel.prelogin.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentReligionBinding
import com.calvovel.interfaces.DialogCallback
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.utils.DialogUtil
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip
import java.util.HashMap

class ReligionFragment : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentReligionBinding? = null
    private var b: Bundle? = null
    /**
     * Resolved from the host activity on first use, so the fragment must be attached before any
     * server update.
     */
    private val profileVM by lazy {
        activity?.run {
            getViewModel<ProfileVM>()
        } as ProfileVM
    }
    /**
     * Trimmed labels of the checked chips, with no duplicates; religion is kept as the joined form
     * of this list.
     */
    private val list = mutableListOf<String>()
    private var religion: String = ""

    companion object {
        /**
         * Shared by all instances and overwritten by each newInstance call; null selects the
         * stand-alone flow in onCreate and the back button.
         */
        var fragCallback: FragmentCallback? = null

        var value: String? = null
        fun newInstance(
            b: Bundle?,
            fragCallback: FragmentCallback?,
            value: String?
        ): ReligionFragment {
            val fragment = ReligionFragment()
            fragment.arguments = b
            this.value = value
            this.fragCallback = fragCallback
            return fragment
        }
    }

    override fun initVariable() {
        mBinding = binding as FragmentReligionBinding?
        mBinding?.listener = this
        b = arguments
        // A Bundle means profile-creation mode; without one the screen is an edit screen that only
        // saves.
        if (b != null) {
            mBinding?.includeReligionToolbar?.forward?.visibility = View.VISIBLE
        } else {
            mBinding?.includeReligionToolbar?.forward?.visibility = View.GONE
            mBinding?.religionSkip?.visibility = View.GONE
            mBinding?.includeReligionToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.religionForward?.visibility= View.GONE
        }

        if (religion.isNotEmpty()) {
            setChipValue(religion)
        }
    }

    fun getList(): MutableList<String> {
        return list
    }

    /**
     * Gives each child its own listener, so every child of the group must be a Chip or the cast
     * throws.
     */
    private fun getTextFromMultiSelectedChip() {
        val _count = mBinding?.religionChipGrp?.childCount!!
        for (i in 0 until _count) {
            val childs = mBinding?.religionChipGrp?.getChildAt(i)
            (childs as Chip).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (!list.contains(buttonView.text.trim().toString())) {
                        list.add(buttonView.text.trim().toString())
                    }
                } else {
                    list.remove(buttonView.text.trim().toString())
                }
                // Joins the selected values without the list's surrounding brackets
                religion = if (list.isNotEmpty()) {
                    // Cuts the first and last characters of the list's string form, e.g. [Hindu,
                    // Jain] becomes "[Hindu, Jain]" and then "Hindu, Jain".
                    list.toString().substring(1, list.toString().length - 1)
                } else {
                    ""
                }
            }
        }
    }


    override fun loadData() {
        // Runs before the chip listeners are attached, so checking chips here does not go through
        // them; the list is filled directly instead.
        value?.let {
            religion = it

            if (religion.isNotEmpty()) {
                setChipValue(religion)
            }
        }

        mBinding?.includeReligionToolbar?.back?.setOnClickListener {
            if (fragCallback == null) {
                activity?.onBackPressed()

            } else {
                onReligionSave()
            }
        }
        mBinding?.includeReligionToolbar?.forward?.setOnClickListener {
            updateToServer()
            onReliginForward()

        }

        // Must run after the value is restored, or restored chips would be added to the list a
        // second time only by the duplicate check.
        getTextFromMultiSelectedChip()

        // When the group reports a checked id, religion is replaced by that one chip's text, not
        // by the joined list.
        mBinding?.religionChipGrp?.setOnCheckedChangeListener { group, checkedId ->
            val chip: Chip? = group.findViewById(checkedId)
            if (chip != null) {
                religion = chip.text.toString()
            }
        }
    }

    /**
     * Splits the stored string on commas and trims each part, so "Hindu, Jain" adds "Hindu" and
     * "Jain" once each. It then checks every chip whose trimmed text matches an entry.
     */
    private fun setChipValue(religion: String) {
        if (religion.contains(",")) {
            religion.split(",").also {
                it.forEach {
                    if (!list.contains(it.trim())) {
                        list.add(it.trim())
                    }
                }
            }
        } else {
            if (!list.contains(religion.trim())) {
                list.add(religion.trim().toString());
            }
        }

        val chips = arrayOf<Chip?>(
            mBinding?.religionOne,
            mBinding?.religionTwo,
            mBinding?.religionThree,
            mBinding?.religionFour,
            mBinding?.religionFive,
            mBinding?.religionSix,
            mBinding?.religionSeven,
            mBinding?.religionEight,
            mBinding?.religionNine,
            mBinding?.religionTen,
            mBinding?.religionEleven,
            mBinding?.religionTwelve,
            mBinding?.religionThirteen,
            mBinding?.religionFourteen,
            mBinding?.religionFifteen,
            mBinding?.religionSixteen
        )
        for (i in list.indices) {
            // Covers all sixteen entries of chips; a null binding leaves them null and nothing is
            // checked.
            for (j in 0..15) {
                if (list[i].trim().equals(chips[j]?.text?.trim().toString())) {
                    chips[j]?.isChecked = true
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_religion)
        if (fragCallback == null) {
            DialogUtil.showNeverAskedQuestionDialog(activity as Context?, object : DialogCallback {
                override fun onDismiss(isPressedOK: Boolean) {

                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Skip sends an empty value: forward with the bundle entry cleared, or back through
            // the callback.
            R.id.religion_skip ->{
                if(arguments != null){
                    b?.putString("religion","")
                    (activity as CreateProfileActivity).changeFragment(R.id.framelayout, PoliticalViewFragment.newInstance(b,null,null), PoliticalViewFragment::class.java.simpleName)
                }else{
                    fragCallback?.onFragtaskComplete("")
                }
            }
            R.id.religion_forward -> {
                updateToServer()
                onReliginForward()
            }

            R.id.save_text -> onReligionSave()
        }
    }

    /**
     * Sends only the religion key; navigation goes on right after subscribing, without waiting for
     * the result.
     */
    private fun updateToServer() {
        val map = HashMap<String, String>()
        map["religion"] = religion
        profileVM.updateProfileDetails(map).subscribe(SingleWithOutHandler())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_item_one) {
            // The save text is visible only in edit mode, so its visibility chooses between saving
            // and moving forward.
            val b = mBinding?.includeReligionToolbar?.saveText?.isVisible
            if (b!!) {
                onReligionSave()
            } else {
                onReliginForward()
            }
            return true
        }
        return false
    }

    private fun onReligionSave() {
        fragCallback?.onFragtaskComplete(religion)
    }

    private fun onReliginForward() {
        // In edit mode b is null, so nothing is stored before navigating.
        b?.putString("religion", religion)
        (activity as CreateProfileActivity).changeFragment(R.id.framelayout, PoliticalViewFragment.newInstance(b,null,null), PoliticalViewFragment::class.java.simpleName)
    }


}
