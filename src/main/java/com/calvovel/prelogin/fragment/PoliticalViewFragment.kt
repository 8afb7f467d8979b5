/*
 * Shows a group of eleven political-view chips, pre-checks those named in the shared companion
 * value, and keeps list and the comma-joined political string in step as chips are toggled. With
 * arguments it acts as an onboarding step: forward saves political through ProfileVM and, on
 * success, opens MainActivity and clears the task. Without arguments it acts as an editor: the
 * forward controls are hidden, save text is shown, and political is returned through the companion
 * fragCallback. initVariable must run before loadData, since loadData reads the chips through
 * mBinding.
 */
package com.calvovel.prelogin.fragment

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
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.databinding.FragmentPoliticalViewsBinding
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.model.ResponseData
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.utils.Utils
import com.calvovel.viewModel.ProfileVM
import com.google.android.material.chip.Chip
import java.util.Calendar

class PoliticalViewFragment : BaseFragment(), View.OnClickListener {
    /**
     * Trimmed labels of the checked chips, with no duplicates added by the listeners; it is seeded
     * from the companion value and then changed by the chip listeners.
     */
    var list: ArrayList<String> = ArrayList()
    private var mBinding: FragmentPoliticalViewsBinding? = null
    /**
     * Holds the arguments only in onboarding mode; it stays null in edit mode, so
     * onPoliticalForward does nothing there.
     */
    private var b: Bundle? = null
    /**
     * Comma-joined selection, e.g. list [A, B] gives "A, B"; an empty list gives "".
     */
    private var political: String = ""
    /**
     * Written by calculateAge and read when the analytics event is logged.
     */
    var age: String? = null

    // Shares the activity-scoped ProfileVM and registers it as this fragment's base view model.
    private val profileVM: ProfileVM by lazy {
        // Lazy, so setObserve runs once, on first access. With no attached activity the outer let
        // yields null and the cast throws.
        activity?.let {
            baseViewModel = activity?.let { ViewModelProviders.of(it) }!![ProfileVM::class.java]
            setObserve()
            baseViewModel as ProfileVM
        } as ProfileVM
    }

    /**
     * Only "17" is changed, to "18"; any other value, null included, passes through.
     */
    private fun setAge(age: String?): String? {
        return if (age == "17") "18" else age
    }

    /**
     * Acts only on a value with three dash-separated parts whose converted form splits into three
     * space-separated parts; otherwise age keeps its old value.
     */
    private fun calculateAge(value: String) {
        if (value.isNotEmpty()) {
            Log.e("value", "value" + value)
            val list = value.split("-")
            if (list.size == 3) {
                Log.e("value", "value" + value)
                val date = Utils.convertDate("yyyy-dd-mm", "dd mm yyyy", value)
                Log.e("value", "value" + date)
                val listDate = date.split(" ").toMutableList()
                if (date.isNotEmpty() && listDate.size == 3) {
                    // The middle part is lowered by one, with 0 wrapping to 11, and one is added
                    // back for getAge: "05 03 2000" gives getAge(2000, 3, 5), and "05 00 2000"
                    // gives getAge(2000, 12, 5).
                    if (listDate[1].toInt() == 0) {
                        listDate[1] = "11"
                    } else {
                        listDate[1] = (listDate[1].toInt() - 1).toString()
                    }
                    val calendar =
                        Calendar.getInstance().apply {
                            set(listDate[2].toInt(), listDate[1].toInt() + 1, listDate[0].toInt())
                        }
                    age =
                        setAge(Utils.getAge(listDate[2].toInt(), listDate[1].toInt() + 1, listDate[0].toInt()))
                }
            }
        }
    }

    override fun initVariable() {
        // When arguments are present, the forward arrow is shown and the bundle is kept. When they
        // are absent, the skip and forward controls are hidden and the save text is shown;
        // onOptionsItemSelected relies on that visibility.
        mBinding = binding as FragmentPoliticalViewsBinding?
        mBinding?.listener = this
        if (arguments != null) {
            mBinding?.includePoliticalToolbar?.forward?.visibility = View.VISIBLE
            b = arguments
        } else {
            mBinding?.includePoliticalToolbar?.forward?.visibility = View.GONE
            mBinding?.politicalSkip?.visibility = View.GONE
            mBinding?.includePoliticalToolbar?.saveText?.visibility = View.VISIBLE
            mBinding?.politicalForward?.visibility = View.GONE
        }
    }

    override fun loadData() {
        // "A, B" splits into A and B, while a single label is added whole. An empty value adds
        // nothing but still clears political.
        value?.let {
            political = it
            if (political.isNotEmpty()) {
                if (political.contains(",")) {
                    val value = it.split(",")
                    for (index in value.indices) {
                        list.add(value[index].trim())
                    }
                } else {
                    list.add(it.trim())
                }
            }
                // Each stored label checks every chip whose trimmed text equals it. A label that
                // matches no chip stays in list without checking anything.
                val chipListArray = arrayOfNulls<Chip>(11)
                chipListArray[0] = mBinding?.politicalOne
                chipListArray[1] = mBinding?.politicalTwo
                chipListArray[2] = mBinding?.politicalThree
                chipListArray[3] = mBinding?.politicalFour
                chipListArray[4] = mBinding?.politicalFive
                chipListArray[5] = mBinding?.politicalSix
                chipListArray[6] = mBinding?.politicalSeven
                chipListArray[7] = mBinding?.politicalEight
                chipListArray[8] = mBinding?.politicalNine
                chipListArray[9] = mBinding?.politicalTen
                chipListArray[10] = mBinding?.politicalEleven
                val count = list.size
                if (count > 0) {
                    for (k in 0 until count) {
                        for (j in 0..10) {
                            if (list[k].trim() == chipListArray[j]?.text.toString().trim()) {
                                chipListArray[j]?.isChecked = true
                            }
                        }
                    }
            }
        }
        // Listeners are attached only after the pre-check, so checking chips above leaves
        // political as the raw stored value rather than rebuilding it.
        getTextFromMultiSelectedChip()
        // When a callback exists, back returns the current selection instead of leaving the
        // screen.
        mBinding?.includePoliticalToolbar?.back?.setOnClickListener {
            Log.e("Political", "political back")
            fragCallback?.let {
                onPoliticalSave()
            } ?: kotlin.run {
                activity?.onBackPressed()
            }
        }
        // Advances only in onSuccess, so the next screen opens after the profile update succeeds.
        mBinding?.includePoliticalToolbar?.forward?.setOnClickListener {
            profileVM
                .updateProfileDetails(HashMap<String,String>().apply { this["political"] = political })
                .subscribe(object : SingleWithOutHandler<ResponseData<Any>>() {
                    override fun onSuccess(t: ResponseData<Any>) {
                        onPoliticalForward()
                        super.onSuccess(t)
                    }
                })
        }
    }

    var gender: String? = null

    /**
     * Static, so every instance shares these fields; each newInstance call overwrites them for the
     * next loadData.
     */
    companion object {
        var fragCallback: FragmentCallback? = null
        var value: String? = null
        fun newInstance(b: Bundle?, fragmentCallback: FragmentCallback?,value_:String?): PoliticalViewFragment {
            val fragment = PoliticalViewFragment()
            fragment.arguments = b
            value = value_
            fragCallback = fragmentCallback
            return fragment
        }
    }

    private fun callCreateProfileApi(b: Bundle) {
        // finishAffinity removes this activity and the ones below it in the task, so back cannot
        // return to this flow.
        startActivity(activity?.let { MainActivity.newIntent(it, false) })
        activity?.finishAffinity()
    }

    private fun getTextFromMultiSelectedChip() {
        // The !! throws if the binding is null, and the cast requires every child of the group to
        // be a Chip.
        val chipCount = mBinding?.politicalChipGrp?.childCount!!
        if (chipCount > 0) {
            for (index in 0 until chipCount) {
                val chip = mBinding?.politicalChipGrp?.getChildAt(index) as Chip
                chip.setOnCheckedChangeListener { chip, isChecked ->
                    if (isChecked) {
                        if (!list.contains(chip.text.trim().toString())) {
                            list.add(chip.text.trim().toString())
                        }
                    } else {
                        Log.e("Political", "list remove")
                        list.remove(chip.text.trim().toString())
                    }
                    // list.toString() gives "[A, B]", and cutting the first and last character
                    // leaves "A, B".
                    political = if (list.isNotEmpty()) {
                        list.toString().substring(1, list.toString().length - 1)
                    } else {
                        ""
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_political_views)
    }

    private fun addEventToFirebase() {
        // Logs only when gender is set; the event carries the gender and the age.
        if (gender != null){
            Log.e("PoliticalFrag", "gender and age" + gender + "\n" + age)
            Utils.firebaseAnalyticsEvent("profile", null, "gender:" + gender + "  age" + age)
        }
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // The message is shown for any status, but the profile is marked created and MainActivity
        // opened only when status is 1.
        if (response.key == "/api/user/createUserProfile") {
            messageWarning(response.message.toString())
            if (response.status == 1) {
                addEventToFirebase()
                PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_PROFILE_CREATED, true)
                startActivity(activity?.let { MainActivity.newIntent(it, false) })
                activity?.finishAffinity()
            }
        }
    }

    override fun apiError(error: String) {
        super.apiError(error)
        messageWarning(error)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.political_skip -> {
                // In onboarding mode this stores an empty political in the bundle and moves on;
                // otherwise the callback receives "". The local val shadows the field, so the
                // field is left unchanged.
                if (arguments != null && b != null) {
                    val political = ""
                    b?.putString("political", political)
                    b?.let { callCreateProfileApi(it) }
                } else fragCallback?.onFragtaskComplete("")
            }
            R.id.political_forward ->
                profileVM
                    .updateProfileDetails(HashMap<String,String>().apply { this["political"] = political })
                    .subscribe(object : SingleWithOutHandler<ResponseData<Any>>() {
                        override fun onSuccess(t: ResponseData<Any>) {
                            onPoliticalForward()
                            super.onSuccess(t)
                        }
                    })
            R.id.save_text -> onPoliticalSave()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_item_one) {
            // Save text is visible only when there were no arguments, so the menu item saves in
            // edit mode and forwards in onboarding mode; the !! throws if the binding is null.
            if (mBinding?.includePoliticalToolbar?.saveText?.isVisible!!) {
                onPoliticalSave()
            } else {
                onPoliticalForward()
            }
            return true
        }
        return false
    }

    private fun onPoliticalSave() {
        // Passes the current selection to the callback; with no callback nothing happens.
        val political = political
        fragCallback?.onFragtaskComplete(political)
    }

    fun onPoliticalForward() {
        b?.putString("political", political)
        b?.let { callCreateProfileApi(it) }
    }
}
