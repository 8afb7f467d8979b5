/*
 * Drives the pre-login screens under Robolectric against the test server: launch routing from
 * saved flags, the location check before sign-up, sign-up with a photo, Facebook login, email
 * sign-in, SMS phone verification and password reset. Each test builds a real activity with start
 * or welcome. It fills fields through type and click, which find views by id or by the text they
 * show. It then reads the next started intent with nextStarted to see where the flow went. Tests
 * share state through PreferenceHelper and the server object, so cases that reuse them clear the
 * prefs first.
 */
package com.calvovel

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.prelogin.activity.CreateTeamActivity
import com.calvovel.prelogin.activity.ForgotPwdActivity
import com.calvovel.prelogin.activity.JoinWaitListActivity
import com.calvovel.prelogin.activity.MobileVerificationActivity
import com.calvovel.prelogin.activity.ResetPasswordActivity
import com.calvovel.prelogin.activity.SignInActivity
import com.calvovel.prelogin.activity.SignUpActivity
import com.calvovel.prelogin.activity.WebViewActivity
import com.calvovel.prelogin.activity.WelcomeActivity
import com.calvovel.prelogin.activity.YoureInActivity
import com.facebook.login.LoginManager
import com.google.firebase.auth.PhoneAuthProvider
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Jobs 1-7: launch routing, service area, sign-up, Facebook, sign-in, phone verification, password reset. */
class SignInJobsTest : AppTest() {
    /**
     * Evaluated on each access rather than cached, so it returns the application Robolectric set
     * up for the running test.
     */
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter, so each use fetches the PreferenceHelper singleton afresh instead of holding
     * an instance across tests.
     */
    private val prefs get() = PreferenceHelper.getInstance()

    /**
     * setup() runs the activity through create, start, resume and visible before returning it. The
     * two-argument build is used only when an intent is given, so a null intent leaves Robolectric
     * to make its default launch intent.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup().get()

    /** Plays the welcome intro up to the routing or the buttons. */
    private fun welcome(intent: Intent? = null): WelcomeActivity =
        start(WelcomeActivity::class.java, intent).also { advance(700 + 1500 + 300) }

    /** The next screen the activity starts, letting delayed steps run meanwhile. */
    private fun nextStarted(activity: Activity): Intent {
        // Each pass advances by 100 before peeking, so a screen that starts the next activity
        // after a delay is still caught. Peeking does not consume the intent, so the loop can
        // check it repeatedly.
        waitUntil { advance(100); shadowOf(activity).peekNextStartedActivity() != null }
        // This call removes the intent from the shadow's queue, so a second nextStarted on the
        // same activity returns the screen started after this one.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Compares by class name from the intent's component; an implicit intent has no component,
     * gives null and fails the assertion.
     */
    private fun assertStarts(cls: Class<*>, intent: Intent) = assertEquals(cls.name, intent.component?.className)

    /**
     * Walks the view tree depth-first. Buttons and EditTexts are included because both extend
     * TextView; views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the view showing exactly this text. */
    private fun click(activity: Activity, text: String) =
        textViews(activity.window.decorView).first { it.text.toString() == text && it.hasOnClickListeners() }.performClick()

    /** Whether a message (snackbar or field text) with this text is on the screen. */
    private fun shows(activity: Activity, text: String) = textViews(activity.window.decorView).any { it.text.toString() == text }

    /**
     * Replaces the whole text of the field with this id in one call; the generic findViewById
     * throws a cast error if the id names a view that is not an EditText.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * Grants both location permissions and plants a cached GPS fix, so a screen asking
     * LocationManager for its last known location gets these coordinates without waiting for an
     * update.
     */
    private fun grantLocationAt(lat: Double, lng: Double) {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // The fix carries the current time, so its age is close to zero when the screen reads it.
        val fix = android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        }
        // The shadow of the system LocationManager holds this fix for GPS_PROVIDER until another
        // test replaces it.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /** Picks the first entry of the "How'd ya find us" list the server serves. */
    private fun pickFindUs(activity: Activity) {
        // Tapping the field opens a list dialog whose entries come from the server, so the wait
        // below lasts until the latest dialog is an AlertDialog with an adapter set.
        activity.findViewById<View>(R.id.edt_frnds).performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.adapter != null }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick needs a row view, so the adapter builds the view for position 0.
        // Position 0 with id 0 picks the first entry, which later tests expect to be "Friend".
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
    }

    /**
     * Builds a fresh sign-in screen on every call, fills both fields, sets the keep-logged-in box
     * and taps the view showing "Sign in". It returns at once, so callers wait for the server's
     * answer themselves.
     */
    private fun signIn(email: String, password: String, keep: Boolean = false): SignInActivity {
        val activity = start(SignInActivity::class.java)
        type(activity, R.id.edt_email, email)
        type(activity, R.id.edt_password, password)
        activity.findViewById<android.widget.CheckBox>(R.id.keep_me_logged_cb).isChecked = keep
        click(activity, "Sign in")
        return activity
    }

    // ---------------------------------------------------------------- launch

    @Test
    fun savedFlagsRouteEachWay() {
        // Short alias, so each case can list its flags compactly.
        val k = PreferenceHelper
        // Each case sets one flag more than the last, and the expected first screen is the step
        // after the last one done. With no profile yet, for example, a verified user goes to
        // YoureInActivity; with all five flags set, the user goes to MainActivity.
        val cases = listOf(
            listOf(k.IS_LOGGED_IN) to SignUpActivity::class.java,
            listOf(k.IS_LOGGED_IN, k.IS_REGISTERED) to MobileVerificationActivity::class.java,
            listOf(k.IS_LOGGED_IN, k.IS_REGISTERED, k.IS_MOBILE_VERIFIED) to YoureInActivity::class.java,
            listOf(k.IS_LOGGED_IN, k.IS_REGISTERED, k.IS_MOBILE_VERIFIED, k.IS_PROFILE_CREATED) to CreateTeamActivity::class.java,
            listOf(k.IS_LOGGED_IN, k.IS_REGISTERED, k.IS_MOBILE_VERIFIED, k.IS_PROFILE_CREATED, k.IS_TEAM_CREATED) to MainActivity::class.java
        )
        for ((flags, target) in cases) {
            // Cleared at the top of each pass, so flags set by the previous case do not carry into
            // this one.
            prefs.clearPrefs()
            // Every case carries a stored country code and phone number, as a registered user
            // would.
            prefs.setString(k.COUNTRY_CODE, "+1")
            prefs.setString("PhoneNumber", "5551230000")
            flags.forEach { prefs.setBoolean(it, true) }
            // A fresh WelcomeActivity per case, because each instance routes once and its
            // started-activity queue is separate.
            assertStarts(target, nextStarted(welcome()))
        }
        // With the update check turned off for this version, the route is still taken once.
        prefs.setString(k.NORMAL_UPDATE_VERSION, "2.24")
        // The prefs still hold all five flags from the last case, so the expected route is
        // MainActivity even with these update settings added.
        prefs.setBoolean(k.NORMAL_UPDATE, false)
        val once = welcome()
        // The first route is consumed here; advancing 1000 more and finding nothing queued shows
        // the screen does not start a second one.
        assertStarts(MainActivity::class.java, nextStarted(once))
        advance(1000)
        assertNull(shadowOf(once).peekNextStartedActivity())
    }

    @Test
    fun referralLinkIsKeptAndAnUpdateIsAnnounced() {
        // The server is set to announce an update with this text. The welcome screen is then
        // expected to show the message and not route anywhere.
        server.setUpdate(false, "Version 3.0 is out")
        // The launch intent carries an invitedby query parameter, which the screen is expected to
        // store under INVITED_BY as REF42.
        val activity = welcome(Intent(Intent.ACTION_VIEW, Uri.parse("https://calvovel.example/?invitedby=REF42")))
        advance(1500)
        waitUntil { shows(activity, "Version 3.0 is out") }
        assertEquals("REF42", prefs.getString(PreferenceHelper.INVITED_BY, ""))
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // sign-up then offers the referrer, locked
        val signUp = start(SignUpActivity::class.java, SignUpActivity.newIntent(app, false))
        // Sign-up reads the stored referrer back into the referral field and disables it, so the
        // user cannot change it.
        val referral = signUp.findViewById<EditText>(R.id.edt_frnds_email_phn)
        assertEquals("REF42", referral.text.toString())
        assertFalse(referral.isEnabled)
    }

    // ---------------------------------------------------------------- service area

    @Test
    fun servedPlaceGoesToSignUpAndUnservedOneJoinsTheWaitlist() {
        // With no cached fix, the settings are checked once and a fresh fix is awaited.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Permissions are granted but no fix is cached, so the screen must wait for a live
        // location after Sign up is tapped.
        val waiting = welcome()
        click(waiting, "Sign up")
        // Runs at most 100 queued main-looper tasks one at a time. If the looper is idle
        // afterward, the screen is not reposting work in a loop while it waits. settled records
        // this before any fix arrives.
        val looper = shadowOf(android.os.Looper.getMainLooper())
        repeat(100) { if (!looper.isIdle) looper.runOneTask() }
        val settled = looper.isIdle
        val fix = android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.73; longitude = -73.99; time = System.currentTimeMillis()
        }
        // simulateLocation delivers the fix to the registered listeners, which lets the waiting
        // screen go on to SignUpActivity.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        assertStarts(SignUpActivity::class.java, nextStarted(waiting))
        assertTrue(settled)

        // A cached fix inside the served area, so this instance routes straight to sign-up without
        // waiting.
        grantLocationAt(40.73, -73.99) // New York
        val served = welcome()
        click(served, "Sign up")
        assertStarts(SignUpActivity::class.java, nextStarted(served))

        // A cached fix outside the served area, which should bring up a dialog instead of sign-up.
        grantLocationAt(48.8566, 2.3522) // Paris
        val unserved = welcome()
        click(unserved, "Sign up")
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        // The dialog's positive button leads to the waitlist, with the fix's coordinates passed as
        // extras.
        val join = nextStarted(unserved)
        assertStarts(JoinWaitListActivity::class.java, join)
        // The latitude extra equals the Paris fix within 1e-6, so the coordinates travel
        // unchanged.
        assertEquals(48.8566, join.getDoubleExtra("latitude", 0.0), 1e-6)

        // The form is built from the exact intent the welcome screen sent, so it receives the same
        // coordinates.
        val form = start(JoinWaitListActivity::class.java, join)
        // Before sign-in there is no account to leave, and the logout view is expected to be
        // hidden.
        assertEquals(View.GONE, form.findViewById<View>(R.id.logout).visibility)
        type(form, R.id.edt_fn, "Ana")
        type(form, R.id.edt_ln, "Roy")
        type(form, R.id.edt_email, "ana@example.com")
        // Typed as month/day/year; the server is expected to receive ISO order, so 03/05/1995
        // arrives as 1995-03-05.
        type(form, R.id.edt_dob, "03/05/1995")
        type(form, R.id.edt_city, "Paris")
        type(form, R.id.edt_state, "IDF")
        type(form, R.id.edt_country, "France")
        type(form, R.id.edt_phone, "612345678")
        pickFindUs(form)
        form.findViewById<View>(R.id.join_now).performClick()
        // Submitting finishes the form once the server accepts, so this wait also covers the
        // network round trip.
        waitUntil { form.isFinishing }
        // single() fails if zero or several entries were posted, so this also shows the form
        // submits once.
        val entry = server.waitlist().single()
        assertEquals("ana@example.com", entry["email"])
        assertEquals("1995-03-05", entry["birthdate"])
        assertEquals("Friend", entry["findUs"])
        assertEquals(48.8566, entry["latitude"]!!.toDouble(), 1e-6)
    }

    @Test
    fun deniedLocationOffersWaitlistOrSignUp() {
        // One pass per dialog button: btn_ok leads to the waitlist and btn_cancel to sign-up.
        for ((button, target) in listOf(R.id.btn_ok to JoinWaitListActivity::class.java, R.id.btn_cancel to SignUpActivity::class.java)) {
            val activity = welcome()
            click(activity, "Sign up")
            // The test answers the permission request itself, using the request code and
            // permissions the activity asked with, both denied.
            val asked = shadowOf(activity).lastRequestedPermission
            assertEquals(456, asked.requestCode)
            activity.onRequestPermissionsResult(456, asked.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            val next = nextStarted(activity)
            assertStarts(target, next)
            // With location denied, the waitlist receives latitude 0.0. The default of 1.0 makes a
            // missing extra fail.
            if (target == JoinWaitListActivity::class.java) assertEquals(0.0, next.getDoubleExtra("latitude", 1.0), 0.0)
        }
        // Neither pass submits the waitlist form, so the server holds no entry.
        assertTrue(server.waitlist().isEmpty())
    }

    // ---------------------------------------------------------------- sign up with a photo

    @Test
    fun signUpWithPhotoStoresTheUserAndSendsTheCode() {
        // Camera and storage permissions are granted, so tapping the avatar goes straight to the
        // picker.
        shadowOf(app).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val activity = start(SignUpActivity::class.java, SignUpActivity.newIntent(app, false))
        activity.findViewById<View>(R.id.user_image).performClick()
        // The picker request is kept so its result can be matched to it by receiveResult.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        // the gallery hands back a photo; the crop screen crops it
        val photo = File(app.cacheDir, "gallery.jpg")
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        photo.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) }
        // The picker's answer is faked as OK with the file's URI, which leads the activity to
        // start the crop screen for result.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropRequest = shadowOf(activity).nextStartedActivityForResult
        val crop = start(CropImageActivity::class.java, cropRequest.intent)
        click(crop, "Crop")
        // The crop screen's own result code and intent are handed back, as the framework would
        // deliver them.
        shadowOf(activity).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The upload ends when profileImageUrl is non-empty, so the test waits for it before going
        // on.
        waitUntil { activity.profileImageUrl.isNotEmpty() }
        // Drains the started-activity queue, so the later nextStarted calls see only screens
        // started after this point.
        while (shadowOf(activity).nextStartedActivity != null) Unit // the picker and crop screens
        click(activity, "Next")

        type(activity, R.id.edt_fn, "Sam")
        type(activity, R.id.edt_ln, "Ray")
        type(activity, R.id.edt_email, "sam@example.com")
        type(activity, R.id.edt_password, "secret1")
        type(activity, R.id.edt_confirm_password, "secret1")
        type(activity, R.id.edt_phone, "5557654321")
        pickFindUs(activity)
        // The terms text holds exactly one ClickableSpan. Calling its onClick directly opens
        // WebViewActivity, titled with the terms string, without working out a tap position.
        val terms = activity.findViewById<TextView>(R.id.terms_of_use)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        assertEquals(activity.getString(R.string.terms_of_use), nextStarted(activity).getStringExtra(WebViewActivity.TITLE))
        click(activity, "Sign up")

        // Signing up sends the user on to code entry; the fields below are then checked on the
        // server and in prefs.
        assertStarts(MobileVerificationActivity::class.java, nextStarted(activity))
        val user = server.userByEmail("sam@example.com")
        assertEquals("Friend", user.findUs)
        // The stored key matches profile/android_<digits>.jpg, and a file exists at that key under
        // filesDir's s3/calvovel-media folder.
        assertTrue(user.profileImage, user.profileImage.matches(Regex("profile/android_\\d+\\.jpg")))
        assertTrue(File(app.filesDir, "s3/calvovel-media/" + user.profileImage).isFile)
        // The code is sent to the country code joined with the number, for example +1 and
        // 5557654321.
        assertNotNull(PhoneAuthProvider.readSmsInbox(user.phoneCountryCode + "5557654321"))
        assertTrue(prefs.getBoolean(PreferenceHelper.IS_REGISTERED))
    }

    @Test
    fun signUpRefusesAMissingPhotoAndMismatchedPasswords() {
        // The same intent as in the photo test, with nothing uploaded this time.
        val activity = start(SignUpActivity::class.java, SignUpActivity.newIntent(app, false))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.logout).visibility)
        click(activity, "Next")
        // With no photo, Next shows a dialog carrying this text instead of moving on to the form.
        assertTrue(textViews(ShadowDialog.getLatestDialog().window!!.decorView).any { it.text.toString() == "Ya gotta upload a photo, babe" })
        // Setting the URL field directly passes the photo check without going through the picker.
        activity.profileImageUrl = "https://media.example/profile/android_1.jpg"
        click(activity, "Next")
        // The logout view stays hidden on the form step as well.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.logout).visibility)
        type(activity, R.id.edt_fn, "Sam")
        type(activity, R.id.edt_ln, "Ray")
        type(activity, R.id.edt_email, "sam@example.com")
        type(activity, R.id.edt_password, "secret1")
        // The confirmation differs from the password, so the error is set on the confirm field and
        // nothing is sent.
        type(activity, R.id.edt_confirm_password, "secret2")
        click(activity, "Sign up")
        assertEquals(activity.getString(R.string.password_confirm_pwd_same),
            activity.findViewById<EditText>(R.id.edt_confirm_password).error?.toString())
        // After 500 of waiting, no user exists with this email, so the form made no request.
        advance(500)
        assertNull(server.userByEmail("sam@example.com"))
    }

    // ---------------------------------------------------------------- Facebook

    @Test
    fun facebookLoginRoutesAKnownUserAndPrefillsSignUpForANewOne() {
        // A user already on the server with this email. The Facebook account with the same email
        // signs in as them, and their facebookId becomes fb-1.
        val known = server.seedUser("fay@example.com", "", "Fay", "Book", "+1", "5550001111", true, true)
        // The account the LoginManager hands back when the Facebook button is tapped.
        LoginManager.getInstance().setDeviceAccount("fb-1", "fay@example.com", "Fay", "Book", "https://pics.example/fay.jpg")
        val activity = welcome()
        click(activity, "Continue with Facebook")
        assertStarts(MainActivity::class.java, nextStarted(activity))
        assertEquals("fb-1", server.user(known.id).facebookId)

        // a known but unverified user is sent an SMS code to the number the server has
        prefs.clearPrefs()
        // Known by email but seeded with the two flags false; the code goes to +1 and 5550003333
        // as stored on the server.
        server.seedUser("una@example.com", "", "Una", "Ver", "+1", "5550003333", false, false)
        LoginManager.getInstance().setDeviceAccount("fb-3", "una@example.com", "Una", "Ver", "https://pics.example/una.jpg")
        val unverified = welcome()
        click(unverified, "Continue with Facebook")
        assertStarts(MobileVerificationActivity::class.java, nextStarted(unverified))
        assertNotNull(PhoneAuthProvider.readSmsInbox("+15550003333"))

        // Cleared again, so the next pass starts signed out.
        prefs.clearPrefs()
        // An email the server does not know, which leads to sign-up with the form filled from the
        // Facebook profile.
        LoginManager.getInstance().setDeviceAccount("fb-2", "neo@example.com", "Neo", "Nu", "https://pics.example/neo.jpg")
        val second = welcome()
        click(second, "Continue with Facebook")
        val signUp = nextStarted(second)
        assertStarts(SignUpActivity::class.java, signUp)
        val form = start(SignUpActivity::class.java, signUp)
        assertEquals("neo@example.com", form.findViewById<EditText>(R.id.edt_email).text.toString())
        assertEquals("Neo", form.findViewById<EditText>(R.id.edt_fn).text.toString())
        // Facebook sign-up hides the password field, since the account signs in without one.
        assertEquals(View.GONE, form.findViewById<View>(R.id.text_input_password).visibility)
        // Clears the device account at the end of the test.
        LoginManager.getInstance().setDeviceAccount(null, null, null, null, null)
    }

    // ---------------------------------------------------------------- sign in

    @Test
    fun signInRoutesByTheUsersFlags() {
        // Seeded with both flags true but without a subscription.
        val user = server.seedUser("lee@example.com", "secret1", "Lee", "Park", "+1", "5550002222", true, true)
        val activity = signIn("lee@example.com", "secret1", keep = true)
        // not subscribed: back to the profile flow
        assertStarts(YoureInActivity::class.java, nextStarted(activity))
        // Keep-me-logged-in was checked, so the logged-in flag and userId are stored.
        assertTrue(prefs.getBoolean(PreferenceHelper.IS_LOGGED_IN))
        assertEquals(user.id, prefs.getInt("userId"))

        // With a subscription added, the same credentials now lead to MainActivity.
        server.seedSubscription(user.id)
        assertStarts(MainActivity::class.java, nextStarted(signIn("lee@example.com", "secret1")))
    }

    @Test
    fun signInShowsTheServersMessageAndRefusesEmptyFields() {
        server.seedUser("lee@example.com", "secret1", "Lee", "Park", "+1", "5550002222", true, true)
        // Wrong password: the server's message is expected on screen, no screen starts and no
        // logged-in flag is stored.
        val wrong = signIn("lee@example.com", "wrongpw")
        waitUntil { shows(wrong, "Invalid password") }
        assertNull(shadowOf(wrong).peekNextStartedActivity())
        assertFalse(prefs.getBoolean(PreferenceHelper.IS_LOGGED_IN))

        // An empty email is refused on the device. The field's error is the enter_email string,
        // and after 500 nothing has been started.
        val empty = signIn("", "secret1")
        assertEquals(empty.getString(R.string.enter_email), empty.findViewById<EditText>(R.id.edt_email).error?.toString())
        advance(500)
        assertNull(shadowOf(empty).peekNextStartedActivity())
    }

    // ---------------------------------------------------------------- phone verification

    @Test
    fun smsCodeVerifiesThePhoneAndOpensMain() {
        // Both flags false, so signing in leads to the code screen and sends an SMS.
        val user = server.seedUser("pat@example.com", "secret1", "Pat", "Lee", "+1", "5552223333", false, false)
        val codeScreen = nextStarted(signIn("pat@example.com", "secret1"))
        assertStarts(MobileVerificationActivity::class.java, codeScreen)
        val activity = start(MobileVerificationActivity::class.java, codeScreen)
        // The code sent on sign-in, read from the fake SMS inbox for the full number.
        val first = PhoneAuthProvider.readSmsInbox("+15552223333")!!

        // Types a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(activity, R.id.edt_verification_code, if (first == "000000") "111111" else "000000")
        click(activity, "Verify")
        waitUntil { shows(activity, "Verification Failed") }
        assertNull(shadowOf(activity).peekNextStartedActivity())

        // after the minute runs out a new code is sent; it is the one that counts now
        advance(61000)
        activity.findViewById<View>(R.id.txt_resend_code).performClick()
        // Waits until the inbox holds a new code. Only the newest one is accepted after this.
        waitUntil { PhoneAuthProvider.readSmsInbox("+15552223333") != first }
        advance(100)
        type(activity, R.id.edt_verification_code, PhoneAuthProvider.readSmsInbox("+15552223333")!!)
        click(activity, "Verify")
        assertStarts(MainActivity::class.java, nextStarted(activity))
        // Verification is stored on the server and in prefs.
        assertTrue(server.user(user.id).verified)
        assertTrue(prefs.getBoolean(PreferenceHelper.IS_MOBILE_VERIFIED))
    }

    @Test
    fun aChangedNumberGetsTheCodeAndIsStored() {
        val user = server.seedUser("max@example.com", "secret1", "Max", "Ito", "+1", "5554445555", false, false)
        // Two flags false, so sign-in leads to the code screen.
        val activity = start(MobileVerificationActivity::class.java, nextStarted(signIn("max@example.com", "secret1")))
        val sent = PhoneAuthProvider.readSmsInbox("+15554445555")
        activity.findViewById<View>(R.id.txtChangeNumber).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        // Cancelling the change-number dialog leaves the earlier code where it was, so no new SMS
        // went out.
        assertEquals(sent, PhoneAuthProvider.readSmsInbox("+15554445555"))
        activity.findViewById<View>(R.id.txtChangeNumber).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The number entered in the dialog, without the country code; the code goes to +1 and this
        // number.
        dialog.findViewById<EditText>(R.id.edt_phone).setText("5556667777")
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        waitUntil { PhoneAuthProvider.readSmsInbox("+15556667777") != null }
        advance(100)
        type(activity, R.id.edt_verification_code, PhoneAuthProvider.readSmsInbox("+15556667777")!!)
        click(activity, "Verify")
        assertStarts(MainActivity::class.java, nextStarted(activity))
        // The server now stores the new number for this user.
        assertEquals("5556667777", server.user(user.id).phoneNumber)
    }

    @Test
    fun theVerificationScreensLogoutSignsOut() {
        server.seedUser("lou@example.com", "secret1", "Lou", "Ito", "+1", "5558889999", false, false)
        val activity = start(MobileVerificationActivity::class.java, nextStarted(signIn("lou@example.com", "secret1")))
        val logout = activity.findViewById<View>(R.id.logout)
        // Unlike the waitlist and sign-up forms, the code screen shows logout.
        assertEquals(View.VISIBLE, logout.visibility)
        logout.performClick()
        assertStarts(WelcomeActivity::class.java, nextStarted(activity))
        // Logout clears the logged-in flag and returns to WelcomeActivity.
        assertFalse(prefs.getBoolean(PreferenceHelper.IS_LOGGED_IN))
    }

    // ---------------------------------------------------------------- forgot and reset password

    @Test
    fun resetWithTheMailedCodeThenSignInWithTheNewPassword() {
        // Both flags true, so once the password changes, signing in routes on by the remaining
        // flags.
        server.seedUser("rae@example.com", "oldpass1", "Rae", "Kim", "+1", "5553334444", true, true)
        val forgot = start(ForgotPwdActivity::class.java)
        type(forgot, R.id.edt_email, "rae@example.com")
        // Requesting a reset mails a code and opens ResetPasswordActivity.
        forgot.findViewById<View>(R.id.forgot_pwd).performClick()
        val resetIntent = nextStarted(forgot)
        assertStarts(ResetPasswordActivity::class.java, resetIntent)

        val reset = start(ResetPasswordActivity::class.java, resetIntent)
        // The code the server mailed for this address.
        val code = server.lastCodeFor("rae@example.com")
        // Same trick as with the SMS code: a code that surely differs from the real one, so the
        // server answers Invalid OTP.
        type(reset, R.id.edt_verification_code, if (code == "000000") "111111" else "000000")
        type(reset, R.id.edt_password, "newpass1")
        type(reset, R.id.edt_confirm_password, "newpass1")
        reset.findViewById<View>(R.id.reset_pwd).performClick()
        waitUntil { shows(reset, "Invalid OTP") }

        // The real code with the same new password, which leads back to WelcomeActivity.
        type(reset, R.id.edt_verification_code, code)
        reset.findViewById<View>(R.id.reset_pwd).performClick()
        assertStarts(WelcomeActivity::class.java, nextStarted(reset))

        // The old password is now refused. The new one signs in and goes to YoureInActivity, since
        // the user has no subscription.
        val old = signIn("rae@example.com", "oldpass1")
        waitUntil { shows(old, "Invalid password") }
        assertStarts(YoureInActivity::class.java, nextStarted(signIn("rae@example.com", "newpass1")))
    }
}
