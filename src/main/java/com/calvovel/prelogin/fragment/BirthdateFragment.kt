/*
 * Collects a user's birthdate through a date picker, works out the age with Utils.getAge, and
 * sends the date either to a FragmentCallback or on to GenderFragment. The companion fields set by
 * newInstance pick the mode: with a callback the fragment edits an existing date, and without one
 * it is a step in profile creation. The picker listener, or loadData's parse of the incoming
 * value, fills the birthdate and age fields. The save and forward paths read those fields, reject
 * an empty date and any age under 18, and pass on the date as "year-month-day" with no zero
 * padding.
 */
package com.calvovel.prelogin.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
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
import com.calvovel.databinding.FragmentBirthdayBinding
import com.calvovel.interfaces.FragmentCallback
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.Utils
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BirthdateFragment : BaseFragment(), View.OnClickListener {

    private var mBinding: FragmentBirthdayBinding? = null
    private lateinit var birthArray: ArrayList<String>

    private var birthdate:String=""
    private var age:String=""

    companion object {

        /**
         * These are static, so every instance shares them; each newInstance call overwrites both
         * before a fragment is created, and the most recent call wins.
         */
        var fragmentCallback: FragmentCallback? = null
        var value: String? = null

        fun newInstance(fragmentCallback: FragmentCallback?,value: String?): BirthdateFragment {
            this.fragmentCallback = fragmentCallback
            this.value= value
            return BirthdateFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.fragment_birthday)
    }

    /**
     * Clicks on the year, month and day labels and fields all go to edt_month's click, which opens
     * the one picker that fills all three fields.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save_text -> {
                onBirthdateSave()
            }
            R.id.text_year -> {
                mBinding?.edtMonth?.performClick()
            }
            R.id.edt_year -> {
                mBinding?.edtMonth?.performClick()
            }
            R.id.text_month -> {
                mBinding?.edtMonth?.performClick()
            }
            R.id.edt_month -> {
                openDatePicker()
            }
            R.id.text_day -> {
                mBinding?.edtMonth?.performClick()
            }
            R.id.edt_day -> {
                mBinding?.edtMonth?.performClick()
            }
            R.id.bithday_forward -> {
                onBirthdayForward()
            }
        }
    }

    /**
     * Edit-mode exit: needs a picked date and an age of at least 18, then hands the unpadded
     * "yyyy-M-d" string to the callback.
     */
    private fun onBirthdateSave() {
        if(!birthdate.isNullOrEmpty()){
            if(age.toInt()<18){
                DialogUtil.showBirthdateWarningDialog(activity)
            }else{
                Log.e("Birthdate","birth$birthdate")
                fragmentCallback?.onFragtaskComplete(birthdate)

            }
        }else{
            messageWarning(R.string.enter_valid_birthdate)
        }

    }

    /**
     * Creation-mode step: runs the same checks, then passes the date under the key "birthDate" and
     * swaps GenderFragment into R.id.framelayout; the cast needs the host to be
     * CreateProfileActivity.
     */
    private fun onBirthdayForward() {
        if (TextUtils.isEmpty(birthdate)) {
            messageWarning(R.string.enter_birthdate)
        } else {
            if(age.toInt()<18){
                DialogUtil.showBirthdateWarningDialog(activity)
            }else{
                val bundle = Bundle()
                bundle.putString("birthDate",birthdate)
                val genderFragment = GenderFragment.newInstance(bundle,null, null, false)
                (activity as CreateProfileActivity).changeFragment(
                    R.id.framelayout,
                    genderFragment,
                    "GenderFragment"
                )
            }

        }
    }

    private fun openDatePicker() {
        val calendar = Calendar.getInstance()
        // The picker opens on today's month and day in 1992, not on any date already chosen.
        val year:Int=1992
        calendar.set(Calendar.YEAR, year)
        activity?.let { showDatePickerDialog(it, dateListener, calendar) }
    }

    private fun showDatePickerDialog(
        context: Context,
        listener: DatePickerDialog.OnDateSetListener, calendar: Calendar
    ) {
        val dialog = DatePickerDialog(
            context,
            listener, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Cancelling the picker clears any previously chosen birthdate
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel)
        ) { _, which ->
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                birthdate = ""
                mBinding?.edtMonth?.setText("")
                mBinding?.edtDay?.setText("")
                mBinding?.edtYear?.setText("")
                mBinding?.age?.text = ""
            }
        }
        // Capping the picker at one second before now stops a future date from being chosen.
        dialog.datePicker.maxDate = System.currentTimeMillis() - 1000
        dialog.datePicker.maxDate = System.currentTimeMillis() - 1000
        dialog.show()
    }

    /**
     * DatePicker months start at zero, so picking 5 March 1990 gives month=2; birthdate becomes
     * "1990-3-5" and getAge receives month 3.
     */
    private val dateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        val calendar = Calendar.getInstance()
        calendar.set(year, month + 1, day)
        age=Utils.getAge(year, month + 1, day)
        mBinding?.age?.text= age
        val calendar1 = Calendar.getInstance()
        // calendar1 keeps the zero-based month, so formatting it as "d-MM-yyyy" gives "5-03-1990",
        // and element 1 of the split is the two-digit month "03".
        calendar1.set(year, month, day)
        // These fields are found through the activity's view tree rather than mBinding.
        val editYear: TextInputEditText = activity?.findViewById<View>(R.id.edt_year) as TextInputEditText
        val editMonth: TextInputEditText = activity?.findViewById<View>(R.id.edt_month) as TextInputEditText
        val editDay: TextInputEditText = activity?.findViewById<View>(R.id.edt_day) as TextInputEditText
        editYear.setText(year.toString())
        birthdate = "$year-${month + 1}-$day"
        var dob = Utils.convertCalenderToFormat(calendar1, "d-MM-yyyy")
        val arrBirthdate = dob.split("-")
        editMonth.setText(arrBirthdate[1])
        // The day is written without padding while the month keeps its leading zero, which matches
        // the layout loadData produces.
        editDay.setText(day.toString())
    }

    /**
     * When a callback is set, loadData shows the save text and hides both forward controls;
     * otherwise it shows the toolbar forward button. In edit mode, back also runs the save checks
     * instead of leaving.
     */
    override fun loadData() {
        if(fragmentCallback!=null)
        {
            mBinding?.bithdayForward?.visibility=View.GONE
            mBinding?.includeBirthdayToolbar?.saveText?.visibility=View.VISIBLE
            mBinding?.includeBirthdayToolbar?.forward?.visibility=View.GONE
        }
        else
        {
            mBinding?.includeBirthdayToolbar?.forward?.visibility=View.VISIBLE
        }
        mBinding?.includeBirthdayToolbar?.forward?.setOnClickListener{
            onBirthdayForward()
        }
        mBinding?.includeBirthdayToolbar?.back?.setOnClickListener {
            if(fragmentCallback!=null){
                onBirthdateSave()
            }else{
                activity?.onBackPressed()
            }
        }

        // A value such as "March 5, 1990" has its comma replaced by a space and is parsed with
        // English month names. It is then reformatted as "yyyy MM d", for example "1990 03 5", and
        // split into year, month and day.
        value?.let {
            birthdate=it.replace(","," ")
            val fromFormat: SimpleDateFormat = SimpleDateFormat("MMMM d yyyy", Locale.ENGLISH)
            val dateParsed=fromFormat.parse(birthdate)
            val toFormat: SimpleDateFormat = SimpleDateFormat("yyyy MM d")
            val date: String = toFormat.format(dateParsed)
            birthArray=ArrayList(date.split(" "))
            if(birthArray.size==3){
                mBinding?.edtMonth?.setText(birthArray[1])
                mBinding?.edtDay?.setText(birthArray[2])
                mBinding?.edtYear?.setText(birthArray[0])
                age= Utils.getAge(birthArray[0].toInt(),birthArray[1].toInt(),birthArray[2].toInt())
                // toInt drops the month's leading zero, so a restored date has the same "1990-3-5"
                // form as one picked in the dialog.
                birthdate = "${birthArray[0]}-${birthArray[1].toInt()}-${birthArray[2]}"
                mBinding?.age?.text= age
            }


        }

    }

    /**
     * Binds the view and registers this fragment as the click listener; if an age is already held,
     * it is put back on screen.
     */
    override fun initVariable() {
        mBinding = binding as FragmentBirthdayBinding?
        mBinding?.listener = this
        if (age.isNotEmpty()){
            mBinding?.age?.text= age
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_forward, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_item_one) {
            // The menu action picks save or forward by whether the save text is visible, and
            // loadData sets that visibility from the callback mode.
            if(mBinding?.includeBirthdayToolbar?.saveText?.isVisible!!){
                onBirthdateSave()
            }else{
                onBirthdayForward()
            }
            return true
        }
        return false
    }
}
