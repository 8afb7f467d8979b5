/*
 * Collects either an email or a phone number, builds a Firebase short dynamic link carrying the
 * user's stored referral code, and sends both to the server through CreateTeamVM. The reply in
 * apiResponse decides the next step: handing the returned link to an SMS or email app, showing a
 * warning, or closing the screen. A shared text watcher keeps the two inputs mutually exclusive
 * and sets isPhoneNumber, which isValidate reads to choose which field to check.
 * showDialogInvitationSend is set before the messaging app opens, so onResume shows the
 * request-sent dialog on return, and pressing OK there marks the team created and leaves through
 * openMainActivity.
 */
package com.calvovel.prelogin.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.databinding.ActivityCreateTeamBinding
import com.calvovel.dialog.InviteTeamDialog
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.DialogCallback
import com.calvovel.model.ReferFriend
import com.calvovel.model.ResponseData
import com.calvovel.utils.DialogUtil
import com.calvovel.viewModel.CreateTeamVM
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * The activity is its own click listener for the bound layout and the DialogCallback handed to the
 * request-sent dialog.
 */
class CreateTeamActivity : BaseActivity(), View.OnClickListener, DialogCallback {

    private var inviteTeamDialog: InviteTeamDialog? = null
    private var isInviteTeamDialog: Boolean = false
    /**
     * Read from the IS_BACK extra in loadData; true means the screen returns a result to its
     * caller instead of continuing to profile creation.
     */
    var isBack: Boolean = false

    private var mBinding: ActivityCreateTeamBinding? = null
    var isPhoneNumber: Boolean = false
    /**
     * onResume resets this before showing the dialog, so the dialog appears once per sent
     * invitation.
     */
    private var showDialogInvitationSend: Boolean = false

    /**
     * Captured trimmed when Go passes validation and later used as the SMS recipient in
     * sendInvitation.
     */
    private var phoneNumber: String = ""

    /**
     * Only the OK press moves on; any other dismissal leaves the user on this screen.
     */
    override fun onDismiss(isPressedOK: Boolean) {
        if (isPressedOK) {
            openMainActivity()
        }
    }

    /**
     * The first access fetches the view model, stores it in baseViewModel and registers observers
     * via setObserve, so observers exist before the first createTeam call made from the link
     * callback.
     */
    private val createTeamVM by lazy {
        baseViewModel = ViewModelProviders.of(this).get(CreateTeamVM::class.java)
        setObserve()
        baseViewModel as CreateTeamVM
    }


    /**
     * The team flag is saved first on both paths. With isBack the caller gets RESULT_OK; otherwise
     * profile creation starts and finishAffinity removes this screen and the activities below it
     * from the task.
     */
    private fun openMainActivity() {
        PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_TEAM_CREATED, true)
        if (isBack) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            startActivity(CreateProfileActivity.newIntent(this, true))
            finishAffinity()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.go -> {
                if (isValidate()) {
                    System.out.println("---validated----")
                    phoneNumber = mBinding?.edtPhone?.text?.trim().toString()
                    generateLink()
                } else {
                    System.out.println("--- not validated ----")
                }
            }
            R.id.view_contact -> {
                isInviteTeamDialog = true
                // Showing only when not already visible stops a second tap from adding the same
                // dialog fragment twice.
                if (!inviteTeamDialog?.isVisible!!)
                    inviteTeamDialog?.show(supportFragmentManager, getString(R.string.invite_team))
            }
            R.id.create_team_skip -> {
                openMainActivity()
            }
        }
    }

    override fun onResume() {
        // The 500 ms delay runs the check after the activity has come back from the SMS or email
        // app, where sendInvitation set the flag.
        mBinding?.root?.postDelayed({
            if (showDialogInvitationSend) {
                showDialogInvitationSend = false
                DialogUtil.showRequestSentDialog(this,this)
            }
        }, 500)
        super.onResume()
    }

    private fun generateLink() {
        System.out.println("--- genrate link ----")
        // The code becomes the invitedby query parameter of the long link; Firebase shortens it
        // and the short form is what the server receives.
        val invitedByReferralCode = PreferenceHelper.getInstance().getString(PreferenceHelper.MY_REFERRAL_CODE, "")
        FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse(getString(R.string.dynemic_link) + "/?invitedby=" + invitedByReferralCode))
            .setDomainUriPrefix(getString(R.string.dynemic_link))
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(getString(R.string.android_packeg_name))
                    .build())
            .setIosParameters(
                DynamicLink.IosParameters.Builder(getString(R.string.ios_package_name))
                    .setAppStoreId(getString(R.string.ios_store_id))
                    .build())
            .buildShortDynamicLink()
            .addOnSuccessListener {
                // createTeam runs only once the short link exists; phone and email are read from
                // the fields again at this point, so the phone text here is untrimmed.
                createTeamVM.createTeam(mBinding?.edtPhone?.text.toString(),
                    mBinding?.edtEmail?.text.toString(), it.shortLink.toString())
            }
            .addOnFailureListener {
                // On failure no server request is made and the user sees only the Firebase error
                // text.
                Toast.makeText(this, " ${it.localizedMessage}", Toast.LENGTH_LONG).show()
            }
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks { }
    }

    private val handler = Handler()

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Log.e("CreateTeam", "onRequestPermsisionResult")
        when (requestCode) {
            // Request code 1 is forwarded to the invite dialog: a granted first permission lets it
            // read contacts, while a denial or an empty result from a cancelled request closes it
            // and shows a toast.
            1 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    inviteTeamDialog?.accessContact()
                } else {
                    inviteTeamDialog!!.dialog?.cancel()
                    Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        // Only replies for the createTeam endpoint are handled; on status 1 the message text,
        // matched against string resources, selects the branch.
        if (response.key == "/api/team/createTeam") {
            if (response.status != null && response.status == 1) {
                // Matched ignoring case; the messaging app opens after a 1000 ms delay, whereas
                // the please-refer branch below opens it at once.
                if (response.message.equals(getString(R.string.team_request_sent_successfully), true)) {
                    handler.postDelayed({
                        isInviteTeamDialog = false
                        showDialogInvitationSend = true
                        sendInvitation(response)
                    }, 1000)
                } else if (response.message.equals(getString(R.string.invited_successfully), true)) {
                    response.message?.let { messageWarning(it) }
                } else if (response.message?.equals(getString(R.string.please_refer_your_friend))!!) {
                    isInviteTeamDialog = false
                    showDialogInvitationSend = true
                    sendInvitation(response)
                }
            } else {
                // For a non-success status, isBack mode shows the server message and stays, while
                // onboarding mode finishes with RESULT_OK.
                if (isBack) {
                    messageWarning(response.message.toString())
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun sendInvitation(response: ResponseData<*>) {
        // Requires the reply's data to be a ReferFriend; any other payload type throws
        // ClassCastException here.
        val referfriend = response.data as ReferFriend
        // An empty email field means the phone path was used, so the link is sent as the body of
        // an SMS to phoneNumber.
        if (mBinding?.edtEmail?.text.toString().isEmpty()) {
            val smsIntent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phoneNumber, null))
            smsIntent.putExtra("sms_body", referfriend.link.toString())

            startActivity(smsIntent)
        } else {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:") // only email apps should handle this
            intent.putExtra(Intent.EXTRA_EMAIL, mBinding?.edtEmail?.text?.toString()?.let { arrayOf(it) })
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.calvovel_refferal))
            intent.putExtra(Intent.EXTRA_TEXT, referfriend.link.toString())
            // The email intent starts only if some app can handle mailto; otherwise nothing opens,
            // yet showDialogInvitationSend is already true.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }


    override fun apiError(error: String) {
        super.apiError(error)
        messageWarning(error)
    }


    private val generalTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // One watcher serves both fields, so the source is found by comparing text hash codes.
            // Typing "a" into an empty email field gives length 1, clears phone and sets
            // isPhoneNumber false; the first character in phone does the reverse. The setText("")
            // call re-enters with length 0 and changes nothing.
            when (mBinding?.edtEmail?.text?.hashCode() ?: 0) {
                s.hashCode() -> {
                    if (s.length == 1) {
                        isPhoneNumber = false
                        mBinding?.edtPhone?.setText("")
                    }
                }
                else -> {
                    if (mBinding?.edtPhone?.text?.hashCode() ?: 0 == s.hashCode() && s.length == 1) {
                        isPhoneNumber = true
                        mBinding?.edtEmail?.setText("")
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }


    /**
     * Fails when both fields are empty. Otherwise isPhoneNumber picks the rule: "+34600111222" is
     * rejected for its plus sign and "600111222" passes, while an email must match
     * Patterns.EMAIL_ADDRESS.
     */
    private fun isValidate(): Boolean {
        if (TextUtils.isEmpty(mBinding?.edtEmail?.text.toString()) && TextUtils.isEmpty(mBinding?.edtPhone?.text.toString())) {
            messageWarning(R.string.enter_email_phonenumber)
            mBinding?.edtEmail?.requestFocus()
            return false
        }

        if (isPhoneNumber) {
            if (mBinding?.edtPhone?.text?.contains("+")!!) {
                messageWarning(R.string.enter_phone_number_without_coutry_code)
                return false
            }
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mBinding!!.edtEmail.text).matches()) {
            messageWarning(R.string.enter_valid_email_p)
            return false
        }
        return true
    }


    override fun initVariable() {
        // Setting listener routes layout clicks to onClick.
        mBinding = binding as ActivityCreateTeamBinding?
        mBinding?.listener = this
    }

    override fun loadData() {
        // Created once and reused by the contact click and the permission result.
        inviteTeamDialog = InviteTeamDialog.getInstance(this)
        mBinding?.edtPhone?.addTextChangedListener(generalTextWatcher)
        mBinding?.edtEmail?.addTextChangedListener(generalTextWatcher)
        if (intent != null) {
            isBack = intent.getBooleanExtra(IS_BACK, false)
            // The toolbar's second argument follows isBack; the other arguments are the same on
            // both paths.
            if (isBack) {
                mBinding?.includeCreateTeamToolbar?.let { setCustomToolbar(it, true, true, getString(R.string.create_team)) }
            } else {
                mBinding?.includeCreateTeamToolbar?.let { setCustomToolbar(it, false, true, getString(R.string.create_team)) }
            }
        }

        mBinding?.faqPopup?.setOnClickListener { v ->
            mBinding?.reportFaqText?.visibility = if (mBinding?.reportFaqText!!.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Posting the scroll lets it run after layout applies the new visibility, so expanded
            // FAQ text is scrolled into view.
            mBinding?.scrollview?.post {
                mBinding?.scrollview?.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
    }

    companion object {

        const val IS_BACK = "isBack"

        /**
         * Callers choose the mode with isBack: true returns a result, false continues onboarding
         * to profile creation.
         */
        fun newIntent(context: Context, isBack: Boolean): Intent {
            return Intent(context, CreateTeamActivity::class.java).putExtra(IS_BACK, isBack)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_create_team)
    }
}
