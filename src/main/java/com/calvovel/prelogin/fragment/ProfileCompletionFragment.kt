/*
 * Finishes profile creation by sending the profile fields held in the fragment arguments through
 * ProfileVM. On a successful reply it marks the profile as created, logs an analytics event and
 * opens MainActivity. loadData copies the arguments into b, and every request reads from b, so b
 * must be set before a click does anything. Gender and age are kept in fields when the request is
 * built, so apiResponse can report them in the analytics event afterwards. The other button passes
 * the same arguments on to GradeFragment inside CreateProfileActivity.
 */
package com.calvovel.prelogin.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseFragment
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.databinding.FragmentProfileCompletionBinding
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.model.ResponseData
import com.calvovel.model.SafelyInfo
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.utils.Utils
import com.calvovel.viewModel.ProfileVM
import com.google.gson.Gson
import java.util.Calendar

class ProfileCompletionFragment : BaseFragment(), View.OnClickListener {
    /**
     * The view model is scoped to the host activity, so it is shared with that activity's other
     * fragments. On first access it is registered as baseViewModel and setObserve runs, so
     * observing only starts once the first request is made. Access with no attached activity
     * throws.
     */
    private val profileVM: ProfileVM by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(ProfileVM::class.java).apply {
                this@ProfileCompletionFragment.baseViewModel = this
                setObserve()
            }
        }!!
    }
    private var mBinding: FragmentProfileCompletionBinding? = null
    /**
     * Set only by calculateAge and null until a usable birth date has been parsed; read by the
     * analytics event.
     */
    var age: String? = null
    private var b: Bundle? = null
    private var gender: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_profile_completion)
    }
    override fun initVariable() {
        mBinding = binding as FragmentProfileCompletionBinding?
        mBinding?.listener = this
        mBinding?.includeProfileCompletionToolbar?.let {
            activity?.setCustomToolbar(it, true, true,getString(R.string.strong_work),isScroll = true)
        }
    }

    override fun loadData() {
        if (arguments != null) {
            b = arguments
        }

    }

    companion object {
        /**
         * The bundle becomes the arguments unchanged; a null bundle leaves b null, so the coach
         * button then sends nothing.
         */
        fun newInstance(b: Bundle?): ProfileCompletionFragment {
            val args = b
            val fragment = ProfileCompletionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.coach -> {
                callCreateProfileApi()
            }
            R.id.additional_questions -> {
                (activity as CreateProfileActivity).changeFragment(
                    R.id.framelayout,
                    GradeFragment.newInstance(b, null, null),
                    "GradeFragment"
                )

            }
        }

    }

    /**
     * The birth date is passed through Utils.convertDate and split on spaces into day, month and
     * year. Age is computed only when both the input and the converted string have three parts;
     * otherwise age keeps its earlier value.
     */
    private fun calculateAge(value: String?) {
        if (value.isNullOrEmpty().not()) {
            Log.e("value", "value" + value)
            if (value?.split("-")?.size == 3) {
                Log.e("value", "value" + value)
                var convert = Utils.convertDate("yyyy-dd-mm", "dd mm yyyy", value!!)
                Log.e("value", "value" + convert)
                var date = convert.split(" ").toMutableList()
                if (convert.length > 0 && date.size == 3) {
                    // The month part is shifted down and later shifted back up by one before
                    // getAge. For example, "05" becomes "4" and is passed as 5, while "00" becomes
                    // "11" and is passed as 12.
                    if (date[1].toInt() == 0)
                        date[1] = "11"
                    else
                        date[1] = (date[1].toInt() - 1).toString()
                    // year : date[2]
                    // month : date[1]
                    // day : date[0]

                    val cal = Calendar.getInstance()
                    cal.set(date[2].toInt(), date[1].toInt().plus(1), date[0].toInt())
                    age = minimumAge(
                        Utils.getAge(
                            date[2].toInt(),
                            date[1].toInt().plus(1),
                            date[0].toInt()
                        )
                    )

                }
            }
        }
    }

    // An age of 17 is reported as 18
    private fun minimumAge(age: String): String {
        return if (age == "17")
            "18"
        else
            age

    }

    /**
     * A request is sent only when gender, address, birthDate and height are all present in b.
     * Other missing values are sent as empty strings, and the blank positional arguments fill
     * fields this screen does not collect.
     */
    private fun callCreateProfileApi() {

        if (b?.getString("gender") != null) {
            if (b?.getString("address") != null) {
                if (b?.getString("birthDate") != null) {
                    if (b?.getString("height") != null) {
                        gender = b?.getString("gender")
                        calculateAge(b?.getString("birthDate"))
                        var isSafelyActive = false
                        var safelyLastTestDate: String? = null

                        // The "safely" entry is JSON parsed into SafelyInfo. The last test date is
                        // sent only when it is non-empty; otherwise it goes as null.
                        if (b?.containsKey("safely") == true) {
                            val info: SafelyInfo =
                                Gson().fromJson<SafelyInfo>(
                                    b?.getString("safely") ?: "",
                                    SafelyInfo::class.java
                                )
                            isSafelyActive = info.isSafelyActive
                            if (info.lastTestedDate.length > 0) {
                                safelyLastTestDate = info.lastTestedDate
                            }
                        }
                        // Copying the field into a local lets Kotlin treat it as non-null inside
                        // the check.
                        val gender = this.gender
                        if (gender != null) {
                            profileVM.callCreateProfile(
                                b?.getString("address") ?: "",
                                b?.getString("fullAddress") ?: "",
                                b?.getString("latitude") ?: "",
                                b?.getString("longitude") ?: "",
                                b?.getString("birthDate") ?: "",
                                "", "", "",
                                gender, "", "", "", "", "", "", "",
                                b?.getString("height") ?: "", "",
                                "", isSafelyActive, safelyLastTestDate
                            )
                        }
                    }

                }
            }

        }
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // Only the create-profile reply is handled here; its message is shown whether or not it
        // succeeded.
        if (response.key == "/api/user/createUserProfile") {
            messageWarning(response.message.toString())
            if (response.status == 1) {
                // The flag is stored before navigating. finishAffinity then closes the pre-login
                // activities, so Back cannot return to them.
                PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_PROFILE_CREATED, true)
                addEventToFirebase()
                startActivity(
                    activity?.let { MainActivity.newIntent(it, false) }

                )
                activity?.finishAffinity()
            }
        }
    }

    private fun addEventToFirebase() {
        // Gender is set only by callCreateProfileApi, so the event is skipped if that step never
        // ran.
        if (gender != null) {
            Log.e("ProfileCompletion", "gender and age" + gender + "\n" + age)
            Utils.firebaseAnalyticsEvent("profile", null, "gender:$gender  age$age")
        }
    }

    override fun apiError(error: String) {
        super.apiError(error)
        messageWarning(error)
    }
}
