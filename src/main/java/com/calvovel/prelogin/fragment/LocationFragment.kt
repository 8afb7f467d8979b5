/*
 * Lets the user pick a city through the Places autocomplete screen and keeps its locality name,
 * full address and coordinates. With no arguments it works as an editor and hands the result back
 * through the shared callback. With arguments it continues onboarding. The values are written into
 * the bundle, the profile is created through ProfileVM when the preference says it does not exist
 * yet, and the team check then leads to GradeFragment or CreateTeamActivity. The companion fields
 * are set by newInstance and read by the fragment, and latitude and longitude are also overwritten
 * by each accepted pick.
 */
package com.calvovel.prelogin.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentLocationBinding
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.LocationFragCallback
import com.calvovel.model.CheackTeam
import com.calvovel.model.ResponseData
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.prelogin.activity.CreateTeamActivity
import com.calvovel.utils.Utils
import com.calvovel.viewModel.ProfileVM
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Reacts to clicks from the data-bound layout and from the toolbar, and to the forward menu item,
 * through one shared set of save and forward paths.
 */
class LocationFragment : BaseFragment(), View.OnClickListener {

    /**
     * Stays null until initVariable casts the binding from BaseFragment, so every view access goes
     * through safe calls.
     */
    private var mBinding: FragmentLocationBinding? = null
    private var bundle: Bundle? = null
    /**
     * Holds the Places full address; forward requires it, save does not.
     */
    private var fullAddressText: String = ""
    /**
     * Autocomplete launch intent, built in setUpAutocompletePlacePicker and started by the
     * location click.
     */
    var intent: Intent? = null
    /**
     * Set only by calculateAge and read only by the analytics event.
     */
    var age: String? = null
    private var gender: String? = null
    /**
     * Short locality name; empty means no usable place has been chosen yet, and both save and
     * forward refuse it.
     */
    private var address: String = ""
    /**
     * The first access gets the activity-scoped ProfileVM, stores it in baseViewModel and calls
     * setObserve once. Later accesses reuse it. If the fragment is detached, the !! throws.
     */
    private val profileVM: ProfileVM by lazy {
        activity?.let {
            baseViewModel = ViewModelProviders.of(it)[ProfileVM::class.java]
            setObserve()
            baseViewModel as ProfileVM
        }!!
    }
    /**
     * Kept distinct from the code 12 used for CreateTeamActivity, so onActivityResult can tell the
     * two results apart.
     */
    private val REQUEST_PLACE_PICKER = 1
    /**
     * Collects each request subscription; onDestroy clears it so pending replies are disposed with
     * the fragment.
     */
    private val requestDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_location)
    }

    override fun onDestroy() {
        requestDisposables.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_item_one -> {
                // saveText is visible only in the no-arguments branch of loadData, so this picks
                // save in edit mode and forward in onboarding.
                if (mBinding?.includeLocationToolbar?.saveText?.isVisible!!)
                    onLocationSave()
                else
                    onLocationForward()
                return true
            }
        }
        return false
    }

    override fun initVariable() {
        mBinding = getBinding() as FragmentLocationBinding?
        mBinding?.listener = this
        // Copies a locality chosen earlier back into the shared value, so loadData shows it again
        // when the view is rebuilt.
        if (address.isNotEmpty()) {
            value = address
        }

    }

    override fun loadData() {
        // Seeds address from the value passed to newInstance, which lets an existing location be
        // saved without picking again.
        if (value != null) {
            mBinding?.value = value
            address = value.toString()
        }

        mBinding?.includeLocationToolbar?.forward?.setOnClickListener {
            onLocationForward()
        }
        mBinding?.includeLocationToolbar?.back?.setOnClickListener {
            // Without a callback this is plain back navigation; with one, back reports the current
            // address, or warns if it is empty.
            if (fragCallback == null) {
                activity?.onBackPressed()


            } else {

                onLocationSave()
            }
        }

        // Arguments mark the onboarding flow, and that bundle later carries the profile fields.
        // Without arguments the forward controls are hidden and save is shown.
        if (arguments != null) {

            mBinding?.includeLocationToolbar?.forward?.visibility = View.VISIBLE
            this.bundle = arguments
        } else {

            mBinding?.includeLocationToolbar?.forward?.visibility = View.GONE
            mBinding?.includeLocationToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.locationForward?.visibility = View.GONE
        }
        //initialize places
        setUpAutocompletePlacePicker()

    }

    private fun setUpAutocompletePlacePicker() {
        // Initializes Places once per process with the key from resources; later calls skip it.
        if (!Places.isInitialized()) activity?.let {
            Places.initialize(
                it,
                getString(R.string.google_api_key)
            )
        }
        // Specify the types of place data to return.
        val fields = listOf(
            Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG,
            Place.Field.TYPES, Place.Field.ADDRESS_COMPONENTS
        )

        // Build the autocomplete intent.

        intent = activity?.let {
            // Restricts results to geocodes. ADDRESS_COMPONENTS is needed for the locality lookup
            // in onActivityResult, and LAT_LNG supplies the coordinates.
            Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setTypeFilter(TypeFilter.GEOCODE)
                .build(it)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.location_forward -> {
                onLocationForward()
            }
            R.id.location -> {
                startActivityForResult(intent, REQUEST_PLACE_PICKER)
            }
            R.id.save_text -> {
                onLocationSave()
            }
        }
    }

    /**
     * Needs only a non-empty address, so an address seeded from value is reported with whatever
     * coordinates the companion holds.
     */
    private fun onLocationSave() {
        Log.e("LocationFragment", "address${address} fulladdress${fullAddressText} latitude${latitude} longitude$longitude")

        if (address.isNotEmpty()) {
            fragCallback?.onFragtaskComplete(
                address,
                fullAddressText,
                latitude.toString(),
                longitude.toString()
            )
        } else
            messageWarning(R.string.enter_your_address)

    }

    /**
     * All four values must be non-empty. They are put into the bundle so that updateProfileDetails
     * sends them and GradeFragment receives them.
     */
    private fun onLocationForward() {
        Log.e("LocationFragment", "address${address} fulladdress${fullAddressText} latitude${latitude} longitude$longitude")
        if (address.isNotEmpty() && fullAddressText.isNotEmpty() && latitude?.isNotEmpty()!! && longitude?.isNotEmpty()!!) {
            // Loading stays on until a request path turns it off: checkForTeam on any reply,
            // updateProfileDetails on failure.
            profileVM.setLoading(true)
            bundle?.putString("address",address)
            bundle?.putString("fullAddress",fullAddressText)
            bundle?.putString("latitude",latitude)
            bundle?.putString("longitude",longitude)
            // Once a profile exists it is not created again; only the team check runs.
            if (PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_PROFILE_CREATED))
                checkForTeam()
            else
                updateProfileDetails()
        } else
            messageWarning(R.string.enter_your_address)
    }

    /**
     * A true status marks the team as created and replaces this screen with GradeFragment. Any
     * other reply opens CreateTeamActivity under code 12, and its OK result also leads to
     * GradeFragment.
     */
    private fun checkForTeam() {
        profileVM.checkTeamProfile()
            .subscribe(object : SingleObserver<ResponseData<CheackTeam>> {
                override fun onSuccess(t: ResponseData<CheackTeam>) {
                    profileVM.setLoading(false)
                    if (t.data != null && t.data?.status == true) {
                        PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_TEAM_CREATED, true)
                        (activity as CreateProfileActivity).changeFragment(
                            R.id.framelayout,
                            GradeFragment.newInstance(bundle, null, null),
                            "GradeFragment"
                        )
                    } else {
                        startActivityForResult(
                            activity?.let { CreateTeamActivity.newIntent(it, true) },
                            12
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    messageWarning("Unable to read team data, Please try again later")
                    profileVM.setLoading(false)
                }

                override fun onSubscribe(d: Disposable) {
                    requestDisposables.add(d)
                }
            })

    }

    /**
     * Builds the request only from keys present in the bundle. A missing key is left out, a
     * present null string is sent as "", and booleans are sent as "true" or "false".
     */
    private fun updateProfileDetails() {
        val param: MutableMap<String, String> = HashMap()

        // Gender and age are read before the request, so the analytics event can use them once it
        // succeeds.
        gender = (bundle)?.getString("gender")
        val birthDate = (bundle)?.getString("birthDate") ?: ""
        calculateAge(birthDate)
        bundle?.let { bundle ->
            if (bundle.containsKey("address")) {
                param["address"] = bundle.getString("address") ?: ""
            }
            if (bundle.containsKey("birthDate")) {
                param["birthDate"] = bundle.getString("birthDate") ?: ""
            }
            if (bundle.containsKey("fullAddress")) {
                param["fullAddress"] = bundle.getString("fullAddress") ?: ""
            }
            if (bundle.containsKey("gender")) {
                param["gender"] = bundle.getString("gender") ?: ""
            }
            if (bundle.containsKey("genderVisible")) {
                param["genderVisible"] = bundle.getBoolean("genderVisible").toString()
            }
            if (bundle.containsKey("height")) {
                param["height"] = bundle.getString("height") ?: ""
            }
            if (bundle.containsKey("latitude")) {
                param["latitude"] = bundle.getString("latitude") ?: ""
            }
            if (bundle.containsKey("longitude")) {
                param["longitude"] = bundle.getString("longitude") ?: ""
            }
            if (bundle.containsKey("sexualOrientation")) {
                param["sexualOrientation"] = bundle.getString("sexualOrientation") ?: ""
            }
            if (bundle.containsKey("sexualOrientationVisible")) {
                param["sexualOrientationVisible"] =
                    bundle.getBoolean("sexualOrientationVisible").toString()
            }


            // On status 1 it logs analytics, records the profile flag, then chains into
            // checkForTeam, which turns loading off.
            profileVM.createRequiredProfile(param).subscribe(object :
                SingleObserver<ResponseData<Any>> {
                override fun onSubscribe(d: Disposable) {
                    requestDisposables.add(d)
                }

                override fun onSuccess(response: ResponseData<Any>) {

                    // Any other status clears the loading indicator and shows a message.
                    if (response.status != null && response.status == 1) {
                        addEventToFirebase()
                        PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_PROFILE_CREATED,true)

                        checkForTeam()
                    } else {
                        profileVM.setLoading(false)
                        messageWarning("Create profile fail, Please try again later")
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    profileVM.setLoading(false)

                    messageWarning("Create profile fail, Please try again later")
                }
            })
        }
    }

    private fun addEventToFirebase() {
        // Sends the event only when gender was in the bundle.
        gender?.let {
            Log.e("ProfileCompletion","gender and age$gender\n$age")
            Utils.firebaseAnalyticsEvent("profile", null, "gender:" + gender + "  age" +age)
        }
    }


    /**
     * Works only on a birthDate of three dash-separated parts that Utils.convertDate turns into
     * three space-separated parts. Non-numeric parts make toInt throw.
     */
    private fun calculateAge(birthDate: String) {
        if (birthDate.isNotEmpty()) {
            Log.e("value", "value$birthDate")

            if (birthDate.split("-").size == 3) {
                Log.e("value", "value$birthDate")

                val date = Utils.convertDate("yyyy-dd-mm", "dd mm yyyy", birthDate)
                Log.e("value", "value$date")

                var dateList = date.split(" ").toMutableList()

                if (date.isNotEmpty() && dateList.size == 3) {

                    // Shifts the middle part down by one and then adds one back in the calls
                    // below. For example "05" becomes "4" and is passed as 5, while "00" becomes
                    // "11" and is passed as 12.
                    if (dateList[1].toInt() == 0)
                        dateList[1] = "11"
                    else
                        dateList[1] = (dateList[1].toInt() - 1).toString()

                    val dob = Calendar.getInstance()
                    dob.set(dateList[2].toInt(), dateList[1].toInt() + 1, dateList[0].toInt())

                    age = adjustAge(
                        Utils.getAge(
                            dateList[2].toInt(),
                            dateList[1].toInt() + 1,
                            dateList[0].toInt()
                        )
                    )
                }
            }
        }
    }

    /**
     * Maps "17" to "18" and returns every other value unchanged, so "16" stays "16".
     */
    private fun adjustAge(age: String): String {
        return if (age == "17")
            "18"
        else
            age
    }

    /**
     * Acts only on RESULT_OK; cancelled pickers and cancelled team creation leave the screen as it
     * was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == REQUEST_PLACE_PICKER) {

                    val place: Place = data.let { Autocomplete.getPlaceFromIntent(it) }

                    if (requestCode == REQUEST_PLACE_PICKER) {
                        val addressList: MutableList<AddressComponent> = ArrayList()
                        val addressComponentsList = place.addressComponents?.asList() as List<AddressComponent>

                        var isGeocode = false
                        // Use the first locality component as the short address
                        for (component in addressComponentsList) {
                            if (component.types.contains("locality")) {
                                isGeocode = true
                                address = component.name
                                break
                            }
                        }
                        if (!isGeocode)
                            messageWarning(R.string.enter_valid_address)
                        if (isGeocode) {
                            // Written to the shared companion fields, so they persist across
                            // instances until newInstance or another pick replaces them.
                            latitude = place.latLng?.latitude.toString()
                            longitude = place.latLng?.longitude.toString()
                            mBinding?.location?.text = address
                            fullAddressText = place.address.toString()
                        }
                    }


                }
            }
            // Checked outside the data null test, so an OK result from CreateTeamActivity proceeds
            // even without result data.
            if (requestCode == 12) {
                (activity as CreateProfileActivity).changeFragment(
                    R.id.framelayout,
                    GradeFragment.newInstance(bundle, null, null),
                    "GradeFragment"
                )

            }
        }
    }

    /**
     * Process-wide state shared by every LocationFragment. Each newInstance call overwrites all
     * five fields, so the most recent call wins.
     */
    companion object {
        var fragCallback: LocationFragCallback? = null

        var value: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var fullAddress: String? = null

        fun newInstance(
            b: Bundle?,
            fragCallback: LocationFragCallback?,
            value: String?,
            latitude: String?,
            longitude: String?,
            fullAddress: String?
        ): LocationFragment {
            val fragment = LocationFragment()
            // Inside the companion, this refers to the companion, so same-named parameters are
            // copied into the shared fields.
            this.fragCallback = fragCallback

            fragment.arguments = b
            this.value = value
            this.latitude = latitude
            this.longitude = longitude
            this.fullAddress = fullAddress
            return fragment
        }
    }
}
