/*
 * Shows a full-screen incoming video call for one calvovel, built from three intent extras, and
 * lets the user accept or reject it. On load it clears the app's notifications, marks the call
 * screen as showing, reads the calvovel record and then its team from Firebase to show a team
 * image, and starts a 45-second timeout. Accepting opens VideoChatActivity. Rejecting or timing
 * out clears App.isAnyCallExists and starts the CallDismissUpdate service with status REJECTED or
 * NOT_ANS, and a timeout also posts a missed-call notification. Ringing runs between onResume and
 * onPause, and onDestroy cancels the timer, clears the flag and releases the sound pool.
 */
package com.calvovel.dashboard.activity

import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.calvovel.R
import com.calvovel.baseClasses.App
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.fragment.ValueEventListenerClass
import com.calvovel.databinding.ActivityCallBinding
import com.calvovel.firebase.FirebaseCalvovelModel
import com.calvovel.firebase.FirebaseTeamModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.firebase.MyFirebaseMessagingService
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.model.ExtraParam
import com.calvovel.model.NotificationType
import com.calvovel.service.CallDismissUpdate
import com.calvovel.utils.BindingUtils
import com.calvovel.utils.NotificationUtils
import com.calvovel.utils.SoundPoolManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import java.util.Timer
import java.util.TimerTask

class CallActivity : BaseActivity(), View.OnClickListener {

    /**
     * Both queries are kept in fields so each listener can remove itself from the query it was
     * added to.
     */
    private var teamQuery: Query? = null
    private var calvovelQuery: Query? = null

    var calvovelName: String = ""
    var calvovelId: String = ""
    var sessionId: String = ""
    private var pendingIntent: PendingIntent? = null
    private var mBinding: ActivityCallBinding? = null

    /**
     * Holds the 45-second timeout so onDestroy can cancel it when the call ends first.
     */
    private var closingTimer: Timer? = null

    companion object {

        /**
         * The extra keys must match those read in setIntentData; a null remoteMessage gives three
         * empty strings.
         */
        fun newIntent(context: Context, remoteMessage: ExtraParam?): Intent {
            return Intent(context, CallActivity::class.java)
                .putExtra("calvovelName", remoteMessage?.matchTeamName ?: "")
                .putExtra("calvovelId", remoteMessage?.calvovelId ?: "")
                .putExtra("sessionId", remoteMessage?.sessionId ?: "")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun initVariable() {
        mBinding = binding as ActivityCallBinding?
        mBinding?.listener = this
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Cancels the messaging service's own closingTimer, if one is pending, before this screen
        // starts its own timeout.
        MyFirebaseMessagingService.closingTimer?.cancel()
        // loadData reads calvovelName, calvovelId and sessionId, so they are filled from the
        // intent before setView.
        setIntentData()
        setView(R.layout.activity_call)
    }

    override fun loadData() {
        mBinding?.teamName?.text = calvovelName
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        App.isCallScreenShowing = true
        getTeamIdFromCalvovelId(calvovelId)
        startClosingTimer()
        // The accept path does not change App.isAnyCallExists; only reject and the timeout clear
        // it.
        mBinding?.textViewAccept?.setOnClickListener {
            finish()
            startActivity(VideoChatActivity.newIntent(this, calvovelId, sessionId, calvovelName))
        }
        mBinding?.textViewReject?.setOnClickListener {
            App.isAnyCallExists = false
            // The REJECTED status goes to CallDismissUpdate as a foreground service, so it can
            // keep running after this activity finishes.
            ContextCompat.startForegroundService(
                this,
                CallDismissUpdate.newIntent(
                    this, ExtraParam(
                        sessionId = sessionId, calvovelId = calvovelId, matchTeamName = calvovelName,
                        type = NotificationType.videoChat, callStatus = "REJECTED"
                    )
                )
            )
            finish()
        }
    }

    /**
     * Reads the calvovel record once, then loads the team whose id is its sTeamId.
     */
    private fun getTeamIdFromCalvovelId(calvovelId: String?) {
        // An empty or non-numeric calvovelId has no record to read, so nothing is loaded.
        val calvovelNumber = calvovelId?.toIntOrNull() ?: return
        calvovelQuery = FirebaseUtils.getCalvovelIdsFromTeamId(calvovelId)
        calvovelQuery?.addListenerForSingleValueEvent(object :
            ValueEventListenerClass(calvovelNumber) {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                Log.e("calvovelListener", "ondataChange" + calvovelId)
                // The record is used only when it exists and has a pTeamId child; otherwise the
                // listener stays attached and nothing is shown.
                if (dataSnapshot.exists() && dataSnapshot.hasChild("pTeamId")) {
                    val myCalvoVelModel: FirebaseCalvovelModel? =
                        dataSnapshot.getValue(FirebaseCalvovelModel::class.java)
                    // A null model or sTeamId leaves the team image unloaded.
                    myCalvoVelModel?.sTeamId?.let { getTeamDataFromTeamId(it.toString()) }
                    calvovelQuery?.removeEventListener(this)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.e("DatabaseError", databaseError.toString())
                calvovelQuery?.removeEventListener(this)
            }
        })
    }

    /**
     * Although added with addValueEventListener, the listener removes itself after its first
     * callback, so the team is read once.
     */
    fun getTeamDataFromTeamId(teamId: String) {
        teamQuery = FirebaseUtils.getTeamInfoFromTeamId(teamId)
        teamQuery?.addValueEventListener(object : ValueEventListenerClass(teamId.toInt()) {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                Log.e("teamListener", "ondataChange")
                if (dataSnapshot.exists()) {
                    val userId = PreferenceHelper.getInstance().getInt("userId")
                    val myTeamModel =
                        dataSnapshot.getValue(FirebaseTeamModel::class.java)!!
                    // The image is shown only when the logged-in user, read from preferences, is
                    // neither pUserId nor sUserId of the team, so a user never sees their own
                    // team's image here.
                    if (myTeamModel.pUserId != userId && myTeamModel.sUserId != userId) {
                        BindingUtils.loadTeamImage(mBinding?.circularImg, myTeamModel.teamImage)
                    }
                }
                // Removal happens even when the snapshot is empty, so a missing team is not waited
                // for.
                teamQuery?.removeEventListener(this)
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.e("DatabaseError", databaseError.toString())
                teamQuery?.removeEventListener(this)
            }
        })
    }

    /**
     * Missing extras become empty strings, which getTeamIdFromCalvovelId then treats as having no
     * record.
     */
    private fun setIntentData() {
        calvovelName = intent.getStringExtra("calvovelName") ?: ""
        calvovelId = intent.getStringExtra("calvovelId") ?: ""
        sessionId = intent.getStringExtra("sessionId") ?: ""
    }

    override fun onAttachedToWindow() {
        // From API 27 the activity methods replace the window flags: it shows above the lock
        // screen, wakes the screen and asks the keyguard to dismiss.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                .requestDismissKeyguard(this, null)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            // Before API 27 the same effect comes from window flags, plus FLAG_KEEP_SCREEN_ON
            // while the call shows.
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    /**
     * Cancelling the timer first stops a pending timeout from posting a missed call after the
     * screen is gone.
     */
    override fun onDestroy() {
        closingTimer?.cancel()
        App.isCallScreenShowing = false
        SoundPoolManager.getInstance(this).release()
        super.onDestroy()
    }

    /**
     * java.util.Timer runs the task on its own background thread after 45000 ms, that is 45
     * seconds with no answer.
     */
    private fun startClosingTimer() {
        closingTimer = Timer()
        closingTimer?.schedule(object : TimerTask() {
            override fun run() {
                App.isAnyCallExists = false
                // The NOT_ANS status marks an unanswered call; showMissedCallNotification both
                // posts the notification and reports this status.
                showMissedCallNotification(
                    ExtraParam(
                        sessionId = sessionId,
                        calvovelId = calvovelId,
                        matchTeamName = calvovelName,
                        type = NotificationType.videoChat,
                        callStatus = "NOT_ANS"
                    )
                )
                finish()
            }
        }, 45000)
    }

    /**
     * The notification id is the numeric calvovelId, so a later missed call for the same calvovel
     * replaces the earlier one. 0 is used when the id is absent.
     */
    private fun showMissedCallNotification(extraParam: ExtraParam?) {
        // For example, a calvovelName of Team A gives the missed-call text followed by a space and
        // Team A.
        val contetMsg = getString(R.string.you_have_missed_call_from) + " " + calvovelName
        val videoMsg = getString(R.string.video_missed_call)
        sendNotification(
            videoMsg,
            contetMsg,
            NotificationType.missCall,
            teamId = "",
            notificationId = extraParam?.calvovelId?.toInt() ?: 0
        )
        // The same extraParam, with status NOT_ANS, is passed to CallDismissUpdate.
        ContextCompat.startForegroundService(this, CallDismissUpdate.newIntent(this, extraParam))
        finish()
    }

    private fun sendNotification(
        title: String, body: String, notificationType: NotificationType,
        teamId: String, liveTeamId: Int = 0, calvovelId: Int = 0, isTeamChat: Boolean = false,
        notificationId: Int
    ) {
        var channelId = getString(R.string.default_notification_channel_id)
        var defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        var notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A tap target is set only once the profile is created; otherwise pendingIntent keeps its
        // earlier value, which is null unless a previous call set it.
        val isProfileCreated =
            PreferenceHelper.getInstance().getBoolean(PreferenceHelper.IS_PROFILE_CREATED)
        if (isProfileCreated) {
            var intent = Intent(this, MainActivity::class.java)
                .putExtra(
                    NotificationUtils.NOTIFICATION_TYPE, notificationType.toString()
                )
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity and clears the activities
            // above it instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Only editTeam and chat add extra keys; a missCall notification carries just its
            // type.
            if (notificationType == NotificationType.editTeam) {
                intent.putExtra(NotificationUtils.TEAM_ID, teamId)
            } else if (notificationType == NotificationType.chat) {
                intent.putExtra(NotificationUtils.LIVE_TEAM_ID, liveTeamId)
                intent.putExtra(NotificationUtils.CALVOVEL_ID, calvovelId)
                intent.putExtra(NotificationUtils.IS_TEAM_CHAT, isTeamChat)
            }
            // FLAG_ONE_SHOT lets the pending intent be sent only once.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        }
        var notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title).setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true).setSound(defaultSoundUri)
        pendingIntent?.let { notificationBuilder.setContentIntent(it) }


        // Both branches set the same icon; only API 21 and later also set a white accent color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.ic_logo_without_bg)
            notificationBuilder.color = ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        } else {
            notificationBuilder.setSmallIcon(R.drawable.ic_logo_without_bg)
        }
        // From API 26 a notification needs an existing channel, so it is created before notify;
        // creating one again with the same id is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var channel =
                NotificationChannel(channelId, "Common notification", NotificationManager.IMPORTANCE_DEFAULT)
            channel.setShowBadge(false)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    override fun onResume() {
        // Ringing is tied to visibility: it plays in onResume and stops in onPause.
        SoundPoolManager.getInstance(this).playRinging()
        super.onResume()
    }

    override fun onPause() {
        SoundPoolManager.getInstance(this).stopRinging()
        super.onPause()
    }
}
