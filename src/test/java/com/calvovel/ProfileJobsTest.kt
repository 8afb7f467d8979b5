/*
 * Runs the profile screens end to end under Robolectric against the test server. Each test first
 * seeds a signed-in user with signedIn, then builds an activity and steps through the fragments
 * hosted in R.id.framelayout. It checks what the server stored and what the prefs hold. The
 * helpers idle the main looper around clicks and wait until a given fragment is the current step.
 * They also pull the next activity started for a result, and the test hands that result back
 * itself with receiveResult. signedIn runs before any screen is built, so the prefs and the server
 * records exist when the screens start.
 */
package com.calvovel

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.dashboard.fragment.MyAccountFragment
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.prelogin.activity.CreateTeamActivity
import com.calvovel.prelogin.activity.EditProfileActivity
import com.calvovel.prelogin.activity.YoureInActivity
import com.calvovel.prelogin.fragment.BirthdateFragment
import com.calvovel.prelogin.fragment.GradeFragment
import com.calvovel.prelogin.fragment.LocationFragment
import com.calvovel.prelogin.fragment.UniversityFragment
import com.calvovel.server.ApiServer
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

/**
 * Jobs 8-11: create the profile (required answers, age gate), the extra questions, editing an answer
 * from the account tab, and changing the profile photo.
 */
class ProfileJobsTest : AppTest() {

    /** A verified user signed in as SignInActivity leaves the prefs; returns the server's record. */
    private fun signedIn(profileCreated: Boolean): ApiServer.User {
        // The email and password are the same in every test; only whether the profile exists
        // varies, so every later assertion on the user's fields rests on these fixed values.
        val u = server.seedUser("ana@example.com", "secret1", "Ana", "Lopez", "+1", "2125550101", true, false)
        // Only a created profile gets these answers; later assertions on the birthdate "1992-6-5",
        // gender "Cis Woman", smoker "No" and catchBuzz "Yes" read back exactly these strings.
        if (profileCreated) server.seedProfile(u.id, mapOf("birthDate" to "1992-6-5", "gender" to "Cis Woman",
                "genderVisible" to "true", "address" to "New York", "fullAddress" to "New York, NY, USA",
                "latitude" to "40.7128", "longitude" to "-74.006", "smoker" to "No", "catchBuzz" to "Yes"))
        // The prefs are filled the way a finished sign-in leaves them, so no test has to walk
        // through the sign-in screens.
        val p = PreferenceHelper.getInstance()
        // The user record is hand-built JSON holding the seeded id and email, so the app reads the
        // same identity the server knows.
        p.setString("user", """{"userId":${u.id},"email":"${u.email}","firstName":"Ana","lastName":"Lopez"}""")
        // The access token comes from the server's own seedLogin, so the app's later API calls
        // authenticate as this user.
        p.setString(PreferenceHelper.ACCESS_TOKEN, server.seedLogin(u.id))
        p.setInt("userId", u.id)
        p.setBoolean(PreferenceHelper.IS_LOGGED_IN, true)
        p.setBoolean(PreferenceHelper.IS_REGISTERED, true)
        p.setBoolean(PreferenceHelper.IS_MOBILE_VERIFIED, true)
        // IS_TEAM_CREATED below is set to true in every case. Whether the profile flow shows the
        // team screen depends on whether withTeam put a team on the server, as the two
        // required-answer tests show.
        p.setBoolean(PreferenceHelper.IS_PROFILE_CREATED, profileCreated)
        p.setBoolean(PreferenceHelper.IS_TEAM_CREATED, true)
        return u
    }

    /**
     * This seeds a second user and links both into a team, so the flow after the location step
     * skips the team screen.
     */
    private fun withTeam(u: ApiServer.User) {
        val mate = server.seedUser("bea@example.com", "secret2", "Bea", "Ruiz", "+1", "2125550102", true, true)
        server.seedTeam(u.id, mate.id, false)
    }

    /**
     * The !! throws when no fragment is in the container, so callers use waitStep first when a
     * screen change is still pending.
     */
    private fun step(a: FragmentActivity): Fragment = a.supportFragmentManager.findFragmentById(R.id.framelayout)!!

    /**
     * It returns a plain Fragment, not T, so callers that need the type cast it or ignore the
     * result.
     */
    private fun <T> waitStep(a: FragmentActivity, type: Class<T>): Fragment {
        // waitUntil retries this check until the step of the asked type is current, which covers
        // fragment transactions that are committed asynchronously.
        waitUntil { type.isInstance(a.supportFragmentManager.findFragmentById(R.id.framelayout)) }
        return step(a)
    }

    /** The next activity started for a result whose screen is [type] (earlier entries are passed over). */
    private fun startedForResult(a: Activity, type: Class<*>): org.robolectric.shadows.ShadowActivity.IntentForResult? {
        // Each pass consumes one queued start, so starts for other screens are dropped for good.
        // The loop ends at the first match or returns null once the queue is empty.
        while (true) {
            val next = shadowOf(a).nextStartedActivityForResult ?: return null
            if (next.intent.component?.className == type.name) return next
        }
    }

    /**
     * Idling first lets pending fragment transactions finish, so the view with this id is attached
     * before the click.
     */
    private fun click(a: Activity, id: Int) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // performClick returns true only when a listener ran, so this fails on a view that has no
        // click handler.
        assertTrue(a.findViewById<View>(id).performClick())
        // Idling after the click runs whatever the click posted, such as a step change or a
        // dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Checks the chip at [index] of the chip group [group] on the current step. */
    private fun chip(a: FragmentActivity, group: Int, index: Int): String {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The cast throws when the child at that index is not a Chip.
        val c = step(a).requireView().findViewById<ChipGroup>(group).getChildAt(index) as Chip
        c.performClick()
        // The returned label is trimmed because the tests compare it with what the server stores.
        return c.text.trim().toString()
    }

    private fun pickBirthdate(a: Activity, year: Int) {
        // Tapping the month field opens the date picker, which then becomes the latest dialog.
        click(a, R.id.edt_month)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so month 5 is June. With year 1992 the server
        // gets "1992-6-5", as the first test asserts.
        picker.updateDate(year, 5, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The step's "Visible on profile" switch is on, as its label says. */
    private fun switchOn(a: FragmentActivity) = step(a).requireView().findViewById<CompoundButton>(R.id.hiddenSwitch).isChecked

    /** YoureIn → Birthdate → Gender → Sexual → Height → Location (New York) → Forward. */
    private fun answerRequiredSteps(): CreateProfileActivity {
        // The profile flow is entered the way a user reaches it, through the forward action of the
        // "you're in" screen.
        val youreIn = Robolectric.buildActivity(YoureInActivity::class.java).setup().get()
        youreIn.onForward(youreIn.findViewById(android.R.id.content))
        val started = shadowOf(youreIn).nextStartedActivity
        assertEquals(CreateProfileActivity::class.java.name, started.component?.className)
        // The intent that YoureInActivity started is reused, so CreateProfileActivity gets
        // whatever extras it was given.
        val a = Robolectric.buildActivity(CreateProfileActivity::class.java, started).setup().get()
        pickBirthdate(a, 1992)
        click(a, R.id.bithday_forward)
        waitStep(a, com.calvovel.prelogin.fragment.GenderFragment::class.java)
        // On the gender and sexual steps the visible-on-profile switch starts on.
        assertTrue(switchOn(a))
        // The chip at index 1 is the gender that the first test expects to find stored as "Cis
        // Woman".
        chip(a, R.id.gender_chipgrp, 1)
        click(a, R.id.gender_forward)
        waitStep(a, com.calvovel.prelogin.fragme.SexualFragment::class.java)
        assertTrue(switchOn(a))
        chip(a, R.id.sexual_chip, 0)
        click(a, R.id.sexual_forward)
        waitStep(a, com.calvovel.prelogin.fragment.HeightFragment::class.java)
        // The height is left at its preset value, which the server later stores as 5'6".
        click(a, R.id.height_forward)
        waitStep(a, LocationFragment::class.java)
        click(a, R.id.location)
        // The location field starts the Places autocomplete screen for a result; the !! fails the
        // test if it never started.
        val forPlace = startedForResult(a, AutocompleteActivity::class.java)!!
        val places = Robolectric.buildActivity(AutocompleteActivity::class.java, forPlace.intent).setup().get()
        // The autocomplete screen is reached by child position: first an EditText for the query,
        // then a ListView of results. A change to its layout order breaks these casts.
        val root = places.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (root.getChildAt(0) as EditText).setText("New York")
        (root.getChildAt(1) as ListView).performItemClick(null, 0, 0)
        // The result is handed back by hand because the two activities were built separately and
        // Robolectric does not deliver it between them.
        shadowOf(a).receiveResult(forPlace.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        assertEquals("New York", a.findViewById<TextView>(R.id.location).text.toString())
        // Forward on the location step is the last required answer; callers then wait for the next
        // screen.
        click(a, R.id.location_forward)
        return a
    }

    @Test
    fun requiredAnswersCreateTheProfileAndOpenTheExtraQuestions() {
        val u = signedIn(false)
        // With a team seeded, the required answers lead straight to the extra questions rather
        // than to the team screen.
        withTeam(u)
        val a = answerRequiredSteps()
        waitStep(a, GradeFragment::class.java)
        val p = server.user(u.id).profile
        assertTrue(server.user(u.id).profileCreated)
        assertEquals("1992-6-5", p["birthDate"])
        assertEquals("Cis Woman", p["gender"])
        assertEquals("5'6\"", p["height"])
        assertEquals("New York", p["address"])
        assertEquals("New York, NY, USA", p["fullAddress"])
        assertEquals("40.7128", p["latitude"])
        // Only non-emptiness is checked, since the label of chip 0 is not fixed by this test.
        assertTrue(p["sexualOrientation"].toString().isNotEmpty())
        assertTrue(PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_PROFILE_CREATED, false))
    }

    @Test
    fun anUnder18BirthdateIsStoppedByTheWarning() {
        signedIn(false)
        // The activity is built directly, without passing through the "you're in" screen.
        val a = Robolectric.buildActivity(CreateProfileActivity::class.java, CreateProfileActivity.newIntent(
                RuntimeEnvironment.getApplication())).setup().get()
        // Pressing forward before any date is picked shows the enter_birthdate text and does not
        // advance.
        click(a, R.id.bithday_forward)
        assertTrue(visibleTexts(a.window.decorView).contains(a.getString(R.string.enter_birthdate)))
        // The birth date is June 5 of the current year minus 17. Whatever today's date, the person
        // is 16 or 17, so always under 18.
        pickBirthdate(a, Calendar.getInstance().get(Calendar.YEAR) - 17)
        click(a, R.id.bithday_forward)
        val warning = ShadowDialog.getLatestDialog()
        // The latest dialog must be a shown dialog other than the date picker, meaning the age
        // warning replaced it.
        assertTrue(warning.isShowing && warning !is DatePickerDialog)
        assertTrue(step(a) is BirthdateFragment)
    }

    @Test
    fun withoutATeamTheTeamScreenComesFirstAndAUsCollegeGradeAsksTheUniversity() {
        val u = signedIn(false)
        val a = answerRequiredSteps()
        var forTeam: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The lambda stores the match in forTeam so it can be used after waitUntil returns. Each
        // retry drains more queued starts.
        waitUntil { forTeam = startedForResult(a, CreateTeamActivity::class.java); forTeam != null }
        // The profile is already saved on the server while the team screen is still open.
        assertTrue(server.user(u.id).profileCreated)
        // An OK result with an empty intent stands for the team screen finishing, after which the
        // grade step appears.
        shadowOf(a).receiveResult(forTeam!!.intent, Activity.RESULT_OK, Intent())
        waitStep(a, GradeFragment::class.java)
        // The college grade chip is found by its trimmed label grade_chip_text_five rather than by
        // index, so reordering the chips does not change which one is picked.
        val pickCollege = {
            val grade = step(a).requireView().findViewById<ChipGroup>(R.id.grader_chip)
            (0 until grade.childCount).map { grade.getChildAt(it) as Chip }
                    .first { it.text.trim() == a.getString(R.string.grade_chip_text_five).trim() }.performClick()
        }
        pickCollege()
        // Skipping goes on to the work question, whatever grade was chosen
        click(a, R.id.grade_skip)
        waitStep(a, com.calvovel.prelogin.fragment.WorkFragment::class.java)
        // Going back from the work step must return to the grade step.
        a.onBackPressed()
        waitStep(a, GradeFragment::class.java)
        // The grade is picked again rather than relying on the grade step keeping the earlier
        // check.
        pickCollege()
        click(a, R.id.grade_forward)
        // Forward with the college grade, unlike skip, leads to the university question.
        waitStep(a, UniversityFragment::class.java)
        // The server stores the trimmed chip label as "grader", and the save may land after the
        // step change, hence the wait.
        waitUntil { server.user(u.id).profile["grader"] == a.getString(R.string.grade_chip_text_five).trim() }
    }

    @Test
    fun eachExtraAnswerIsSavedAndTheChainEndsOnMain() {
        val u = signedIn(true)
        // The second argument true opens the flow at the extra questions, as the wait for
        // GradeFragment shows.
        val a = Robolectric.buildActivity(CreateProfileActivity::class.java, CreateProfileActivity.newIntent(
                RuntimeEnvironment.getApplication(), true)).setup().get()
        // Keys are the server's profile field names and values are what was chosen or typed.
        // Insertion order is kept, though the final check does not depend on it.
        val answers = LinkedHashMap<String, String>()
        waitStep(a, GradeFragment::class.java)
        answers["grader"] = chip(a, R.id.grader_chip, 0)
        click(a, R.id.grade_forward)
        waitStep(a, com.calvovel.prelogin.fragment.WorkFragment::class.java)
        a.findViewById<EditText>(R.id.work).setText("Nurse")
        answers["work"] = "Nurse"
        click(a, R.id.work_forward)
        waitStep(a, com.calvovel.prelogin.fragment.ChildrenFragment::class.java)
        answers["children"] = chip(a, R.id.children_chipGrp, 0)
        click(a, R.id.children_forward)
        waitStep(a, com.calvovel.prelogin.fragment.PetFragment::class.java)
        a.findViewById<EditText>(R.id.pet).setText("A cat")
        answers["pet"] = "A cat"
        click(a, R.id.pet_forward)
        waitStep(a, com.calvovel.prelogin.fragment.DrinkFragment::class.java)
        answers["catchBuzz"] = chip(a, R.id.drink_chipGrp, 0)
        click(a, R.id.drink_forward)
        waitStep(a, com.calvovel.prelogin.fragment.SmokeFragment::class.java)
        answers["smoker"] = chip(a, R.id.smoke_chipGrp, 1)
        click(a, R.id.smoke_forward)
        waitStep(a, com.calvovel.prelogin.fragment.PotSmokeFragment::class.java)
        answers["smokerPot"] = chip(a, R.id.pot_smoke_chipgrp, 0)
        click(a, R.id.pot_smoke_forward)
        waitStep(a, com.calvovel.prelogin.fragment.FeedMeFragment::class.java)
        answers["feed"] = chip(a, R.id.feedme_chipGrp, 0)
        click(a, R.id.feed_forward)
        waitStep(a, com.calvovel.prelogin.fragment.SignFragment::class.java)
        answers["sign"] = chip(a, R.id.sign_chipGrp, 0)
        click(a, R.id.sign_forward)
        waitStep(a, com.calvovel.prelogin.fragment.ReligionFragment::class.java)
        answers["religion"] = chip(a, R.id.religion_chipGrp, 0)
        click(a, R.id.religion_forward)
        waitStep(a, com.calvovel.prelogin.fragment.PoliticalViewFragment::class.java)
        answers["political"] = chip(a, R.id.political_chipGrp, 0)
        click(a, R.id.political_forward)
        // generateSequence drains started activities until null, and any stops at MainActivity.
        // Starts drained before it are consumed across retries.
        waitUntil { generateSequence { shadowOf(a).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name } }
        // Every recorded answer must match the server field of the same key; the waits cover saves
        // that finish late.
        waitUntil { answers.all { (k, v) -> server.user(u.id).profile[k] == v } }
    }

    /** MainActivity on the account tab, with the profile loaded. */
    private fun accountTab(u: ApiServer.User): Pair<MainActivity, MyAccountFragment> {
        // The second argument false opens MainActivity normally, and the account tab is then
        // chosen from the bottom navigation.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(
                RuntimeEnvironment.getApplication(), false)).setup().get()
        main.findViewById<View>(R.id.navigation_my_account).performClick()
        // The tab counts as loaded once the first-name field shows the seeded first name. Until
        // then the fragment or its view may be missing, hence the null-safe chain.
        waitUntil { main.supportFragmentManager.findFragmentByTag("MyAccountFragment")?.view?.findViewById<TextView>(R.id.first_name_et)?.text?.toString() == u.firstName }
        // The fragment is looked up by the tag "MyAccountFragment", which is the same tag the wait
        // above relies on.
        return Pair(main, main.supportFragmentManager.findFragmentByTag("MyAccountFragment") as MyAccountFragment)
    }

    @Test
    fun anEditedAnswerIsSavedAndShown() {
        val u = signedIn(true)
        val (main, account) = accountTab(u)
        val v = account.requireView()
        // "No" is the smoker answer that signedIn(true) seeds.
        assertEquals("No", v.findViewById<TextView>(R.id.smoker_tv).text.toString())
        // Edit switches the account view into edit mode, where tapping a row opens
        // EditProfileActivity for a result.
        v.findViewById<View>(R.id.edit).performClick()
        // Safely is switched off in this version, so its row does not show.
        assertEquals(View.GONE, v.findViewById<View>(R.id.safely_ll).visibility)
        v.findViewById<View>(R.id.smoker_ll).performClick()
        val forEdit = startedForResult(main, EditProfileActivity::class.java)!!
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, forEdit.intent).setup().get()
        // The first smoke chip is chosen; its trimmed label becomes the expected value everywhere
        // below.
        val answer = chip(edit, R.id.smoke_chipGrp, 0)
        click(edit, R.id.save_text)
        // Saving finishes the edit screen, which leaves its result code and intent on the shadow.
        assertTrue(edit.isFinishing)
        shadowOf(main).receiveResult(forEdit.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        // The row shows the new answer as soon as the result arrives, before anything is sent to
        // the server.
        assertEquals(answer, v.findViewById<TextView>(R.id.smoker_tv).text.toString())
        // The account screen's own save is what sends the profile to the server.
        v.findViewById<View>(R.id.save_text).performClick()
        waitUntil { server.user(u.id).profile["smoker"] == answer }
        // The other seeded answers keep their values after a one-field edit.
        assertEquals("Cis Woman", server.user(u.id).profile["gender"])
        assertEquals("Yes", server.user(u.id).profile["catchBuzz"])
        // The edit button becomes visible again once the save has finished.
        waitUntil { v.findViewById<View>(R.id.edit).visibility == View.VISIBLE }
        assertEquals(answer, v.findViewById<TextView>(R.id.smoker_tv).text.toString())

        // A loaded birthdate saved without a new pick comes back in the picker's form
        v.findViewById<View>(R.id.edit).performClick()
        // The birthdate row opens the same edit screen, this time for the date.
        v.findViewById<View>(R.id.dob_ll).performClick()
        val forDate = startedForResult(main, EditProfileActivity::class.java)!!
        val date = Robolectric.buildActivity(EditProfileActivity::class.java, forDate.intent).setup().get()
        // Save is pressed without picking a date, so the loaded value goes back unchanged in the
        // "value" extra.
        click(date, R.id.save_text)
        assertEquals("1992-6-5", shadowOf(date).resultIntent.getStringExtra("value"))
    }

    @Test
    fun aNewPhotoIsCroppedUploadedAndSaved() {
        val u = signedIn(true)
        val app = RuntimeEnvironment.getApplication()
        // The camera and storage permissions are granted up front; the test expects tapping the
        // photo to start the crop screen directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (main, account) = accountTab(u)
        account.requireView().findViewById<View>(R.id.user_img).performClick()
        // Tapping the photo starts CropImageActivity for a result; the !! fails the test if it did
        // not.
        val forCrop = startedForResult(main, CropImageActivity::class.java)!!
        val photo = File(app.cacheDir, "picked.jpg")
        // A 300×200 bitmap is written as a JPEG at quality 90 into the cache, to act as the picked
        // image.
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, forCrop.intent).setup().get()
        // The crop screen first starts its own picker, and the file URI is returned to it as that
        // picker's result.
        val forPick = shadowOf(crop).nextStartedActivityForResult
        shadowOf(crop).receiveResult(forPick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropRoot = crop.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The crop action is the second child of the crop screen's root, found by position.
        cropRoot.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // Handing the crop result to MainActivity starts the upload and the profile update.
        shadowOf(main).receiveResult(forCrop.intent, Activity.RESULT_OK, shadowOf(crop).resultIntent)
        waitUntil { server.user(u.id).profileImage.isNotEmpty() }
        // The stored image path holds a key after "profile/", which must look like android_….jpg.
        val key = server.user(u.id).profileImage.substringAfter("profile/")
        assertTrue(key, key.startsWith("android_") && key.endsWith(".jpg"))
        // The uploaded bytes are written under filesDir at the media path, so a non-empty file
        // proves the upload carried data.
        assertTrue(File(app.filesDir, "s3/calvovel-media/profile/$key").length() > 0)
        // The prefs' PRO_PIC ends up equal to the server's image path, so the app shows the new
        // photo.
        waitUntil { PreferenceHelper.getInstance().getString(PreferenceHelper.PRO_PIC, "") == server.user(u.id).profileImage }
    }
}
