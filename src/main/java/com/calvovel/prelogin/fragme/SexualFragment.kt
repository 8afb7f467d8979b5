/*
 * Shows a chip group for choosing one or more sexual orientations plus a visible/hidden switch,
 * inside profile creation or profile editing. The selected chip labels are joined into the
 * comma-separated string sexualStat, which is rebuilt on every chip change, and setChipValue turns
 * a saved string back into checked chips. When arguments are present the screen runs the
 * onboarding path: it writes the values into the shared Bundle and moves on to HeightFragment.
 * Without arguments it acts as an editor and reports the values through the static callback. The
 * starting values come from companion fields that newInstance sets before the fragment is created.
 */
package com.calvovel.prelogin.fragme

import android.os.Bundle
import android.text.TextUtils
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
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.prelogin.fragment.HeightFragment
import com.calvovel.prelogin.fragment.SexualFragmentCallback
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.utils.DialogUtil
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip

class SexualFragment : BaseFragment(), View.OnClickListener {
    private var b: Bundle? = null
    private var mBinding: FragmentSexualBinding? = null
    private var sexualStat: String = ""
    private var sexualVisible: Boolean = true
    private val list: ArrayList<String> = ArrayList()

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity. The first access
     * sets baseViewModel and calls setObserve, and it must happen while the fragment is attached,
     * because a null activity fails the cast.
     */
    private val profileVM by lazy {
        activity?.let { ViewModelProviders.of(it).get(ProfileVM::class.java).also {
            baseViewModel = it
            setObserve()
        } } as ProfileVM
    }

    /**
     * These fields live on the companion, so every instance shares them and the latest newInstance
     * call overwrites them.
     */
    companion object {
        var fragCallback: SexualFragmentCallback? = null
        var value: String? = null
        var visible: Boolean? = null
        fun newInstance(b: Bundle?, fragCallbackParent: SexualFragmentCallback?,
                        sexualParent: String?, visibleparent: Boolean) = SexualFragment().apply {
            fragCallback = fragCallbackParent
            value = sexualParent
            visible = visibleparent
            arguments = b
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_sexual)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.hiddenSwitch -> {
                setHiddenSwitchData()
            }
            R.id.save_text -> {
                onSexualStatSave()
            }
            R.id.faq_popup -> {
                openInfoDialog()
            }
            R.id.sexual_forward -> {
                // Sends the update before sexualStatForwardFlow checks for an empty value, so an
                // empty selection is still sent.
                updateSexualOrientation()
                sexualStatForwardFlow(sexualStat, sexualVisible)
            }
        }
    }

    private fun openInfoDialog() {
        DialogUtil.showInfoDialog(
            context, getString(R.string.here_deal_title),
            getString(R.string.here_deal_desc), true, true
        )
    }

    private fun setHiddenSwitchData() {
        if (mBinding?.hiddenSwitch?.isChecked!!) {
            sexualVisible = true
            mBinding?.hiddenTV?.setText(R.string.visible)
        } else {
            sexualVisible = false
            mBinding?.hiddenTV?.setText(R.string.hidden)
        }
    }

    private fun updateSexualOrientation() {
        val map = hashMapOf<String, String>()
        map["sexualOrientation"] = sexualStat
        // The switch state is sent as the string "true" or "false".
        map["sexualOrientationVisible"] = sexualVisible.toString()
        // The result is not awaited; navigation continues straight away.
        profileVM.updateProfileDetails(map).subscribe(SingleWithOutHandler())
    }

    private fun sexualStatForwardFlow(sexualStat: String, visibleValue: Boolean) {
        // In edit mode b is null, so the puts are skipped and a null Bundle is passed on.
        if (!TextUtils.isEmpty(sexualStat)) {
            b?.putString("sexualOrientation", sexualStat)
            b?.putBoolean("sexualOrientationVisible", visibleValue)

            (activity as CreateProfileActivity).changeFragment(
                R.id.framelayout, HeightFragment.newInstance(b, null,null),"HeightFragment")
        } else {
            messageWarning(getString(R.string.please_select_option))
        }
    }

    private fun getTextFromSelectedChip() {
        for (i in 0 until mBinding?.sexualChip!!.childCount) {
            val chip = mBinding?.sexualChip!!.getChildAt(i) as Chip
            // The lambda parameter shadows the outer chip; both refer to the same view.
            chip.setOnCheckedChangeListener { chip, isChecked ->
                if (isChecked) {
                    // The contains check keeps a label from being added twice if a chip reports
                    // checked again.
                    if (!list.contains(chip.text.trim().toString())) list.add(chip.text.trim().toString())
                } else {
                    list.remove(chip.text.trim().toString())
                }
                // Strip the surrounding brackets so the selection reads "a, b, c"
                sexualStat = if (list.isNotEmpty()) list.toString().substring(1, list.toString().length-1) else ""
            }
        }
    }

    /**
     * If arguments exist, this is the onboarding flow and the toolbar forward button is shown.
     * Otherwise the save text replaces both forward controls.
     */
    override fun initVariable() {
        mBinding = getBinding()
        mBinding?.listener = this

        if(arguments!= null){
            b = arguments
            mBinding?.includeSexualToolbar?.forward?.visibility= View.VISIBLE
            if(!PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_PROFILE_CREATED, false)){
                // Registers this fragment for back handling only while the profile is still
                // uncreated, and onDestroy clears the registration.
                activity?.setBackonFragment(this)
            }
        }else{
            mBinding?.includeSexualToolbar?.forward?.visibility= View.GONE
            mBinding?.includeSexualToolbar?.saveText?.visibility= View.VISIBLE
            mBinding?.sexualForward?.visibility= View.GONE
        }
        if (sexualStat.isNotEmpty()) setChipValue(sexualStat)
    }

    override fun loadData() {
        if (value != null) {
            mBinding?.value = value
            sexualStat = value.toString()
            // newInstance always assigns visible, so it is non-null whenever value was set.
            sexualVisible = visible!!
            if (sexualStat.isNotEmpty()) setChipValue(sexualStat)
            mBinding?.hiddenSwitch?.isChecked= sexualVisible
            setHiddenSwitchData()
        }
        mBinding?.includeSexualToolbar?.forward?.setOnClickListener {
            updateSexualOrientation()
            sexualStatForwardFlow(sexualStat, sexualVisible)
        }

        mBinding?.includeSexualToolbar?.back?.setOnClickListener {
            if(fragCallback==null){
                activity?.onBackPressed()
            }else{
                onSexualStatSave()
            }
        }
        // Listeners are attached after setChipValue runs, so chips checked from the saved value do
        // not pass through the listener. list already holds those labels.
        getTextFromSelectedChip()
    }

    /**
     * Turns a saved value such as "A, B" into ["A", "B"] and checks every chip among stat1 to
     * stat9 whose trimmed text matches. Labels that match no chip are kept in list but leave no
     * chip checked.
     */
    private fun setChipValue(data: String) {
        list.clear()
        if (data.contains(",")) {
            for (item in data.split(",")) list.add(item.trim())
        } else {
            // Callers always pass sexualStat as data, so reading the field here gives the same
            // text.
            list.add(sexualStat.trim())
        }

        val chipArray: Array<Chip?> = arrayOf(
            mBinding?.stat1, mBinding?.stat2, mBinding?.stat3, mBinding?.stat4, mBinding?.stat5,
            mBinding?.stat6, mBinding?.stat7, mBinding?.stat8, mBinding?.stat9)
        for (item in list.indices) {
            val selectedItem = list[item].trim()
            for (count in 0..8) {
                if (selectedItem == chipArray[count]?.text?.trim().toString()) chipArray[count]?.isChecked = true
            }
        }
    }

    private fun onSexualStatSave() {
        fragCallback?.onFragtaskComplete("sexualOrientation", sexualStat, sexualVisible)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_item_one -> {
                // A visible save text marks edit mode, so the menu action saves. Otherwise it
                // moves forward without sending an update.
                if (mBinding?.includeSexualToolbar?.saveText!!.visibility == View.VISIBLE) {
                    onSexualStatSave()
                } else sexualStatForwardFlow(sexualStat,sexualVisible)
                return true
            }
            else -> false
        }
    }

    override fun onBackPress(): Boolean {
        // Once the profile exists, back opens MainActivity and clears the task, returning false.
        // Otherwise it returns true.
        if (PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_PROFILE_CREATED, false)) {
            startActivity(activity?.let {
                MainActivity.newIntent(it, false) })
            activity?.finishAffinity()
            return false
        } else return true
    }

    override fun onDestroy() {
        activity?.setBackonFragment(null)
        super.onDestroy()
    }

}
