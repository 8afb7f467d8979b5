/*
 * Edits a team's preferences, which are carried in a TeamPageDetails passed through the fragment
 * arguments. The user picks two neighbourhoods through Places Autocomplete, two mile radii from a
 * shared bottom sheet, an age range on a range seek bar, gender chips and coed pairings in a
 * multi-select dialog. Every choice is written straight into teamPageDetails.teamPreference, the
 * same object the binding shows as its model. loadData must run before any click, because it
 * builds the autocomplete intent and the bottom sheet and reads the arguments. A response keyed
 * /api/team/editTeamPage with status 1 posts refresh events, writes the team to Firebase and then
 * finishes the host activity with RESULT_OK.
 */
package com.calvovel.dashboard.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.databinding.FragmentEditPreferencesBinding
import com.calvovel.dialog.PreferenceModel
import com.calvovel.firebase.FirebaseTeamModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.LockEvent
import com.calvovel.helpers.MileBottomSheetDialog
import com.calvovel.interfaces.DialogCallbackData
import com.calvovel.interfaces.OnBottomSheetItemClick
import com.calvovel.model.ResponseData
import com.calvovel.model.TeamPageDetails
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.Utils
import com.calvovel.viewModel.CreateTeamVM
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.chip.Chip
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the binding's click listener and as the callback for the mile bottom sheet, so one
 * instance receives both kinds of user input.
 */
class EditPreferencesFragment : BaseFragment(), View.OnClickListener, OnBottomSheetItemClick {

    /**
     * Set in initVariable by casting the base class binding; until then it is null, which is why
     * most accesses use safe calls.
     */
    private var mBinding: FragmentEditPreferencesBinding? = null
    /**
     * Request code for the first neighbourhood. onActivityResult matches it to fill value1,
     * latitude1 and longitude1.
     */
    private var NEIGHBOURHOOD_ONE_REQUEST_CODE = 3
    /**
     * Intent limited to cities, built in setUpAutocompletePlacePicker next to addressIntent.
     */
    private var townIntent: Intent? = null
    /**
     * Request code for the second neighbourhood. onActivityResult matches it to fill value2,
     * latitude2 and longitude2.
     */
    private var NEIGHBOURHOOD_TWO_REQUEST_CODE = 4
    /**
     * Geocode-filtered autocomplete intent launched for both neighbourhood fields; it stays null
     * if there was no activity when it was built.
     */
    private var addressIntent: Intent? = null

    /**
     * Read from the arguments in loadData. All edits change its teamPreference in place rather
     * than building a copy.
     */
    private var teamPageDetails: TeamPageDetails? = null
    /**
     * A single sheet serves both mile fields; isMileOneOpen records which field opened it.
     */
    private var mileListBottomSheet: MileBottomSheetDialog? = null
    /**
     * Set in onClick before the sheet is shown, and read in onItemClicked to decide whether the
     * pick goes to mile1 or mile2.
     */
    private var isMileOneOpen: Boolean = false
    /**
     * The sheet receives this array as a list, and onItemClicked indexes the same array by
     * position, so the two orders must match; for example, position 6 gives "50".
     */
    var miles: Array<String> = arrayOf("15", "20", "25", "30", "35", "40", "50", "100")
    private var milesAdapter: ArrayAdapter<String>? = null
    /**
     * Scoped to the activity, so fragments of the same activity share the instance. It is built
     * only on first access, when it registers itself as baseViewModel and calls setObserve.
     */
    private val createTeamVM: CreateTeamVM by lazy {
        (activity as AppCompatActivity?)?.let {
            ViewModelProviders.of(activity!!)
                .get(CreateTeamVM::class.java)
                .apply {
                    baseViewModel = this
                    setObserve()
                }
        } as CreateTeamVM
    }
    /**
     * Handler created on the thread that constructs the fragment; makeTeamEntryToFirebase uses it
     * for the delayed finish.
     */
    private val handler = Handler()

    companion object {
        // Stores the details under EditDetailsFragment.OBJECT, the same key loadData reads back,
        // so TeamPageDetails must be Serializable.
        fun newInstance(teamPageDetails: TeamPageDetails): EditPreferencesFragment {
            val args = Bundle()
            args.putSerializable(EditDetailsFragment.OBJECT, teamPageDetails)
            val fragment = EditPreferencesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives the autocomplete result. A null data intent is ignored entirely, including for
     * errors.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The Place carries the fields requested in setUpAutocompletePlacePicker,
                    // which include ADDRESS_COMPONENTS and LAT_LNG; the !! below depend on them.
                    val place = Autocomplete.getPlaceFromIntent(data)
                    if (requestCode == NEIGHBOURHOOD_ONE_REQUEST_CODE) {
                        val areaList = ArrayList<String>()
                        var area: String = ""
                        var isValid = false
                        // Takes the name of the first component typed "locality". For components
                        // route, locality "X" and country, area becomes "X". A place with no
                        // locality, such as a bare country, only shows the warning and leaves the
                        // preference unchanged.
                        for (component in place.addressComponents!!.asList()) {
                            if (component.types.contains("locality")) {
                                area = component.name
                                isValid = true
                                break
                            }
                        }
                        if (!isValid) {
                            messageWarning(R.string.enter_valid_address)
                        }
                        if (isValid) {
                            mBinding?.valueOneEt?.setText(area)
                            teamPageDetails?.teamPreference?.value1 = area
                            // The coordinates are stored next to the locality name so that value1
                            // and its position stay in step; !! throws if latLng is absent.
                            teamPageDetails?.teamPreference?.latitude1 = place.latLng?.latitude!!
                            teamPageDetails?.teamPreference?.longitude1 = place.latLng?.longitude!!
                        }
                    } else if (requestCode == NEIGHBOURHOOD_TWO_REQUEST_CODE) {
                        val areaList = ArrayList<String>()
                        var area: String = ""
                        var isValid = false
                        for (component in place.addressComponents!!.asList()) {
                            if (component.types.contains("locality")) {
                                area = component.name
                                isValid = true
                                break
                            }
                        }
                        if (!isValid) {
                            messageWarning(R.string.enter_valid_address)
                        }
                        if (isValid) {
                            mBinding?.valueTwoEt?.setText(area)
                            teamPageDetails?.teamPreference?.value2 = area
                            teamPageDetails?.teamPreference?.latitude2 = place.latLng?.latitude!!
                            teamPageDetails?.teamPreference?.longitude2 = place.latLng?.longitude!!
                        }
                    }
                }
                // An autocomplete failure is reported as a toast with the status message; no
                // preference changes.
                AutocompleteActivity.RESULT_ERROR -> {
                    val status = Autocomplete.getStatusFromIntent(data)
                    activity?.toast(status.statusMessage.toString())
                }
                // Cancelling leaves the field and the preference as they were.
                Activity.RESULT_CANCELED -> {
                    // The user canceled the operation.
                }
            }
        }
    }

    /**
     * Runs the base handling first and then reacts only to the edit-team key. Status 1 casts data
     * to FirebaseTeamModel and runs events, message and Firebase write in that order; any other
     * status only shows the server message.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        if (response.key == "/api/team/editTeamPage") {
            if (response.status == 1) {
                val iTeamDetail = (response.data as FirebaseTeamModel)
                updateEventBus()
                messageWarning("${response.message}")
                makeTeamEntryToFirebase(iTeamDetail)
            } else
                messageWarning("${response.message}")
        }
    }

    /**
     * Posts two LockEvent tags on the default EventBus, so subscribers registered elsewhere can
     * reload their team lists.
     */
    private fun updateEventBus() {
        EventBus.getDefault().post(LockEvent("listTeamMessage"))
        EventBus.getDefault().post(LockEvent("listTeamCalvovel"))
    }

    /**
     * Sets teamImage to Utils.getFirstImage of the team's image string, or null when there is
     * none, then stores the model under the team id.
     */
    private fun makeTeamEntryToFirebase(teamModel: FirebaseTeamModel) {
        Log.e("TeamEntry", "${teamPageDetails?.teamDetail?.teamId}\n${teamPageDetails?.teamDetail?.image}\n${teamModel.pUserId}\n${teamModel.sUserId}")
        var image: String? = null
        teamPageDetails?.teamDetail?.image?.let {
            image = Utils.getFirstImage(it)
        }
        teamModel.teamImage = image
        FirebaseUtils.addTeam("${teamPageDetails?.teamDetail?.teamId}", teamModel)
        // Two seconds later the host activity gets RESULT_OK with an empty intent and finishes. If
        // the fragment has detached by then, activity is null and neither call runs.
        handler.postDelayed({
            activity?.setResult(Activity.RESULT_OK, Intent())
            activity?.finish()
        }, 2000)
    }

    /**
     * Shows the error text to the user before passing it on to the base class.
     */
    override fun apiError(error: String) {
        messageWarning(error)
        super.apiError(error)
    }

    /**
     * Both neighbourhood fields launch the same address intent and differ only by request code,
     * which onActivityResult uses to choose the target. Both mile fields open the same sheet after
     * setting the flag; with no fragmentManager nothing is shown.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.value_one_et -> {
                startActivityForResult(addressIntent, NEIGHBOURHOOD_ONE_REQUEST_CODE)
            }
            R.id.value_two_et -> {
                startActivityForResult(addressIntent, NEIGHBOURHOOD_TWO_REQUEST_CODE)
            }
            R.id.mile_one -> {
                isMileOneOpen = true
                fragmentManager?.let { mileListBottomSheet?.show(it, "") }
            }
            R.id.mile_two -> {
                isMileOneOpen = false
                fragmentManager?.let { mileListBottomSheet?.show(it, "") }
            }
        }
    }

    /**
     * setView tells the base class which layout to inflate; the binding cast in initVariable comes
     * from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_edit_preferences)
    }

    /**
     * Connects the binding to this listener and fills the two neighbourhood text fields from
     * teamPageDetails.
     */
    override fun initVariable() {
        mBinding = binding as FragmentEditPreferencesBinding?
        mBinding?.listener = this
        setValueOneAndTwo()
    }

    /**
     * Builds the autocomplete intents and the mile sheet first, then reads the arguments, then
     * attaches the seek bar, chip and coed listeners.
     */
    override fun loadData() {
        setUpAutocompletePlacePicker()
        mileListBottomSheet = activity?.let { MileBottomSheetDialog(it, miles.toList(), this) }
        teamPageDetails?.teamPreference?.endAge = 100
        milesAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // A stored age of 0 counts as unset. For example, startAge 0 and endAge 40 become 18 to
        // 40, and both 0 become 18 to 100.
        arguments?.let { args ->
            if (args.getSerializable(EditDetailsFragment.OBJECT) != null) {
                teamPageDetails = args.getSerializable(EditDetailsFragment.OBJECT) as TeamPageDetails
                if (teamPageDetails?.teamPreference?.startAge == 0) {
                    teamPageDetails?.teamPreference?.startAge = 18
                }
                if (teamPageDetails?.teamPreference?.endAge == 0) {
                    teamPageDetails?.teamPreference?.endAge = 100
                }
                // Binding the model to the same teamPreference object lets the layout show the
                // values the listeners change.
                mBinding?.model = teamPageDetails?.teamPreference
                mBinding?.listener = this
            }
        }

        // Keeps at least five years between the bounds. Min 30 and max 32 give 30 to 35; min 97
        // and max 100 give 95 to 100; min 20 and max 40 stay as they are. Only the labels and the
        // preference are adjusted, while the thumbs keep their position.
        mBinding?.rangeSeekbar?.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            val min: Int = minValue.toString().toInt()
            val max: Int = maxValue.toString().toInt()
            var currentMinValue = 0
            var currentMaxValue = 0
            if(max - min < 5)
            {
                if(max >= 100)
                {
                    currentMinValue = max - 5
                    currentMaxValue = max
                }
                else
                {
                    currentMinValue = min
                    currentMaxValue = min + 5
                }
            }
            else
            {
                currentMinValue = min
                currentMaxValue = max
            }
            mBinding?.minRange?.text = currentMinValue.toString()
            mBinding?.maxRange?.text = currentMaxValue.toString()
            teamPageDetails?.teamPreference?.endAge = currentMaxValue.toString().toInt()
            teamPageDetails?.teamPreference?.startAge = currentMinValue.toString().toInt()
        }

        // Fires the listener during the drag, not only on release, so the labels follow the thumbs
        // live.
        mBinding?.rangeSeekbar?.setNotifyWhileDragging(true)

        //Set For Gender
        for (count in 0 until mBinding?.genderChipGrp?.childCount!!) {
            // Every child of the gender group is cast to Chip; a child of another type would throw
            // ClassCastException here.
            val chip: Chip = mBinding?.genderChipGrp?.getChildAt(count) as Chip
            // Each branch first stores the checked state in its flag and then recolours the chip.
            // The elvis return only skips the recolouring when there is no activity; the flag is
            // already written.
            chip.setOnCheckedChangeListener { _, b ->
                when (chip.id) {
                    R.id.non_binary_cb -> {
                        teamPageDetails?.teamPreference?.nonBinary = chip.isChecked
                        if (chip.isChecked) mBinding?.nonBinaryCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                        else mBinding?.nonBinaryCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.btn_grey
                            )
                        } ?: return@setOnCheckedChangeListener)
                    }
                    R.id.peeps_cb -> {
                        teamPageDetails?.teamPreference?.peepsLookingForFriends = chip.isChecked
                        if (chip.isChecked) mBinding?.peepsCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                        else mBinding?.peepsCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                    }
                    R.id.straight_men_cb -> {
                        teamPageDetails?.teamPreference?.straightMen = chip.isChecked
                        if (chip.isChecked) mBinding?.straightMenCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                        else mBinding?.straightMenCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.btn_grey
                            )
                        } ?: return@setOnCheckedChangeListener)
                    }
                    R.id.straight_woman_cb -> {
                        teamPageDetails?.teamPreference?.straightWomen = chip.isChecked
                        if (chip.isChecked) mBinding?.straightWomanCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                        else mBinding?.straightWomanCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.btn_grey
                            )
                        } ?: return@setOnCheckedChangeListener)
                    }
                    R.id.trans_men_cb -> {
                        // b is the new checked state passed to the listener, which equals
                        // chip.isChecked inside this callback.
                        teamPageDetails?.teamPreference?.transMen = b
                        if (chip.isChecked) mBinding?.transMenCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                        else mBinding?.transMenCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                    }
                    R.id.trans_women_cb -> {
                        teamPageDetails?.teamPreference?.transWomen = b
                        if (chip.isChecked) mBinding?.transWomenCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                        else mBinding?.transWomenCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                    }
                    R.id.gay_cb -> {
                        teamPageDetails?.teamPreference?.gayMen = b
                        if (chip.isChecked) mBinding?.gayCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                        else mBinding?.gayCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                    }
                    R.id.lesbian_cb -> {
                        teamPageDetails?.teamPreference?.lesbianWomen = b
                        if (chip.isChecked) mBinding?.lesbianCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                        else mBinding?.lesbianCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                    }
                    R.id.others_cb -> {
                        // The "other" flag is also written by the coed dialog, so whichever of the
                        // two runs last sets its value.
                        teamPageDetails?.teamPreference?.other = chip.isChecked
                        if (chip.isChecked) mBinding?.othersCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                        else mBinding?.othersCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                    }
                    R.id.genderFluid_cb -> {
                        teamPageDetails?.teamPreference?.genderFluid = b
                        if (chip.isChecked) mBinding?.genderFluidCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                        else mBinding?.genderFluidCb?.setTextColor(activity?.let {
                            ContextCompat.getColor(
                                it, R.color.black
                            )
                        } ?: return@setOnCheckedChangeListener)
                    }
                }
            }
        }

        // Opens the coed pairing dialog; !! requires initVariable to have set the binding.
        mBinding!!.coedCb.setOnClickListener {
            openCoedTeamList()
        }
    }

    /**
     * Builds eleven label and flag pairs from the current preference so the dialog opens with the
     * stored choices selected; teamPreference!! throws if no preference was loaded.
     */
    private fun openCoedTeamList() {
        val itemList = ArrayList<PreferenceModel>()
        itemList.add(PreferenceModel(getString(R.string.straightManAndStraightWoman), teamPageDetails?.teamPreference!!.straightManAndStraightWoman))
        itemList.add(PreferenceModel(getString(R.string.straightManAndGayMan), teamPageDetails?.teamPreference!!.straightManAndGayMan))
        itemList.add(PreferenceModel(getString(R.string.straightManAndLesbianWoman), teamPageDetails?.teamPreference!!.straightManAndLesbianWoman))
        itemList.add(PreferenceModel(getString(R.string.straightManAndBisexualMan), teamPageDetails?.teamPreference!!.straightManAndBisexualMan))
        itemList.add(PreferenceModel(getString(R.string.straightManAndBisexualWoMan), teamPageDetails?.teamPreference!!.straightManAndBisexualWoman))
        itemList.add(PreferenceModel(getString(R.string.straightManAndNonBinary), teamPageDetails?.teamPreference!!.straightManAndNonBinary))
        itemList.add(PreferenceModel(getString(R.string.straightWomanAndGayMan), teamPageDetails?.teamPreference!!.straightWomanAndGayMan))
        itemList.add(PreferenceModel(getString(R.string.straightWomanAndLesbianWoman), teamPageDetails?.teamPreference!!.straightWomanAndLesbianWoman))
        itemList.add(PreferenceModel(getString(R.string.straightWomanAndBisexualWoman), teamPageDetails?.teamPreference!!.straightWomanAndBisexualWoman))
        itemList.add(PreferenceModel(getString(R.string.straightWomanAndNonBinary), teamPageDetails?.teamPreference!!.straightWomanAndNonBinary))
        itemList.add(PreferenceModel(getString(R.string.other), teamPageDetails?.teamPreference!!.other))


        // sendData gets the selected labels joined by commas. After splitting and trimming, each
        // flag becomes true only if its label is present, so any pairing not selected becomes
        // false; "A, B" gives ["A", "B"].
        DialogUtil.showListDialog(context, itemList, object : DialogCallbackData {
            override fun sendData(data: String) {
                val selectedItem = data.split(",").map { it.trim() }

                teamPageDetails?.teamPreference!!.straightManAndStraightWoman = selectedItem.contains((resources.getString(R.string.straightManAndStraightWoman)))
                teamPageDetails?.teamPreference!!.straightManAndGayMan = selectedItem.contains((resources.getString(R.string.straightManAndGayMan)))
                teamPageDetails?.teamPreference!!.straightManAndLesbianWoman = selectedItem.contains((resources.getString(R.string.straightManAndLesbianWoman)))
                teamPageDetails?.teamPreference!!.straightManAndBisexualMan = selectedItem.contains((resources.getString(R.string.straightManAndBisexualMan)))
                teamPageDetails?.teamPreference!!.straightManAndBisexualWoman = selectedItem.contains((resources.getString(R.string.straightManAndBisexualWoMan)))
                teamPageDetails?.teamPreference!!.straightManAndNonBinary = selectedItem.contains((resources.getString(R.string.straightManAndNonBinary)))
                teamPageDetails?.teamPreference!!.straightWomanAndGayMan = selectedItem.contains((resources.getString(R.string.straightWomanAndGayMan)))
                teamPageDetails?.teamPreference!!.straightWomanAndLesbianWoman = selectedItem.contains((resources.getString(R.string.straightWomanAndLesbianWoman)))
                teamPageDetails?.teamPreference!!.straightWomanAndBisexualWoman = selectedItem.contains((resources.getString(R.string.straightWomanAndBisexualWoman)))
                teamPageDetails?.teamPreference!!.straightWomanAndNonBinary = selectedItem.contains((resources.getString(R.string.straightWomanAndNonBinary)))
                teamPageDetails?.teamPreference!!.other = selectedItem.contains((resources.getString(R.string.other)))
            }

            // Closing the dialog changes nothing; the flags change only through sendData.
            override fun onDismiss(isPressedOK: Boolean) {
            }

        })
    }

    /**
     * Copies the stored neighbourhood names into the fields; a null value leaves the field empty,
     * as TextView.setText(null) does.
     */
    private fun setValueOneAndTwo() {
        mBinding?.valueOneEt?.setText(teamPageDetails?.teamPreference?.value1)
        mBinding?.valueTwoEt?.setText(teamPageDetails?.teamPreference?.value2)
    }

    /**
     * Places is initialised once per process with the key from resources. Both intents request the
     * same six fields, so every result has address components and coordinates.
     */
    private fun setUpAutocompletePlacePicker() {
        if (!Places.isInitialized()) {
            activity?.let { Places.initialize(it, getString(R.string.google_api_key)) }
        }

        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        val fields =
            listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG,
                Place.Field.TYPES,
                Place.Field.ADDRESS_COMPONENTS
            )
        // Build the autocomplete intents for cities and for addresses.
        townIntent = activity?.let {
            // Building the intent needs the activity; without one, the intent stays null.
            Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setTypeFilter(TypeFilter.CITIES).build(it)
        }
        addressIntent = activity?.let {
            Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setTypeFilter(TypeFilter.GEOCODE).build(it)
        }
    }

    /**
     * Writes the chosen radius into the field that opened the sheet. With isMileOneOpen set,
     * position 0 writes "15" to mileOne and mile1; the text parameter is not used.
     */
    override fun onItemClicked(position: Int, text: String) {
        if (isMileOneOpen) {
            mBinding?.mileOne?.setText(miles[position])
            teamPageDetails?.teamPreference?.mile1 = miles[position]
        } else {
            mBinding?.mileTwo?.setText(miles[position])
            teamPageDetails?.teamPreference?.mile2 = miles[position]
        }
    }
}
