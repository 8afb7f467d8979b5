/*
 * Runs the SMS code step of phone sign-in: it shows the stored country code and number, counts
 * down sixty seconds before offering a resend, and turns the typed code plus the verification id
 * from its intent into a Firebase credential. A successful Firebase sign-in, whether from a typed
 * code or from Firebase verifying the number on its own, triggers the view model's mobile
 * authentication call. apiResponse then handles the key "/api/user/verifyPhoneNumber" by setting
 * the verified flags and opening MainActivity. Sending a code again, to the same or an edited
 * number, goes through the shared callbacks, whose onCodeSent swaps in the new verification id and
 * restarts the countdown.
 */
package com.calvovel.prelogin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.databinding.ActivityMobileVerificationBinding
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.PhoneCallback
import com.calvovel.model.ResponseData
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.Utils
import com.calvovel.viewModel.LoginVM
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit

class MobileVerificationActivity : BaseActivity(), View.OnClickListener {
    private var mBinding: ActivityMobileVerificationBinding? = null

    /**
     * Id that Firebase needs, together with the typed code, to build a credential. It is set from
     * the intent in initVariable and replaced by onCodeSent on each resend, so typed codes are
     * checked against the latest send.
     */
    private var storedVerificationId:String = ""
    /**
     * Assigned in onCreate; sendVerificationToEditedNumber reads it, so no code can be sent before
     * onCreate has run.
     */
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks

    /**
     * First access creates the LoginVM, stores it in baseViewModel and registers observers via
     * setObserve. In this class that first access happens only after a successful Firebase
     * sign-in.
     */
    private val signUpVM: LoginVM by lazy {
        baseViewModel = ViewModelProviders.of(this).get(LoginVM::class.java)
        setObserve()
        baseViewModel as LoginVM
    }

    override fun onClick(v: View?) {
        when {

            v?.id == R.id.logout -> {
                // The three showcase keys are read before the preferences are cleared so that they
                // survive logout.
                var showcaseId = PreferenceHelper.getInstance().getString("showcaseId", "")
                var showcaseIdMainTeam = PreferenceHelper.getInstance().getString("showcaseIdMainTeam", "")
                var showcaseIdMain = PreferenceHelper.getInstance().getString("showcaseIdMain", "")

                // Clear the preference and set orientation key again
                setOrientationKeyAndClearPref(showcaseId,showcaseIdMain,showcaseIdMainTeam)

                //finish all activities
                startActivity(WelcomeActivity.newIntent(this))
                // finishAffinity closes this activity and those beneath it with the same affinity,
                // so back cannot return here.
                finishAffinity()
            }

            v?.id == R.id.txtChangeNumber -> {
               DialogUtil.showEditPhoneNumberDialog(PreferenceHelper.getInstance().getString("PhoneNumber",""),
                   PreferenceHelper.getInstance().getString(PreferenceHelper.COUNTRY_CODE,""),
                   this,
                   object : PhoneCallback{
                   // A cancelled dialog changes nothing. On OK, the shown number is rebuilt from
                   // the stored country code and number rather than from the phoneNumber argument,
                   // and a new code is sent to exactly that text.
                   override fun onDismiss(isPressedOK: Boolean, phoneNumber: String) {
                       if (!isPressedOK) return
                       mBinding?.number?.setText(PreferenceHelper.getInstance().getString(PreferenceHelper.COUNTRY_CODE,"") + PreferenceHelper.getInstance().getString("PhoneNumber",""))
                       // send verification code to edited number
                       sendVerificationToEditedNumber(mBinding?.number?.text.toString())
                   }
               })
            }
        }


    }

    /**
     * Clearing every preference also drops the showcase keys, so they are written back right after
     * with the values read beforehand.
     */
    private fun setOrientationKeyAndClearPref(showCaseId: String, showCaseMainId: String, showCaseTeamId: String) {
        //clear all shared prefs
        PreferenceHelper.getInstance().clearPrefs()

        //restore orientation
        Utils.setOrientationKeys(showCaseId,showCaseMainId,showCaseTeamId)
    }

    /**
     * Asks Firebase to send a code to number; its 60-second timeout matches the countdown. Results
     * arrive on callbacks: onCodeSent stores the new id and restarts the timer, and
     * onVerificationCompleted signs in without a typed code.
     */
    private fun sendVerificationToEditedNumber(number: String) {
        val options = PhoneAuthOptions.newBuilder(Firebase.auth)
            .setPhoneNumber(number)       // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this)                 // Activity for callback binding
            .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }


    override fun initVariable() {
        mBinding = getBinding() as ActivityMobileVerificationBinding?
        mBinding?.listener = this

        //Get the intent extra here
        if (intent != null){
            // The extra must be present, as newIntent puts it; the !! throws if an intent exists
            // without it.
            storedVerificationId = intent.getStringExtra("storedVerificationId")!!
            // Shown as country code followed by number, both from preferences, with empty strings
            // when unset.
            mBinding?.phoneNumber = PreferenceHelper.getInstance().getString(PreferenceHelper.COUNTRY_CODE,"") + PreferenceHelper.getInstance().getString("PhoneNumber","")
        }

        // Only the GO action submits the code. Both branches return false, so the action is not
        // consumed and the keyboard's default handling still runs.
        mBinding?.edtVerificationCode?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                onDone(v)
                false

            } else {
                false
            }
        }

    }

    override fun loadData() {
        mBinding?.includeMobileVerification?.let {
            setCustomToolbar(
                it,
                isVisibleBackButton = false, isVisibleCenterTitle = true,
                centerTitle = getString(R.string.verification),
                isVisibleLogout = true
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_mobile_verification)
        // timeTimer is already built by its property initializer, which runs during construction
        // before onCreate, so this starts the first sixty-second countdown.
        timeTimer.start()


        // [START phone_auth_callbacks]
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Called when Firebase verifies the number without a typed code; the credential goes
            // straight to sign-in.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                Snackbar.make(findViewById(android.R.id.content), "Verification Completed", Snackbar.LENGTH_SHORT).show()
                signInWithPhoneAuthCredential(credential)
            }

            override fun onVerificationFailed(e: FirebaseException) {
                Log.e("Exception", "e${e}")
                Snackbar.make(findViewById(android.R.id.content), "Verification Failed", Snackbar.LENGTH_SHORT).show()
            }

            // Restarting the timer gives the new code a fresh sixty seconds, and storing the id
            // makes later typed codes pair with this send.
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                Snackbar.make(findViewById(android.R.id.content), "Code Sent", Snackbar.LENGTH_SHORT).show()
                resetTimer()
                storedVerificationId = verificationId
            }
        }
        // [END phone_auth_callbacks]

        // A number verified before any code was sent comes with its credential, which signs in.
        intent?.getParcelableExtra<PhoneAuthCredential>("credential")?.let { signInWithPhoneAuthCredential(it) }

    }
   var isTimerStarted = false

   /**
    * Cancels the running countdown before replacing it; otherwise two timers would update the same
    * views. The new timer starts at once.
    */
   fun resetTimer(){
        timeTimer.cancel()
        timeTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding?.txtExpireOtp?.visibility = View.VISIBLE
                mBinding?.txtResendCode?.visibility = View.GONE
                // Whole seconds left, rounded down: with 42500 ms remaining the text gets "42".
                mBinding?.txtExpireOtp?.text = String.format(resources.getString(R.string.expire_in),(millisUntilFinished / 1000).toString())
            }

            // When the countdown ends, the expiry text hides and the resend link appears.
            override fun onFinish() {
                mBinding?.txtExpireOtp?.visibility = View.GONE
                mBinding?.txtResendCode?.visibility = View.VISIBLE
            }
        }.start()
    }


   /**
    * The same sixty-second countdown with one-second ticks that resetTimer builds. It is started
    * in onCreate and replaced by resetTimer.
    */
   var timeTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {


        override fun onTick(millisUntilFinished: Long) {
            mBinding?.txtExpireOtp?.visibility = View.VISIBLE
            mBinding?.txtResendCode?.visibility = View.GONE
            mBinding?.txtExpireOtp?.text = String.format(resources.getString(R.string.expire_in),(millisUntilFinished / 1000).toString())
        }

        override fun onFinish() {
            mBinding?.txtExpireOtp?.visibility = View.GONE
            mBinding?.txtResendCode?.visibility = View.VISIBLE
        }
    }



    fun onDone(v: View) {
        // An empty code is ignored; the !! throws only if the binding or its field is null.
        if (mBinding?.edtVerificationCode?.text?.toString()?.isNotEmpty()!!) {
            verifyPhoneNumberWithCode(storedVerificationId, mBinding?.edtVerificationCode?.text.toString())
        }
    }

    // [START verify_with_code]
    private fun verifyPhoneNumberWithCode(verificationId: String, code: String) {
        // With no verification id nothing happens, so a code typed before any id is known is
        // silently dropped.
        if (verificationId.isNotEmpty()){
            val credential = PhoneAuthProvider.getCredential(verificationId, code)
            signInWithPhoneAuthCredential(credential)
        }
    }
    // [END verify_with_code]

    // [START sign_in_with_phone]
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        val auth: FirebaseAuth = Firebase.auth

        // The listener is bound to this activity, so it is not called after the activity stops. On
        // success, the backend call gets the stored number and country code separately; on
        // failure, the exception is printed and a snackbar is shown.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Snackbar.make(this.findViewById(android.R.id.content), "Verification Completed", Snackbar.LENGTH_SHORT).show()
                    // This is the first use of signUpVM, so the view model and its observers are
                    // created just before the call.
                    with(signUpVM) {
                        callMobileAuthenticationApi(
                            PreferenceHelper.getInstance().getString("PhoneNumber",""),
                            PreferenceHelper.getInstance().getString(PreferenceHelper.COUNTRY_CODE,"")
                        )
                    }
                } else {
                    println(task.exception)
                    Snackbar.make(this.findViewById(android.R.id.content), "Verification Failed", Snackbar.LENGTH_SHORT).show()

                }
            }
    }
    // [END sign_in_with_phone]

    private fun resendVerificationCode(
        phoneNumber: String
    ) {

        // The combined country code and number pass through
        // Utils.updateNumberForFirebaseVerification before sending, unlike the change-number path,
        // which sends the text as displayed.
        val num = Utils.updateNumberForFirebaseVerification(phoneNumber)

        sendVerificationToEditedNumber(num)

    }

    fun resendCode(view: View) {
        // The target is the country code followed by the number, both read from preferences at
        // click time.
        resendVerificationCode(PreferenceHelper.getInstance().getString(PreferenceHelper.COUNTRY_CODE,"") + PreferenceHelper.getInstance().getString("PhoneNumber",""))
    }

    companion object{
        /**
         * Only the verification id travels in the intent; the phone number itself is read from
         * preferences.
         */
        fun newIntent(context: Context, storedVerificationId: String):Intent{
            return  Intent(context, MobileVerificationActivity::class.java).putExtra("storedVerificationId",storedVerificationId)
        }
    }

    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        when{
            // Only this key gets handling here; other responses get just the base class handling.
            response.key == "/api/user/verifyPhoneNumber" -> {
                if (response.status == 1) {
                    Toast.makeText(
                        applicationContext, response.message, Toast.LENGTH_LONG
                    ).show()
                    // Both flags are set before MainActivity opens, and finish removes this screen
                    // so back does not return to it.
                    PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_FROM_SIGN_UP, true)
                    PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_MOBILE_VERIFIED, true)
                    Log.e("MobileVerification", "")
                    response.message?.let { messageWarning(it) }
                    startActivity(MainActivity.newIntent(applicationContext,true))
                    finish()
                } else {
                    // On failure, the server message is shown with "error" prefixed and no space
                    // between them.
                    Toast.makeText(
                        applicationContext, "error" + response.message, Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun apiError(error: String) {
        super.apiError(error)
        // After the base class handling, the error text is also shown as a toast.
        Utils.showToast(this,error)
    }

}
