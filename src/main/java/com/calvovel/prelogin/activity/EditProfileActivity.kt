/*
 * Hosts a single profile-editing fragment, chosen by the TAG string extra and seeded with the
 * current VALUE extra, inside R.id.framelayout, and sends the edited result back to the caller.
 * loadData keeps the incoming tag in a field. Each of the three onFragtaskComplete overloads then
 * builds a RESULT_OK intent that echoes that tag and calls finish, so each completion ends the
 * screen. The overloads differ in what they return: a plain value, an address with coordinates, or
 * a value with a visibility flag.
 */
package com.calvovel.prelogin.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityEditProfileBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.interfaces.LocationFragCallback
import com.calvovel.prelogin.fragme.SexualFragment
import com.calvovel.prelogin.fragment.BirthdateFragment
import com.calvovel.prelogin.fragment.ChildrenFragment
import com.calvovel.prelogin.fragment.DrinkFragment
import com.calvovel.prelogin.fragment.FeedMeFragment
import com.calvovel.prelogin.fragment.GenderFragment
import com.calvovel.prelogin.fragment.GradeFragment
import com.calvovel.prelogin.fragment.HeightFragment
import com.calvovel.prelogin.fragment.LocationFragment
import com.calvovel.prelogin.fragment.PetFragment
import com.calvovel.prelogin.fragment.PoliticalViewFragment
import com.calvovel.prelogin.fragment.PotSmokeFragment
import com.calvovel.prelogin.fragment.ReligionFragment
import com.calvovel.prelogin.fragment.SexualFragmentCallback
import com.calvovel.prelogin.fragment.SignFragment
import com.calvovel.prelogin.fragment.SmokeFragment
import com.calvovel.prelogin.fragment.UniversityFragment
import com.calvovel.prelogin.fragment.WorkFragment

class EditProfileActivity : BaseActivity(), FragmentCallback, LocationFragCallback,SexualFragmentCallback {

    private var mBinding: ActivityEditProfileBinding? = null
    /**
     * Set only in loadData from the TAG extra, and sent back under TAG by every completion
     * callback so the caller knows which field was edited.
     */
    private var tag=""

    companion object{
        const val VALUE = "value"
        const val TAG = "tag"
        const val LATITUDE="latitude"
        const val LONGITUDE="longitude"
        const val ZIPCODE="zipcpde"
        const val TOWN="town"
        const val FULL_ADDRESS="fullAddress"
        const val SEXUAL_VISIBILITY="sexual_visible"
        const val GENDER_VISIBILITY="gender_visible"
        }
    /**
     * Plain completion: the fragment's argument goes out under VALUE and the stored tag under TAG.
     * For example, opened with TAG "pet" and the fragment reporting "x", the result holds
     * VALUE="x" and TAG="pet".
     */
    override fun onFragtaskComplete(tag: String) {
        Log.e("EditProfile","tag"+this.tag+"value"+tag)
        setResult(Activity.RESULT_OK, Intent().putExtra(VALUE,tag).putExtra(TAG,this.tag))
        finish()
    }

    override fun initVariable() {
        mBinding = binding as ActivityEditProfileBinding
    }

    override fun loadData() {
        // Both TAG and VALUE extras must be present; if either is missing, no fragment is added
        // and the frame stays empty.
        if(intent!=null && intent.getStringExtra(TAG)!=null && intent.getStringExtra(VALUE)!=null) {
            tag = intent.getStringExtra(TAG)!!
            // Keys must match the caller's strings exactly, including "grader" and "catchBuzz".
            // Any unmatched tag also leaves the frame empty.
            when (tag) {
                "smokerPot" -> {
                    changeFragment(R.id.framelayout,
                        PotSmokeFragment.newInstance(null, this, intent.getStringExtra(
                            VALUE)))
                }
                "gender" -> {
                    // Also passes the saved visibility flag, which falls back to false when the
                    // extra is absent.
                    changeFragment(R.id.framelayout,
                        GenderFragment.newInstance(null,
                            this,
                            intent.getStringExtra(VALUE),
                            intent.getBooleanExtra(GENDER_VISIBILITY,false)))
                }
                "grader" -> {
                    changeFragment(R.id.framelayout, GradeFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE)))
                }
                "height" -> {
                    changeFragment(R.id.framelayout, HeightFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE)))
                }
                "birthDate" -> {
                    // Unlike the other factories, this one takes no leading null argument.
                    changeFragment(R.id.framelayout, BirthdateFragment.newInstance( this,
                        intent.getStringExtra(VALUE)))
                }
                "address" -> {
                    // Besides the value, passes the stored latitude, longitude and full address,
                    // each of which may be null if the caller omitted it.
                    changeFragment(R.id.framelayout, LocationFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE),intent.getStringExtra(
                            LATITUDE),intent.getStringExtra(
                            LONGITUDE),intent.getStringExtra(
                            FULL_ADDRESS)))
                }
                "smoker" -> {
                    changeFragment(R.id.framelayout, SmokeFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE)))
                }
                "religion" -> {
                    changeFragment(R.id.framelayout, ReligionFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE)))
                }
                "political" -> {
                    changeFragment(R.id.framelayout, PoliticalViewFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE)))
                }
                "pet" -> {
                    changeFragment(R.id.framelayout, PetFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE)))
                }
                "feed" -> {
                    changeFragment(R.id.framelayout, FeedMeFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE)))
                }
                "sign" -> {
                    changeFragment(R.id.framelayout, SignFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE)))
                }
                "work" -> {
                    changeFragment(R.id.framelayout, WorkFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE)))
                }
                "universityName" -> {
                    changeFragment(R.id.framelayout, UniversityFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE)))
                }
                "sexualOrientation" -> {
                    // Like gender, this passes a visibility flag read under its own key,
                    // SEXUAL_VISIBILITY.
                    changeFragment(R.id.framelayout,
                        SexualFragment.newInstance(null, this,
                            intent.getStringExtra(VALUE),intent.getBooleanExtra(SEXUAL_VISIBILITY,false)))
                }
                "catchBuzz" -> {
                    changeFragment(R.id.framelayout, DrinkFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE)))
                }
                "children" -> {
                    changeFragment(R.id.framelayout, ChildrenFragment.newInstance(null, this,
                        intent.getStringExtra(VALUE)))
                }

            }


        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_edit_profile)
    }

    /**
     * Address completion: besides VALUE and TAG, returns the chosen coordinates and full address
     * under the same keys loadData read them from.
     */
    override fun onFragtaskComplete(tag: String, fullAddress: String, latitude: String, longitude: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(VALUE,tag).putExtra(TAG,this.tag).putExtra(LATITUDE,latitude).putExtra(
            LONGITUDE,longitude).putExtra(FULL_ADDRESS,fullAddress))
        finish()
    }

    override fun onFragtaskComplete(tag: String, value: String, isVisible: Boolean) {
        // Picks the extra key for the visibility flag. "gender" maps to GENDER_VISIBILITY
        // ("gender_visible"), "sexualOrientation" maps to SEXUAL_VISIBILITY ("sexual_visible"),
        // and any other tag becomes the key itself.
        var tagvar=""
        tagvar=when(tag){
            "gender"->{
                GENDER_VISIBILITY
            }
            "sexualOrientation"->{
                SEXUAL_VISIBILITY
            }
            else->{
                tag
            }
        }

        // Here the value parameter, not the fragment's tag, goes under VALUE. This lets the caller
        // read the flag with the same key it sent in.
        setResult(Activity.RESULT_OK, Intent().putExtra(VALUE,value).putExtra(TAG,this.tag).putExtra(tagvar,isVisible))
        finish()
    }

}
