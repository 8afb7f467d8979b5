/*
 * Runs the pre-login welcome screen. loadData shows the logo parts and schedules a constraint
 * animation, then a dynamic-link check, then startTranslationAnimation, which requests an update
 * check and routes the user by the login flags saved in PreferenceHelper. Logged-out users see a
 * welcome panel: sign-up reads the location and asks the view model whether the app is available
 * there, and Facebook login leads to a sign-in call with the saved id, e-mail and device token.
 * Server replies reach apiResponse keyed by endpoint path, which saves the user, writes a Firebase
 * user entry and picks the next screen, starting phone verification when the number is unverified.
 * Verification results come back through the callbacks built in initVariable, which must run
 * before any verifyPhoneNumber call because callbacks is lateinit.
 */
package com.calvovel.prelogin.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.databinding.ActivityWelcomeBinding
import com.calvovel.firebase.FirebaseUserModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.interfaces.DialogCallback
import com.calvovel.model.ResponseData
import com.calvovel.model.UserModel
import com.calvovel.utils.DialogUtil
import com.calvovel.utils.FbLoginUtils
import com.calvovel.utils.Location
import com.calvovel.utils.Utils
import com.calvovel.viewModel.LoginVM
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

/**
 * Implements FbLoginUtils.FbResultCallback, so the helper created in onFbLogin reports back
 * through onFbSuccess, onFbCancel and error.
 */
class WelcomeActivity : BaseActivity(), FbLoginUtils.FbResultCallback {
    /**
     * Assigned in initVariable from the base class binding; it is null before then, so every view
     * access goes through safe calls.
     */
    private var mBinding: ActivityWelcomeBinding? = null
    private var user: UserModel? = null
    val email: String? = null
    private lateinit var auth: FirebaseAuth
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    /**
     * On first access this obtains the LoginVM, stores it as baseViewModel and calls setObserve
     * once; later accesses reuse the same instance. The first sign-in, update check or
     * availability check therefore triggers this setup.
     */
    private val welcomeVM: LoginVM by lazy {
        val model = ViewModelProviders.of(this)[LoginVM::class.java]
        baseViewModel = model
        setObserve()
        baseViewModel as LoginVM
    }
    /**
     * Empty until onCodeSent stores Firebase's verification id; onVerificationCompleted forwards
     * whatever value is held here.
     */
    private var verificationId = ""
    /**
     * Set only by the location callbacks in onSignUp and onRequestPermissionsResult, and read by
     * the Join Waitlist button, so a location must have arrived before the availability reply is
     * handled.
     */
    lateinit var latLng: LatLng
    private var APP_REQUEST_CODE = 99
    /**
     * Delays the screen changes after server replies by 1000 ms.
     */
    private val handler = Handler()


    /**
     * Called by FbLoginUtils after a successful login; the Facebook id and e-mail are then read
     * from preferences.
     */
    override fun onFbSuccess() {
        saveDataAndCallApi()

    }

    /**
     *  Signs in with the saved Facebook id and e-mail, fetching a device token first when none is stored.
     */
    private fun saveDataAndCallApi() {
        val fb_id = PreferenceHelper.getInstance().getString(PreferenceHelper.FB_ID, "")
        val email_id = PreferenceHelper.getInstance().getString(PreferenceHelper.EMAIL, "")
        if (null != fb_id && null != email_id) {
            val deviceToken =  PreferenceHelper.getInstance() .getString("Device_token","")
            // With no stored token, an online device fetches one with getFirebaseAuthToken, stores
            // it under "Device_token" and then signs in. Offline, only a toast is shown and no
            // sign-in call is made. With a stored token, sign-in starts at once using it.
            if (deviceToken.length==0){
                if (isConnected(this)) {
                    newToken = getFirebaseAuthToken()
                    PreferenceHelper.getInstance().setString("Device_token", newToken)
                    callSignInApi(fb_id!!, email_id!!)

                    } else
                   toast(
                    "Oops, the internet is not working. Please check the connection and try again."
                )  }else { callSignInApi(fb_id!!, email_id!!) }


            // The token is read again after the sign-in step; when one is stored and the device is
            // online, a newly fetched token overwrites it. Later reads of "Device_token", such as
            // callRefreshTokenApi, see this value.
            val deviceToken1 =  PreferenceHelper.getInstance().getString("Device_token", "")
            if (deviceToken1.length!=0){
                if (isConnected(this)) {
                    newToken = getFirebaseAuthToken()
                    PreferenceHelper.getInstance().setString("Device_token", newToken)
                  } else
                    toast(
                    "Oops, the internet is not working. Please check the connection and try again."
                ) }


            // Logs only whether a token is stored, never the token itself.
            Log.e("WelcomeActivity", "deviceToken stored: " + PreferenceHelper.getInstance() .getString("Device_token", "").isNotEmpty())
        }
    }

    /**
     * Holds the last value from getFirebaseAuthToken; the calls in this class send the stored
     * preference, not this field.
     */
    var newToken = ""

    /**
     * Sends the stored device token, the platform string "android", the e-mail, the Facebook id
     * and an empty last argument to the view model's sign-in call.
     */
    fun callSignInApi(facebookId: String, email: String) {
        welcomeVM.callSignIn( PreferenceHelper.getInstance().getString("Device_token",""),"android", email, facebookId, "")
    }

    /**
     * A cancelled Facebook login only logs and warns; nothing is saved and no sign-in call is
     * made.
     */
    override fun onFbCancel() {
        Log.e("WelcomeActivity", "onFbCancel")
        messageWarning(getString(R.string.something_went_wrong))
    }

    override fun error(error: String?) {
        Log.e("WelcomeActivity", "fbLoginErorr" + error)
        messageWarning(getString(R.string.something_went_wrong))
    }

    /**
     * clearPrefs removes every saved flag, including the login ones, so a later routing pass
     * starts from a logged-out state.
     */
    private fun setOrientationKeyAndClearPref(showCaseId: String, showCaseMainId: String, showCaseTeamId: String) {
        PreferenceHelper.getInstance().clearPrefs()
        // the showcase keys live in the same preferences, so they are written back after clearing
        Utils.setOrientationKeys(showCaseId, showCaseMainId, showCaseTeamId)
    }

    /**
     * Caches FirebaseAuth and builds the single callback object passed to both verifyPhoneNumber
     * calls in this class.
     */
    private fun initFirebaseCallbacks() {
        auth = FirebaseAuth.getInstance()
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                val snackBar= Snackbar.make(findViewById(android.R.id.content), "Verification Completed", Snackbar.LENGTH_SHORT)
                snackBar.show()
                // The verification id passed here is the one saved from an earlier onCodeSent, or
                // empty if no code was sent first; the credential lets the code screen sign in
                // without a code.
                startActivity(MobileVerificationActivity.newIntent(this@WelcomeActivity, verificationId).putExtra("credential", credential))
                // finishAffinity also closes the activities below this one in the task, so Back
                // cannot return to the welcome flow.
                finishAffinity()
            }

            // A failed verification wipes the preferences except the showcase ids, then relaunches
            // this screen in a new, cleared task, which routes again from the wiped flags.
            override fun onVerificationFailed(e: FirebaseException) {
                Log.e("WelcomeActivity", "verification failed" + e)
                val snackBar= Snackbar.make(findViewById(android.R.id.content), "Verification Failed", Snackbar.LENGTH_SHORT)
                snackBar.show()
                // The keys are read before clearing. They are passed in parameter order (id, main,
                // team), so "showcaseIdMain" lands in showCaseMainId even though it is read last.
                val showCaseId = PreferenceHelper.getInstance().getString("showcaseId", "")
                val showCaseTeamId = PreferenceHelper.getInstance().getString("showcaseIdMainTeam", "")
                val showCaseMainId = PreferenceHelper.getInstance().getString("showcaseIdMain", "")
                setOrientationKeyAndClearPref(showCaseId, showCaseMainId, showCaseTeamId);
                startActivity(Intent(applicationContext, WelcomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }

            // Stores the id first, so a later onVerificationCompleted on this instance could reuse
            // it, then opens the code-entry screen with it.
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                val snackBar= Snackbar.make(findViewById(android.R.id.content), "Code Sent", Snackbar.LENGTH_SHORT)
                snackBar.show()
                this@WelcomeActivity.verificationId = verificationId
                startActivity(MobileVerificationActivity.newIntent(this@WelcomeActivity, verificationId))
                finishAffinity()

            }
        }
    }

    companion object {
        /**
         * onActivityResult matches this code; every other request code is passed to the Facebook
         * callback manager.
         */
        private const val REQUEST_CODE_SIGN_IN = 123

        fun newIntent(context: Context): Intent {
            return Intent(context, WelcomeActivity::class.java)

        }
    }

    var b: Bundle? = null



    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(Runnable { })
    }

    /**
     * Sends whatever token is stored at call time. It is called from saveDataToPreference right
     * after a successful login.
     */
    private fun callRefreshTokenApi() {
        val deviceToken = PreferenceHelper.getInstance().getString( "Device_token", "")
        welcomeVM.callDeviceTokenRefresh(deviceToken)
    }

    /**
     * The base handler runs first, then the reply is dispatched on its endpoint key. A login reply
     * with a status other than 1 produces nothing further here.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        if (response.key == "/api/user/login") {
            when (response.status) {
                1 -> {
                    // For this key, data is expected to be a UserModel. A user without an e-mail
                    // is marked logged in but not registered, verified or profiled, and is sent to
                    // SignUpActivity with true.
                    user = response.data as UserModel
                    if (user?.email != null) {
                        saveDataToPreference(user!!)
                        makeuserEntryToFirebaseNode()
                    } else {
                        PreferenceHelper.getInstance()
                            .setBoolean(PreferenceHelper.IS_LOGGED_IN, true)
                        PreferenceHelper.getInstance()
                            .setBoolean(PreferenceHelper.IS_PROFILE_CREATED, false)
                        PreferenceHelper.getInstance()
                            .setBoolean(PreferenceHelper.IS_MOBILE_VERIFIED, false)
                        PreferenceHelper.getInstance()
                            .setBoolean(PreferenceHelper.IS_REGISTERED, false)
                        startActivity(SignUpActivity.newIntent(this, true))
                    }
                }
            }
        } else if (response.key == "/api/user/verifyPhoneNumber") {
            // Success marks the number as verified and opens YoureInActivity after 1000 ms; any
            // other status shows the server message.
            if (response.status == 1) {
                PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_MOBILE_VERIFIED, true)
                handler.postDelayed({
                    startActivity(YoureInActivity.newIntent(this))
                    finishAffinity()
                }, 1000)
            } else
                messageWarning(response.message.toString())

        } else if(response.key == "/api/user/checkForUpdate"){
            // Only a non-1 status surfaces anything, as a warning.
            if (response.status != 1) {
                messageWarning(response.message.toString())
            }
        }
        else if(response.key == "/api/user/checkAppAvailability" ){
            // A non-1 status shows the server message with a Join Waitlist button that forwards
            // the coordinates saved in latLng; status 1 opens SignUpActivity with false.
            if(response.status != 1){
                AlertDialog.Builder(this)
                        .setMessage(response.message)
                        .setPositiveButton("Join Waitlist"){_,_->
                            var intent = Intent(this,JoinWaitListActivity::class.java)
                            intent.putExtra("latitude",latLng.latitude)
                            intent.putExtra("longitude",latLng.longitude)
                            startActivity(intent)
                        }.show()
            }else{
                startActivity(SignUpActivity.newIntent(this,false))
            }
        }
    }

    /**
     * Writes the user's id, first name and image through FirebaseUtils.addUser, then routes after
     * 1000 ms. Verified with a profile goes to MainActivity, verified without one goes to
     * YoureInActivity, and unverified starts phone verification.
     */
    private fun makeuserEntryToFirebaseNode() {
        FirebaseUtils.addUser(user?.userId.toString(), FirebaseUserModel(user?.firstName, user?.profileImage))
        if (user?.verified!!) {
            if (user?.profileCreated!!)

                handler.postDelayed({
                    startActivity(MainActivity.newIntent(this, false))
                    finishAffinity()
                }, 1000)
            else

                handler.postDelayed({
                    startActivity(YoureInActivity.newIntent(this))
                    finishAffinity()
                }, 1000)

        } else {
            // "PhoneNumber" was written by saveDataToPreference just before this call, so it holds
            // the number from this login reply.
            val phoneNumber = PreferenceHelper.getInstance().getString("PhoneNumber", "")
            val phoneNumberWithCountryCode = Utils.updateNumberForFirebaseVerification(phoneNumber)
            handler.postDelayed({
                // Firebase waits up to 60 seconds for automatic verification, and the result
                // arrives in callbacks.
                PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumberWithCountryCode, 60L, TimeUnit.SECONDS, this@WelcomeActivity, callbacks)
            }, 1000)
        }

    }


    /**
     * Stores the whole user as JSON under "user", plus the separate flags that
     * redirectionNextActivity reads on later launches. It must run before
     * makeuserEntryToFirebaseNode, whose unverified branch reads "PhoneNumber".
     */
    private fun saveDataToPreference(user: UserModel) {
        val gson = Gson()
        val userValue = gson.toJson(user)
        PreferenceHelper.getInstance().setString("user", userValue)
        PreferenceHelper.getInstance().setString(PreferenceHelper.ACCESS_TOKEN, user.accessToken)
        PreferenceHelper.getInstance().setInt("userId", user.userId)
        PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_LOGGED_IN, true)
        PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_PROFILE_CREATED, user.profileCreated)
        PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_REGISTERED, user.registered)
        PreferenceHelper.getInstance().setString(PreferenceHelper.PRO_PIC, user.profileImage)
        PreferenceHelper.getInstance().setBoolean(PreferenceHelper.IS_MOBILE_VERIFIED, user.verified)
        PreferenceHelper.getInstance().setString("PhoneNumber", user.phoneNumber)
        PreferenceHelper.getInstance().setString(PreferenceHelper.COUNTRY_CODE, user.phoneCountryCode)
        callRefreshTokenApi()
    }

    /**
     * Results under REQUEST_CODE_SIGN_IN only raise a toast; all other results are forwarded to
     * Facebook's callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "Successfully verified", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, "Failed to sign in", Toast.LENGTH_SHORT).show()
            }
        } else {

            // fbLoginHelper stays null until onFbLogin runs, so results arriving earlier are
            // dropped.
            if (fbLoginHelper != null) {
                if (fbLoginHelper!!.callbackManager != null) {

                    fbLoginHelper!!.callbackManager!!.onActivityResult(requestCode, resultCode, data)
                }
            }

        }
    }


    /**
     * After base handling, the raw error text is shown as a toast.
     */
    override fun apiError(error: String) {
        super.apiError(error)
        Utils.showToast(this, error)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_welcome)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * Both handlers are created here. Code that posts through mHandler checks it for null, and
     * skips posting when this has not yet run.
     */
    override fun initVariable() {
        mBinding = binding as ActivityWelcomeBinding
        initFirebaseCallbacks()
        mHandler = Handler()
        mHandler2 = Handler()

    }


    /**
     * Animates the root view to the activity_welcome_constrain layout over 1200 ms, then schedules
     * startTranslationRunnable 1500 ms later. An exception from the transition is printed and the
     * follow-up is still scheduled.
     */
    private fun addConstrainSet() {
        val mConstraintSetFinish = ConstraintSet()
        mConstraintSetFinish.clone(this, R.layout.activity_welcome_constrain)
        val changeBounds = ChangeBounds()
        try {
            changeBounds.interpolator = AnticipateOvershootInterpolator(1.0f)
            changeBounds.duration = 1200
            TransitionManager.beginDelayedTransition(findViewById(R.id.root), changeBounds)
            mConstraintSetFinish.applyTo(findViewById(R.id.root))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (mHandler != null) mHandler!!.postDelayed(startTranslationRunnable, 1500)
    }

    /**
     * Starts an anonymous Firebase sign-in without waiting for it. Callers navigate straight away,
     * and a failure only shows a toast.
     */
    private fun anonymousLoginToFirebase() {
        FirebaseAuth.getInstance().signInAnonymously()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.e("Login", "login successful")
                } else {

                    toast(this.getString(R.string.something_went_wrong))
                }
            }
    }

    /**
     * Routes from the saved flags, checked in order: logged in, registered, mobile verified,
     * profile created, team. Example: logged in, registered, verified and profiled, with
     * IS_TEAM_CREATED false and ACTIVE_TEAM_ID "", the third branch leads to CreateTeamActivity.
     */
    fun redirectionNextActivity() {
        val isLoggedIn = PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_LOGGED_IN)
        if (isLoggedIn) {
            val isRegister = PreferenceHelper.getInstance()
                .getBoolean(PreferenceHelper.IS_REGISTERED)
            if (isRegister) {
                val isMobileVerified = PreferenceHelper.getInstance()
                    .getBoolean(PreferenceHelper.IS_MOBILE_VERIFIED)
                if (isMobileVerified) {
                    val isProfileCreated = PreferenceHelper.getInstance()
                        .getBoolean(PreferenceHelper.IS_PROFILE_CREATED)
                    if (isProfileCreated) {
                        val isTeamCreated = PreferenceHelper.getInstance()
                            .getBoolean(PreferenceHelper.IS_TEAM_CREATED)
                        if (isTeamCreated) {
                            anonymousLoginToFirebase()
                            startActivity(
                                MainActivity.newIntent(
                                    this@WelcomeActivity,
                                    false
                                )
                            )
                            finishAffinity()
                        } else if (PreferenceHelper.getInstance()
                                .getString(PreferenceHelper.ACTIVE_TEAM_ID, "").length > 0
                        ) {
                            anonymousLoginToFirebase()
                            startActivity(
                                MainActivity.newIntent(
                                    this@WelcomeActivity,
                                    false
                                )
                            )
                            finishAffinity()
                        } else if (PreferenceHelper.getInstance()
                                .getBoolean(PreferenceHelper.IS_PROFILE_CREATED)
                        ) {
                            anonymousLoginToFirebase()
                            startActivity(
                                CreateTeamActivity.newIntent(
                                    this@WelcomeActivity,
                                    false
                                )
                            )
                            finishAffinity()
                        } else {
                            anonymousLoginToFirebase()
                            startActivity(
                                YoureInActivity.newIntent(
                                    this@WelcomeActivity,
                                    true
                                )
                            )
                            finishAffinity()
                        }
                    } else {
                        anonymousLoginToFirebase()
                        startActivity(YoureInActivity.newIntent(this@WelcomeActivity, true))
                        finishAffinity()
                    }
                } else {
                    // Unlike makeuserEntryToFirebaseNode, verification starts here with no delay,
                    // using the number stored at the last login.
                    val phoneNumber = PreferenceHelper.getInstance()
                        .getString("PhoneNumber", "")
                    val phoneNumberWithCountryCode =
                        Utils.updateNumberForFirebaseVerification(phoneNumber)
                    PhoneAuthProvider.getInstance().verifyPhoneNumber(
                        phoneNumberWithCountryCode,
                        60L,
                        TimeUnit.SECONDS,
                        this@WelcomeActivity,
                        callbacks
                    )
                }
            } else {
                // A logged-in but unregistered user goes to SignUpActivity with true, and this
                // activity is not finished.
                startActivity(SignUpActivity.newIntent(this@WelcomeActivity, true))
            }
        } else {
            // Logged out: the logo parts are hidden and the root animates to
            // activity_welcome_slide over 1200 ms. After 300 ms the text, app name and buttons
            // fade in.
            mBinding?.welcomeLl?.visibility = View.VISIBLE
            mBinding?.iconPartOne?.visibility = View.INVISIBLE
            mBinding?.iconPartTwo?.visibility = View.INVISIBLE
            mBinding?.iconPartThree?.visibility = View.INVISIBLE
            mBinding?.iconPartFour?.visibility = View.INVISIBLE
            val mConstraintSetFinish = ConstraintSet()
            mConstraintSetFinish.clone(this, R.layout.activity_welcome_slide)
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                    val changeBounds = ChangeBounds()
                    changeBounds.interpolator = AnticipateOvershootInterpolator(1.0f)
                    changeBounds.duration = 1200
                    TransitionManager.beginDelayedTransition(findViewById(R.id.root), changeBounds)
                    mConstraintSetFinish.applyTo(findViewById(R.id.root))

                    if (mHandler != null) mHandler!!.postDelayed({
                       val anim = AnimationUtils.loadAnimation(this, R.anim.fadein)
                        mBinding?.textView?.startAnimation(anim)
                        mBinding?.welcomeBtnLl?.startAnimation(anim)
                        mBinding?.textView?.visibility = View.VISIBLE
                        mBinding?.welcomeBtnLl?.visibility = View.VISIBLE
                        mBinding?.appName?.visibility = View.VISIBLE
                    }, 300)
                }

                else -> TODO("VERSION.SDK_INT < KITKAT")
            }

        }
    }

    /**
     * Reads a Firebase dynamic link from the launch intent. getBooleanQueryParameter treats any
     * "invitedby" value other than "false" or "0" as true, so an inviter id such as "u42" passes.
     * The id is saved under INVITED_BY, and the 1500 ms delay keeps the toast visible before
     * routing.
     */
    private val startTranslationRunnable = Runnable {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { data ->
                val deepLink: Uri?
                if (data != null) {
                    deepLink = data.link
                } else {
                    deepLink = null
                }
                if (deepLink != null && deepLink.getBooleanQueryParameter("invitedby", false)) {
                    val referrerUid = deepLink.getQueryParameter("invitedby")
                    Toast.makeText(this, "You are invited by " + referrerUid, Toast.LENGTH_LONG)
                        .show()
                    PreferenceHelper.getInstance()
                        .setString(PreferenceHelper.INVITED_BY, referrerUid)
                    Handler().postDelayed({
                        startTranslationAnimation()
                    }, 1500)
                } else {
                    startTranslationAnimation()
                }
            }
    }
     /**
      * When NORMAL_UPDATE_VERSION equals the literal checked here, the update check runs only if
      * NORMAL_UPDATE is true (default true). Any other stored version always triggers the check.
      */
     private fun startTranslationAnimation() {
        if (PreferenceHelper.getInstance().getString(PreferenceHelper.NORMAL_UPDATE_VERSION, "") == "2.24") {
            val normalUpdate = PreferenceHelper.getInstance().getBoolean(PreferenceHelper.NORMAL_UPDATE, true)
            if (normalUpdate) {
                welcomeVM.callCheckForUpdate()
            }
        } else {
            welcomeVM.callCheckForUpdate()
        }
        // Routing runs once either way; the check's answer only shows a warning.
        redirectionNextActivity()
    }
    private var mHandler2: Handler? = null

    /**
     * Starts the intro timeline: the constraint animation begins 700 ms from here and runs for
     * 1200 ms, then 1500 ms pass before the link check. Routing therefore starts about 2.2 seconds
     * after loadData, plus the link lookup.
     */
    override fun loadData() {
        manageTeams()
            mBinding?.iconPartOne?.visibility = View.VISIBLE
            mBinding?.iconPartTwo?.visibility = View.VISIBLE
            mBinding?.iconPartThree?.visibility = View.VISIBLE
            mBinding?.iconPartFour?.visibility = View.VISIBLE

        if (mHandler != null) mHandler!!.postDelayed(constrainSetRunnable, 700)
    }

    /**
     * Flips TEAMS on each call: false becomes true and true becomes false.
     */
    private fun manageTeams() {
        if (PreferenceHelper.getInstance().getBoolean(PreferenceHelper.TEAMS)) {
            PreferenceHelper.getInstance()
                .setBoolean(PreferenceHelper.TEAMS, false)
        } else {
            PreferenceHelper.getInstance()
                .setBoolean(PreferenceHelper.TEAMS, true)
        }

    }

    private val constrainSetRunnable = Runnable {
        addConstrainSet()
        mBinding?.iconPartOne?.visibility = View.VISIBLE
        mBinding?.iconPartTwo?.visibility = View.VISIBLE
        mBinding?.iconPartThree?.visibility = View.VISIBLE
        mBinding?.iconPartFour?.visibility = View.VISIBLE
    }

    private var mHandler: Handler? = null


    private var mSetRightOut: AnimatorSet? = null
    private var mSetLeftIn: AnimatorSet? = null
    private var mIsBackVisible = false

    /**
     * Both fine and coarse location must be granted to proceed. Otherwise a request is made with
     * code 456 and the flow continues in onRequestPermissionsResult. latLng is stored before the
     * availability check so the waitlist option can forward it.
     */
    fun onSignUp(v: View) {
        if (ContextCompat.checkSelfPermission(
                this,
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            welcomeVM.setLoading(true)
            Location(this) {
                latLng = it
                welcomeVM.checkAppAvailability(it)
            }.getUserCurrentLocation()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), 456
            )
        }
    }

    private var fbLoginHelper: FbLoginUtils? = null

    /**
     * A new helper is created on each tap and kept in the field so onActivityResult can forward
     * its result.
     */
    fun onFbLogin(v: View) {
        if (this.isConnected(this)) {
            fbLoginHelper = FbLoginUtils()
            fbLoginHelper!!.logIn(this, this)
        } else
            messageWarning(
                "Oops, the internet is not working. Please check the connection and try again."
            )

    }

    fun onSignIn(v: View) {
        startActivity(SignInActivity.newIntent(this))
    }

    /**
     * The request code is not checked. An empty result array, as on a cancelled request, does
     * nothing. When both permissions are granted, this repeats the onSignUp location path.
     * Otherwise a dialog offers the waitlist with coordinates 0.0, 0.0 on OK, and sends any other
     * choice to SignUpActivity with false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (!grantResults.isEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                welcomeVM.setLoading(true)
                Location(this) {
                    latLng = it
                    welcomeVM.checkAppAvailability(it)
                }.getUserCurrentLocation()
            } else {
                DialogUtil.ShowLocationDialog(
                    this,
                    getString(R.string.location_error_message),
                    getString(R.string.come_to_my_city),
                    getString(R.string.here), object : DialogCallback {
                        override fun onDismiss(isPressedOK: Boolean) {
                            if (isPressedOK) {
                                startActivity(
                                    Intent(this@WelcomeActivity, JoinWaitListActivity::class.java)
                                        .putExtra("latitude", 0.0)
                                        .putExtra("longitude", 0.0)
                                )
                            } else {
                                startActivity(SignUpActivity.newIntent(this@WelcomeActivity, false))
                            }
                        }
                    })
            }
        }
    }
}
