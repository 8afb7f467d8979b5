/*
 * Receives Firebase Cloud Messaging pushes, turns them into Android notifications, and forwards
 * refreshed device tokens to the backend. onMessageReceived parses the payload's DATA entry into
 * notificationData. Video-call pushes then pass an age and busy check and end either as a ringing
 * full-screen call notification or as a missed-call notification, while chat and other types go
 * through handleNotification to sendNotification. The parsed notificationData and
 * chatNotificationData fields are set in onMessageReceived and read later by the helpers, so those
 * helpers depend on running after it. A ringing call is ended after NO_ANSWER_TIMEOUT by a Timer
 * held in the companion object, which posts the missed-call notification under the same id.
 */
package com.calvovel.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.calvovel.R
import com.calvovel.baseClasses.App
import com.calvovel.dashboard.activity.CallActivity
import com.calvovel.dashboard.activity.ChatActivity
import com.calvovel.dashboard.activity.MainActivity
import com.calvovel.dashboard.activity.VideoChatActivity
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.model.ChatNotificationData
import com.calvovel.model.Dummy
import com.calvovel.model.ExtraParam
import com.calvovel.model.NotificationData
import com.calvovel.model.NotificationType
import com.calvovel.model.ResponseData
import com.calvovel.retrofit.RetrofitClient
import com.calvovel.service.CallDismissUpdate
import com.calvovel.utils.NotificationUtils
import com.calvovel.utils.SoundPoolManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyFirebaseMessagingService : FirebaseMessagingService() {


    /**
     * Shared by the channel built in createVideoChannels and the builder in sendCallNotification,
     * and both must use the same id for the call notification to get that channel's high
     * importance and ringtone on Android O and later.
     */
    val VIDEO_CHANNEL_ID = "video.chanel"
    /**
     * Overwritten by each successful parse in onMessageReceived and read afterwards by
     * sendCallNotification, startClosingTimer and handleNotification.
     */
    private var notificationData: NotificationData? = null
    /**
     * Filled only for chat pushes, and handleNotification reads its liveTeamId, calvovelId and
     * isTeamChat when posting a chat notification.
     */
    private var chatNotificationData: ChatNotificationData? = null
    /**
     * Kept across calls: sendNotification replaces it only when the profile flag is set, and it
     * attaches whatever value the field holds at that point.
     */
    private var pendingIntent: PendingIntent? = null
    private var mManager: NotificationManager? = null
    /**
     * Milliseconds, compared with callStartTimeStamp to decide whether an incoming call is already
     * too old to ring.
     */
    private var currentTimeStamp: Long = 0
    private var callStartTimeStamp: Long = 0


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        println("----- notification received ----" + remoteMessage.data)

        // The local clock is set first, so the field has a value even if the server-time read
        // below never answers.
        currentTimeStamp = System.currentTimeMillis()
        FirebaseUtils.updateServerTime()


        // The listener replaces currentTimeStamp with the server's value when its callback runs,
        // and the comparison further down reads whichever value the field holds at that moment.
        FirebaseUtils.setServerTimeListener()
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        currentTimeStamp = snapshot.value as Long

                    }

                }

                override fun onCancelled(error: DatabaseError) {

                    println("----- notification cancelled ----" + remoteMessage.data)
                    println(error.details)
                    error.toException()
                }
            })

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.e(TAG, "Message data payload: " + remoteMessage.data)

            try {
                // The DATA entry is a JSON string. A missing or malformed entry throws, and the
                // catch at the bottom of this method prints the trace, so nothing is shown.
                notificationData = Gson().fromJson(
                    remoteMessage.data[NotificationUtils.DATA],
                    NotificationData::class.java
                ) as NotificationData
                when {

                    notificationData?.extraParam?.type == NotificationType.videoChat -> {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            createVideoChannels()
                        }

                        // A missing addedToCallAt becomes 0, which makes the elapsed time equal to
                        // the whole current epoch value and so far past the timeout.
                        callStartTimeStamp = notificationData?.extraParam?.addedToCallAt ?: 0

                        // Worked example: addedToCallAt 1,000,000 and currentTimeStamp 1,050,000
                        // give 50,000 ms, which reaches the 45,000 ms limit, so the call is
                        // reported as not answered instead of ringing.
                        if (currentTimeStamp - callStartTimeStamp >= NO_ANSWER_TIMEOUT) {
                            notificationData?.extraParam?.callStatus = "NOT_ANS"
                            showMissedCallNotification(notificationData?.extraParam ?: null)
                        } else if (!App.isCallScreenShowing && App.isAnyCallExists) {
                            // Busy with another call
                            notificationData?.extraParam?.callStatus = "BUSY"
                            showMissedCallNotification(notificationData?.extraParam ?: null)
                        } else {
                            //Not Busy
                            notificationData?.extraParam?.let {
                                // Set before ringing, so a second call push that arrives meanwhile
                                // with no call screen showing takes the busy branch. The closing
                                // timer clears the flag again.
                                App.isAnyCallExists = true
                                sendCallNotification(it)
                            }
                        }
                    }

                    // The same JSON is parsed a second time into the chat model, which holds the
                    // chat fields read below. isTeamChat must be present, because the check below
                    // unwraps it with !!.
                    notificationData?.extraParam?.type == NotificationType.chat -> {
                        chatNotificationData = Gson().fromJson(
                            remoteMessage.data[NotificationUtils.DATA],
                            ChatNotificationData::class.java
                        ) as ChatNotificationData

                        // True while the chat screen of the matching kind is open

                        if ((chatNotificationData?.extraParam?.isTeamChat!! && ChatActivity.isChatPrivateScreen) ||
                            (!(chatNotificationData?.extraParam?.isTeamChat!!) && ChatActivity.isGroupChatScreenOpen)
                        ) {

                            // When a chat screen is open, the stored id identifies the
                            // conversation on screen. A matching calvovelId suppresses the
                            // notification, and any other id still notifies.
                            val chatSendPrivateId = PreferenceHelper.getInstance()
                                .getString(PreferenceHelper.CHAT_CALVOVEL_ID, "")

                            // An empty stored id identifies no conversation, so the push notifies.
                            if (chatSendPrivateId.isNotEmpty()) {
                                // toInt() throws on a non-numeric stored id, which the outer catch
                                // swallows, and the notification is dropped. A push whose
                                // calvovelId is null never equals the stored number, so it
                                // notifies.
                                val notificationCalvovelId = chatNotificationData?.extraParam?.calvovelId == chatSendPrivateId.toInt()
                                if (!notificationCalvovelId) {
                                    chatNotificationData?.extraParam?.type?.let {
                                        handleNotification(
                                            it,
                                            remoteMessage
                                        )
                                    }
                                }

                            } else {
                                chatNotificationData?.extraParam?.type?.let {
                                    handleNotification(
                                        it,
                                        remoteMessage
                                    )
                                }
                            }
                        }
                        else {
                            chatNotificationData?.extraParam?.type?.let {
                                handleNotification(
                                    it,
                                    remoteMessage
                                )
                            }
                        }

                    }

                    else -> {
                        // Any type other than videoChat and chat goes straight to
                        // handleNotification, and a null type posts nothing.
                        notificationData?.extraParam?.type?.let { handleNotification(it, remoteMessage) }
                    }
                }
            } catch (e: Exception) {
                // Any failure above, from JSON parsing to a null unwrap, ends here and the push is
                // dropped apart from the printed stack trace.
                e.printStackTrace()
            }

        } else {
            println("message is empty")
        }


    }

    private fun sendCallNotification(notificationData: ExtraParam?) {
        var color: Int = Color.WHITE
        // Clears every notification this app currently shows, so only the ringing call stays
        // visible.
        getManager().cancelAll()
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val matchTeamName = "Yor getting new video call from " + notificationData?.matchTeamName
        val time = notificationData?.addedToCallAt
        Log.v("Notification Content", "--->>>   Notif Id: " + System.nanoTime().toInt())
        Log.v("Notification Content", "--->>>   Sending Notification")
        // Full-screen intent target: on a locked or idle screen the system can launch CallActivity
        // directly instead of showing a heads-up.
        val myIntent = CallActivity.newIntent(this, notificationData)
        val pIntent: PendingIntent =
            PendingIntent.getActivity(this, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT)


        // Accept opens VideoChatActivity at once with the call's ids. toString() on a null id
        // yields the text "null".
        val debugAccept: PendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                VideoChatActivity.newIntent(
                    this,
                    notificationData?.calvovelId.toString(),
                    notificationData?.sessionId.toString(),
                    notificationData?.matchTeamName.toString()
                ),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        // This ExtraParam is the same object held in the notificationData property, so the status
        // changes there too before the reject intent is built. The closing timer later overwrites
        // it with NOT_ANS.
        notificationData?.callStatus = "REJECTED"


        var debugReject: PendingIntent? = null
        // From Android O, a PendingIntent that starts a service from the background has to target
        // a foreground service, and older versions use a plain service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            debugReject =
                PendingIntent.getForegroundService(
                    this,
                    0,
                    CallDismissUpdate.newIntent(this, notificationData),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
        } else {
            debugReject =  PendingIntent.getService(
                this,
                0,
                CallDismissUpdate.newIntent(this, notificationData),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }


        // The channel id only matters from O onward, where the video channel must already exist.
        // onMessageReceived calls createVideoChannels before this method.
        val mBuilder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(this, VIDEO_CHANNEL_ID)
        } else {
            NotificationCompat.Builder(this)
        }

        // The accent colour is applied only from Lollipop, and both branches set the same small
        // icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(R.drawable.ic_logo_without_bg)
            color = applicationContext.let { ContextCompat.getColor(it, R.color.white) }
            mBuilder.color = color
        } else {
            mBuilder.setSmallIcon(R.drawable.ic_logo_without_bg)
        }

        val attrBuilder =
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()



        // Ongoing and not auto-cancelled, so the user cannot swipe the ringing call away. High
        // priority, the call category and the full-screen intent let it appear as a heads-up or
        // launch CallActivity.
        mBuilder
            .setContentTitle("Incoming video call")
            .setContentText(matchTeamName)
            .setStyle(NotificationCompat.BigTextStyle().bigText(matchTeamName))
            .setVibrate(LongArray(0))
            .setStyle(NotificationCompat.BigTextStyle().bigText(matchTeamName))
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setShowWhen(true)
            .setAutoCancel(false)
            .setOngoing(true)
            .addAction(R.drawable.ic_call_end, "ACCEPT", debugAccept)
            .addAction(R.drawable.ic_call_end, "REJECT", debugReject)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(pIntent, true)

        // The id comes from the calvovelId stored on the property, not the parameter, so the
        // missed-call notification with the same id replaces this one.
        notificationManager.notify(this.notificationData?.extraParam?.calvovelId?.toInt() ?: 0, mBuilder.build())
        // The ringtone plays apart from the notification and stops only through the closing
        // timer's stopRinging call.
        SoundPoolManager.getInstance(this).playRinging()

        // Reads the property rather than the parameter, and here they are the same object because
        // onMessageReceived passes notificationData.extraParam.
        startClosingTimer(this.notificationData?.extraParam)

    }

    private fun startClosingTimer(notificationData: ExtraParam?) {
        // Stored in the companion so it outlives this call and can be reached from other classes.
        // Each ringing call replaces the reference with a new Timer.
        closingTimer = Timer()
        closingTimer?.schedule(object : TimerTask() {
            // Runs on the Timer's own thread after NO_ANSWER_TIMEOUT. It stops the ringtone,
            // clears the busy flag and replaces the ringing notification with a missed-call one.
            override fun run() {
                SoundPoolManager.getInstance(this@MyFirebaseMessagingService).stopRinging()
                App.isAnyCallExists = false
                notificationData?.callStatus = "NOT_ANS"
                showMissedCallNotification(notificationData)
            }
        }, NO_ANSWER_TIMEOUT)
    }


    private fun showMissedCallNotification(notificationData: ExtraParam?) {
        // The text is the resource string, a space and the team name, and a missing name prints as
        // "null".
        val finalMessage = getString(R.string.you_have_missed_call_from) + ' ' + notificationData?.matchTeamName
        // A null calvovelId falls back to id 0.
        sendNotification(
            getString(R.string.video_missed_call), finalMessage, NotificationType.missCall, "",
            notificationId = notificationData?.calvovelId?.toInt() ?: 0
        )
        // CallDismissUpdate is started as a foreground service with an ExtraParam whose callStatus
        // every caller has already set to NOT_ANS or BUSY.
        ContextCompat.startForegroundService(this, CallDismissUpdate.newIntent(this, notificationData))
    }

    private fun handleNotification(type: NotificationType, remoteMessage: RemoteMessage) {
        Log.e("handleNotification", "handleNotification${notificationData?.extraParam?.type}")

        try {
            // The team branch is chosen from notificationData, not chatNotificationData. It needs
            // title, body and teamId, and if any is missing nothing is posted.
            if (notificationData?.extraParam?.teamId != null) {
                Log.e("MyFirebase", "if condition")
                val title = remoteMessage.data[NotificationUtils.TITLE]
                val body = remoteMessage.data[NotificationUtils.BODY]
                val teamId = notificationData?.extraParam?.teamId
                if (title != null && body != null && teamId != null) {
                    sendNotification(title, body, type, teamId)
                }
            } else {
                Log.e("MyFirebase", "else condition")
                // Non-chat types without a teamId post a plain notification whose tap opens
                // MainActivity with only the type.
                if (type != NotificationType.chat) {
                    val title = remoteMessage.data[NotificationUtils.TITLE]
                    val body = remoteMessage.data[NotificationUtils.BODY]
                    if (title != null && body != null) {
                        sendNotification(title, body, type, "")
                    }
                } else {
                    Log.e(
                        "MyFirebaseMessagnging", """liveTeamId${chatNotificationData?.extraParam?.liveTeamId}calvovelId${chatNotificationData?.extraParam?.calvovelId}
                        |
                    """.trimMargin()
                    )

                    if (type == NotificationType.broadcast) {
                        Log.e("broadcast", "notification")
                        val title = remoteMessage.data[NotificationUtils.TITLE]
                        val body = remoteMessage.data[NotificationUtils.BODY]
                        if (title != null && body != null) {
                            sendNotification(title, body, type, "")
                        }
                    } else {
                        val title = remoteMessage.data[NotificationUtils.TITLE]
                        val body = remoteMessage.data[NotificationUtils.BODY]
                        if (title != null && body != null) {
                            // Chat posts carry the conversation ids for MainActivity, and each of
                            // the three must be present. The NullPointerException from !! is not a
                            // JSONException, so the catch below skips it and the catch in
                            // onMessageReceived handles it.
                            sendNotification(
                                title, body, type,
                                "",
                                chatNotificationData?.extraParam?.liveTeamId!!,
                                chatNotificationData?.extraParam?.calvovelId!!,
                                chatNotificationData?.extraParam?.isTeamChat!!
                            )
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun onNewToken(token: String) {
        Log.e(TAG, "Refreshed token: $token")
        // Stored locally first, so the token is kept even when the upload below is skipped or
        // fails.
        PreferenceHelper.getInstance().setString("Device_token", token)
        sendRegistrationToServer(token)
    }

    private fun scheduleJob() {
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    /**
     * Sends the new token while signed in: the request carries the session's access token.
     */
    private fun sendRegistrationToServer(token: String) {
        // Without an access token nothing is sent, and the token then stays only in preferences.
        if (PreferenceHelper.getInstance().getString(PreferenceHelper.ACCESS_TOKEN, "").isEmpty()) return
        RetrofitClient.getApiInterface().deviceTokenRefresh(token).enqueue(object : Callback<ResponseData<Dummy>> {
            // The server's answer is not inspected, and only transport failures are logged.
            override fun onResponse(call: Call<ResponseData<Dummy>>, response: Response<ResponseData<Dummy>>) {}

            override fun onFailure(call: Call<ResponseData<Dummy>>, t: Throwable) {
                Log.e(TAG, "token not sent: $t")
            }
        })
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title FCM message title received.
     * @param body FCM message body received.
     */

    private fun sendNotification(
        title: String,
        body: String,
        type: NotificationType,
        teamId: String,
        liveTeamId: Int = 0,
        calvovelId: Int = 0,
        isTeamChat: Boolean = false,
        notificationId: Int = 0,
    ) {
        // One shared channel holds all non-call notifications, missed calls included.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Only the profile-created flag gates the tap action, and when it is false no new
        // PendingIntent is built here.
        val isLoggedIn = PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_PROFILE_CREATED)

        if (isLoggedIn) {
            val intent = Intent(this, MainActivity::class.java)
                .putExtra(NotificationUtils.NOTIFICATION_TYPE, type.toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // editTeam taps carry the team id and chat taps carry the conversation ids, while
            // other types carry only the type name.
            if (type == NotificationType.editTeam) {
                intent.putExtra(NotificationUtils.TEAM_ID, teamId)
            } else if (type == NotificationType.chat) {
                intent.putExtra(NotificationUtils.LIVE_TEAM_ID, liveTeamId)
                intent.putExtra(NotificationUtils.CALVOVEL_ID, calvovelId)
                intent.putExtra(NotificationUtils.IS_TEAM_CHAT, isTeamChat)

            }



            // Assigning flags replaces the FLAG_ACTIVITY_CLEAR_TOP added above with CLEAR_TOP plus
            // SINGLE_TOP. A MainActivity already on top then gets the extras through onNewIntent
            // instead of being recreated.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP


            // Request code 0 with FLAG_CANCEL_CURRENT cancels the PendingIntent built by the
            // previous call here, so only the newest notification's tap carries live extras.
            pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        }


        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setSound(defaultSoundUri)
        if (pendingIntent != null) {
            notificationBuilder.setContentIntent(pendingIntent)
        }

        notificationBuilder.setSmallIcon(R.drawable.ic_logo_without_bg)
        notificationBuilder.color = ContextCompat.getColor(applicationContext, R.color.white)

        // Re-creating an existing channel keeps the importance it already has, so only its name
        // can change through this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Common notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setShowBadge(false)
            notificationManager.createNotificationChannel(channel)
        }

        // notificationId defaults to 0, so every post except missed calls uses the same id and
        // replaces the previous one.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }


    private fun createVideoChannels() {
        // create android channel

        val videoChannel = NotificationChannel(
            VIDEO_CHANNEL_ID,
            "Video call",
            NotificationManager.IMPORTANCE_HIGH
        )
        // Ringtone sound with notification audio attributes
        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        // Needs API 26, and the only caller checks SDK_INT first. The ringtone URI is played with
        // notification usage attributes.
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        videoChannel.enableLights(true)
        videoChannel.enableVibration(true)
        videoChannel.setSound(notificationSoundUri, audioAttributes)
        // Public lock-screen visibility shows the caller's name without unlocking.
        videoChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        // Sets the notification light color for notifications posted to this channel, if the device supports this feature.
        videoChannel.lightColor = Color.GREEN
        videoChannel.importance = NotificationManager.IMPORTANCE_HIGH
        // Once a channel is created, its sound and importance can no longer be changed by the app,
        // so other settings need a new VIDEO_CHANNEL_ID.
        getManager().createNotificationChannel(videoChannel)
    }


    /**
     * Lazily caches the system NotificationManager. sendCallNotification and createVideoChannels
     * use it, while sendNotification fetches its own.
     */
    private fun getManager(): NotificationManager {
        if (mManager == null) {
            mManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return mManager!!
    }

    companion object {
        private const val TAG = "MyFirebaseMessagingService"

        // Time after which an unanswered call counts as missed
        private const val NO_ANSWER_TIMEOUT = 45000L

        /**
         * Shared by every instance of the service and public, so a call's timer stays reachable
         * after the service that started it is gone.
         */
        var closingTimer: Timer? = null

    }
}
