/*
 * Collects a waitlist signup form, checks it field by field and submits it to LoginVM together
 * with a location read from the launching intent's extras. initVariable wires the date-of-birth
 * picker and the join button. loadData wires the "how did you find us" chooser and the FAQ toggle.
 * The chooser's options are fetched once and cached in findUsList. The submission's outcome
 * arrives through apiResponse or apiError, and a status of 1 closes the activity stack.
 */
package com.calvovel.prelogin.activity

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.model.FindUsList
import com.calvovel.model.ResponseData
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.databinding.ActivityJoinWaitListBinding
import com.calvovel.utils.Utils
import com.calvovel.viewModel.LoginVM
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar

class JoinWaitListActivity : BaseActivity() {
    private var mBinding: ActivityJoinWaitListBinding? = null

    /**
     * Created on first access, not when the activity starts: this stores the view model in
     * baseViewModel and calls setObserve, so observers are registered only when the join button or
     * the find-us field first touches waitListVM.
     */
    private val waitListVM: LoginVM by lazy {
        baseViewModel = ViewModelProviders.of(this)[LoginVM::class.java]
        setObserve()
        baseViewModel as LoginVM
    }

    override fun initVariable() {
        // The base class holds the inflated binding; it is cast once here so the rest of the
        // activity can reach the typed views through mBinding.
        mBinding = binding as ActivityJoinWaitListBinding?
        mBinding?.includeSignupToolbar?.let {
            setCustomToolbar(it, true, true, "Join Waitlist", true)
        }

        mBinding?.edtDob?.setOnClickListener { showDatePicker() }

        mBinding?.let {
            it.joinNow?.setOnClickListener {

                if (isValidate()) {
                    // The intent must carry extras, or the !! throws when the button is tapped; a
                    // missing key still yields 0.0 from getDouble.
                    val lati = intent.extras!!.getDouble("latitude")
                    val longi = intent.extras!!.getDouble("longitude")
                    val latlng= LatLng(lati,longi)

                        // The date of birth is shown as MM/dd/yyyy but sent as yyyy-MM-dd, so
                        // 03/07/1990 goes out as 1990-03-07; the phone number travels with the
                        // picker's country code, which includes the plus sign.
                        waitListVM.addUserToWaitList(
                        latlng, mBinding?.edtEmail?.text.toString(),
                            Utils.changeStringDateFormat(mBinding?.edtDob?.text.toString(),"MM/dd/yyyy","yyyy-MM-dd"),
                        mBinding?.edtCity?.text.toString(),
                        mBinding?.edtCountry?.text.toString(),
                        mBinding?.edtFn?.text.toString(),
                        mBinding?.edtLn?.text.toString(),
                        mBinding?.edtState?.text.toString(),
                        mBinding?.ccp?.selectedCountryCodeWithPlus.toString(),
                        mBinding?.edtPhone?.text.toString(),
                        mBinding?.edtFrnds?.text.toString()
                    )
                }
            }
        }
    }

    override fun loadData() {
        mBinding?.edtFrnds?.setOnClickListener {
            // The list is requested only while the cache is empty; after a failed request it stays
            // null, so the next tap tries again.
            if (findUsList == null){
                waitListVM.getFindUsList().subscribe(object : SingleWithOutHandler<ResponseData<FindUsList>>() {
                    override fun onSuccess(response: ResponseData<FindUsList>) {
                        findUsList = response.data
                        showFindUsList()
                        super.onSuccess(response)
                    }

                    override fun onError(error: Throwable) {
                        Utils.showToast(this@JoinWaitListActivity, getString(R.string.something_went_wrong))
                        super.onError(error)
                    }
                })
            } else {
                showFindUsList()
            }
        }

        mBinding?.faqPopup?.setOnClickListener {
            // Each tap flips the FAQ text between shown and gone.
            mBinding?.reportFaqText?.visibility =
                if (mBinding!!.reportFaqText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * Cache for the find-us options, filled by the first successful request in loadData.
     */
    var findUsList: FindUsList? = null

    fun showFindUsList(){

        // A null list falls back to an empty one, so the dialog still opens; the tapped index
        // `which` is looked up in the same cached list to fill the field.
        val adapterGender = ArrayAdapter(
            this,
            R.layout.simpale_text, findUsList?.list?: arrayListOf()
        )
        val alert =
            AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(getString(R.string.how_d_ya_find_us))
                .setAdapter(adapterGender) { _, which ->
                    mBinding?.edtFrnds?.setText(
                        findUsList?.list?.get(
                           which ,
                        )?:""
                    )
                }
                .setNegativeButton(
                    getString(
                        R.string.cancel
                    )
                ) { dialog, _ ->
                    dialog?.dismiss()
                }
        alert.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_join_wait_list)
    }


    private fun showDatePicker() {

        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // The dialog opens on today's date; monthOfYear is zero-based, hence the +1, and the parts
        // are not zero-padded, so 5 March 1990 is built as "5/3/1990" before Utils converts it
        // from dd/MM/yyyy to MM/dd/yyyy.
        val dpd = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val dat = "$dayOfMonth/${monthOfYear + 1}/$year"

                mBinding?.edtDob?.setText(
                    Utils.changeStringDateFormat(
                        dat,
                        "dd/MM/yyyy", "MM/dd/yyyy"
                    )
                )
            }, year, month, day
        )
        // Later days cannot be picked, so the date of birth can never lie in the future.
        dpd.datePicker.maxDate = c.timeInMillis
        dpd.show()
    }


    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // Status 1 means the signup was accepted; finishAffinity then closes this activity and the
        // ones beneath it in the task, while any other status keeps the form open and shows the
        // server's message or a fallback.
        if (response.status == 1) {
            toast(response.message?:"Success")
            finishAffinity()

        } else {
            toast(response.message?:"Something Went Wrong")
        }
    }

    /**
     * Passes the error to the base class first, then shows its text as a toast.
     */
    override fun apiError(error: String) {
        super.apiError(error)
        Utils.showToast(this, error)
    }



    /**
     * Checks the fields in a fixed order and stops at the first failure, which gets focus and an
     * inline error before false is returned; true comes only from the else branch, once every
     * check passes. The email must be non-empty and must match the platform email pattern after
     * trimming.
     */
    private fun isValidate(): Boolean {
        with(mBinding) {
            when {

                TextUtils.isEmpty(this?.edtFn?.text.toString()) -> {
                    this?.edtFn?.requestFocus()
                    this?.edtFn?.error =
                        getString(R.string.enter_fn)
                }
                TextUtils.isEmpty(this?.edtLn?.text.toString()) -> {
                    this?.edtLn?.requestFocus()
                    this?.edtLn?.error =
                        getString(R.string.enter_ln)
                }
                TextUtils.isEmpty(this?.edtEmail?.text) -> {
                    this?.edtEmail?.requestFocus()
                    this?.edtEmail?.error =
                        getString(R.string.enter_email)
                }
                !Patterns.EMAIL_ADDRESS.matcher(this?.edtEmail?.text?.trim()).matches() -> {
                    this?.edtEmail?.requestFocus()
                    this?.edtEmail?.error =
                        getString(R.string.enter_valid_email)
                }
                TextUtils.isEmpty(this?.edtDob?.text.toString()) -> {
                    this?.edtDob?.requestFocus()
                    this?.edtDob?.error =
                        getString(R.string.enter_dob)
                }
                TextUtils.isEmpty(this?.edtCity?.text.toString()) -> {
                    this?.edtCity?.requestFocus()
                    this?.edtCity?.error =
                        getString(R.string.enter_city)
                }
                TextUtils.isEmpty(this?.edtState?.text.toString()) -> {
                    this?.edtState?.requestFocus()
                    this?.edtState?.error =
                        getString(R.string.enter_state)
                }
                TextUtils.isEmpty(this?.edtCountry?.text.toString()) -> {
                    this?.edtCountry?.requestFocus()
                    this?.edtCountry?.error =
                        getString(R.string.enter_con)
                }
                // The find-us field is filled from a dialog rather than by typing, so its absence
                // is reported with a Snackbar instead of an inline error, and focus is not moved.
                TextUtils.isEmpty(this?.edtFrnds?.text?.toString()) -> {
                    Snackbar.make(findViewById(android.R.id.content), getString(R.string.share_how_you_found), Snackbar.LENGTH_SHORT).show()
                }
                else -> return true
            }
        }
        return false
    }



}
