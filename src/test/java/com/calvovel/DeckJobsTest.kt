/*
 * Runs the main screen, detail, chat and notification activities under Robolectric against the
 * ApiServer fixture and the Firebase database, and checks what each user action leaves on the
 * server and in Firebase. Before each test, two users and a team of both are seeded, a sign-in for
 * the first user is written to PreferenceHelper, and the tour is marked as shown, so MainActivity
 * opens as for a signed-in user. Each test seeds other teams, likes or matches, opens an activity,
 * clicks its views and then waits with waitUntil and advance. It reads the outcome back through
 * raw HTTP GETs, server accessors and one-shot Firebase reads, and reaches dialogs and popup menus
 * through Robolectric shadows.
 */
package com.calvovel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.dashboard.activity.CalvovelDetailActivity
import com.calvovel.dashboard.activity.ChatActivity
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.dashboard.activity.NotificationActivity
import com.calvovel.firebase.FirebaseCalvovelModel
import com.calvovel.firebase.FirebaseChatModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.prelogin.activity.YoureInActivity
import com.calvovel.server.ApiServer
import com.calvovel.utils.Utils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import java.net.HttpURLConnection
import java.net.URL

/**
 * Jobs 19-22, 27 and 44: the main screen's deck, likes and dislikes, a match, unmatch, reporting a
 * team, the notification list and the app tour.
 */
class DeckJobsTest : AppTest() {
    /**
     * The signed-in user; every default sign-in and deck query runs as this user.
     */
    private lateinit var me: ApiServer.User
    /**
     * Teammate of me; tests log in as this user to check likes from the other side of the team.
     */
    private lateinit var mate: ApiServer.User
    private lateinit var myTeam: ApiServer.Team

    @Before
    fun signIn() {
        me = server.seedUser("ann@example.com", "secret1", "Ann", "Lee", "+1", "5550001", true, true)
        mate = server.seedUser("bea@example.com", "secret1", "Bea", "Ray", "+1", "5550002", true, true)
        // The tour test later sets IS_PROFILE_CREATED and IsShowcaseShown back to false,
        // overriding these defaults for that test only.
        myTeam = server.seedTeam(me.id, mate.id, true)
        signInAs(me)
        val prefs = PreferenceHelper.getInstance()
        prefs.setBoolean(PreferenceHelper.IS_LOGGED_IN, true)
        prefs.setBoolean(PreferenceHelper.IS_PROFILE_CREATED, true)
        prefs.setBoolean("IsShowcaseShown", true)
    }

    /** As SignInActivity stores a sign-in. */
    private fun signInAs(user: ApiServer.User) {
        // Overwrites whatever sign-in is stored, so calling it again, as the no-team test does,
        // switches the whole app to another user.
        val prefs = PreferenceHelper.getInstance()
        // Only userId and firstName go into the stored user JSON, with the first name spliced in
        // as raw text.
        prefs.setString("user", "{\"userId\":${user.id},\"firstName\":\"${user.firstName}\"}")
        // seedLogin returns a fresh token for the user, which later calls read back through
        // myToken.
        prefs.setString(PreferenceHelper.ACCESS_TOKEN, server.seedLogin(user.id))
        prefs.setInt("userId", user.id)
    }

    /**
     * Builds a team of two new users whose emails come from the names; each phone number is "555",
     * then the name's length, then 1 or 2. For example, "Cal" gives 55531 and "Dee" gives 55532,
     * so teams whose names have equal lengths, like Cal/Dee and Eve/Fay, get the same numbers.
     */
    private fun otherTeam(a: String, b: String): ApiServer.Team {
        val p = server.seedUser("$a@example.com", "secret1", a, "X", "+1", "555${a.length}1", true, true)
        val s = server.seedUser("$b@example.com", "secret1", b, "Y", "+1", "555${b.length}2", true, true)
        return server.seedTeam(p.id, s.id, true)
    }

    /** A GET to the stand-in server as the user with this token; the raw JSON answer. */
    private fun callAs(token: String, path: String): String {
        // removeSuffix keeps the join to one slash whether or not baseUrl ends with "/"; the token
        // is sent as the whole Authorization value, with no scheme word.
        val c = URL(server.baseUrl().removeSuffix("/") + "/" + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", token)
        // HttpURLConnection throws on an error status when inputStream is read, so a failing call
        // fails the test here instead of returning an error body.
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * The token signInAs stored, or an empty string if nothing was stored.
     */
    private fun myToken() = PreferenceHelper.getInstance().getString(PreferenceHelper.ACCESS_TOKEN, "")

    /**
     * Asks for my team's deck from the start (empty lastTeamId) and scans the raw JSON for every
     * matchTeamId. For example, a body with "matchTeamId":12 and later "matchTeamId":15 gives [12,
     * 15], in response order.
     */
    private fun deckTeamIds(token: String) = Regex("\"matchTeamId\":(\\d+)")
        .findAll(callAs(token, "api/calvovel/findCalvoVel?lastTeamId=&teamId=${myTeam.id}"))
        .map { it.groupValues[1].toInt() }.toList()

    /** The value at a path of the stand-in Firebase tree (null when absent). */
    private fun firebaseValue(path: String): Any? {
        // The callback writes into these locals from the listener; waitUntil polls done, so the
        // read blocks until Firebase answers once.
        var value: Any? = null
        var done = false
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(p0: DataSnapshot) {
                // Firebase reports an absent path as a null value, which is why callers can
                // assertNull after a delete.
                value = p0.value
                done = true
            }

            override fun onCancelled(p0: DatabaseError) {
                // A cancelled read also returns null, so a failed read and a missing path look the
                // same to callers.
                done = true
            }
        })
        waitUntil { done }
        return value
    }

    private fun openDeck(): Pair<MainActivity, RecyclerView> {
        // setup() takes MainActivity through create, start and resume; the false flag is passed
        // unchanged to newIntent.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(appContext(), false)).setup().get()
        val deck = main.findViewById<RecyclerView>(R.id.card_stack_view)
        return main to deck
    }

    private fun appContext() = org.robolectric.RuntimeEnvironment.getApplication()

    private fun clickDialogButton(id: Int) {
        // getLatestDialog is the most recently created dialog, so the click goes to whichever
        // dialog opened last, not necessarily the first one a flow shows.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    @Test
    fun deckShowsOtherTeamsAndLikeOrDislikeIsRecorded() {
        val liked = otherTeam("Cal", "Dee")
        val disliked = otherTeam("Eve", "Fay")
        val (main, deck) = openDeck()
        // Both seeded teams must arrive before any card is touched; the deck loads asynchronously.
        waitUntil { deck.adapter?.itemCount == 2 }
        // Gives the deck a fixed 1000×1600 size so its card views are laid out and can be read and
        // swiped; it is repeated before each later action on the deck.
        deck.layout(0, 0, 1000, 1600)
        val texts = visibleTexts(main.findViewById(R.id.card_stack_frame))
        // The message lists every collected text, so a failure shows what the top card held
        // instead.
        assertTrue(texts.toString(), texts.any { it.contains("Cal") })

        main.findViewById<View>(R.id.like).performClick()
        advance(500)
        // The like is seen from outside through the push outbox; polling is needed because it is
        // sent off the click's thread.
        waitUntil { server.pushOutbox().any { it.message.contains("likes your team") } }
        val mateToken = server.seedLogin(mate.id)
        // Queried as the teammate with my team id and the liked team id; true means the like was
        // stored against my team, not only on my own device.
        assertTrue(callAs(mateToken, "api/calvovel/checkForTeammateLike?pUserId=${myTeam.id}&sUserId=${liked.id}")
            .contains("\"isTeammateLike\":true"))

        deck.layout(0, 0, 1000, 1600)
        main.findViewById<View>(R.id.unlike).performClick()
        advance(500)
        // After the second swipe both cards are gone, so the adapter must be empty and the empty
        // view shown together.
        waitUntil { deck.adapter?.itemCount == 0 && main.findViewById<View>(R.id.swipeRefreshLayout_emptyView).visibility == View.VISIBLE }
        // The dislike reaches the server after the UI updates, so the server deck is polled until
        // the disliked team drops out.
        waitUntil { !deckTeamIds(myToken()).contains(disliked.id) }
        // An empty deck also proves the earlier like removed the liked team.
        assertTrue(deckTeamIds(myToken()).isEmpty())
    }

    @Test
    fun aFailedTeammateCheckLeavesItsCardAndTheNextDislikeHitsItsOwn() {
        val first = otherTeam("Cal", "Dee")
        val second = otherTeam("Eve", "Fay")
        val (main, deck) = openDeck()
        waitUntil { deck.adapter?.itemCount == 2 }
        // The port is kept so the restarted server answers at the same URL the app's client
        // already uses.
        val port = URL(server.baseUrl()).port
        server.stop()
        deck.layout(0, 0, 1000, 1600)
        main.findViewById<View>(R.id.unlike).performClick()
        // For one second of real time the scheduler steps 50 ms at a time, so the app's background
        // calls fail against the stopped server while its UI work still runs.
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) {
            advance(50)
            Thread.sleep(10)
        }
        server.start(port)
        deck.layout(0, 0, 1000, 1600)
        main.findViewById<View>(R.id.unlike).performClick()
        advance(500)
        waitUntil { !deckTeamIds(myToken()).contains(second.id) }
        // The first team remains because its dislike never reached the server, and the second
        // click was recorded against the second team rather than retrying the first.
        assertEquals(listOf(first.id), deckTeamIds(myToken()))
    }

    @Test
    fun withoutTeamTheDeckShowsTheNoTeamView() {
        otherTeam("Cal", "Dee")
        // Switches the sign-in to a new user who has no team, while Cal's team still exists to be
        // shown.
        signInAs(server.seedUser("gil@example.com", "secret1", "Gil", "Roe", "+1", "5550009", true, true))
        val (main, _) = openDeck()
        waitUntil { main.findViewById<View>(R.id.swipeRefreshLayout_emptyView_team).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.calvovel_add_float).visibility)
    }

    @Test
    fun dislikeOfATeamTheTeammateLikedAsksForADoubleTake() {
        val other = otherTeam("Cal", "Dee")
        // Records that Bea liked the other team for my team before the deck opens; the dislike
        // below is what triggers the prompt.
        server.seedLike(mate.id, myTeam.id, other.id)
        val (main, deck) = openDeck()
        waitUntil { deck.adapter?.itemCount == 1 }
        deck.layout(0, 0, 1000, 1600)
        main.findViewById<View>(R.id.unlike).performClick()
        advance(500)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Bea liked this team. Do you want to like them too?"))
        // "Like them too": a like from both of the team.
        clickDialogButton(R.id.btn_ok)
        // Excluding Bea's id means the like push went to someone other than the teammate who had
        // already liked.
        waitUntil { server.pushOutbox().any { it.userId != mate.id && it.message.contains("likes your team") } }
        assertTrue(deckTeamIds(myToken()).isEmpty())
    }

    @Test
    fun mutualLikeShowsSparksWritesTheMatchAndOpensTheChat() {
        // lets_calvovel is the dialog button that opens the chat; the helper has already checked
        // the match.
        val main = likeBackAndAnswer(R.id.lets_calvovel)
        assertEquals(ChatActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun aMatchAnsweredWithKeepSearchingIsWrittenForBothTeamsMessages() {
        // keep_seraching, as spelled in the layout, must still write the match and both
        // recent-chat entries the helper checks.
        likeBackAndAnswer(R.id.keep_seraching)
    }

    /** Likes a team that liked mine and answers the sparks dialog; the match is written for both teams. */
    private fun likeBackAndAnswer(button: Int): MainActivity {
        val other = otherTeam("Cal", "Dee")
        // The other team's primary user likes my team first, so my like below completes a mutual
        // like and creates the match.
        server.seedLike(server.team(other.id).primaryUserId, other.id, myTeam.id)
        val (main, deck) = openDeck()
        waitUntil { deck.adapter?.itemCount == 1 }
        deck.layout(0, 0, 1000, 1600)
        main.findViewById<View>(R.id.like).performClick()
        advance(500)
        clickDialogButton(button)
        // single() fails unless the mutual like produced exactly one match.
        val match = server.matches().single()
        val ids = firebaseValue("FPCalvovel/${match.id}") as Map<*, *>
        // Both sides are compared as strings because Firebase gives back numbers as Long while the
        // ids are Int.
        assertEquals(listOf(myTeam.id, other.id).map { it.toString() }, listOf(ids["pTeamId"], ids["sTeamId"]).map { it.toString() })
        assertTrue(firebaseValue("FPRecentChat/${myTeam.id}/${match.id}") != null)
        assertTrue(firebaseValue("FPRecentChat/${other.id}/${match.id}") != null)
        return main
    }

    @Test
    fun unmatchFromTheDetailRemovesTheMatchAndItsFirebaseEntries() {
        val other = otherTeam("Cal", "Dee")
        // Both likes are seeded; the second seedLike returns the match they form.
        server.seedLike(me.id, myTeam.id, other.id)
        val match = server.seedLike(server.team(other.id).primaryUserId, other.id, myTeam.id)
        // Writes the match and both recent chats to Firebase directly, so the test can check that
        // unmatching removes all three.
        FirebaseUtils.addCalvovel(match.id.toString(), FirebaseCalvovelModel(myTeam.id, other.id))
        FirebaseUtils.addRecentChats(myTeam.id.toString(), match.id.toString(), FirebaseChatModel(false, "", me.id, 1L))
        FirebaseUtils.addRecentChats(other.id.toString(), match.id.toString(), FirebaseChatModel(false, "", me.id, 1L))
        val intent = CalvovelDetailActivity.newIntent(appContext(), myTeam.id, other.id, match.id, false, true)
        val detail = Robolectric.buildActivity(CalvovelDetailActivity::class.java, intent).setup().get()
        // The delete control is shown only after the detail has loaded, so clicking before this
        // wait could hit a hidden view.
        waitUntil { detail.findViewById<View>(R.id.delete_match).visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.delete_match).performClick()
        clickDialogButton(R.id.btn_ok)
        waitUntil { detail.isFinishing }
        assertTrue(server.matches().isEmpty())
        assertNull(firebaseValue("FPCalvovel/${match.id}"))
        assertNull(firebaseValue("FPRecentChat/${myTeam.id}/${match.id}"))
        assertNull(firebaseValue("FPRecentChat/${other.id}/${match.id}"))
    }

    @Test
    fun reportFromACardRemovesTheTeamFromTheDeck() {
        val reported = otherTeam("Cal", "Dee")
        val (main, deck) = openDeck()
        waitUntil { deck.adapter?.itemCount == 1 }
        deck.layout(0, 0, 1000, 1600)
        deck.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card).performClick()
        // Robolectric records the started activity but does not launch it, so the detail is built
        // by hand from the recorded intent.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(CalvovelDetailActivity::class.java.name, started.intent.component?.className)
        val detail = Robolectric.buildActivity(CalvovelDetailActivity::class.java, started.intent).setup().get()
        // The toolbar title gets an "&" only once the team's names have loaded, as in "Cal & Dee".
        waitUntil { (detail.findViewById<View>(R.id.txt_toolbar_tile) as android.widget.TextView).text.contains("&") }
        detail.findViewById<View>(R.id.menu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's click listener is called directly through the shadow, choosing report_team
        // without drawing the menu.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.report_team))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_report).setText("Rude profile")
        clickDialogButton(R.id.btn_ok)
        waitUntil { detail.isFinishing }
        assertEquals(reported.id.toString(), server.reports().single()["reportedTeamId"])
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // Feeds the detail's OK result back to MainActivity by hand, which is what makes the deck
        // drop the reported card.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        waitUntil { deck.adapter?.itemCount == 0 }
        assertTrue(deckTeamIds(myToken()).isEmpty())
    }

    @Test
    fun reportFromTheChatMenuEndsTheMatch() {
        val other = otherTeam("Cal", "Dee")
        server.seedLike(me.id, myTeam.id, other.id)
        // Uses other.primaryUserId straight from the returned team, where other tests look the
        // team up again with server.team.
        val match = server.seedLike(other.primaryUserId, other.id, myTeam.id)
        FirebaseUtils.addCalvovel(match.id.toString(), FirebaseCalvovelModel(myTeam.id, other.id))
        // Only the other team's recent-chat entry is seeded, and it is the only one checked after
        // the report.
        FirebaseUtils.addRecentChats(other.id.toString(), match.id.toString(), FirebaseChatModel(false, "", me.id, 1L))
        val details = com.calvovel.firebase.FirebaseCalvovelDummyDetails()
        details.calvovelId = match.id
        details.pTeamId = myTeam.id
        details.sTeamId = other.id
        details.pUserId = other.primaryUserId
        details.sUserId = other.secondaryUserId
        // These fields mirror what a recent-chat row carries; isMePrimaryTeam true matches my team
        // being placed as pTeamId.
        details.isMePrimaryTeam = true
        // As MessagesFragment opens a recent chat.
        val intent = ChatActivity.newIntent(appContext(), details, true, mate.id, calvovelName = "Cal & Dee",
            teamMateName = "Bea", fourplayteamImage = "", teamMateImage = "", myTeamId = myTeam.id)
        // Opened with a live match so the report has a match to end; the report must both save the
        // report and remove the match.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        chat.findViewById<View>(R.id.menu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.report_team))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_report).setText("Spam")
        clickDialogButton(R.id.btn_ok)
        waitUntil { chat.isFinishing }
        assertEquals(other.id.toString(), server.reports().single()["reportedTeamId"])
        assertTrue(server.matches().isEmpty())
        assertNull(firebaseValue("FPCalvovel/${match.id}"))
        assertNull(firebaseValue("FPRecentChat/${other.id}/${match.id}"))
    }

    @Test
    fun mainScreenShowsTheRequestBadgeAndTheUnreadBell() {
        val other = otherTeam("Cal", "Dee")
        // The other team's primary user invites Ann by email, which leaves a pending team request
        // for me on the server.
        callAs(server.seedLogin(other.primaryUserId), "api/team/createTeam?email=ann%40example.com&phoneNumber=&invitationLink=x")
        // The request count is written to Firebase directly, so the badge check does not depend on
        // the app writing it.
        FirebaseDatabase.getInstance().reference.child("FPUser/${me.id}/TeamRequestCount").setValue(1L)
        val (main, _) = openDeck()
        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)
        waitUntil { nav.getBadge(R.id.navigation_my_team)?.isVisible == true }
        // The bell is checked through its selected state, since that is what the screen sets for
        // unread notices.
        waitUntil { main.findViewById<View>(R.id.notification).isSelected }
    }

    @Test
    fun aClosedMainScreenStopsFollowingTeamSwitches() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(appContext(), false)).setup()
        val main = controller.get()
        // Destroys the screen before the team switch, so any update reaching it after this point
        // would be a leftover subscription.
        controller.pause().stop().destroy()
        PreferenceHelper.getInstance().setString(PreferenceHelper.ACTIVE_TEAM_ID, "999")
        Utils.updateTeamIdRx()
        // Real sleep plus a clock advance give both background and main-thread work time to
        // deliver the switch, had it still been followed.
        Thread.sleep(1500)
        advance(100)
        assertNotEquals("999", main.lastTeamId)
    }

    @Test
    fun aChatNotificationOpensTheMessagesTabForItsTeam() {
        // The extras MyFirebaseMessagingService puts on a chat push.
        val intent = MainActivity.newIntent(appContext(), false)
            .putExtra("Notification type", com.calvovel.model.NotificationType.chat.toString())
            .putExtra("teamId", myTeam.id).putExtra("calvovelId", 7).putExtra("isTeamChat", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)
        waitUntil { nav.selectedItemId == R.id.navigation_messages }
        // The calvovelId extra is an Int 7 but is stored and read back as the string "7".
        assertEquals("7", PreferenceHelper.getInstance().getString(PreferenceHelper.CHAT_CALVOVEL_ID, ""))
        assertTrue(main.supportFragmentManager.findFragmentByTag("MessagesFragment")!!.isVisible)
    }

    @Test
    fun acceptingARequestFromTheNotificationListFormsTheTeam() {
        val other = server.seedUser("cal@example.com", "secret1", "Cal", "X", "+1", "5550005", true, true)
        callAs(server.seedLogin(other.id), "api/team/createTeam?email=ann%40example.com&phoneNumber=&invitationLink=x")
        // The pending request is the only team not yet accepted; its id is used to watch
        // acceptance below.
        val request = server.teams().single { !it.accepted }
        // Built without an intent, as the list needs nothing from its caller.
        val list = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_notification)
        waitUntil { rv.adapter?.itemCount == 1 }
        rv.layout(0, 0, 1000, 1600)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.yes_notification).performClick()
        // Acceptance is checked on the server before the UI, because the row leaves the list only
        // after the call returns.
        waitUntil { server.team(request.id).accepted }
        waitUntil { list.findViewById<View>(R.id.swipeRefreshLayout_emptyView).visibility == View.VISIBLE }
        // Reopened, the list no longer offers the answered request.
        val again = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        waitUntil { again.findViewById<View>(R.id.swipeRefreshLayout_emptyView).visibility == View.VISIBLE }
    }

    @Test
    fun notificationListPagesAndDeletes() {
        // Four matches, each then ended by the other team: 4 match and 4 unmatch notices.
        repeat(4) { i ->
            val other = otherTeam("Ca$i", "De$i")
            server.seedLike(me.id, myTeam.id, other.id)
            val m = server.seedLike(other.primaryUserId, other.id, myTeam.id)
            // Each unmatch runs as the other team's primary user, which gives me one unmatch
            // notice on top of the match notice.
            callAs(server.seedLogin(other.primaryUserId), "api/calvovel/calvovelUnMatch?calvovelId=${m.id}")
        }
        assertEquals(8, server.notifications(me.id).size)
        val (main, _) = openDeck()
        main.findViewById<View>(R.id.notification).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, intent.component?.className)
        val list = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_notification)
        // The first load shows seven of the eight notices; the eighth comes only from paging.
        waitUntil { rv.adapter?.itemCount == 7 }
        // A short 400-pixel viewport and a large scroll push the list past its end, which triggers
        // the next page.
        rv.layout(0, 0, 1000, 400)
        rv.scrollBy(0, 5000)
        waitUntil { rv.adapter?.itemCount == 8 }

        // Returns to the top and lays out full height so the first rows' views exist to read and
        // click.
        rv.scrollToPosition(0)
        rv.layout(0, 0, 1000, 1600)
        // Times read relative to now, not as the server's ISO text.
        val times = visibleTexts(rv)
        // An ISO timestamp would contain "T" and end in "Z"; relative times end in "ago".
        assertTrue(times.toString(), times.none { it.contains("T") && it.endsWith("Z") } && times.any { it.endsWith("ago") })
        // Deleting a row must also delete it on the server, not just hide it.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.close).performClick()
        waitUntil { rv.adapter?.itemCount == 7 }
        assertEquals(7, server.notifications(me.id).size)
        // The X of a match row deletes it too.
        rv.layout(0, 0, 1000, 1600)
        // The newest row is a match notice, which shows that the first deletion removed an unmatch
        // notice.
        assertEquals(ApiServer.NOTIFY_MATCH, rv.adapter!!.getItemViewType(0))
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.close).performClick()
        waitUntil { rv.adapter?.itemCount == 6 }
        assertEquals(6, server.notifications(me.id).size)
    }

    @Test
    fun tourShowsOnceAfterSignUpAndItsEndWithoutProfileOpensYoureIn() {
        val prefs = PreferenceHelper.getInstance()
        // Resets the defaults from signIn so the tour runs and finishes as if no profile exists
        // yet.
        prefs.setBoolean("IsShowcaseShown", false)
        prefs.setBoolean(PreferenceHelper.IS_PROFILE_CREATED, false)
        // As MobileVerificationActivity leaves it after sign-up.
        prefs.setBoolean(PreferenceHelper.IS_FROM_SIGN_UP, true)
        val (main, _) = openDeck()
        // Five items on the main screen, then two on the Teams page.
        repeat(7) {
            // Each step waits for the next showcase to attach, clicks it to move on, and advances
            // the clock so the next one can appear.
            waitUntil { showcase(main.window.decorView) != null }
            showcase(main.window.decorView)!!.performClick()
            advance(100)
        }
        // With no profile created, the end of the tour starts YoureInActivity.
        waitUntil { shadowOf(main).nextStartedActivity?.component?.className == YoureInActivity::class.java.name }
        assertTrue(prefs.getBoolean("IsShowcaseShown"))

        val again = openDeck().first
        // A full second gives a tour time to appear if it wrongly ran again.
        advance(1000)
        assertNull(showcase(again.window.decorView))
        // Replayed from Settings.
        again.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)
            .selectedItemId = R.id.navigation_settings
        // The orientation item appears only once the Settings page is displayed.
        waitUntil { again.findViewById<View>(R.id.orientation)?.isShown == true }
        again.findViewById<View>(R.id.orientation).performClick()
        waitUntil { showcase(again.window.decorView) != null }
    }

    /**
     * Searches the view tree depth-first, parent before children, and returns the first
     * MaterialShowcaseView found, or null if the tree has none.
     */
    private fun showcase(view: View): MaterialShowcaseView? {
        if (view is MaterialShowcaseView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) showcase(view.getChildAt(i))?.let { return it }
        return null
    }
}
