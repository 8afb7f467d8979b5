/*
 * Runs Robolectric tests against the inherited fake server and the Firebase database for account
 * and settings features. Each test signs a user in by writing the preferences and a seeded session
 * directly, then opens MainActivity on a bottom tab, or opens a screen activity directly.
 * Activities that the app starts are picked up from the shadow's started-intent queue and built by
 * hand with that intent. The tests then click views and use the inherited waitUntil to poll until
 * the server's records, Firebase values or visible texts reach the expected state. The
 * cold-shoulder tests share helpers for choosing a ViewPager page, picking an autocomplete
 * suggestion, opening the block or avoid lists from the menu, and checking that a typed but
 * unpicked name is refused.
 */
package com.calvovel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calvovel.dashboard.activity.AboutSafelyActivity
import com.calvovel.dashboard.activity.ActivateSafelyActivity
import com.calvovel.dashboard.activity.CalenderActivity
import com.calvovel.dashboard.activity.ChangePasswordActivity
import com.calvovel.dashboard.activity.ColdShoulderActivity
import com.calvovel.dashboard.activity.ContactUsActivity
import com.calvovel.dashboard.activity.InviteMemebersActivity
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.dashboard.activity.ManageSafelyActivity
import com.calvovel.dashboard.activity.SubscriptionInfoActivity
import com.calvovel.dashboard.activity.VideoPlayerActivity
import com.calvovel.dashboard.activity.ViewBlockAvoidedUserActivity
import com.calvovel.dashboard.activity.ViewImageActivity
import com.calvovel.dashboard.activity.ViewviewpagerImageActivity
import com.calvovel.dashboard.fragment.TeamDetailFragment
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.prelogin.activity.WebViewActivity
import com.calvovel.prelogin.activity.WelcomeActivity
import com.calvovel.server.ApiServer
import com.calvovel.utils.WEB_VIEW_URL
import com.google.android.exoplayer2.ui.PlayerView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.net.HttpURLConnection
import java.net.URL
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

/**
 * Jobs 12 and 30-43: delete account, the settings tab (notifications, password, support, logout,
 * subscription, invites, static pages, calendar, tour), cold shoulder (block, avoid, report, undo),
 * the media viewers and the switched-off Safely screens.
 */
class AccountSettingsJobsTest : AppTest() {

    /** A user signed in as SignInActivity leaves the prefs; returns the server's record. */
    private fun signedIn(): ApiServer.User {
        // The user is seeded first so that its id, email and referral code can be copied into the
        // preferences below.
        val u = server.seedUser("ana@example.com", "secret1", "Ana", "Lopez", "+1", "2125550101", true, true)
        val p = PreferenceHelper.getInstance()
        // The stored user JSON carries the same id, email and referral code as the server record,
        // so screens that read it agree with the server.
        p.setString("user", """{"userId":${u.id},"email":"${u.email}","firstName":"Ana","lastName":"Lopez","referralCode":"${u.referralCode}"}""")
        // The access token comes from seedLogin, so the app's requests carry a session the fake
        // server recognises.
        p.setString(PreferenceHelper.ACCESS_TOKEN, server.seedLogin(u.id))
        p.setInt("userId", u.id)
        p.setString(PreferenceHelper.MY_REFERRAL_CODE, u.referralCode)
        p.setBoolean(PreferenceHelper.NOTIFICATION_STATUS, true)
        p.setBoolean(PreferenceHelper.IS_LOGGED_IN, true)
        p.setBoolean(PreferenceHelper.IS_REGISTERED, true)
        p.setBoolean(PreferenceHelper.IS_MOBILE_VERIFIED, true)
        p.setBoolean(PreferenceHelper.IS_PROFILE_CREATED, true)
        p.setBoolean(PreferenceHelper.IS_TEAM_CREATED, true)
        return u
    }

    private fun other(first: String, email: String, phone: String) =
        server.seedUser(email, "secret9", first, "Smith", "+1", phone, true, true)

    /** MainActivity on the given bottom tab; returns the activity and the tab's view. */
    private fun tab(itemId: Int, tag: String): Pair<MainActivity, View> {
        // setup() takes the activity through create, start and resume, so the bottom navigation
        // can be clicked at once.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(
            org.robolectric.RuntimeEnvironment.getApplication(), false)).setup().get()
        main.findViewById<View>(itemId).performClick()
        // The tab's fragment is not attached synchronously, so the test polls until the fragment
        // with that tag has a view.
        waitUntil { main.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return Pair(main, main.supportFragmentManager.findFragmentByTag(tag)!!.view!!)
    }

    /**
     * Intents of other classes that come before the wanted one are taken off the queue and
     * dropped, so a later call cannot see them.
     */
    private fun started(a: Activity, type: Class<*>): Intent {
        var found: Intent? = null
        waitUntil {
            // generateSequence ends at the first null nextStartedActivity, so each poll drains the
            // whole queue that exists at that moment.
            found = generateSequence { shadowOf(a).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    /**
     * Clicks OK on the latest dialog shown, which the logout and delete tests use to confirm their
     * prompts.
     */
    private fun pressOk() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()

    /** Waits (moving the clock, as snackbars need) until the screen shows the text. */
    private fun shows(a: Activity, text: String): Boolean {
        waitUntil { advance(50); visibleTexts(a.window.decorView).any { it.contains(text) } }
        // Only returns once the text shows; if it never appears, the failure comes from waitUntil.
        return true
    }

    private fun fbValue(path: String): Any? {
        // Unit marks "no answer yet", so a missing path (null) can still be returned and told
        // apart from a pending read.
        var value: Any? = Unit
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(p0: DataSnapshot) { value = p0.value }
            override fun onCancelled(p0: DatabaseError) {}
        })
        waitUntil { value != Unit }
        return value
    }

    /** The server's login answer status for these credentials. */
    private fun loginStatus(email: String, password: String): Int {
        // The login request goes straight to the server's endpoint, outside the app, so the stored
        // password can be checked on its own.
        val c = URL(server.baseUrl() + "api/user/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // The device token and facebookId are sent empty, and only the email and password vary
        // between calls.
        c.outputStream.use { it.write("deviceToken=&deviceType=android&email=$email&facebookId=&password=$password".toByteArray()) }
        val body = c.inputStream.bufferedReader().readText()
        // Reads the status number from the JSON text; for example, a body containing "status": 1
        // returns 1.
        return Regex("\"status\"\\s*:\\s*(\\d+)").find(body)!!.groupValues[1].toInt()
    }

    /** Lets a showing snackbar time out: the snackbar manager is process-wide and would hold the next test's messages. */
    @Test
    fun deleteAccountRemovesTheUserAndOpensWelcome() {
        val u = signedIn()
        // A Firebase entry for the user is written first so that its removal after the delete can
        // be observed.
        FirebaseDatabase.getInstance().reference.child("FPUser/${u.id}/name").setValue("Ana")
        val (main, view) = tab(R.id.navigation_my_account, "MyAccountFragment")
        waitUntil { view.findViewById<TextView>(R.id.first_name_et).text.toString() == "Ana" }
        view.findViewById<View>(R.id.delete_account).performClick()
        pressOk()
        // The server record is gone before the Firebase and navigation checks below run.
        waitUntil { server.user(u.id) == null }
        // The app's answer removes the Firebase entries, then opens Welcome 2 s later.
        waitUntil { fbValue("FPUser/${u.id}") == null }
        // Moves the clock past the app's 2-second delay so WelcomeActivity gets started.
        advance(2000)
        started(main, WelcomeActivity::class.java)
        // Deleting the account also leaves the stored access token empty.
        assertEquals("", PreferenceHelper.getInstance().getString(PreferenceHelper.ACCESS_TOKEN, ""))
    }

    @Test
    fun notificationSwitchSendsOffThenOn() {
        val u = signedIn()
        val (_, view) = tab(R.id.navigation_settings, "SettingFragment")
        // Safely is switched off in this version, so its row does not show.
        assertEquals(View.GONE, view.findViewById<View>(R.id.safely).visibility)
        val switch = view.findViewById<View>(R.id.notifications)
        switch.performClick()
        // Both the server's flag and the local NOTIFICATION_STATUS have to flip before the second
        // click.
        waitUntil { !server.user(u.id).notificationOn && !PreferenceHelper.getInstance().getBoolean(PreferenceHelper.NOTIFICATION_STATUS) }
        switch.performClick()
        waitUntil { server.user(u.id).notificationOn && PreferenceHelper.getInstance().getBoolean(PreferenceHelper.NOTIFICATION_STATUS) }
    }

    @Test
    fun changePasswordSignsInWithTheNewOneOnly() {
        val u = signedIn()
        val (main, view) = tab(R.id.navigation_settings, "SettingFragment")
        view.findViewById<View>(R.id.change_pwd).performClick()
        // Robolectric does not launch the started activity itself, so it is built from the
        // captured intent.
        val a = Robolectric.buildActivity(ChangePasswordActivity::class.java, started(main, ChangePasswordActivity::class.java)).setup().get()
        a.findViewById<EditText>(R.id.edt_current_password).setText("secret1")
        a.findViewById<EditText>(R.id.edt_password).setText("better22")
        a.findViewById<EditText>(R.id.edt_confirm_password).setText("better22")
        a.findViewById<View>(R.id.change_pwd).performClick()
        waitUntil { server.user(u.id).password == "better22" }
        // The new password logs in with status 1, and the old one now gets status 0.
        assertEquals(1, loginStatus(u.email, "better22"))
        assertEquals(0, loginStatus(u.email, "secret1"))
    }

    @Test
    fun changePasswordRulesAndWrongOldPassword() {
        val u = signedIn()
        // Built without an intent, since only the form's checks and the server's answer are tested
        // here.
        val a = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val old = a.findViewById<EditText>(R.id.edt_current_password)
        val new = a.findViewById<EditText>(R.id.edt_password)
        val confirm = a.findViewById<EditText>(R.id.edt_confirm_password)
        // the same password again is refused on the screen
        old.setText("secret1"); new.setText("secret1"); confirm.setText("secret1")
        a.findViewById<View>(R.id.change_pwd).performClick()
        // This and the next refusal are checked without the server's password being read.
        shows(a, a.getString(R.string.same_password))
        // a mismatched confirmation is refused on the screen
        new.setText("better22"); confirm.setText("better23")
        a.findViewById<View>(R.id.change_pwd).performClick()
        shows(a, a.getString(R.string.confirm_same_password))
        // a wrong old password reaches the server, which answers with its message
        old.setText("wrong11"); confirm.setText("better22")
        a.findViewById<View>(R.id.change_pwd).performClick()
        shows(a, "Old password is incorrect")
        // The rejected request leaves the stored password as it was.
        assertEquals("secret1", server.user(u.id).password)
    }

    @Test
    fun contactSupportStoresTheMessage() {
        signedIn()
        val (main, view) = tab(R.id.navigation_settings, "SettingFragment")
        view.findViewById<View>(R.id.contact_support).performClick()
        val a = Robolectric.buildActivity(ContactUsActivity::class.java, started(main, ContactUsActivity::class.java)).setup().get()
        a.findViewById<View>(R.id.contact_us).performClick()
        // An empty form is refused before the two fields are filled.
        shows(a, a.getString(R.string.enter_all_data))
        a.findViewById<EditText>(R.id.subject).setText("Photos")
        a.findViewById<EditText>(R.id.message).setText("My photo does not upload")
        a.findViewById<View>(R.id.contact_us).performClick()
        // The server keeps every support message, and the test looks for one with both fields.
        waitUntil { server.supportMessages().any { it["subject"] == "Photos" && it["message"] == "My photo does not upload" } }
    }

    @Test
    fun logoutClearsTheSessionAndOpensWelcome() {
        val u = signedIn()
        val (main, view) = tab(R.id.navigation_settings, "SettingFragment")
        view.findViewById<View>(R.id.logout).performClick()
        pressOk()
        started(main, WelcomeActivity::class.java)
        // Logout clears the session on both sides: the server's token, the logged-in flag and the
        // stored userId, which reads back as 0.
        assertNull(server.user(u.id).accessToken)
        assertFalse(PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_LOGGED_IN))
        assertEquals(0, PreferenceHelper.getInstance().getInt("userId"))
    }

    @Test
    fun anExpiredSessionOnATabSignsOut() {
        val u = signedIn()
        // The session is cut on the server before the tab opens, so the logout request fails with
        // it, and the app goes to SignInActivity instead of the welcome screen.
        server.user(u.id).accessToken = null
        val (main, view) = tab(R.id.navigation_settings, "SettingFragment")
        view.findViewById<View>(R.id.logout).performClick()
        pressOk()
        started(main, com.calvovel.prelogin.activity.SignInActivity::class.java)
        assertFalse(PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_LOGGED_IN))
    }

    @Test
    fun subscriptionInfoShowsTheFreeUserAndThenTheSubscriber() {
        val u = signedIn()
        val (main, view) = tab(R.id.navigation_settings, "SettingFragment")
        view.findViewById<View>(R.id.my_subscription).performClick()
        val a = Robolectric.buildActivity(SubscriptionInfoActivity::class.java, started(main, SubscriptionInfoActivity::class.java)).setup().get()
        // With no subscription seeded, the free-user text shows and the link stays hidden.
        waitUntil { a.findViewById<TextView>(R.id.text_view_details).text.toString() == a.getString(R.string.free_user) }
        assertEquals(View.GONE, a.findViewById<View>(R.id.text_view_link).visibility)
        // The subscription is seeded after the first screen, so a second click opens a new screen
        // that loads it.
        server.seedSubscription(u.id)
        view.findViewById<View>(R.id.my_subscription).performClick()
        val b = Robolectric.buildActivity(SubscriptionInfoActivity::class.java, started(main, SubscriptionInfoActivity::class.java)).setup().get()
        waitUntil { b.findViewById<TextView>(R.id.text_view_end_date_lab).text.toString() == b.getString(R.string.renew_date) }
        // The expected start date is formatted the same way as the screen, with the default
        // locale, as "MMM dd, yyyy".
        val today = java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.getDefault()).format(java.util.Date())
        assertEquals(today, b.findViewById<TextView>(R.id.text_view_start_date).text.toString())
        assertTrue(b.findViewById<TextView>(R.id.text_view_end_date).text.isNotEmpty())
        assertEquals(View.VISIBLE, b.findViewById<View>(R.id.text_view_link).visibility)
    }

    @Test
    fun eachInviteButtonOpensItsIntentWithTheReferralLink() {
        val u = signedIn()
        val (main, view) = tab(R.id.navigation_settings, "SettingFragment")
        view.findViewById<View>(R.id.invite_friends).performClick()
        val a = Robolectric.buildActivity(InviteMemebersActivity::class.java, started(main, InviteMemebersActivity::class.java)).setup().get()
        // A mail handler is added with a mailto SENDTO filter, so the mail invite has an activity
        // to resolve to.
        val mail = android.content.ComponentName(a.packageName, "com.example.MailCompose")
        shadowOf(a.packageManager).addActivityIfNotPresent(mail)
        shadowOf(a.packageManager).addIntentFilterForActivity(mail, android.content.IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        // Each invite button is paired with the action its started intent must carry.
        val expected = mapOf(R.id.imageViewText to Intent.ACTION_SENDTO, R.id.imageViewMail to Intent.ACTION_SENDTO,
            R.id.imageViewTwitter to Intent.ACTION_VIEW, R.id.imageViewWhatsApp to Intent.ACTION_SEND, R.id.imageViewFaceBook to Intent.ACTION_CHOOSER)
        for ((id, action) in expected) {
            a.findViewById<View>(id).performClick()
            var intent: Intent? = null
            waitUntil { intent = shadowOf(a).nextStartedActivity; intent != null }
            assertEquals(action, intent!!.action)
            // For a chooser the shared intent is nested in EXTRA_INTENT; every other intent is
            // checked directly.
            val shared = (intent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent!!)
            // The referral link can sit in the data URI, EXTRA_TEXT or sms_body, so all three are
            // joined and searched together.
            val text = listOf(shared.dataString, shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra("sms_body")).joinToString(" ")
            assertTrue(text, text.contains("invitedby") && text.contains(u.referralCode))
        }
    }

    @Test
    fun staticPagesLoadTheirAddresses() {
        signedIn()
        val (main, view) = tab(R.id.navigation_settings, "SettingFragment")
        // Each settings row maps to the slug that is appended to WEB_VIEW_URL.
        val pages = mapOf(R.id.faq to "faq", R.id.terms_and_condition to "terms-of-use", R.id.privacy_policy to "privacy-policy",
            R.id.cookie_policy to "cookie-policy", R.id.how_it_works to "how-it-works", R.id.safe_dating_tips to "safe-dating-tips")
        for ((id, slug) in pages) {
            view.findViewById<View>(id).performClick()
            val a = Robolectric.buildActivity(WebViewActivity::class.java, started(main, WebViewActivity::class.java)).setup().get()
            // The WebView's last loaded URL is compared, so each row opens its own page.
            assertEquals(WEB_VIEW_URL + slug, shadowOf(a.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        }
    }

    @Test
    fun calendarShowsItsRowsAndTourReplays() {
        signedIn()
        val (main, view) = tab(R.id.navigation_settings, "SettingFragment")
        view.findViewById<View>(R.id.calender).performClick()
        val a = Robolectric.buildActivity(CalenderActivity::class.java, started(main, CalenderActivity::class.java)).setup().get()
        // The calendar screen always lists ten rows in this setup.
        assertEquals(10, a.findViewById<RecyclerView>(R.id.rv_calender).adapter!!.itemCount)
        view.findViewById<View>(R.id.orientation).performClick()
        // The clock is moved forward until a MaterialShowcaseView appears anywhere in
        // MainActivity's view tree.
        waitUntil { advance(100); showcase(main.window.decorView) }
    }

    /**
     * Searches the view tree depth-first and returns true as soon as any view in it is a showcase.
     */
    private fun showcase(v: View): Boolean =
        v is MaterialShowcaseView || (v is android.view.ViewGroup && (0 until v.childCount).any { showcase(v.getChildAt(it)) })

    /** Types into a cold-shoulder search field and picks the first suggestion, whose row shows [name]. */
    private fun pick(a: Activity, field: AutoCompleteTextView, query: String, name: String) {
        field.setText(query)
        // Suggestions come back from the server asynchronously, so the test waits for the adapter
        // to hold at least one.
        waitUntil { field.adapter != null && field.adapter.count > 0 }
        field.showDropDown()
        // The first row is built straight from the adapter so its name can be checked before it is
        // tapped.
        val row = field.adapter.getView(0, null, a.findViewById(android.R.id.content))
        assertEquals(name, row.findViewById<TextView>(R.id.name).text.toString())
        assertTrue(field.isPopupShowing)
        // the user taps the first suggestion row of the drop-down
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        waitUntil { (popup.listView?.childCount ?: 0) > 0 }
        // A real item click goes through the field's item-click handling, which is what records
        // the chosen user.
        popup.listView!!.performItemClick(popup.listView!!.getChildAt(0), 0, 0)
        // After the pick, the field holds the suggestion's name.
        assertEquals(name, field.text.toString())
    }

    private fun page(a: ColdShoulderActivity, position: Int): View {
        a.findViewById<ViewPager>(R.id.cold_viewpager).currentItem = position
        // All three pages exist once their fragments are attached, and they are indexed in page
        // order.
        waitUntil { a.supportFragmentManager.fragments.size == 3 }
        return a.supportFragmentManager.fragments[position].view!!
    }

    private fun openList(a: ColdShoulderActivity, itemId: Int): ViewBlockAvoidedUserActivity {
        a.findViewById<View>(R.id.menu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called through the shadow, as if the menu item had been tapped.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        return Robolectric.buildActivity(ViewBlockAvoidedUserActivity::class.java, started(a, ViewBlockAvoidedUserActivity::class.java)).setup().get()
    }

    @Test
    fun blockAUserListThenUnblock() {
        val u = signedIn()
        val bob = other("Bob", "bob@example.com", "2125550199")
        val mate = other("Cat", "cat@example.com", "2125550198")
        val mate2 = other("Dan", "dan@example.com", "2125550197")
        // Two teams that like each other make a match; its Firebase entry is written so its
        // removal on block can be checked.
        val mine = server.seedTeam(u.id, mate.id, true)
        val theirs = server.seedTeam(bob.id, mate2.id, true)
        server.seedLike(u.id, mine.id, theirs.id)
        val match = server.seedLike(bob.id, theirs.id, mine.id)
        FirebaseDatabase.getInstance().reference.child("FPCalvovel/${match.id}/name").setValue("match")
        val (main, view) = tab(R.id.navigation_settings, "SettingFragment")
        view.findViewById<View>(R.id.cold_shoulder).performClick()
        val a = Robolectric.buildActivity(ColdShoulderActivity::class.java, started(main, ColdShoulderActivity::class.java)).setup().get()
        val block = page(a, 0)
        block.findViewById<View>(R.id.block).performClick()
        // Blocking with no user picked shows the warning first.
        shows(a, a.getString(R.string.please_enter_first_name_select_user))
        pick(a, block.findViewById(R.id.search_text), "Bob", "Bob Smith")
        block.findViewById<View>(R.id.block).performClick()
        waitUntil { server.blockedBy(u.id).contains(bob.id) }
        // Blocking the user also removes the match's Firebase entry.
        waitUntil { fbValue("FPCalvovel/${match.id}") == null }
        unpickedNameIsRefused(a, block, R.id.block)

        val list = openList(a, R.id.blocked_user)
        val rv = list.findViewById<RecyclerView>(R.id.block_avoided_user_rv)
        waitUntil { rv.adapter!!.itemCount == 1 }
        // The RecyclerView is measured and laid out by hand so its row views exist to be read and
        // clicked.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        assertEquals("Bob Smith", rv.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
        rv.getChildAt(0).findViewById<View>(R.id.unblock).performClick()
        waitUntil { server.blockedBy(u.id).isEmpty() }
    }

    @Test
    fun avoidByEmailListThenUndo() {
        signedIn()
        other("Bob", "bob@example.com", "2125550199")
        val a = Robolectric.buildActivity(ColdShoulderActivity::class.java).setup().get()
        val avoid = page(a, 1)
        avoid.findViewById<View>(R.id.avoid).performClick()
        shows(a, a.getString(R.string.enter_email_phonenumber))
        // A partial address is refused on the screen as an invalid email.
        avoid.findViewById<EditText>(R.id.edt_email).setText("bob@")
        avoid.findViewById<View>(R.id.avoid).performClick()
        shows(a, a.getString(R.string.enter_valid_email))
        avoid.findViewById<EditText>(R.id.edt_email).setText("bob@example.com")
        avoid.findViewById<View>(R.id.avoid).performClick()
        // A successful avoid empties the field.
        waitUntil { avoid.findViewById<EditText>(R.id.edt_email).text.isEmpty() }

        val list = openList(a, R.id.avoided_user)
        val rv = list.findViewById<RecyclerView>(R.id.block_avoided_user_rv)
        waitUntil { rv.adapter!!.itemCount == 1 }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        assertEquals("Bob Smith", rv.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
        rv.getChildAt(0).findViewById<View>(R.id.unavoid).performClick()
        // Undoing the only entry shows the list's empty view.
        waitUntil { list.findViewById<View>(R.id.no_avoid_user).visibility == View.VISIBLE }
        shows(list, "User removed from avoid list")
    }

    @Test
    fun reportAUserStoresTheReason() {
        val u = signedIn()
        val bob = other("Bob", "bob@example.com", "2125550199")
        val a = Robolectric.buildActivity(ColdShoulderActivity::class.java).setup().get()
        val report = page(a, 2)
        // The reason is typed with spaces around it; the server check below expects it trimmed.
        report.findViewById<EditText>(R.id.edt_report).setText("  Rude messages ")
        report.findViewById<View>(R.id.report).performClick()
        shows(a, a.getString(R.string.please_enter_first_name_select_user))
        pick(a, report.findViewById(R.id.search_text), "bob", "Bob Smith")
        report.findViewById<View>(R.id.report).performClick()
        waitUntil { server.reports().any { it["userId"] == bob.id.toString() && it["reason"] == "Rude messages" && it["reporterId"] == u.id.toString() } }

        // A name typed after that, without a pick, reports nobody rather than Bob again
        unpickedNameIsRefused(a, report, R.id.report)
        // The unpicked name adds no second report.
        assertEquals(1, server.reports().size)
    }

    private fun unpickedNameIsRefused(a: ColdShoulderActivity, page: View, button: Int) {
        val field = page.findViewById<AutoCompleteTextView>(R.id.search_text)
        // The field is emptied after a successful action; the clock then moves 3 seconds forward
        // and no refusal warning may be on screen yet.
        waitUntil { field.text.isEmpty() }
        advance(3000)
        val warning = a.getString(R.string.please_enter_first_name_select_user)
        assertFalse(visibleTexts(a.window.decorView).any { it.contains(warning) })
        // A name typed without picking a suggestion; the report page also gets a reason, while the
        // block page has no edt_report, so that call does nothing there.
        field.setText("Cat")
        page.findViewById<EditText?>(R.id.edt_report)?.setText("Spam")
        page.findViewById<View>(button).performClick()
        shows(a, warning)
    }

    @Test
    fun viewersOpenTheirMedia() {
        signedIn()
        val ctx = org.robolectric.RuntimeEnvironment.getApplication()
        // The server's paths are relative to the media host; each viewer loads its picture.
        val image = Robolectric.buildActivity(ViewImageActivity::class.java,
            ViewImageActivity.newIntent(ctx, "team/1.jpg")).setup().get()
        shows(image, image.getString(R.string.image))
        assertEquals(View.GONE, image.findViewById<View>(R.id.logout).visibility)
        assertFalse(image.isFinishing)
        // The picture is the second child of the content view's first child, and it needs a loaded
        // drawable.
        assertNotNull(((image.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as ImageView).drawable)

        val pagerController = Robolectric.buildActivity(ViewviewpagerImageActivity::class.java,
            ViewviewpagerImageActivity.newIntent(ctx, "team/1.jpg,team/thumbnail/2.jpg", 1, "Ana & Cat")).setup()
        // A rotation rebuilds the pages, each with its picture.
        pagerController.recreate()
        val pager = pagerController.get()
        val vp = pager.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(2, vp.adapter!!.count)
        assertEquals(1, vp.currentItem)
        // Page fragments are sorted by their position so the checks below run in pager order.
        val pages = pager.supportFragmentManager.fragments.filterIsInstance<TeamDetailFragment>().sortedBy { it.position }.map { it.requireView() }
        assertTrue(pages.all { it.findViewById<ImageView>(R.id.image).drawable != null })
        // Only the second page shows a play button, and tapping it starts VideoPlayerActivity.
        assertEquals(listOf(View.GONE, View.VISIBLE), pages.map { it.findViewById<View>(R.id.play_button).visibility })
        pages[1].findViewById<View>(R.id.play_button).performClick()
        assertEquals(VideoPlayerActivity::class.java.name, shadowOf(pager).nextStartedActivity.component?.className)
        // With two pages, the second indicator is selected and the third one is hidden.
        assertTrue(pager.findViewById<View>(R.id.view_pager_two).isSelected)
        assertEquals(View.GONE, pager.findViewById<View>(R.id.view_pager_three).visibility)
        shows(pager, "Ana & Cat")
        assertEquals(View.GONE, pager.findViewById<View>(R.id.logout).visibility)

        val video = Robolectric.buildActivity(VideoPlayerActivity::class.java,
            VideoPlayerActivity.newIntent(ctx, "team/thumbnail/1.jpg")).setup().get()
        // The video screen has a player attached to its PlayerView after setup.
        assertNotNull(video.findViewById<PlayerView>(R.id.videoView).player)
        video.finish()
    }

    @Test
    fun safelyScreensStart() {
        signedIn()
        // Each Safely activity has to stay open after setup instead of finishing.
        for (type in listOf(AboutSafelyActivity::class.java, ActivateSafelyActivity::class.java, ManageSafelyActivity::class.java)) {
            val a = Robolectric.buildActivity(type).setup().get()
            assertFalse(type.simpleName, a.isFinishing)
        }
    }
}
