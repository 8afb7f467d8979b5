/*
 * Lets the user pick a gender from a chip group and mark it visible or hidden, then either hands
 * the choice to a callback (save mode) or sends it to the profile view model and moves on to
 * SexualFragment (forward mode). The mode depends on whether the fragment got an arguments bundle,
 * and initVariable shows the matching toolbar controls. The companion object stores the callback,
 * the preset gender and the visibility that newInstance receives, and loadData reads them to
 * preselect chips and set the switch. loadData and the chip helpers use mBinding, which
 * initVariable assigns.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentGenderBinding
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.prelogin.fragme.SexualFragment
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.utils.DialogUtil
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip
import java.util.HashMap

class GenderFragment : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentGenderBinding? = null
    /**
     * Label of the selected chip. Empty means no choice yet, and both save and forward then show a
     * warning instead of continuing.
     */
    private var gender:String="";
    private var genderVisible:Boolean=true;
    /**
     * Holds the arguments bundle only in forward mode. onGenderForward adds the gender keys to it
     * before passing it to SexualFragment.
     */
    var b: Bundle? = null
    /**
     * Gets labels appended by setChipValue and is never cleared, so each call adds to the labels
     * from earlier calls.
     */
    private var list=ArrayList<String>();

    /**
     * Resolved on first use, which happens in updateGender, so the fragment must be attached to an
     * activity by then.
     */
    private val profileVM : ProfileVM by lazy {
        activity?.let {
            obtainViewModel<ProfileVM>()
        } as ProfileVM
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save_text -> onGenderSave()
            R.id.hiddenSwitch -> setHiddenSwitchData()
        }
    }

    companion object {
        /**
         * Companion fields are shared by every GenderFragment instance, and each newInstance call
         * overwrites them.
         */
        private var fragmentCallback: SexualFragmentCallback? = null
        private var value:String?=null
        private var visible:Boolean?=null

        fun getValue(): String? {
            return value
        }

        fun setValue(value: String?) {
            Companion.value = value
        }

        fun getVisible(): Boolean? {
            return visible
        }

        fun setVisible(visible: Boolean?) {
            Companion.visible = visible
        }

        /**
         * A non-null b turns on forward mode. A null b gives save mode, which reports through
         * callStatus.
         */
        fun newInstance(
            b: Bundle?,callStatus: SexualFragmentCallback?,gender:String?,visibilityStatus:Boolean): GenderFragment {
            val fragment = GenderFragment();
            fragmentCallback = callStatus
            value=gender
            visible=visibilityStatus
            fragment.arguments = b
            return fragment;
        }

    }

    private fun openGenderInfo(){
        DialogUtil.showInfoDialog(context, getString(R.string.gender_title_info), getString(R.string.gender_info_desc), false, false)
    }

    private fun updateGender(){
        val profileData= HashMap<String,String>()
        profileData.put("gender",gender)
        profileData.put("genderVisible",genderVisible.toString())
        // The Single is subscribed but not waited for, so onGenderForward navigates right after
        // this call returns.
        profileVM?.updateProfileDetails(profileData)?.subscribe(SingleWithOutHandler())
    }

    private fun onGenderSave(){
        if (!TextUtils.isEmpty(gender)) {
            // Does nothing when no callback was stored, which is the case when newInstance got
            // null for it.
            fragmentCallback?.onFragtaskComplete("gender",gender,genderVisible)
        } else {
            messageWarning(R.string.please_enter_gender)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Log.e("GenderFragment", "onCreateOptionsMenu" + menu)
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items added earlier so only the forward menu's items remain.
        menu.clear()
        inflater.inflate(R.menu.menu_forward, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.e("GenderFragment", "onOptionItemSelected" + item)
        return when (item.itemId) {
            R.id.action_item_one -> {
                // The save text is visible only in save mode, so this decides between save and
                // forward.
                val txtSave=mBinding?.includeGenderToolbar?.saveText?.isVisible
                if(txtSave!!){
                    onGenderSave()
                }else{
                    onGenderForward()
                }
                true
            }
            else -> false
        }
    }

    private fun setHiddenSwitchData(){
        val switchStatus=mBinding?.hiddenSwitch?.isChecked
        // A checked switch means the gender is visible.
        if(switchStatus!!){
            genderVisible=true;
            mBinding?.hiddenTV?.setText(R.string.visible)

        }else{
            genderVisible=false;
            mBinding?.hiddenTV?.setText(R.string.hidden)

        }
    }

    private fun onGenderForward(){
        if (!TextUtils.isEmpty(gender)) {
            updateGender()
            // The Bundle's put calls store the two keys that updateGender also sent to the
            // profile.
            b?.putString("gender",gender)
            b?.putBoolean("genderVisible",genderVisible)
            (activity as CreateProfileActivity).changeFragment(R.id.framelayout,
                SexualFragment.newInstance(b,null,null,false),"SexualFragment")
        } else {
            var str=getString(R.string.please_enter_gender)
            messageWarning(str)
        }
    }

    override fun initVariable() {
        mBinding= binding as FragmentGenderBinding?
        mBinding?.setListener(this)
        // Arguments decide the mode: forward shows the toolbar forward button, save shows the save
        // text and hides the bottom forward button.
        if (arguments != null) {
            b = arguments
            mBinding?.includeGenderToolbar?.forward?.visibility = View.VISIBLE
        }else{
            mBinding?.includeGenderToolbar?.forward?.visibility = View.GONE
            mBinding?.includeGenderToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.genderForward?.visibility = View.GONE
        }
        mBinding?.faqPopup?.setOnClickListener {
           openGenderInfo()
        }
        getTextFromSelectedChip()
    }

    private fun getTextFromSelectedChip(){
        val count=mBinding?.genderChipgrp?.childCount
        if(count!!>0){
            // Checking a chip sets gender to its trimmed label, and unchecking it sets gender to
            // "".
            for(i in 0..count.minus(1)){
                var chip=mBinding?.genderChipgrp?.getChildAt(i);
                (chip as Chip).setOnCheckedChangeListener { buttonView, isChecked ->
                    val selectedChipTxt=if (isChecked) buttonView.text.trim().toString() else ""
                    gender=selectedChipTxt
                }
            }
        }
        // The group listener also writes gender, using the untrimmed label of the checked chip.
        mBinding?.genderChipgrp?.setOnCheckedChangeListener { chipGroup, checkedId ->
            val chip = chipGroup?.findViewById<Chip>(checkedId)
            chip?.let {
                val selectedChipTxt= chip.text.toString()
                gender=selectedChipTxt
            }
        }

    }

    override fun loadData() {
        mBinding?.genderForward?.setOnClickListener {
            onGenderForward()
        }
        mBinding?.includeGenderToolbar?.forward?.setOnClickListener {
            onGenderForward()
        }
        mBinding?.includeGenderToolbar?.back?.setOnClickListener { if (fragmentCallback==null){
            activity?.onBackPressed()
        }else{
            onGenderSave()
        } }
        // Reapplies a gender already held by this instance. The preset in the companion, if any,
        // then replaces it.
        if(gender.length>0){
           setGenderValueToView(gender)
        }
        if(value!=null){
            gender= value.toString()
            setGenderValueToView(gender)
        }
    }

    // Checks every chip whose label matches one of the comma-separated values in feed.
    private fun setChipValue(feed:String){
        // For example, "Trans Man, Other" adds "Trans Man" and "Other". Without a comma, gender is
        // added, and the only caller passes gender as feed.
        if(feed.contains(",")){
            val tempList=feed.split(",")
            for(item in tempList){
                list.add(item.trim())
            }
        }else{
            list.add(gender.trim())
        }
        var chips= arrayOf(this.mBinding?.cisMan,
            this.mBinding?.cisWoman,this.mBinding?.questioning,this.mBinding?.nonBinary,this.mBinding?.transWoman,
            this.mBinding?.transMan,this.mBinding?.genderFluid,this.mBinding?.other);
        val listSize=list.size;
        if(listSize>0){
            for(i in 0..listSize-1){
                // 0..7 walks all eight chips in the array above.
                for(j in 0..7){
                    val feedTitle=list[i].trim()
                    val targetTitle=chips[j]?.text?.trim();
                    // Matching is exact and case-sensitive after trimming. A label listed twice
                    // just checks the same chip again.
                    if(feedTitle==targetTitle.toString()){
                        chips[j]?.isChecked=true
                    }
                }
            }
        }
    }

    /**
     * genderVal feeds both the binding and gender, and visible!! throws unless newInstance or
     * setVisible has set it.
     */
    private fun setGenderValueToView(genderVal:String){
        this.mBinding?.setValue(genderVal);
        gender= genderVal
        genderVisible= visible!!
        if(gender.length>0){
            setChipValue(gender)
        }
        // setHiddenSwitchData is called directly because setting isChecked in code does not go
        // through onClick.
        mBinding?.hiddenSwitch?.isChecked=genderVisible
        setHiddenSwitchData()
    }

    /**
     * Registers the layout whose binding initVariable casts to FragmentGenderBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState) ; setView(R.layout.fragment_gender) }

}
