/*
 * Drives the chat, video-call and push screens end to end against the REST server and the Firebase
 * database that AppTest prepares. Most tests start from matched, which seeds four users, two teams
 * and the likes that yield a match, writes the matching Firebase nodes and signs Ann in through
 * the preferences. The chat is then reached the way a user reaches it, through the Messages tab.
 * Outcomes are checked in three places: views read after turning the main looper, Firebase nodes
 * read back with read, and pushes the server records in its outbox. Incoming pushes are fed
 * straight to MyFirebaseMessagingService, and the activities and services its notifications point
 * at are started by hand from their saved intents.
 */
package com.calvovel

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.baseClasses.App
import com.calvovel.dashboard.activity.CallActivity
import com.calvovel.dashboard.activity.ChatActivity
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.dashboard.activity.VideoChatActivity
import com.calvovel.encryption.EncryptionUtil
import com.calvovel.firebase.FirebaseCalvovelModel
import com.calvovel.firebase.FirebaseChatModel
import com.calvovel.firebase.FirebaseTeamModel
import com.calvovel.firebase.FirebaseUserModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.firebase.MyFirebaseMessagingService
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.prelogin.activity.SignInActivity
import com.calvovel.server.ApiServer
import com.calvovel.service.CallDismissUpdate
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.RemoteMessage
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Stream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 23-26, 28, 29 and the Messages tab: group and teammate chat, group video call within the
 * match's 60 minutes, incoming calls, pushes and the device token.
 */
class ChatCallJobsTest : AppTest() {
    /**
     * Ann and Bea make up ours, the active team of the signed-in user, and Cal and Dan make up
     * theirs. All of these are set only by matched, so a test that skips it and reads one fails
     * with an uninitialized-property error.
     */
    private lateinit var ann: ApiServer.User
    private lateinit var bea: ApiServer.User
    private lateinit var cal: ApiServer.User
    private lateinit var dan: ApiServer.User
    private lateinit var ours: ApiServer.Team
    private lateinit var theirs: ApiServer.Team
    /**
     * Holds the result of Cal's like toward ours, which follows Ann's like toward theirs. Its id
     * keys the FPChat and FPCalvovel nodes the tests read, and its team ids go into the Firebase
     * match node.
     */
    private lateinit var match: ApiServer.Match
    /**
     * A getter, so each use reads the current Robolectric application rather than a copy kept from
     * an earlier test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun user(first: String, phone: String): ApiServer.User {
        val u = server.seedUser("${first.lowercase()}@mail.test", "secret1", first, "Lee", "+1", phone, true, true)
        FirebaseUtils.addUser(u.id.toString(), FirebaseUserModel(first, ""))
        return u
    }

    private fun team(p: ApiServer.User, s: ApiServer.User): ApiServer.Team {
        val t = server.seedTeam(p.id, s.id, true)
        // The first user goes into pUserId and the second into sUserId, in the same order as the
        // server call. The team's image is copied from the server so both sides agree.
        FirebaseUtils.addTeam(t.id.toString(), FirebaseTeamModel().apply { setpUserId(p.id); setsUserId(s.id); teamImage = t.image })
        return t
    }

    /** Ann & Bea matched Cal & Dan; the match screen wrote the match and both recent chats. */
    private fun matched() {
        ann = user("Ann", "5550101"); bea = user("Bea", "5550102")
        cal = user("Cal", "5550103"); dan = user("Dan", "5550104")
        ours = team(ann, bea); theirs = team(cal, dan)
        // Only the second like's result is kept: Ann's like comes first, and Cal's answering like
        // returns the match.
        server.seedLike(ann.id, ours.id, theirs.id)
        match = server.seedLike(cal.id, theirs.id, ours.id)
        FirebaseUtils.addCalvovel(match.id.toString(), FirebaseCalvovelModel(match.pTeamId, match.sTeamId))
        // Both teams get an empty recent-chat entry under the match id, which is what gives each
        // side's Messages tab a row to wait for and tap.
        FirebaseUtils.addRecentChats(ours.id.toString(), match.id.toString(), FirebaseChatModel())
        FirebaseUtils.addRecentChats(theirs.id.toString(), match.id.toString(), FirebaseChatModel())
        // Signing in last makes ours the active team for every screen a test opens afterwards.
        signInAs(ann, ours)
        // A locked phone: the call screens show over the lock screen.
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
    }

    /** The prefs SignInActivity writes, with the active team chosen. */
    private fun signInAs(u: ApiServer.User, t: ApiServer.Team) {
        val prefs = PreferenceHelper.getInstance()
        // The preferences are written directly instead of through a sign-in screen, so a test can
        // switch user midway (as to Cal) without a network round trip. The access token comes from
        // the server's seedLogin.
        prefs.setString(PreferenceHelper.ACCESS_TOKEN, server.seedLogin(u.id))
        prefs.setInt("userId", u.id)
        prefs.setString("user", "{\"userId\":${u.id},\"firstName\":\"${u.firstName}\"}")
        prefs.setString(PreferenceHelper.FIRST_NAME, u.firstName)
        prefs.setBoolean(PreferenceHelper.IS_LOGGED_IN, true)
        prefs.setBoolean(PreferenceHelper.IS_PROFILE_CREATED, true)
        prefs.setBoolean("IsShowcaseShown", true)
        prefs.setString(PreferenceHelper.ACTIVE_TEAM_ID, t.id.toString())
    }

    /** Main screen, Messages tab, tap on the match's row: the chat screen it starts. */
    private fun openChatFromMessages(): ChatActivity {
        // setup runs MainActivity through create, start and resume. The Messages tab is opened by
        // clicking its navigation item, and its rows load asynchronously, hence the wait.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, false)).setup().get()
        main.findViewById<View>(R.id.navigation_messages).performClick()
        waitUntil { rows(main).isNotEmpty() }
        rows(main).first().performClick()
        // Robolectric only records the started Intent and does not launch it, so ChatActivity is
        // built from that intent by hand.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component?.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // The group list exists only once ChatActivity's pages are attached, which can take
        // several looper turns.
        waitUntil { chat.findViewById<RecyclerView>(R.id.chat_group) != null }
        return chat
    }

    private fun rows(main: MainActivity): List<View> {
        // Returns an empty list until the list view exists. Only children the RecyclerView has
        // laid out are counted, so the result reflects rows on screen, and message_ll is the
        // clickable part of each row.
        val rv = main.findViewById<RecyclerView>(R.id.rv_messages) ?: return emptyList()
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(R.id.message_ll) }
    }

    private fun send(page: View, text: String) {
        // Nothing is awaited here; callers wait on the effect they expect, such as a push, a
        // Firebase node or a view.
        page.findViewById<EditText>(R.id.message_et).setText(text)
        page.findViewById<View>(R.id.send).performClick()
    }

    private fun page(chat: ChatActivity, listId: Int): View =
        chat.supportFragmentManager.fragments.mapNotNull { it.view }.first { it.findViewById<View>(listId) != null }

    private fun read(path: String): DataSnapshot? {
        var result: DataSnapshot? = null
        // The callback arrives through the main looper, which waitUntil turns. If the read is
        // cancelled, result stays null and waitUntil fails the test after its timeout.
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { result = snapshot }
            override fun onCancelled(error: DatabaseError) {}
        })
        waitUntil { result != null }
        return result
    }

    /**
     * The server's outbox records every push it would have sent; only chat pushes are kept, each
     * carrying its recipient's user id.
     */
    private fun chatPushes() = server.pushOutbox().filter { it.type == "chat" }

    private fun pushTo(id: Int) = chatPushes().filter { it.userId == id }

    // ------------------------------------------------------------------ Messages tab and group chat

    @Test
    fun groupMessageReachesTheOtherTeamsListAndDecrypts() {
        matched()
        val chat = openChatFromMessages()
        send(page(chat, R.id.chat_group), "Drinks on Friday?")
        // Dan's push is taken as the sign that the send finished on the server; the stored message
        // is read after that.
        waitUntil { pushTo(dan.id).isNotEmpty() }
        // single requires exactly one message under FPGroup. The stored text is encrypted, and
        // decrypting it must give back what was typed.
        val stored = read("FPChat/${match.id}/FPGroup")!!.children.single()
        assertEquals("Drinks on Friday?", EncryptionUtil.decrypt(stored.child("message").value as String))
        // Ann, the sender, gets no push, while her teammate and both members of the other team
        // each get one. The ids are sorted so that push order does not matter.
        assertEquals(listOf(bea.id, cal.id, dan.id), chatPushes().map { it.userId }.sorted())

        // Cal opens the Messages tab: the row shows the last message with one unread, and the chat shows it.
        chat.finish()
        // The same process switches to Cal after Ann's chat screen is finished, so the next
        // MainActivity reads Cal's preferences and his active team.
        signInAs(cal, theirs)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, false)).setup().get()
        main.findViewById<View>(R.id.navigation_messages).performClick()
        waitUntil { visibleTexts(main.window.decorView).contains("Drinks on Friday?") }
        assertTrue(visibleTexts(main.window.decorView).contains("Ann & Bea"))
        // The unread count is exactly 1 because Cal has not opened the chat since the single
        // message was sent.
        assertEquals("1", main.findViewById<RecyclerView>(R.id.rv_messages).getChildAt(0).findViewById<TextView>(R.id.unReadMessage).text.toString())
        rows(main).first().performClick()
        // The row tap's intent is used directly, and the wait covers the group page's messages
        // loading from Firebase.
        val calChat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { visibleTexts(page(calChat, R.id.chat_group)).contains("Drinks on Friday?") }
    }

    @Test
    fun messagesSearchKeepsOnlyMatchingTeamsAndBlankMessagesAreNotSent() {
        matched()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, false)).setup().get()
        main.findViewById<View>(R.id.navigation_messages).performClick()
        waitUntil { rows(main).isNotEmpty() }
        // The team switcher and the calendar button fit beside the avatars.
        waitUntil { listOf(R.id.match_drop_down_rl, R.id.message_calender).all { onScreen(main.findViewById(it)) } }
        // "zed" matches no team name, so the list empties. Lowercase "cal" then brings back one
        // row even though Cal's name is capitalised, so the search ignores case.
        main.findViewById<EditText>(R.id.search_message).setText("zed")
        waitUntil { rows(main).isEmpty() }
        main.findViewById<EditText>(R.id.search_message).setText("cal")
        waitUntil { rows(main).size == 1 }

        rows(main).first().performClick()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { chat.findViewById<RecyclerView>(R.id.chat_group) != null }
        // Three spaces make a blank message, which is expected to be neither stored nor pushed.
        send(page(chat, R.id.chat_group), "   ")
        // A condition that is always true still turns the main looper once, giving the click's
        // posted work a chance to run before the checks that nothing happened.
        waitUntil { true }
        // A null value at this path means no group message was written.
        assertNull(read("FPChat/${match.id}/FPGroup")!!.value)
        assertTrue(chatPushes().isEmpty())
    }

    // ------------------------------------------------------------------ team chat


    @Test
    fun teammateMessageStaysInTheTeamAndMarksThePrivateTab() {
        matched()
        val chat = openChatFromMessages()
        val privateTab = chat.findViewById<TextView>(R.id.private_tv)
        // Both pages, group and team, must have views before the tabs and the team page are
        // checked.
        waitUntil { chat.supportFragmentManager.fragments.count { it.view != null } == 2 }
        // The group tab shows as the selected one from the start.
        assertTrue(chat.findViewById<View>(R.id.group_tv).background.current is GradientDrawable)
        assertFalse(privateTab.background.current is GradientDrawable)
        assertNull(privateTab.compoundDrawables[2])

        // Bea writes in the team chat while Ann reads the group page: the private tab gets its dot.
        FirebaseUtils.sendTextMessageToTeam(match.id.toString(), ours.id.toString(),
            FirebaseChatModel(false, EncryptionUtil.encryptedText("Which one is Cal?"), bea.id, 0), android.util.Pair(ann.id, ours.id))
        waitUntil { privateTab.compoundDrawables[2] != null }

        privateTab.performClick()
        // Clicking the private tab switches pages; the team page is the one holding chat_private.
        val teamPage = page(chat, R.id.chat_private)
        waitUntil { visibleTexts(teamPage).contains("Which one is Cal?") }
        send(teamPage, "The tall one")
        waitUntil { pushTo(bea.id).isNotEmpty() }
        // Team messages are stored under the match id and then the team id, in send order, so
        // Bea's message comes before Ann's reply.
        val messages = read("FPChat/${match.id}/${ours.id}")!!.children.map { EncryptionUtil.decrypt(it.child("message").value as String) }
        assertEquals(listOf("Which one is Cal?", "The tall one"), messages)
        // Neither member of the other team gets a push, so the team chat stays within ours.
        assertTrue(pushTo(cal.id).isEmpty() && pushTo(dan.id).isEmpty())
    }

    // ------------------------------------------------------------------ video call

    private fun startCall(chat: ChatActivity): VideoChatActivity {
        // The permissions are granted first so that no permission prompt stands between the video
        // button and the confirmation dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        chat.findViewById<View>(R.id.menuVideo).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.textViewGo) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewGo).performClick()
        var intent: Intent? = null
        // Reading nextStartedActivity removes the intent from Robolectric's list, so the loop
        // keeps it as soon as it appears instead of reading it again later.
        waitUntil { shadowOf(chat).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(VideoChatActivity::class.java, intent).setup().get()
    }

    private fun joinAs(u: ApiServer.User, sessionId: String) {
        // Connects another member to the same session the app joined, publishing a stream named
        // with that user's id. The test then expects the video screen to show first names such as
        // Cal and Dan. All other session callbacks are ignored.
        val session = Session.Builder(app, app.getString(R.string.opentok_api_key), sessionId).build()
        session.setSessionListener(object : Session.SessionListener {
            override fun onConnected(s: Session?) { s?.publish(Publisher.Builder(app).name(u.id.toString()).build()) }
            override fun onDisconnected(s: Session?) {}
            override fun onStreamReceived(s: Session?, stream: Stream?) {}
            override fun onStreamDropped(s: Session?, stream: Stream?) {}
            override fun onError(s: Session?, e: com.opentok.android.OpentokError?) {}
        })
        session.connect("token-of-${u.id}")
    }

    @Test
    fun groupCallShowsTheOthersAndEnds() {
        matched()
        val video = startCall(openChatFromMessages())
        // Starting the call stores a session id on the server's match, and VideoChatActivity must
        // receive the same id.
        val sessionId = server.matches().single().sessionId
        assertEquals(sessionId, video.intent.getStringExtra("sessionId"))
        // Firebase returns whole numbers as Long, so the status is compared with 2L, not 2.
        waitUntil { read("FPCalvovel/${match.id}/videoChat/$sessionId/${ann.id}/callStatus")?.value == 2L }
        joinAs(cal, sessionId)
        joinAs(dan, sessionId)
        // Cal joins before Dan, and the test expects Cal's name in user2, Dan's in user3 and
        // exactly one child view in Cal's frame.
        waitUntil { video.findViewById<TextView>(R.id.user3).text == "Dan" }
        assertEquals("Cal", video.findViewById<TextView>(R.id.user2).text.toString())
        assertEquals(1, video.findViewById<android.view.ViewGroup>(R.id.user_frame2).childCount)

        video.findViewById<View>(R.id.button_mute_call).performClick()
        assertNotNull(video.findViewById<View>(R.id.button_mute_call).background)
        video.findViewById<View>(R.id.button_end_call).performClick()
        assertTrue(video.isFinishing)
        // Ending the call starts CallDismissUpdate. Robolectric does not run started services, so
        // the test creates it and runs its start command by hand, after which Ann's status in this
        // session must be 3.
        val dismiss = shadowOf(app).nextStartedService
        assertEquals(CallDismissUpdate::class.java.name, dismiss.component?.className)
        Robolectric.buildService(CallDismissUpdate::class.java, dismiss).create().startCommand(0, 1)
        waitUntil { read("FPCalvovel/${match.id}/videoChat/$sessionId/${ann.id}/callStatus")?.value == 3L }
    }

    @Test
    fun callIsRefusedOnceTheMatchsHourIsUsed() {
        matched()
        val now = System.currentTimeMillis()
        // An earlier session started 3,700,000 ms ago, which is 61 min 40 s and more than the
        // match's 60 minutes. Its lastseen is 100 s ago.
        FirebaseDatabase.getInstance().reference.child("FPCalvovel/${match.id}/videoChat/old")
            .updateChildren(mapOf("addedToCallAt" to now - 3_700_000L, "lastseen" to now - 100_000L))
        val chat = openChatFromMessages()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        chat.findViewById<View>(R.id.menuVideo).performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("60 minutes"))
        // Confirming the refusal closes the chat screen, and no session id is stored on the match.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { chat.isFinishing }
        assertNull(server.matches().single().sessionId)
    }

    @Test
    fun aMemberJoinsTheCallOnAndIsToldWhenFiveMinutesAreLeft() {
        matched()
        // Cal is in a call now, and 56 minutes of the match's hour are used.
        val now = System.currentTimeMillis()
        // The session s-9 started 3,360,000 ms ago, which is 56 minutes, and Cal has status 2
        // under it. With lastseen set to now, the call counts as live, and the online marker is
        // expected to show.
        FirebaseDatabase.getInstance().reference.child("FPCalvovel/${match.id}/videoChat/s-9").updateChildren(
            mapOf("addedToCallAt" to now - 3_360_000L, "lastseen" to now, "${cal.id}" to mapOf("callStatus" to 2L)))
        val chat = openChatFromMessages()
        waitUntil { chat.findViewById<View>(R.id.image_view_online).visibility == View.VISIBLE }
        // A lambda, so each call reads the newest dialog's info text rather than the text present
        // when it was defined.
        val info = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.textViewInfo)?.text?.toString() }
        val video = startCall(chat)
        // The app joins the existing session s-9 instead of creating a new one.
        assertEquals("s-9", video.intent.getStringExtra("sessionId"))
        assertEquals(app.getString(R.string.video_chat_on_join), info())
        // With 56 of 60 minutes used, only 4 remain, which is already under five. The warning is
        // therefore expected within waitUntil's 10 seconds, not after a real minute.
        waitUntil { info() == app.getString(R.string.video_five_minutes_left) }
        // Ending the call releases the session and the call screens before the test finishes.
        video.findViewById<View>(R.id.button_end_call).performClick()
    }

    // ------------------------------------------------------------------ incoming call

    private fun callPush(addedToCallAt: Long): RemoteMessage =
        RemoteMessage.Builder("calvovel@fcm").addData("title", "Video call").addData("body", "Cal & Dan are calling")
            .addData("data", "{\"extraParam\":{\"addedToCallAt\":$addedToCallAt,\"sessionId\":\"s-1\",\"calvovelId\":\"${match.id}\"," +
                "\"matchTeamName\":\"Cal & Dan\",\"type\":\"videoChat\"}}").build()

    /**
     * Lists every notification posted through the NotificationManager shadow, in posting order.
     */
    private fun notifications() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun incomingCallRingsAndCanBeAcceptedOrRejected() {
        matched()
        // callPush builds the push data as JSON, with addedToCallAt, the session s-1, the match id
        // and the calling team's name. A push stamped with the current time rings: one
        // notification with ACCEPT and REJECT actions.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(callPush(System.currentTimeMillis()))
        val ringing = notifications().single()
        assertEquals(listOf("ACCEPT", "REJECT"), ringing.actions.map { it.title.toString() })
        assertTrue(App.isAnyCallExists)

        // The full-screen PendingIntent's saved intent is what opens CallActivity over the locked
        // screen set up in matched.
        val callIntent = shadowOf(ringing.fullScreenIntent).savedIntent
        val call = Robolectric.buildActivity(CallActivity::class.java, callIntent).setup().get()
        assertEquals("Cal & Dan", call.findViewById<TextView>(R.id.team_name).text.toString())
        call.findViewById<View>(R.id.text_view_accept).performClick()
        val video = shadowOf(call).nextStartedActivity
        assertEquals(VideoChatActivity::class.java.name, video.component?.className)
        assertEquals("s-1", video.getStringExtra("sessionId"))

        // A second CallActivity built from the same intent tests the reject path separately from
        // the accept path.
        val second = Robolectric.buildActivity(CallActivity::class.java, callIntent).setup().get()
        second.findViewById<View>(R.id.text_view_reject).performClick()
        assertTrue(second.isFinishing)
        val dismiss = shadowOf(app).nextStartedService
        Robolectric.buildService(CallDismissUpdate::class.java, dismiss).create().startCommand(0, 1)
        // Rejecting from the call screen leaves Ann's status at 5 once CallDismissUpdate has run.
        waitUntil { read("FPCalvovel/${match.id}/videoChat/s-1/${ann.id}/callStatus")?.value == 5L }

        // REJECT on the notification ends the call: the phone is free and no missed call follows
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(callPush(System.currentTimeMillis()))
        // The ring's closing timer is taken before REJECT is pressed so that its state can be
        // checked afterwards.
        val timer = MyFirebaseMessagingService.closingTimer!!
        // The notification's second action is REJECT, and its saved intent is a CallDismissUpdate
        // service intent, which is run by hand.
        val reject = shadowOf(notifications().single().actions[1].actionIntent).savedIntent
        Robolectric.buildService(CallDismissUpdate::class.java, reject).create().startCommand(0, 1)
        assertFalse(App.isAnyCallExists)
        assertTrue(notifications().none { it.fullScreenIntent != null })
        // A java.util.Timer throws IllegalStateException on schedule once it has been cancelled,
        // so this proves REJECT cancelled the closing timer.
        assertThrows(IllegalStateException::class.java) { timer.schedule(object : java.util.TimerTask() { override fun run() {} }, 1L) }
    }

    @Test
    fun lateOrBusyCallsBecomeMissedCalls() {
        matched()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // A push stamped one minute ago is treated as late: it produces a missed-call notification
        // instead of ringing.
        service.onMessageReceived(callPush(System.currentTimeMillis() - 60_000L))
        assertEquals("Missed video call", shadowOf(notifications().single()).contentTitle.toString())
        Robolectric.buildService(CallDismissUpdate::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // After the dismiss service runs, Ann's status is 4, and the missed-call notification is
        // still the only one.
        waitUntil { read("FPCalvovel/${match.id}/videoChat/s-1/${ann.id}/callStatus")?.value == 4L }
        assertEquals("Missed video call", shadowOf(notifications().single()).contentTitle.toString())

        // These flags simulate being busy in another call without the call screen showing. A new
        // call then gets no full-screen intent and ends with status 6.
        App.isAnyCallExists = true
        App.isCallScreenShowing = false
        service.onMessageReceived(callPush(System.currentTimeMillis()))
        assertTrue(notifications().none { it.fullScreenIntent != null })
        Robolectric.buildService(CallDismissUpdate::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitUntil { read("FPCalvovel/${match.id}/videoChat/s-1/${ann.id}/callStatus")?.value == 6L }
        // App's flags are static and outlive the test, so isAnyCallExists is set back here.
        App.isAnyCallExists = false
    }

    // ------------------------------------------------------------------ pushes

    private fun push(type: String, extra: String = ""): RemoteMessage =
        RemoteMessage.Builder("calvovel@fcm").addData("title", "T-$type").addData("body", "B-$type")
            .addData("data", "{\"extraParam\":{\"type\":\"$type\"$extra}}").build()

    @Test
    fun eachPushMakesItsNotificationAndItsTapOpensTheRightTab() {
        matched()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // push builds a data JSON with the given type and an optional extra fragment, which must
        // begin with a comma. Each type is paired with the bottom-navigation tab its
        // notification's tap must select.
        val tabs = mapOf("requestTeam" to R.id.navigation_my_team, "acceptTeam" to R.id.navigation_my_team,
            "deleteTeam" to R.id.navigation_my_team, "calvovelUnmatch" to R.id.navigation_messages,
            "calvovelMatch" to R.id.navigation_calvovel, "broadcast" to R.id.navigation_calvovel)
        for ((type, tab) in tabs) {
            service.onMessageReceived(push(type))
            val n = notifications().last()
            assertEquals("T-$type", shadowOf(n).contentTitle.toString())
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(n.contentIntent).savedIntent).setup().get()
            // The type is passed as the assertion message, so a failure names the push whose tab
            // was wrong.
            assertEquals(type, tab, main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation).selectedItemId)
            // Each MainActivity is finished so that the next push's activity starts on its own.
            main.finish()
        }

        // A chat push opens the Messages tab and, from there, that chat on its team page.
        service.onMessageReceived(push("chat", ",\"isTeamChat\":true,\"liveTeamId\":${ours.id},\"calvovelId\":${match.id}"))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notifications().last().contentIntent).savedIntent).setup().get()
        assertEquals(R.id.navigation_messages, main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation).selectedItemId)
        var chatIntent: Intent? = null
        // MainActivity moves on to the chat by itself after opening the Messages tab; the intent
        // is saved on first sight because reading it removes it.
        waitUntil { shadowOf(main).nextStartedActivity?.also { chatIntent = it } != null }
        val chat = Robolectric.buildActivity(ChatActivity::class.java, chatIntent).setup().get()
        // Page index 1 is the team page, so the chat opens on the team side rather than the group
        // side.
        assertEquals(1, chat.findViewById<androidx.viewpager.widget.ViewPager>(R.id.chat_viewpager).currentItem)
    }

    @Test
    fun chatPushIsHeldBackWhileThatChatIsOpen() {
        matched()
        val chat = openChatFromMessages()
        // Clicking the group tab makes this match's group chat the open one, so a group push for
        // it is expected to add no notification.
        chat.findViewById<View>(R.id.group_tv).performClick()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val before = notifications().size
        service.onMessageReceived(push("chat", ",\"isTeamChat\":false,\"liveTeamId\":${ours.id},\"calvovelId\":${match.id}"))
        assertEquals(before, notifications().size)
        // The same push for another match id is not held back and shows a notification.
        service.onMessageReceived(push("chat", ",\"isTeamChat\":false,\"liveTeamId\":${ours.id},\"calvovelId\":${match.id + 1}"))
        assertEquals("T-chat", shadowOf(notifications().last()).contentTitle.toString())
        // After the chat is left with back, a push for this match is no longer held back.
        chat.onBackPressed()
        service.onMessageReceived(push("chat", ",\"isTeamChat\":false,\"liveTeamId\":${ours.id},\"calvovelId\":${match.id}"))
        assertEquals(before + 1, notifications().size)
    }

    // ------------------------------------------------------------------ device token

    @Test
    fun newDeviceTokenIsSavedAndSent() {
        // No matched here: Eve exists only on the server, and no one is signed in when the first
        // token arrives.
        val u = server.seedUser("eve@mail.test", "secret1", "Eve", "Lee", "+1", "5550109", true, true)
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("fcm-token-42")
        // While signed out, a new token is only saved to the preferences under Device_token.
        assertEquals("fcm-token-42", PreferenceHelper.getInstance().getString("Device_token", ""))
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signIn.findViewById<EditText>(R.id.edt_email).setText(u.email)
        signIn.findViewById<EditText>(R.id.edt_password).setText("secret1")
        // The sign-in handler is called directly with a throwaway View, and the saved token must
        // then reach Eve's record on the server.
        signIn.onSignInClick(View(signIn))
        waitUntil { server.user(u.id).deviceToken == "fcm-token-42" }
        // A token renewed while signed in is sent at once.
        waitUntil { PreferenceHelper.getInstance().getString(PreferenceHelper.ACCESS_TOKEN, "").isNotEmpty() }
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("fcm-token-43")
        waitUntil { server.user(u.id).deviceToken == "fcm-token-43" }
    }
}
