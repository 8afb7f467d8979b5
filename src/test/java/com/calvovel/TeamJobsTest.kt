/*
 * Drives the team screens under Robolectric against the test server: creating a team by phone or
 * email invitation, inviting several contacts, listing teams and picking the active one, answering
 * requests, viewing and deleting a team, and editing its page, preferences and photos. Each test
 * seeds users and teams, signs in by writing the prefs a real sign-in stores, then builds an
 * activity or opens the My Team tab with openMyTeam. row lays out a RecyclerView when a holder is
 * not yet bound, and waitForStarted drains started intents until one matches. Picker and cropper
 * results are handed back through receiveResult, and Firebase values are read back with fbValue.
 */
package com.calvovel

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.dashboard.activity.EditTeamActivity
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.dashboard.activity.TeamDetailActivity
import com.calvovel.dashboard.activity.ViewImageActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calvovel.dashboard.fragment.MyTeamFragment
import com.calvovel.dashboard.fragment.RequestsFragment
import com.calvovel.dashboard.fragment.TeamsFragment
import com.calvovel.helpers.MileBottomSheetDialog
import com.calvovel.helpers.PreferenceHelper
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.calvovel.prelogin.activity.CreateProfileActivity
import com.calvovel.prelogin.activity.CreateTeamActivity
import com.calvovel.server.ApiServer
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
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
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File

/**
 * Jobs 13-18: create a team by invitation, invite contacts, list and pick the active team, answer
 * team requests, view and delete a team, edit the team page.
 */
class TeamJobsTest : AppTest() {

    /** The phone's address book, as the contacts provider serves the Phone table. */
    class ContactsProvider : ContentProvider() {
        /**
         * Reports success so that Robolectric can register the provider.
         */
        override fun onCreate() = true
        /**
         * Ignores the URI, projection, selection, arguments and sort order. Every query returns
         * all rows in the companion list as name, number and a null photo URI, so any filtering or
         * sorting seen on screen is done by the screen.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val c = MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
            // One cursor row per pair: the first item goes in the name column and the second in
            // the number column.
            rows.forEach { c.addRow(arrayOf(it.first, it.second, null)) }
            return c
        }
        /**
         * Writes are not supported: insert returns null, while delete and update report 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * Kept in the companion because Robolectric creates the provider instance. Tests set
             * the rows before registering it.
             */
            var rows = listOf<Pair<String, String>>()
        }
    }

    /**
     * Assigned on the first line of each test; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var me: ApiServer.User

    /** A user signed in, with the prefs SignInActivity writes. */
    private fun signIn(first: String = "Ann", phone: String = "5550100"): ApiServer.User {
        val u = server.seedUser("${first.lowercase()}@mail.test", "secret1", first, "Lee", "+1", phone, true, true)
        // Orientation is visible for the signed-in user, and the detail screen is expected to show
        // it on the right.
        server.seedProfile(u.id, mapOf("gender" to "Woman", "genderVisible" to "true",
            "sexualOrientation" to "Straight", "sexualOrientationVisible" to "true", "birthDate" to "1990-01-01"))
        val prefs = PreferenceHelper.getInstance()
        // The access token comes from a login the server records for this user.
        prefs.setString(PreferenceHelper.ACCESS_TOKEN, server.seedLogin(u.id))
        prefs.setInt("userId", u.id)
        // Minimal user JSON: id 3 with Ann gives {"userId":3,"firstName":"Ann"}.
        prefs.setString("user", "{\"userId\":${u.id},\"firstName\":\"$first\"}")
        prefs.setString(PreferenceHelper.MY_REFERRAL_CODE, u.referralCode)
        prefs.setBoolean(PreferenceHelper.IS_LOGGED_IN, true)
        prefs.setBoolean("IsShowcaseShown", true)
        return u
    }

    private fun other(first: String, phone: String): ApiServer.User {
        // Same shape as signIn but with no prefs written, so this user exists only on the server.
        val u = server.seedUser("${first.lowercase()}@mail.test", "secret1", first, "Roe", "+1", phone, true, true)
        // Orientation hidden, which the detail screen is expected to reflect by hiding it on the
        // teammate's side.
        server.seedProfile(u.id, mapOf("gender" to "Man", "genderVisible" to "true",
            "sexualOrientation" to "Straight", "sexualOrientationVisible" to "false", "birthDate" to "1991-02-02"))
        return u
    }

    /**
     * Sets the first character, then appends the rest. Text watchers see both a set and an append:
     * "5550177" arrives as "5" and then "550177".
     */
    private fun type(edit: EditText, text: String) {
        edit.setText(text.take(1))
        edit.append(text.drop(1))
    }

    /**
     * Looks up the id in the latest dialog shown, so it must be called after that dialog opens.
     */
    private fun latestDialogButton(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    /**
     * "unread" marks that no answer has come yet, distinct from null, which Firebase gives for a
     * missing path.
     */
    private fun fbValue(path: String): Any? {
        var value: Any? = "unread"
        // A one-time read; the listener fires once with the snapshot, or with onCancelled, which
        // leaves the marker as it is.
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(s: DataSnapshot) { value = s.value }
            override fun onCancelled(e: DatabaseError) {}
        })
        // Spins until onDataChange has stored the snapshot's value.
        waitUntil { value != "unread" }
        return value
    }

    // ---------------------------------------------------------------- 13. create a team by invitation

    @Test
    fun invitingByPhoneCreatesAPendingTeamAndOpensTheSmsWithTheLink() {
        // Every test signs in first, so the screens find a token and a user in prefs.
        me = signIn()
        val controller = Robolectric.buildActivity(CreateTeamActivity::class.java,
            CreateTeamActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup()
        val activity = controller.get()
        // A phone invitation makes a team with no second user, and the number is kept as
        // invitePhone.
        type(activity.findViewById(R.id.edt_phone), "5550177")
        activity.findViewById<View>(R.id.go).performClick()

        // The SMS app is opened with ACTION_VIEW on an sms: URI, and the link is passed in
        // sms_body.
        val sms = waitForStarted(activity) { it.action == Intent.ACTION_VIEW }
        val team = server.teams().single()
        assertEquals(me.id, team.primaryUserId)
        assertEquals("5550177", team.invitePhone)
        assertFalse(team.accepted)
        assertEquals("sms:5550177", sms.data.toString())
        assertEquals(team.invitationLink, sms.getStringExtra("sms_body"))
        // The link holds the referral parameter URL-encoded, "=" written as %3D, so it reads
        // invitedby%3D followed by the referral code.
        assertTrue(team.invitationLink, team.invitationLink.contains("invitedby%3D" + me.referralCode))

        // Back from the SMS app, the request-sent dialog's OK ends the step and returns to the caller.
        controller.pause().resume()
        // Gives the dialog's delay time to run before pressing OK.
        advance(600)
        latestDialogButton(R.id.btn_ok).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Finishing this step records the team as created in prefs.
        assertTrue(PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_TEAM_CREATED))
    }

    @Test
    fun invitingARegisteredUserByEmailSendsARequestAndAMail() {
        me = signIn()
        val bob = other("Bob", "5550111")
        val activity = Robolectric.buildActivity(CreateTeamActivity::class.java,
            CreateTeamActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get()
        // An activity handling mailto SENDTO is registered, so the screen finds a mail app to
        // resolve the intent.
        val mailApp = ComponentName("mail.app", "mail.app.Compose")
        shadowOf(activity.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(mailApp,
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        type(activity.findViewById(R.id.edt_email), bob.email)
        activity.findViewById<View>(R.id.go).performClick()
        // The team appears first; the mail intent follows later, hence the extra advance.
        waitUntil { server.teams().isNotEmpty() }
        advance(1000)
        val mail = waitForStarted(activity) { it.action == Intent.ACTION_SENDTO }
        assertEquals(bob.email, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals(server.teams().single().invitationLink, mail.getStringExtra(Intent.EXTRA_TEXT))
        // Bob is registered, so the team names him as the second user.
        assertEquals(bob.id, server.teams().single().secondaryUserId)
        // Bob also receives a request notification.
        assertEquals(ApiServer.NOTIFY_REQUEST, server.notifications(bob.id).single().type)
    }

    @Test
    fun theScreenRefusesBadInputAndShowsTheServersRefusal() {
        me = signIn()
        val activity = Robolectric.buildActivity(CreateTeamActivity::class.java,
            CreateTeamActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get()
        // Tapped with both fields empty, then with a phone number beginning with "+" and then with
        // a malformed email; none of these taps may create a team.
        activity.findViewById<View>(R.id.go).performClick()
        type(activity.findViewById(R.id.edt_phone), "+15550177")
        activity.findViewById<View>(R.id.go).performClick()
        type(activity.findViewById(R.id.edt_email), "not-an-email")
        activity.findViewById<View>(R.id.go).performClick()
        advance(100)
        assertTrue(server.teams().isEmpty())

        // Inviting oneself is refused by the server and its message is shown.
        activity.findViewById<EditText>(R.id.edt_email).setText("")
        // The field is cleared first because type sets only the first character and then appends.
        type(activity.findViewById(R.id.edt_email), me.email)
        activity.findViewById<View>(R.id.go).performClick()
        // Inviting oneself passes the device checks; the server refuses it and its message,
        // containing "yourself", is shown.
        waitUntil { visibleTexts(activity.window.decorView).any { it.contains("yourself") } }
        assertTrue(server.teams().isEmpty())
    }

    @Test
    fun skippingFromOnboardingGoesOnToTheProfile() {
        me = signIn()
        val activity = Robolectric.buildActivity(CreateTeamActivity::class.java,
            CreateTeamActivity.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get()
        // Opened from onboarding, skipping goes on to CreateProfileActivity and still sets the
        // team-created flag.
        activity.findViewById<View>(R.id.create_team_skip).performClick()
        assertEquals(CreateProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_TEAM_CREATED))
    }

    // ---------------------------------------------------------------- 14. invite several contacts

    @Test
    fun contactsAreFilteredAndSeveralAreInvitedByOneSms() {
        me = signIn()
        val bob = other("Bob", "5550111")
        val carl = other("Carl", "5550122")
        // An unaccepted team with Carl already exists, which is why his contact is expected to be
        // left out.
        server.seedTeam(me.id, carl.id, false)
        // Numbers carry dashes and spaces; the SMS recipients are checked later as bare digits.
        ContactsProvider.rows = listOf("Bob" to "555-0111", "Carl" to "555 0122", "Dee" to "555-0133", "Eve" to "555-0144")
        // Registered under the contacts authority, so the dialog's query of the Phone table
        // reaches these rows.
        Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = Robolectric.buildActivity(CreateTeamActivity::class.java,
            CreateTeamActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get()
        activity.findViewById<View>(R.id.view_contact).performClick()

        waitUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        // The contact picker is shown as an InviteTeamDialog fragment on the activity.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<com.calvovel.dialog.InviteTeamDialog>().single()
        // Fetches the list anew each time, so the checks use the dialog's current view.
        val list = { dialog.requireView().findViewById<RecyclerView>(R.id.rv_contacts) }
        // Four contacts less Carl leaves 3.
        waitUntil { list().adapter?.itemCount == 3 }
        // Carl is already a teammate and is left out; the rest are sorted by name.
        list().measure(0, 0); list().layout(0, 0, 1000, 3000)
        // Only the contact names are kept from the visible texts, so other labels on the rows do
        // not affect the comparison.
        assertEquals(listOf("Bob", "Dee", "Eve"), visibleTexts(list()).filter { it in listOf("Bob", "Carl", "Dee", "Eve") })

        // "ee" keeps only Dee: "Bob" and "Eve" do not contain it. The count drops to 1 and returns
        // to 3 when the search is cleared.
        dialog.requireView().findViewById<EditText>(R.id.search_et).setText("ee")
        waitUntil { list().adapter?.itemCount == 1 }
        dialog.requireView().findViewById<EditText>(R.id.search_et).setText("")
        waitUntil { list().adapter?.itemCount == 3 }
        // The list is laid out again after the filter change, so rows 0 and 1 are Bob and Dee.
        list().measure(0, 0); list().layout(0, 0, 1000, 3000)
        list().getChildAt(0).findViewById<CheckBox>(R.id.contact_cb).performClick()
        list().getChildAt(1).findViewById<CheckBox>(R.id.contact_cb).performClick()
        // One request goes out for both checked contacts.
        dialog.requireView().findViewById<View>(R.id.send_request).performClick()

        val sms = waitForStarted(activity) { it.action == Intent.ACTION_SENDTO }
        // Recipients are bare digits, joined with commas, and the list ends with a comma.
        assertEquals("smsto:5550111,5550133,", sms.data.toString())
        // Three teams: Carl's seeded one, then one for Bob and one for Dee.
        waitUntil { server.teams().size == 3 }
        // Bob is registered, so his team names him as the second user; Dee is not, so hers stores
        // only the phone number.
        assertEquals(bob.id, server.teams()[1].secondaryUserId)
        assertEquals("5550133", server.teams()[2].invitePhone)
        assertTrue(sms.getStringExtra("sms_body")!!.contains("invitedby"))
    }


    // ---------------------------------------------------------------- 15. list the teams, pick the active one

    @Test
    fun theTeamListShowsTheTeamsAndPickingOneMakesItActive() {
        me = signIn()
        val t1 = server.seedTeam(me.id, other("Bob", "5550111").id, true)
        val t2 = server.seedTeam(other("Carl", "5550122").id, me.id, true)
        server.seedTeam(me.id, other("Dee", "5550133").id, false)
        val (activity, myTeam) = openMyTeam()
        val teams = myTeam.childFragmentManager.fragments.filterIsInstance<TeamsFragment>().single()
        val rows = { teams.requireView().findViewById<RecyclerView>(R.id.rv_team) }
        // All three teams are listed, including the unaccepted one.
        waitUntil { rows().adapter?.itemCount == 3 }
        // With no active team yet, the first team with a page becomes active and heads the screen.
        waitUntil { myTeam.requireView().findViewById<TextView>(R.id.match_drop_down_text).text.toString() == "Bob  & me" }
        // The team switcher and the calendar button fit beside the avatars.
        waitUntil { listOf(R.id.match_drop_down_rl, R.id.message_calender).all { onScreen(myTeam.requireView().findViewById(it)) } }
        // The active team id is stored in prefs as a string.
        assertEquals(t1.id.toString(), PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, ""))
        // Only row 0, Bob's team, shows the active marker.
        assertEquals(listOf(true, false, false), (0..2).map { row(rows(), it).findViewById<View>(R.id.active).visibility == View.VISIBLE })

        myTeam.requireView().findViewById<View>(R.id.match_drop_down_rl).performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is com.calvovel.helpers.BottomSheetDialog } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<com.calvovel.helpers.BottomSheetDialog>().single()
        val choices = sheet.requireView().findViewById<RecyclerView>(R.id.dialog_bottom_sheet_rv)
        // The sheet offers 2 choices, one fewer than the list's three rows.
        waitUntil { choices.adapter?.itemCount == 2 }
        // Row 1 of the sheet is Carl's team, which becomes active.
        row(choices, 1).findViewById<View>(R.id.row_bottom_sheet_btn).performClick()

        assertEquals(t2.id.toString(), PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, ""))
        waitUntil { myTeam.requireView().findViewById<TextView>(R.id.match_drop_down_text).text.toString() == "Carl  & me" }
        waitUntil { row(rows(), 1).findViewById<View>(R.id.active).visibility == View.VISIBLE }
        // The marker moves: row 1 shows it and row 0 hides it.
        assertEquals(View.GONE, row(rows(), 0).findViewById<View>(R.id.active).visibility)

        // A team with a page reads "Edit", is not dimmed and opens its detail on a tap.
        assertEquals(listOf("Edit", "Edit", "Create page"), (0..2).map { row(rows(), it).findViewById<TextView>(R.id.edit_btn).text.toString() })
        // The first child of row 0 has full alpha, so the row is not dimmed.
        assertEquals(1f, (row(rows(), 0) as ViewGroup).getChildAt(0).alpha)
        // A down and up touch at (100, 20) goes through the row's own touch handling rather than
        // performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row(rows(), 0).dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 100f, 20f, 0)) }
        val detail = waitForStarted(activity) { it.component?.className == TeamDetailActivity::class.java.name }
        // The detail screen receives the team id as a string extra.
        assertEquals(t1.id.toString(), detail.getStringExtra(TeamDetailActivity.TEAMID))
    }

    @Test
    fun aRotationClosesAnOpenTeamSheet() {
        me = signIn()
        server.seedTeam(me.id, other("Bob", "5550111").id, true)
        server.seedTeam(other("Carl", "5550122").id, me.id, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.newIntent(RuntimeEnvironment.getApplication(), false)).setup()
        // Selecting the My Team item attaches the fragment under the tag looked up next.
        controller.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_my_team
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("MyTeamFragment")?.view != null }
        val myTeam = controller.get().supportFragmentManager.findFragmentByTag("MyTeamFragment") as MyTeamFragment
        waitUntil { myTeam.requireView().findViewById<TextView>(R.id.match_drop_down_text).text.isNotEmpty() }
        myTeam.requireView().findViewById<View>(R.id.match_drop_down_rl).performClick()
        waitUntil { controller.get().supportFragmentManager.fragments.any { it is com.calvovel.helpers.BottomSheetDialog } }
        // recreate destroys the activity and builds a new one; the new fragment manager must hold
        // no BottomSheetDialog.
        controller.recreate()
        waitUntil { controller.get().supportFragmentManager.fragments.none { it is com.calvovel.helpers.BottomSheetDialog } }
    }

    // ---------------------------------------------------------------- 16. team requests

    @Test
    fun acceptingARequestFormsTheTeamForBothAndSavesTheChosenPreference() {
        me = signIn()
        val bob = other("Bob", "5550111")
        val team = server.seedTeam(bob.id, me.id, false).apply { accepted = false }
        val (_, myTeam) = openMyTeam()
        val tabs = myTeam.requireView().findViewById<TabLayout>(R.id.tab_layout)
        val requests = myTeam.childFragmentManager.fragments.filterIsInstance<RequestsFragment>().single()
        val rows = { requests.requireView().findViewById<RecyclerView>(R.id.rv_request) }
        // Gives the screen's delays time to run before the list is polled.
        advance(500)
        waitUntil { rows().adapter?.itemCount == 1 }
        // The badge on the Requests tab counts the one pending request.
        assertEquals(1, tabs.getTabAt(1)!!.badge!!.number)
        // The two tabs share the screen's width, so "Requests" has room for one line.
        assertEquals(myTeam.requireView().width, tabs.width)
        // The row names Bob; on failure the message shows all its visible texts.
        assertTrue(visibleTexts(row(rows(), 0)).toString(), visibleTexts(row(rows(), 0)).any { it.contains("Bob") })

        row(rows(), 0).findViewById<View>(R.id.accept).performClick()
        // Accepting updates the server before the preference dialog is read.
        waitUntil { server.team(team.id).accepted }
        val dialog = ShadowDialog.getLatestDialog()
        val choices = dialog.findViewById<ListView>(R.id.list_view)
        // Measured and laid out large enough that every choice has a child view to click.
        choices.measure(0, 0); choices.layout(0, 0, 1000, 5000)
        // Three choices are ticked by their shown strings; each lookup fails unless exactly one
        // row matches.
        for (choice in listOf(R.string.straight_men, R.string.straightWomanAndBisexualWoman, R.string.straightWomanAndNonBinary)) {
            (0 until choices.childCount).map { choices.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.txtName).text == activityString(choice) }
                .findViewById<View>(R.id.checkBox).performClick()
        }
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        // The saved preference holds true for the three ticked choices and false for one left
        // unticked, gayMen.
        waitUntil { server.team(team.id).preference["straightMen"] == true }
        assertEquals(true, server.team(team.id).preference["straightWomanAndBisexualWoman"])
        assertEquals(true, server.team(team.id).preference["straightWomanAndNonBinary"])
        assertEquals(false, server.team(team.id).preference["gayMen"])
        // With the request answered, the badge is removed.
        waitUntil { tabs.getTabAt(1)!!.badge == null }
        // Both members now list the team.
        val teams = myTeam.childFragmentManager.fragments.filterIsInstance<TeamsFragment>().single()
        waitUntil { teams.requireView().findViewById<RecyclerView>(R.id.rv_team).adapter?.itemCount == 1 }
        // Bob's newest notification is the response to his request.
        assertEquals(ApiServer.NOTIFY_RESPONSE, server.notifications(bob.id).last().type)
    }

    @Test
    fun requestsArePagedRemindedCancelledAndRejected() {
        me = signIn()
        // Eight received requests, from Sender1 to Sender8 with phones "555020" plus the index, so
        // Sender1 has 5550201.
        val received = (1..8).map { server.seedTeam(other("Sender$it", "555020$it").id, me.id, false).apply { accepted = false } }
        // Seeded last, so the request sent to Carl is the newest and heads the list.
        val sent = server.seedTeam(me.id, other("Carl", "5550122").id, false).apply { accepted = false }
        val (activity, myTeam) = openMyTeam()
        val requests = myTeam.childFragmentManager.fragments.filterIsInstance<RequestsFragment>().single()
        val rows = { requests.requireView().findViewById<RecyclerView>(R.id.rv_request) }
        // Gives the screen's delays time to run before the list is polled.
        advance(500)
        // Newest first, seven to a page; scrolling to the end loads the rest.
        waitUntil { rows().adapter?.itemCount == 7 }
        // Scrolling past the end of the first page loads the second, bringing the count to 9:
        // eight received plus one sent.
        scrollToEnd(rows())
        waitUntil { rows().adapter?.itemCount == 9 }
        // The request I sent offers remind and cancel; one I received, accept and reject.
        row(rows(), 0); advance(100) // every row laid out, and bound on the next frame
        // Row 0 is the sent request, which shows remind but not accept; row 1 is received and
        // shows the reverse.
        assertEquals(listOf(true, false), listOf(R.id.remind, R.id.accept).map { row(rows(), 0).findViewById<View>(it).isShown })
        assertEquals(listOf(false, true), listOf(R.id.remind, R.id.accept).map { row(rows(), 1).findViewById<View>(it).isShown })

        // The newest row is the request sent to Carl: remind reloads the first page, then cancel.
        row(rows(), 0).findViewById<View>(R.id.remind).performClick()
        // Reminding marks the team on the server and reloads the first page, leaving seven rows.
        waitUntil { server.team(sent.id).reminded && rows().adapter?.itemCount == 7 }
        row(rows(), 0).findViewById<View>(R.id.cancel).performClick()
        latestDialogButton(R.id.btn_ok).performClick()
        // The cancelled request is deleted on the server, and six of the seven rows remain.
        waitUntil { server.team(sent.id) == null && rows().adapter?.itemCount == 6 }

        row(rows(), 0).findViewById<View>(R.id.reject).performClick()
        // The first reject is dismissed with cancel, so the request stays; the second is
        // confirmed.
        latestDialogButton(R.id.btn_cancel).performClick()
        row(rows(), 0).findViewById<View>(R.id.reject).performClick()
        latestDialogButton(R.id.btn_ok).performClick()
        // After the sent request is gone, row 0 is the newest received, which is received.last(),
        // Sender8's.
        waitUntil { server.team(received.last().id) == null && rows().adapter?.itemCount == 5 }
        // Nine requests less the cancelled and the rejected one leaves 7 teams.
        assertEquals(7, server.teams().size)
        waitUntil { visibleTexts(activity.window.decorView).any { it.contains("rejected") } }
    }

    // ---------------------------------------------------------------- 17. team details and delete

    @Test
    fun teamDetailShowsTheTeamAndDeleteRemovesItEverywhere() {
        me = signIn()
        val bob = other("Bob", "5550111")
        val team = server.seedTeam(me.id, bob.id, true)
        // Firebase holds an entry for the team and a recent chat, so deleting can be checked to
        // remove both.
        FirebaseDatabase.getInstance().reference.child("FPTeam/${team.id}").setValue(mapOf("teamImage" to team.image))
        FirebaseDatabase.getInstance().reference.child("FPRecentChat/${team.id}/7").setValue(mapOf("message" to "hi"))
        // The team is set as active, so deleting it must clear the stored id.
        PreferenceHelper.getInstance().setString(PreferenceHelper.ACTIVE_TEAM_ID, team.id.toString())
        // Records the action of each local broadcast received.
        val heard = mutableListOf<String>()
        val receiver = object : android.content.BroadcastReceiver() {
            override fun onReceive(c: android.content.Context, i: Intent) { heard.add(i.action!!) }
        }
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).apply {
            // The same receiver is registered for both actions, so heard should reach two entries
            // after the delete.
            registerReceiver(receiver, IntentFilter("DeleteTeamCalvovel"))
            registerReceiver(receiver, IntentFilter("DeleteTeamMessage"))
        }
        val activity = Robolectric.buildActivity(TeamDetailActivity::class.java,
            Intent().putExtra(TeamDetailActivity.TEAMID, team.id.toString())).setup().get()
        // The about text arrives from the server, so waiting for it means the page has loaded.
        waitUntil { visibleTexts(activity.window.decorView).contains(team.about) }
        val texts = visibleTexts(activity.window.decorView)
        // Shows the dream text and both first names; on failure the message lists all visible
        // texts.
        assertTrue(texts.toString(), texts.containsAll(listOf(team.dream, "Ann", "Bob")))
        // The teammate (left) hid the orientation, mine (right) shows.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.left_sexual_ll, R.id.right_sexual_ll).map { activity.findViewById<View>(it).visibility })

        // Tapping the teammate's picture opens it full screen.
        activity.findViewById<View>(R.id.left_img).performClick()
        // The full-screen image opens in ViewImageActivity.
        assertEquals(ViewImageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.findViewById<View>(R.id.delete_team).performClick()
        // The confirm dialog's OK starts the delete.
        latestDialogButton(R.id.btn_ok).performClick()
        // The server team is gone and both broadcasts were received.
        waitUntil { server.team(team.id) == null && heard.size == 2 }
        assertNull(fbValue("FPTeam/${team.id}"))
        // Firebase returns null for both the team entry and its recent chats.
        assertNull(fbValue("FPRecentChat/${team.id}"))
        // The default "x" shows the active id was stored as an empty string, not just absent.
        assertEquals("", PreferenceHelper.getInstance().getString(PreferenceHelper.ACTIVE_TEAM_ID, "x"))
        assertEquals(ApiServer.NOTIFY_TEAM, server.notifications(bob.id).last().type)
        // The screen closes after a delay, with RESULT_OK.
        advance(2000)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aTeamThatIsGoneClosesTheDetailScreen() {
        me = signIn()
        // No team has id 99, so the screen is expected to close itself with RESULT_OK.
        val activity = Robolectric.buildActivity(TeamDetailActivity::class.java,
            Intent().putExtra(TeamDetailActivity.TEAMID, "99")).setup().get()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    // ---------------------------------------------------------------- 18. edit the team page

    @Test
    fun anEditedTeamPageIsSavedAndShownAgain() {
        me = signIn()
        val bob = other("Bob", "5550111")
        val team = server.seedTeam(me.id, bob.id, true)
        // isPageCreated carries the page_created string, and the screen opens on an existing page.
        val intent = Intent().putExtra(EditTeamActivity.TEAMID, team.id.toString())
            .putExtra(EditTeamActivity.isPageCreated, activityString(R.string.page_created))
            .putExtra(EditTeamActivity.TEAMNAME, "Bob & Me")
        val activity = Robolectric.buildActivity(EditTeamActivity::class.java, intent).setup().get()
        val about = { activity.findViewById<EditText>(R.id.about_us) }
        // The about field fills from the server, so this wait covers loading the page.
        waitUntil { about()?.text?.toString() == team.about }
        // The Details tab shows as the selected one from the start.
        assertTrue(activity.findViewById<View>(R.id.details_tv).background?.current is GradientDrawable)
        about().setText("We hike")
        activity.findViewById<EditText>(R.id.dream_team).setText("The Alps")

        // Switching to the preferences tab saves the page, and the team's Firebase entry follows.
        activity.findViewById<View>(R.id.preferencs_tv).performClick()
        // Waits for both the server save and the Firebase team image, which are written
        // separately.
        waitUntil { server.team(team.id).about == "We hike" && fbValue("FPTeam/${team.id}/teamImage") != null }
        assertEquals("The Alps", server.team(team.id).dream)
        assertEquals(team.image, fbValue("FPTeam/${team.id}/teamImage"))
        // Firebase returns integers as Long, so both sides are compared as Long.
        assertEquals(me.id.toLong(), (fbValue("FPTeam/${team.id}/pUserId") as Number).toLong())
        // Bob is notified of the change.
        assertEquals(ApiServer.NOTIFY_TEAM, server.notifications(bob.id).last().type)

        // Done finishes the screen with RESULT_OK.
        activity.findViewById<View>(R.id.team_done).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // A second screen with the same intent loads the page again and shows the saved text.
        val again = Robolectric.buildActivity(EditTeamActivity::class.java, intent).setup().get()
        waitUntil { again.findViewById<EditText>(R.id.about_us)?.text?.toString() == "We hike" }
        assertEquals("The Alps", again.findViewById<EditText>(R.id.dream_team).text.toString())
    }

    @Test
    fun editedPreferencesAreSaved() {
        me = signIn()
        val team = server.seedTeam(me.id, other("Bob", "5550111").id, true)
        // Opens the page and waits until its fields exist.
        val activity = openEditTeam(team.id)
        activity.findViewById<View>(R.id.preferencs_tv).performClick()
        // The range seekbar exists only after the preferences tab is opened.
        waitUntil { activity.findViewById<View>(R.id.range_seekbar) != null }

        // The age slider gets the height it asks for.
        val bar = activity.findViewById<View>(R.id.range_seekbar)
        // The bar must be laid out with some height before it is compared.
        waitUntil { bar.height > 0 }
        val shown = bar.height
        bar.measure(0, 0)
        // The height given is at least the height the bar measures for itself; otherwise the
        // message shows both.
        assertTrue("$shown < ${bar.measuredHeight}", shown >= bar.measuredHeight)

        // Dragging the low thumb of the age range to the middle; the screen shows the new range.
        bar.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY))
        // Laid out at 800 by 150 and drawn once into a bitmap, so the bar has gone through a draw
        // pass before it is touched.
        bar.layout(0, 0, 800, 150)
        bar.draw(Canvas(Bitmap.createBitmap(800, 150, Bitmap.Config.ARGB_8888)))
        // Every touch is sent at y 75, the middle of the 150-pixel height.
        val touch = { action: Int, x: Float -> bar.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 75f, 0)) }
        (0 until 800).first { touch(MotionEvent.ACTION_DOWN, it.toFloat()); bar.isPressed }
        // Moving to x 400, the middle of 800, drags the low thumb to mid-range.
        touch(MotionEvent.ACTION_MOVE, 400f)
        touch(MotionEvent.ACTION_UP, 400f)
        val minAge = activity.findViewById<TextView>(R.id.min_range).text.toString().toInt()
        // The shown minimum age after the drag falls between 40 and 80.
        assertTrue("$minAge", minAge in 40..80)

        // The two neighbourhoods through the place picker, each with its miles.
        pickPlace(activity, R.id.value_one_et, "Chicago")
        // Each field is filled from the first place the picker finds for the query.
        pickPlace(activity, R.id.value_two_et, "Los Angeles")
        // Row 2 for the first distance and row 7 for the second; the saved values are expected to
        // be "25" and "100".
        pickMiles(activity, R.id.mile_one, 2)
        pickMiles(activity, R.id.mile_two, 7)

        // The couple types come from the list dialog.
        activity.findViewById<View>(R.id.coed_cb).performClick()
        // The couple-types dialog; one choice is ticked by its shown string.
        val dialog = ShadowDialog.getLatestDialog()
        val choices = dialog.findViewById<ListView>(R.id.list_view)
        choices.measure(0, 0); choices.layout(0, 0, 1000, 5000)
        (0 until choices.childCount).map { choices.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.txtName).text == activityString(R.string.straightManAndGayMan) }
            .findViewById<View>(R.id.checkBox).performClick()
        dialog.findViewById<View>(R.id.btn_ok).performClick()

        activity.findViewById<View>(R.id.team_done).performClick()
        // The second place is the last value the test sets, so once it is saved the rest is
        // checked.
        waitUntil { server.team(team.id).preference["value2"] == "Los Angeles" }
        val saved = server.team(team.id).preference
        assertEquals(minAge, saved["startAge"])
        // The upper age was not dragged and stays at 100.
        assertEquals(100, saved["endAge"])
        assertEquals("Chicago", saved["value1"])
        // The coordinates come from the place picker: Chicago's latitude 41.8781 and Los Angeles's
        // longitude -118.2437, both within 1e-4.
        assertEquals(41.8781, saved["latitude1"] as Double, 1e-4)
        assertEquals(-118.2437, saved["longitude2"] as Double, 1e-4)
        assertEquals("25", saved["mile1"])
        assertEquals("100", saved["mile2"])
        assertEquals(true, saved["straightManAndGayMan"])
        assertEquals(false, saved["straightManAndStraightWoman"])
        // Saving preferences keeps the team's Firebase image as it was.
        assertEquals(team.image, fbValue("FPTeam/${team.id}/teamImage"))
    }

    @Test
    fun anAddedPhotoIsCroppedUploadedAndSaved() {
        me = signIn()
        val team = server.seedTeam(me.id, other("Bob", "5550111").id, true)
        // The team's current image, which must stay first after the new photo is added.
        val image = team.image
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = openEditTeam(team.id)
        // A camera activity handling ACTION_IMAGE_CAPTURE is registered, so the chooser can offer
        // it.
        val cameraApp = ComponentName("camera.app", "camera.app.Capture")
        shadowOf(activity.packageManager).addActivityIfNotPresent(cameraApp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(cameraApp,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // The photo tiles leave the empty second slot on screen.
        waitUntil { activity.findViewById<RecyclerView>(R.id.rv_img).findViewHolderForAdapterPosition(1)?.itemView?.let { onScreen(it) } == true }
        // The second slot is empty: tapping it opens the picker. The camera writes its photo to the
        // file handed over and returns no data; the photo goes to the cropper.
        row(activity.findViewById(R.id.rv_img), 1).findViewById<View>(R.id.img).performClick()
        // The picker is a chooser that wraps the capture intent.
        val forPick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, forPick.intent.action)
        // The capture intent names a content URI as EXTRA_OUTPUT, which is where the photo must be
        // written.
        val output = forPick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        // A 300 by 200 JPEG is written to that URI, standing for the camera's photo.
        app.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The capture returns OK with no data, so the screen must read the photo from the output
        // URI and send it to the cropper.
        shadowOf(activity).receiveResult(forPick.intent, Activity.RESULT_OK, null)
        val forCrop = shadowOf(activity).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, forCrop.intent).setup().get()
        (crop.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        shadowOf(activity).receiveResult(forCrop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // Gives the crop result's handling time to run before Done is tapped.
        advance(100)

        activity.findViewById<View>(R.id.team_done).performClick()
        // Saving adds the new key after a comma, so the wait ends once the image field lists two
        // entries.
        waitUntil { server.team(team.id).image.contains(",") }
        val (first, added) = server.team(team.id).image.split(",")
        assertEquals(image, first)
        // The new key follows team/android_<something>.jpg, and a non-empty file exists under
        // s3/calvovel-media.
        assertTrue(added, added.startsWith("team/android_") && added.endsWith(".jpg"))
        assertTrue(File(app.filesDir, "s3/calvovel-media/$added").length() > 0)
        // Adding a photo marks none as deleted.
        assertTrue(server.team(team.id).deletedImages.isEmpty())
    }

    // ---------------------------------------------------------------- helpers

    private fun activityString(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Builds EditTeamActivity for an existing page.
     */
    private fun openEditTeam(teamId: Int): EditTeamActivity {
        val intent = Intent().putExtra(EditTeamActivity.TEAMID, teamId.toString())
            .putExtra(EditTeamActivity.isPageCreated, activityString(R.string.page_created))
            .putExtra(EditTeamActivity.TEAMNAME, "Bob & Me")
        val activity = Robolectric.buildActivity(EditTeamActivity::class.java, intent).setup().get()
        // The about field is looked up until it exists, so callers can use the screen's fields at
        // once.
        waitUntil { activity.findViewById<EditText>(R.id.about_us) != null }
        return activity
    }

    /** Opens the place picker from a field and picks the first place found for [query]. */
    private fun pickPlace(activity: Activity, field: Int, query: String) {
        // The field starts AutocompleteActivity for a result.
        activity.findViewById<View>(field).performClick()
        val forPlace = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AutocompleteActivity::class.java.name, forPlace.intent.component?.className)
        val places = Robolectric.buildActivity(AutocompleteActivity::class.java, forPlace.intent).setup().get()
        // The picker's root holds the query field as child 0 and the result list as child 1.
        val root = places.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (root.getChildAt(0) as EditText).setText(query)
        (root.getChildAt(1) as ListView).performItemClick(null, 0, 0)
        // The picker's own result is handed back, and the field then shows the query text.
        shadowOf(activity).receiveResult(forPlace.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        assertEquals(query, activity.findViewById<EditText>(field).text.toString())
    }

    /** Opens the miles sheet from a field and picks the row at [position]. */
    private fun pickMiles(activity: EditTeamActivity, field: Int, position: Int) {
        // The field opens a MileBottomSheetDialog, which is awaited until its view exists.
        activity.findViewById<View>(field).performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is MileBottomSheetDialog && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MileBottomSheetDialog>().single()
        row(sheet.requireView().findViewById(R.id.dialog_bottom_sheet_rv), position)
            .findViewById<View>(R.id.row_bottom_sheet_btn).performClick()
        // Picking a row closes the sheet, and the helper waits for that before returning.
        waitUntil { activity.supportFragmentManager.fragments.none { it is MileBottomSheetDialog } }
    }

    /** MainActivity with its My Team tab open. */
    private fun openMyTeam(): Pair<MainActivity, MyTeamFragment> {
        // MainActivity is built, then the My Team item is selected in the bottom navigation.
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_my_team
        // The fragment is looked up by its tag and awaited until its view exists.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("MyTeamFragment")?.view != null }
        val myTeam = activity.supportFragmentManager.findFragmentByTag("MyTeamFragment") as MyTeamFragment
        // The tab has two child fragments, which callers pick out as TeamsFragment and
        // RequestsFragment.
        waitUntil { myTeam.childFragmentManager.fragments.size == 2 }
        return activity to myTeam
    }

    /**
     * A fixed 1000 by 300 layout, so only part of a long list is on screen.
     */
    private fun scrollToEnd(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 300)
        // The offset is far beyond any content; RecyclerView stops at the end, which brings up the
        // last row.
        list.scrollBy(0, 100000)
    }

    /** The row view at a position, laid out if the list has not been yet. */
    private fun row(list: RecyclerView, position: Int): View {
        // Returns the bound holder when there is one; otherwise the list is laid out first.
        var holder = list.findViewHolderForAdapterPosition(position)
        if (holder == null) {
            // A 20000-pixel height gives every row a place, so rows below the visible part can be
            // found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 20000)
            holder = list.findViewHolderForAdapterPosition(position)
        }
        // Throws if the position has no row even after the layout, for example past the end of the
        // list.
        return holder!!.itemView
    }

    /**
     * Drains the started-activity queue on each pass; intents that do not match are consumed and
     * lost.
     */
    private fun waitForStarted(activity: Activity, match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitUntil {
            advance(100) // the answer may come after the screen's delay was first let run
            var next = shadowOf(activity).nextStartedActivity
            // Stops once a match is found, leaving any later intents queued for the next read.
            while (next != null && found == null) {
                if (match(next)) found = next
                next = shadowOf(activity).nextStartedActivity
            }
            found != null
        }
        // waitUntil returns only after a match was found, so found is set here.
        return found!!
    }
}
