/*
 * Drives the sign-in screen: it checks the email and password fields, makes sure a device token is
 * stored, and asks LoginVM to sign in. Server results come back through apiResponse, which picks a
 * branch by response key. A successful login is saved to PreferenceHelper, then signed into
 * Firebase anonymously, and the user is sent to the main screen, the YoureIn screen, or an SMS
 * phone check. The sign-up button first reads the current location, asking for permission if
 * needed, then asks LoginVM whether the app serves that spot. The phone callbacks are built in
 * onCreate, and latLng is set before any availability check goes out.
 */
package com.calvovel.prelogin.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.transition.Slide
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.databinding.ActivitySignInBinding
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.DialogCallback
import com.calvovel.model.ResponseData
import com.calvovel.model.UserModel
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.Location
import com.calvovel.utils.Utils
import com.calvovel.viewModel.LoginVM
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

class SignInActivity : BaseActivity() {

    private var mBinding: ActivitySignInBinding? = null
    private val handler = Handler()
    /**
     * The first access creates the view model, stores it in baseViewModel and calls setObserve
     * before returning it. Observers are therefore wired once, on first use, and any later access
     * reuses the same instance.
     */
    private val loginVm by lazy {
        baseViewModel = ViewModelProviders.of(this)[LoginVM::class.java]
        setObserve()
        baseViewModel as LoginVM
    }

    /**
     * Set from a successful login response in apiResponse and read once the anonymous Firebase
     * sign-in completes.
     */
    private var user: UserModel? = null

    private var mAuth: FirebaseAuth? = null

    /**
     * Filled only when callLoginServiceApi has to fetch a token because none was stored.
     * callRefreshTokenApi sends a refresh only when this is non-empty.
     */
    var newToken: String = ""

    /**
     * Creates the FirebaseAuth handle that anonymousLoginToFirebase uses after a successful server
     * login.
     */
    override fun loadData() {
        mAuth = FirebaseAuth.getInstance()
    }

    /**
     * Binds the inflated layout and sets up the toolbar with its back option.
     */
    override fun initVariable() {
        mBinding = getBinding() as ActivitySignInBinding?
        mBinding?.includeSigninToolbar?.let { setCustomToolbar(it, true) }
        // Pressing Go on the keyboard in the password field runs the same path as the sign-in
        // button. Returning false leaves the IME action to its default handling as well.
        mBinding?.edtPassword?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO)
                onSignInClick(v)
            false
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_sign_in)
        setupWindowAnimations()
        // Must run before any verification starts, because sendVerificationToEditedNumber passes
        // the lateinit callbacks to Firebase.
        initFirebaseCallbacks()
        getFirebaseAuthToken()
    }

    /**
     * Assigned in initFirebaseCallbacks, which runs from onCreate. Any use before that throws.
     */
    private lateinit var callbacks: OnVerificationStateChangedCallbacks

    private lateinit var auth: FirebaseAuth

    /**
     * Uses a one-second slide as the exit transition when this activity launches the next screen.
     */
    private fun setupWindowAnimations() {
        val slide = Slide()
        slide.duration = 1000
        window.exitTransition = slide
    }

    private fun initFirebaseCallbacks() { // for get instance of firebase auth
        auth = FirebaseAuth.getInstance()


        callbacks = object : OnVerificationStateChangedCallbacks() {
            // Filled only by onCodeSent. If completion or failure is reported first, the id passed
            // on still holds its starting value.
            var verificationId: String = ""

            override fun onVerificationCompleted(credential: PhoneAuthCredential) { // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.
                Snackbar.make(findViewById(android.R.id.content), "Verification Completed", Snackbar.LENGTH_SHORT).show()
                // The credential goes along, so the code screen signs in without a code.
                startActivity(MobileVerificationActivity.newIntent(this@SignInActivity, verificationId).putExtra("credential", credential))
                // Clears this activity and the rest of its task stack, so Back does not return to
                // sign-in.
                finishAffinity()
            }

            override fun onVerificationFailed(e: FirebaseException) {
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                Log.e("SignInActivity", "verification failed" + e)
                Snackbar.make(findViewById(android.R.id.content), "Verification Failed", Snackbar.LENGTH_SHORT).show()
                // The verification screen still opens on failure, carrying whatever id was
                // recorded so far.
                startActivity(MobileVerificationActivity.newIntent(this@SignInActivity, verificationId))
                finishAffinity()
            }

            // Keeps the id in the object's field so the other callbacks can pass it on. The
            // launched screen gets it right away.
            override fun onCodeSent(verificationId: String, token: ForceResendingToken) { // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                this.verificationId = verificationId
                Snackbar.make(findViewById(android.R.id.content), "Code Sent", Snackbar.LENGTH_SHORT).show()
                Log.e("SignInActivity", "phonenumber" + PreferenceHelper.getInstance().getString("PhoneNumber", ""))
                startActivity(MobileVerificationActivity.newIntent(this@SignInActivity, verificationId))
                finishAffinity()
            }
        }
    }

    /**
     * The location branch needs both permissions granted. If either is missing, a request is made,
     * and the answer comes back in onRequestPermissionsResult.
     */
    fun onSignUp(view: View) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            loginVm.setLoading(true)
            // latLng is stored before the availability call, so the waitlist button in apiResponse
            // can read it when the reply arrives.
            Location(this) {
                latLng = it
                loginVm.checkAppAvailability(it)
            }.getUserCurrentLocation()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 456
            )
        }
    }

    fun onForgotPwd(v: View) {
        startActivity(ForgotPwdActivity.newIntent(this))
    }

    /**
     * The keyboard is hidden first, so field errors and toasts are not covered by it.
     */
    fun onSignInClick(v: View) {
        hideKeyboard(this)
        if (isValidate()) {
            callLoginServiceApi()
        }
    }

    /**
     * A token already stored under Device_token goes straight to login. If none is stored and the
     * device is online, a token is fetched, saved and used. If none is stored and the device is
     * offline, only a toast is shown and no request is made.
     */
    private fun callLoginServiceApi() {
        val firebaseToken = PreferenceHelper.getInstance().getString("Device_token", "")
        if (firebaseToken.isNotEmpty())
            callLoginApi()
        else {
            if (this.isConnected(this)) {
                newToken = getFirebaseAuthToken()
                Log.e("newToken", newToken)
                PreferenceHelper.getInstance().setString("Device_token", newToken)
                callLoginApi()
            } else toast(
                "Oops, the internet is not working. Please check the connection and try again."
            )
        }
    }

    /**
     * Reads the token again from preferences after running validation a second time. If the stored
     * value is blank, a token is fetched instead. The empty fourth argument is sent with the email
     * and password as they stand in the fields.
     */
    private fun callLoginApi() {
        val deviceToken = if (isValidate()) PreferenceHelper.getInstance()
            .getString("Device_token", "") else ""
        loginVm.callSignIn(
            if (deviceToken.isBlank()) getFirebaseAuthToken() else deviceToken,
            "android", mBinding?.edtEmail?.text.toString(), "",
            mBinding?.edtPassword?.text.toString()
        )
    }

    private fun isValidate(): Boolean {
        if (TextUtils.isEmpty(mBinding?.edtEmail?.text?.trim())) {
            mBinding?.edtEmail?.requestFocus()
            mBinding?.edtEmail?.error = getString(R.string.enter_email)
        } else if (TextUtils.isEmpty(mBinding?.edtPassword?.text?.trim())) {
            mBinding?.edtPassword?.requestFocus()
            mBinding?.edtPassword?.error = getString(R.string.enter_passwrd)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mBinding?.edtEmail?.text?.trim()).matches()) {
            mBinding?.edtEmail?.requestFocus()
            mBinding?.edtEmail?.error = getString(R.string.enter_valid_email)
        } else if (mBinding?.edtPassword?.text.toString().length < 6) {
            mBinding?.edtPassword?.requestFocus()
            mBinding?.edtPassword?.error = getString(R.string.valid_password)
        } else
            return true
        return false
    }

    /**
     * Base handling runs first. The error text is then logged and shown as a toast.
     */
    override fun apiError(error: String) {
        super.apiError(error)
        Log.e("SigbInActviity", "internet connection error")
        Log.e("SigbInActviity", error)
        Utils.showToast(this, error)
    }

    /**
     * One method handles three server replies, told apart by response.key. A status of exactly 1
     * counts as success, and any other or null status takes the failure branch.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        if (response.key == "/api/user/login") {
            if (response.status != null && response.status == 1) {
                // The keep-logged-in flag is only ever set to true here, never cleared.
                if (mBinding!!.keepMeLoggedCb.isChecked)
                    PreferenceHelper.getInstance()
                        .setBoolean(PreferenceHelper.IS_LOGGED_IN, true)
                // The cast assumes login replies carry a UserModel. Prefs are written before the
                // Firebase step, so setFlowToNextActivity can read PhoneNumber from them.
                user = response.data as UserModel
                setDataToPreferences(user!!)
                anonymousLoginToFirebase()
            } else
                messageWarning(response.message.toString())
        } else if (response.key == "/api/user/verifyPhoneNumber") {
            if (response.status != null && response.status == 1) {
                PreferenceHelper.getInstance()
                    .setBoolean(PreferenceHelper.IS_MOBILE_VERIFIED, true)

                // Waits one second before moving on and clearing the task stack.
                handler.postDelayed({
                    startActivity(YoureInActivity.newIntent(this@SignInActivity))
                    finishAffinity()
                }, 1000)
            } else messageWarning(response.message.toString())
        } else if (response.key == "/api/user/checkAppAvailability") {
            // Success opens sign-up on top of this screen without finishing it.
            if (response.status != null && response.status == 1) {
                startActivity(SignUpActivity.newIntent(this@SignInActivity, false))
            } else {
                // The dialog shows the server's message, and its only button opens the waitlist
                // with the coordinates saved when the check was sent.
                AlertDialog.Builder(this)
                    .setMessage(response.message)
                    .setPositiveButton(
                        "Join Waitlist"
                    ) { dialog, which ->
                        val intent = Intent(this, JoinWaitListActivity::class.java)
                        intent.putExtra("latitude",latLng.latitude)
                        intent.putExtra("longitude",latLng.longitude)
                        startActivity(intent)
                    }
                    .show()
            }
        }
    }

    /**
     * The next screen is chosen only after Firebase reports a result. The listener is bound to
     * this activity, so it is dropped if the activity stops first.
     */
    private fun anonymousLoginToFirebase() {
        mAuth?.signInAnonymously()?.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                Log.e("Login", "login successful")
                user?.let { setFlowToNextActivity(it) }
            } else {
                toast(getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * A verified user who has a profile and a subscription goes to MainActivity, and the showcase
     * is marked as shown. Any other verified user goes to YoureInActivity. An unverified user gets
     * an SMS code sent to the stored phone number, reformatted by Utils first.
     */
    private fun setFlowToNextActivity(user: UserModel) {
        if (user.verified)  // player verified
            if (user.profileCreated && user.subscribed) {
                // profile created and subscribed
                PreferenceHelper.getInstance()
                    .setBoolean("IsShowcaseShown", true)
                startActivity(MainActivity.newIntent(this@SignInActivity, false))
                finishAffinity()
            } else {
                startActivity(YoureInActivity.newIntent(this@SignInActivity))
                finishAffinity()
            }
        else {
            val phone = PreferenceHelper.getInstance().getString("PhoneNumber", "")
            val newNumber = Utils.updateNumberForFirebaseVerification(phone)
            Log.e("SignInActiivty","phonennymber" + newNumber)
            sendVerificationToEditedNumber(newNumber)
        }
    }

    /**
     * Starts Firebase phone verification. The outcome arrives through the callbacks built in
     * initFirebaseCallbacks, each of which opens MobileVerificationActivity.
     */
    private fun sendVerificationToEditedNumber(phone: String) { // for send otp
        val options = PhoneAuthOptions.newBuilder(Firebase.auth)
            .setPhoneNumber(phone)       // Phone number to verify
            .setTimeout(5L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this)                 // Activity (for callback binding)
            .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Saves the full user as JSON plus separate keys for the fields other screens read. The
     * team-created flag is set to true whatever the response holds. It ends by possibly refreshing
     * the device token.
     */
    private fun setDataToPreferences(loginResponse: UserModel) {
        val json = Gson().toJson(loginResponse)
        PreferenceHelper.getInstance().setString("user", json)
        PreferenceHelper.getInstance()
            .setString(PreferenceHelper.ACCESS_TOKEN, loginResponse.accessToken)
        PreferenceHelper.getInstance().setInt("userId", loginResponse.userId)
        PreferenceHelper.getInstance()
            .setString(PreferenceHelper.PRO_PIC, loginResponse.profileImage)
        PreferenceHelper.getInstance()
            .setBoolean(PreferenceHelper.IS_PROFILE_CREATED, loginResponse.profileCreated)
        PreferenceHelper.getInstance()
            .setBoolean(PreferenceHelper.IS_TEAM_CREATED, true)
        PreferenceHelper.getInstance()
            .setBoolean("isRegistered", loginResponse.registered)
        PreferenceHelper.getInstance()
            .setBoolean(PreferenceHelper.IS_MOBILE_VERIFIED, loginResponse.verified)
        PreferenceHelper.getInstance()
            .setString(PreferenceHelper.MY_REFERRAL_CODE, loginResponse.referralCode)
        PreferenceHelper.getInstance()
            .setString("PhoneNumber", loginResponse.phoneNumber)
        PreferenceHelper.getInstance()
            .setString(PreferenceHelper.COUNTRY_CODE, loginResponse.phoneCountryCode)
        PreferenceHelper.getInstance()
            .setBoolean(PreferenceHelper.NOTIFICATION_STATUS, loginResponse.notificationStatus)
        // Runs after all keys are saved, so the refresh request can use the access token stored
        // above.
        callRefreshTokenApi()
    }

    /**
     * Sends the stored Device_token only when this screen fetched a new one during this sign-in.
     */
    private fun callRefreshTokenApi() {
        if (newToken.isNotEmpty())
            loginVm.callDeviceTokenRefresh(
                PreferenceHelper.getInstance().getString("Device_token", "")
            )
    }

    /**
     * Shows a toast only for results with REQUEST_CODE_SIGN_IN. OK means success, and any other
     * result code means failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "Successfully verified", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, "Failed to sign in", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reads two results in the order they were requested, fine location then coarse. Both granted
     * resumes the same location path as onSignUp. Otherwise a dialog offers the waitlist or plain
     * sign-up. An empty result, as when the prompt is cancelled, does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                loginVm.setLoading(true)
                Location(this) {
                    latLng = it
                    loginVm.checkAppAvailability(it)
                }.getUserCurrentLocation()
            } else {
                DialogUtil.ShowLocationDialog(
                    this, getString(R.string.location_error_message),
                    getString(R.string.come_to_my_city),
                    getString(R.string.here),
                    object : DialogCallback {
                        // With no location granted, the waitlist gets 0.0 for both coordinates.
                        // Dismissing the dialog any other way opens sign-up without a location
                        // check.
                        override fun onDismiss(isPressedOK: Boolean) {
                            if (isPressedOK)
                                startActivity(
                                    Intent(this@SignInActivity, JoinWaitListActivity::class.java)
                                        .putExtra("latitude", 0.0)
                                        .putExtra("longitude", 0.0)
                                )
                            else
                                startActivity(
                                    SignUpActivity.newIntent(this@SignInActivity, false)
                                )
                        }
                    })
            }
        }
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks { }
    }

    /**
     * newIntent is the way other screens open this one.
     */
    companion object {
        private const val REQUEST_CODE_SIGN_IN = 123
        fun newIntent(context: Context): Intent =
            Intent(context, SignInActivity::class.java)
    }

    /**
     * Must be set by a location callback before the waitlist button in apiResponse reads it.
     */
    lateinit var latLng: LatLng
}
