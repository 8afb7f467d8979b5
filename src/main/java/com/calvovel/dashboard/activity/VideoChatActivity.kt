/*
 * Runs a group video call screen. It reads the call ids from the intent and looks up both teams in
 * Firebase to find the local user's team and teammate. It checks camera and microphone permission,
 * gets a token from the server and connects an OpenTok session, publishing local video and
 * subscribing to remote streams shown in three fixed frames. While connected it writes this user's
 * call status, refreshes a last-seen time on a main-thread loop and counts down a 60-minute budget
 * reduced by time already spent, ending the call when it runs out or when at most one participant
 * is still connected. Timers run on background threads and pass UI work to the main thread through
 * Rx Singles, and every exit path goes through disconnectSession.
 */
package com.calvovel.dashboard.activity

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.ViewModelProviders

import com.calvovel.R
import com.calvovel.baseClasses.App
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.fragment.ValueEventListenerClass
import com.calvovel.databinding.ActivityVideoChatBinding
import com.calvovel.databinding.DialogVideoTimeUpBinding
import com.calvovel.databinding.VideoPushBinding
import com.calvovel.firebase.FirebaseCalvovelModel
import com.calvovel.firebase.FirebaseTeamModel
import com.calvovel.firebase.FirebaseUserModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.firebase.MyFirebaseMessagingService
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.model.ExtraParam
import com.calvovel.model.NotificationType
import com.calvovel.model.ResponseData
import com.calvovel.model.UserCallStatusModel
import com.calvovel.model.VideoSession
import com.calvovel.rx.observer.SingleWithOutHandler
import com.calvovel.service.CallDismissUpdate
import com.calvovel.utils.CALL_CLOSING_TIME
import com.calvovel.utils.CALL_STATUS_CONNECTED
import com.calvovel.utils.SoundPoolManager
import com.calvovel.utils.Utils
import com.calvovel.viewModel.CalvovelVM
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class VideoChatActivity : BaseActivity(),
    View.OnClickListener,
    PublisherKit.PublisherListener,
    Session.SessionListener {


    companion object {
        /**
         * Builds the launch intent; the three extra keys must match the ones setIntentData reads
         * back in onCreate.
         */
        fun newIntent(
            context: Context,
            calvovelId: String,
            sessionId: String,
            calvovelName: String
        ): Intent =
            Intent(context, VideoChatActivity::class.java).putExtra(
                "calvovelName",
                calvovelName
            ).putExtra("calvovelId", calvovelId).putExtra("sessionId", sessionId)
    }

    /**
     * Created in createVideoSession and set back to null by disconnectSession, so a null session
     * means either not yet joined or already torn down.
     */
    private var mSession: Session? = null
    /**
     * Created in startPublisherPreview and published in onConnected; disconnectSession unpublishes
     * it, stops it and clears it.
     */
    private var mPublisher: Publisher? = null
    /**
     * Milliseconds left in the call. It is seeded by startUpdateTimer and reduced by 1000 on each
     * tick of callTimeTimer, which runs on a Timer thread.
     */
    var callRemainTime: Long = 0
    /**
     * One-shot flags: once set, the five-minute warning and the time-up dialog are not shown
     * again, even though the timer keeps asking for them on every later tick.
     */
    var lastMinAlertSeen = false
    var timeUpsAlertSeen = false

    /**
     * Created lazily, so the view model is first obtained when joinVideoCall runs rather than at
     * activity creation.
     */
    private val calvovelVM: CalvovelVM by lazy {
        ViewModelProviders.of(this).get(CalvovelVM::class.java).apply {
            baseViewModel = this
            setObserve()
        }
    }

    private var mBinding: ActivityVideoChatBinding? = null
    var calvovelName: String = ""
    var calvovelId: String = ""
    var sessionId: String = ""
    /**
     * Filled in by getTeamDataFromTeamId when a team record lists the local user. Until then it
     * stays empty, which is what the end-call button passes to CallDismissUpdate.
     */
    var myTeamID: String = ""
    var myTeamMateId: String = ""
    /**
     * Holds the same subscribers as mSubscriberStreams. The list is used to unsubscribe all of
     * them on disconnect, and the map lets onStreamDropped and the video-off overlay find a
     * subscriber by its stream. Both are updated together.
     */
    private val mSubscribers: ArrayList<Subscriber> = ArrayList()
    /**
     * Drives the periodic last-person check started by callStatusTimer; it is cancelled only in
     * onDestroy.
     */
    var closingTimer: Timer? = null
    private var calvovelQuery: Query? = null
    private var teamQuery: Query? = null
    private var userQuery: Query? = null
    private val mSubscriberStreams: MutableMap<Stream, Subscriber> = HashMap()
    /**
     * Handler bound to the main looper, together with the self-reposting runnable that refreshes
     * the last-seen time. Both are replaced on each updateTimestamp call and cancelled through
     * removeHandler.
     */
    var runnable: Runnable? = null
    var handler: Handler? = null
    var callTimeTimer: Timer? = null

    override fun initVariable() {
        mBinding = getBinding()
        mBinding?.listener = this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.chat_back -> {
                onBackPressed()
            }
        }
    }

    override fun loadData() {

        // calvovelName and calvovelId were already set from the intent in onCreate, before this
        // runs.
        mBinding?.toolbarTitle?.text = calvovelName
        App.isCallScreenShowing = true
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app has posted, including the incoming-call one, and
        // stops the ringtone now that the call screen is showing.
        notificationManager.cancelAll()
        SoundPoolManager.getInstance(this).stopRinging()
        getTeamIdFromCalvovelId(calvovelId)
        mBinding?.buttonEndCall?.setOnClickListener {
            // disconnectSession itself starts CallDismissUpdate with an empty team id. This button
            // also starts it with myTeamID, so the service receives the team id as well.
            disconnectSession()
            ContextCompat.startForegroundService(
                this,
                CallDismissUpdate.newIntent(
                    this,
                    ExtraParam(
                        0L,
                        sessionId,
                        calvovelId,
                        calvovelName,
                        NotificationType.videoChat,
                        "",
                        myTeamID,
                        "DISCONNECTED"
                    )
                )
            )
            finish()
        }
        mBinding?.buttonMuteCall?.setOnClickListener {
            // If there is no publisher yet, the Elvis treats audio as on, but the safe-call
            // assignment then does nothing. Example: with audio on, a tap sets publishAudio to
            // false and gives the button the blue background; a second tap restores audio and
            // clears the background to 0.
            mPublisher?.publishAudio = !(mPublisher?.publishAudio ?: true)
            mBinding?.buttonMuteCall?.setBackgroundResource(
                if (mPublisher?.publishAudio != false) 0 else
                    R.drawable.fab_bg_blue
            )
        }
    }

    private fun setIntentData() {
        // Missing extras become empty strings rather than null.
        calvovelName = intent.getStringExtra("calvovelName") ?: ""
        calvovelId = intent.getStringExtra("calvovelId") ?: ""
        sessionId = intent.getStringExtra("sessionId") ?: ""
    }

    private fun getTeamIdFromCalvovelId(calvovelId: String?) {
        // Fetches the record for this calvovelId once, then looks up both of its teams. calvovelId
        // must parse as an Int, because toInt on the listener argument throws otherwise.
        calvovelQuery =
            if (calvovelId == null) null else FirebaseUtils.getCalvovelIdsFromTeamId(calvovelId)
        calvovelQuery?.let { query ->
            query.addListenerForSingleValueEvent(object :
                ValueEventListenerClass(calvovelId?.toInt()!!) {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    Log.e("calvovelListener", "ondataChange$calvovelId")
                    val calvovelFirebaseModel: FirebaseCalvovelModel? =
                        dataSnapshot.getValue(
                            FirebaseCalvovelModel::class.java
                        )
                    if (calvovelFirebaseModel != null) {
                        // Both team ids are looked up independently. The callback for the team
                        // containing the local user starts the join, and the callback for the
                        // other team loads that team's image.
                        getTeamDataFromTeamId(calvovelFirebaseModel.sTeamId.toString())
                        getTeamDataFromTeamId(calvovelFirebaseModel.pTeamId.toString())
                    }
                    calvovelQuery?.removeEventListener(this)
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.e("DatabaseError", error.toString())
                    calvovelQuery?.removeEventListener(this)
                }
            })
        }

    }

    fun getTeamDataFromTeamId(teamId: String) {
        // Uses a continuous listener but removes it after the first delivery, so it behaves as a
        // single read. The teamQuery field is overwritten by the second of the two calls made from
        // getTeamIdFromCalvovelId.
        teamQuery = FirebaseUtils.getTeamInfoFromTeamId(teamId)?.also { query ->
            query.addValueEventListener(object : ValueEventListenerClass(teamId.toInt()) {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    Log.e("teamListener", "ondataChange")
                    if (dataSnapshot.exists()) {
                        val userId = PreferenceHelper.getInstance().getInt("userId")
                        // The record is read as non-null once exists() is true; a snapshot that
                        // exists but cannot map to FirebaseTeamModel would throw here.
                        val teamDataModel = dataSnapshot.getValue(FirebaseTeamModel::class.java)!!
                        if (teamDataModel.pUserId == userId || teamDataModel.sUserId == userId) {
                            myTeamID = teamId
                            // The teammate is whichever of the two user ids is not the local user.
                            // Example: with pUserId 5, sUserId 9 and local user 9, myTeamMateId
                            // becomes "5".
                            myTeamMateId = if (teamDataModel.pUserId == userId) {
                                teamDataModel.sUserId.toString()
                            } else {
                                teamDataModel.pUserId.toString()
                            }
                            // Below API 23 permissions are granted at install time, so the call is
                            // joined directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                checkVideoPermission()
                            } else {
                                joinVideoCall()
                            }
                        } else {
                            Utils.loadImage(
                                applicationContext,
                                mBinding?.ivUserImage!!,
                                teamDataModel.teamImage
                            )
                        }
                    }
                    query.removeEventListener(this)
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.e("DatabaseError", error.toString())
                    query.removeEventListener(this)
                }
            })
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkVideoPermission() {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals
        // PERMISSION_GRANTED only when both camera and audio are granted. Example: granted plus
        // denied gives -1, which leads to the request branch.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )
            + ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            joinVideoCall()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                ), 21
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // All results must be granted. The request code is not checked, and an empty grantResults
        // array leaves granted true, so the call is joined in that case as well.
        var granted = true
        for (grantResult in grantResults) {
            granted = granted && (grantResult == PackageManager.PERMISSION_GRANTED)
        }
        if (granted) {
            joinVideoCall()
        } else {

            AlertDialog.Builder(this)
                .setTitle("Video call")
                .setMessage("Please allowed permissions to continue video call")
                .setPositiveButton("Allowed") { dialog, _ ->
                    dialog.dismiss()
                    // Opens this app's system settings page so the user can grant the permissions
                    // by hand; the call is not retried when they return.
                    val intent = Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                    startActivity(intent)
                }
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .show()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun joinVideoCall() {
        // The server response carries the OpenTok token used to connect; nothing happens on
        // failure beyond what SingleWithOutHandler does.
        val params: MutableMap<String, String> = HashMap()
        params["calvovelId"] = "$calvovelId"
        params["sessionId"] = "$sessionId"
        calvovelVM.joinVideoChat(params)
            .subscribe(object : SingleWithOutHandler<ResponseData<VideoSession>>() {
                override fun onSuccess(value: ResponseData<VideoSession>) {
                    createVideoSession(value.data?.token)
                }
            })
    }

    private fun createVideoSession(token: String?) {
        // Texture views are requested for the session's renderers; the API key comes from string
        // resources and the session id from the intent.
        mSession =
            Session.Builder(this, getString(R.string.opentok_api_key), sessionId)
                .sessionOptions(object : Session.SessionOptions() {
                    override fun useTextureViews(): Boolean {
                        return true
                    }
                }).build()
        mSession?.setSessionListener(this)
        // connect is asynchronous. Publishing waits for onConnected, while the local preview is
        // attached to its frame right away.
        mSession?.connect(token)
        startPublisherPreview()
        // Marks this user as connected under the call's status node. checkForLastPersonForDCCall
        // counts these entries to decide whether the call should end.
        FirebaseUtils.getCallStatusNode(
            calvovelId,
            sessionId,
            PreferenceHelper.getInstance().getInt("userId").toString()
        ).setValue(CALL_STATUS_CONNECTED)
        // Starts the last-seen heartbeat, then reads the call's history to work out how much of
        // the 60 minutes is left.
        updateTimestamp(calvovelId, sessionId)
        startVideoCallTimer()
    }

    private fun updateTimestamp(calvovelId: String, sessionId: String) {
        // Cancels any earlier heartbeat before the handler and runnable fields are replaced, so
        // two loops do not run at once.
        removeHandler(handler)
        // The background thread only builds and posts; because the handler is bound to the main
        // looper, every updateLastSeenTime call and repost runs on the main thread.
        val thread = Thread {
            try {
                handler = Handler(Looper.getMainLooper())
                // Refreshes the last-seen time every 3 seconds
                runnable = Runnable {
                    FirebaseUtils.updateLastSeenTime(calvovelId, sessionId)
                    handler!!.postDelayed(runnable!!, 3000L)
                }
                // A zero delay makes the first refresh happen as soon as the main thread picks it
                // up; after that it repeats every 3000 ms.
                handler!!.postDelayed(runnable!!, 0)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        thread.start()
    }

    private fun startVideoCallTimer() {
        // Reads all participants once. Each entry contributes only when lastseen and addedToCallAt
        // are both present and positive.
        FirebaseUtils.getOnGoingCallUpdate(
            calvovelId
        ).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Subtract the time each participant already spent in the call from the 60-minute limit
                var remain: Long = 3600000L
                for (postSnapshot in dataSnapshot.children) {
                    if (postSnapshot.value != null && postSnapshot.hasChild("lastseen")) {
                        if (postSnapshot.child("lastseen").value as Long > 0) {
                            if (postSnapshot.hasChild("addedToCallAt")) {
                                if (postSnapshot.child("addedToCallAt").value as Long > 0) {
                                    // Example: one participant seen 600000 ms after being added,
                                    // and another 900000 ms after, leaves 3600000 - 1500000 =
                                    // 2100000 ms, which is 35 minutes.
                                    remain -=
                                        postSnapshot.child("lastseen").value as Long - postSnapshot.child(
                                            "addedToCallAt"
                                        ).value as Long
                                }
                            }
                        }
                    }
                }
                if (remain > 0) {
                    startUpdateTimer(remain)
                } else {
                    // When the budget is already used up, no timers are started and only the
                    // time-up dialog is shown.
                    showTimeUpDialog()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }

    private fun startUpdateTimer(remainTIme: Long) {
        callRemainTime = remainTIme
        Log.e("Timer", ">> remain time >> $remainTIme")
        // Starts the periodic last-person check and the one-second countdown, in that order.
        callStatusTimer()
        startCallTimeTimer()
    }

    private fun startCallTimeTimer() {
        callTimeTimer = Timer()
        // The zero initial delay means the first tick subtracts a second immediately. Every tick
        // after the five-minute mark calls showLastFiveMinAlert again, and the flag inside stops
        // repeat dialogs; the timer itself keeps running past zero.
        callTimeTimer!!.schedule(object : TimerTask() {
            override fun run() {
                callRemainTime -= 1000
                updateCallTimeUi()

                // 300000 ms is five minutes.
                if (callRemainTime <= 300000L) {
                    showLastFiveMinAlert()
                }
                if (callRemainTime <= 0) {
                    showTimeUpDialog()
                }
            }
        }, 0, 1000)
    }

    private fun showLastFiveMinAlert() {
        // The Single only serves to move dialog creation from the Timer thread to the main thread;
        // the emitted string is not used.
        Single.create<String> { e -> e.onSuccess("Time remaining ") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleWithOutHandler<String>() {
                override fun onSuccess(value: String) {
                    if (!lastMinAlertSeen) {
                        lastMinAlertSeen = true
                        val dialogVideoTimeUpBinding =
                            DialogVideoTimeUpBinding.inflate(LayoutInflater.from(this@VideoChatActivity))
                        val alertDialog = android.app.AlertDialog.Builder(
                            this@VideoChatActivity,
                            R.style.MyAlertDialogStyle
                        )

                        // The custom layout has its own button that dismisses the dialog, and the
                        // window background is made transparent so the layout's own shape shows.
                        alertDialog.setView(dialogVideoTimeUpBinding.root).show().also { dialog ->
                            dialogVideoTimeUpBinding.textViewGo.setOnClickListener {
                                dialog?.dismiss()
                            }
                            dialog?.also { alertD ->
                                alertD.window?.setBackgroundDrawableResource(android.R.color.transparent)
                            }

                        }
                    }
                }
            })
    }

    private fun showTimeUpDialog() {

        Single.create<String> { e -> e.onSuccess("Time remaining ") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleWithOutHandler<String>() {
                override fun onSuccess(value: String) {
                    if (!timeUpsAlertSeen) {
                        timeUpsAlertSeen = true
                        // Not cancelable, so the only way out is the button, which ends the
                        // session and closes the screen.
                        val builder = AlertDialog.Builder(this@VideoChatActivity)
                        builder
                            .setTitle("Times up!")
                            .setMessage("Each match gets 60 minutes of video Calvovel. If you feel comfortable and safe doing so, suggest Calvovel IRL.")
                            .setPositiveButton("Got it") { _, _ ->
                                disconnectSession()
                                finish()
                            }
                            .setCancelable(false)
                            .show()
                    }
                }
            })
    }

    private fun updateCallTimeUi() {
        Single.create<String> { e ->
            val min =
                callRemainTime / 60000

            val sec =
                callRemainTime / 1000 -
                        60 * min

            e.onSuccess(
                "Time remaining \n ${
                    if (min.toInt() >= 10) min else "0$min"
                }:${
                    if (sec.toInt() >= 10) sec.toInt() else "0" + sec.toInt()
                }"
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleWithOutHandler<String>() {
                override fun onSuccess(value: String) {
                    mBinding?.textViewTimer?.text = value
                }
            })
    }

    /**
     * The first run comes after one CALL_CLOSING_TIME interval and repeats at that interval. Timer
     * runs each task on its own background thread, and updateTimestamp is called from there.
     */
    private fun callStatusTimer() {
        closingTimer = Timer()
        closingTimer!!.schedule(object : TimerTask() {
            override fun run() {
                checkForLastPersonForDCCall()
                // Each call starts another background thread and replaces the handler and runnable
                // fields. The earlier loop is stopped first, so only one loop runs.
                updateTimestamp(calvovelId, sessionId)
            }
        }, CALL_CLOSING_TIME, CALL_CLOSING_TIME)
    }

    private fun checkForLastPersonForDCCall() {
        // Reads the status of every participant once. Entries that cannot be mapped to
        // UserCallStatusModel are skipped: null results are passed over and mapping exceptions are
        // printed.
        FirebaseUtils.getCallStatusNodeForUpdate(calvovelId, sessionId)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    var c = 0
                    for (postSnapshot in dataSnapshot.children) {
                        if (postSnapshot.value != null) {
                            try {
                                println("user data : " + postSnapshot.value)
                                val callStatusModel = postSnapshot.getValue(
                                    UserCallStatusModel::class.java
                                )
                                if (callStatusModel == null) continue
                                if (callStatusModel.callStatus == CALL_STATUS_CONNECTED)
                                    c++
                            } catch (e: DatabaseException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Ends the call when this user is the only one connected, or when nobody is,
                    // including when the node has no children.
                    if (c <= 1) {
                        disconnectSession()
                        finish()
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
    }

    private fun startPublisherPreview() {
        // The publisher's stream name is the local user id as a string. onStreamReceived parses
        // incoming stream names with toInt and uses the result as a view id and a user id.
        mPublisher = Publisher.Builder(this)
            .name(PreferenceHelper.getInstance().getInt("userId").toString())
            .build()
        mPublisher?.setPublisherListener(this)
        mPublisher?.setStyle(
            BaseVideoRenderer.STYLE_VIDEO_SCALE,
            BaseVideoRenderer.STYLE_VIDEO_FILL
        )
        // The preview view is added before the session connects, so the user sees themselves while
        // joining.
        mBinding?.videoFrameMy?.addView(mPublisher?.view)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before the layout is set up, because loadData and the Firebase lookups
        // use these fields.
        setIntentData()
        setView(R.layout.activity_video_chat)
        // Cancels a timer held by the messaging service, if one is set.
        MyFirebaseMessagingService.closingTimer?.cancel()
    }

    private fun disconnectSession() {
        // Runs even when there is no session, so the dismiss service is started on every call to
        // this method, including repeated ones.
        App.isAnyCallExists = false
        ContextCompat.startForegroundService(
            this,
            CallDismissUpdate.newIntent(
                this,
                ExtraParam(
                    0L,
                    sessionId,
                    calvovelId,
                    calvovelName,
                    NotificationType.videoChat,
                    "",
                    "",
                    "DISCONNECTED"
                )
            )
        )
        // With no session, subscribers and the publisher are left untouched, and the heartbeat is
        // not cancelled here.
        if (mSession == null) {
            return
        }
        if (mSubscribers.size > 0) {
            for (subscriber in mSubscribers) {
                mSession!!.unsubscribe(subscriber)
            }
        }
        if (mPublisher != null) {
            mSession!!.unpublish(mPublisher)
            mPublisher?.onStop()
            mPublisher = null
        }
        // After the session is cleared, later calls return early at the null check above. Timers
        // are not cancelled here; onDestroy does that.
        mSession!!.disconnect()
        mSession = null
        removeHandler(handler)
    }

    override fun onPause() {
        super.onPause()
        // Forwards lifecycle changes to the OpenTok session so it can pause and resume its media
        // while the activity is in the background.
        mSession?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mSession?.onResume()
    }

    override fun onStreamCreated(p0: PublisherKit?, p1: Stream?) {
        println("-- stream created ---")
    }

    override fun onStreamDestroyed(p0: PublisherKit?, p1: Stream?) {
        println("-- stream desrtoyed ---")
    }

    override fun onError(p0: PublisherKit?, p1: OpentokError?) {
        println("-- stream error ---")
        p1.toString()
    }

    override fun onConnected(p0: Session?) {
        // Publishing happens only once the session is connected. The first frame's label is then
        // looked up for the local user and shows "You".
        mSession?.publish(mPublisher)
        mBinding?.let { ui ->
            val userId = PreferenceHelper.getInstance().getInt("userId")
            getUserInfoFromUserId(userId, ui.user1)
        }
    }

    override fun onDisconnected(p0: Session?) {

    }

    override fun onStreamReceived(session: Session?, mStream: Stream?) {
        if (mStream != null) {
            println("-- stream received ---")
            val subscriber =
                Subscriber.Builder(this, mStream).build()
            mSession!!.subscribe(subscriber)
            mSubscribers.add(subscriber)
            mSubscriberStreams[mStream] = subscriber
            // The stream name must parse as an Int or toInt throws. The resulting id is how
            // onStreamDropped later matches the view to its frame.
            subscriber.view.id= mStream.name.toInt()
            // The slot is the first empty frame among frames 2 to 4. With all three occupied,
            // the stream is subscribed but gets no view.
            val slot = when {
                mBinding?.userFrame2?.childCount == 0 -> 1
                mBinding?.userFrame3?.childCount == 0 -> 2
                mBinding?.userFrame4?.childCount == 0 -> 3
                else -> 4
            }
            addSubscriberView(subscriber, slot, session)
        }
    }

    private fun addSubscriberView(subscriber: Subscriber, size: Int, session: Session?) {
        // Each call replaces the session's single StreamPropertiesListener. The listener finds
        // the frame for the video-off overlay from the stream's subscriber view.
        if (size == 1) {
            mBinding?.apply {
                // The view id is the remote user's id, so this fills that frame's name label from
                // Firebase.
                getUserInfoFromUserId(subscriber.view.id, user2)
            }
            mBinding?.userFrame2?.addView(subscriber.view)
            addStreamLisner(session, mBinding?.userFrame2)
        } else if (size == 2) {
            mBinding?.apply {
                getUserInfoFromUserId(subscriber.view.id, user3)
            }
            mBinding?.userFrame3?.addView(subscriber.view)
            addStreamLisner(session, mBinding?.userFrame3)
        } else if (size == 3) {
            mBinding?.apply {
                getUserInfoFromUserId(subscriber.view.id, user4)
            }
            mBinding?.userFrame4?.addView(subscriber.view)
            addStreamLisner(session, mBinding?.userFrame4)
        }
    }
    private fun checkVideoUserCount(subId: Int, subscriber: Subscriber, session: Session?) {
        FirebaseUtils.getCallStatusNodeForUpdate(calvovelId, sessionId)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    for (postSnapshot in dataSnapshot.children) {
                        if (postSnapshot.value != null) {
                            try {
                                val callStatusModel = postSnapshot.getValue(
                                    UserCallStatusModel::class.java
                                )
                                if (callStatusModel == null) continue
                                callStatusModel.callStatus
                            } catch (e: DatabaseException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            })
    }

    private fun addStreamLisner(session: Session?, frameLayout: FrameLayout?) {
        session?.setStreamPropertiesListener(object : Session.StreamPropertiesListener {
            override fun onStreamHasVideoChanged(
                session: Session?,
                stream: Stream?,
                hasVideo: Boolean
            ) {

                runOnUiThread {
                    // The local frameLayout looks up the frame from the stream's subscriber view
                    // rather than using the parameter. A stream with no subscriber, or a view not
                    // inside a FrameLayout, gives null, and then nothing is changed.
                    val frameLayout =
                        stream?.let { mSubscriberStreams[it]?.view?.parent } as? FrameLayout
                    if (hasVideo) {
                        // The overlay is found by the fixed id R.id.textVideo, so only one per
                        // frame is removed when video comes back.
                        frameLayout?.findViewById<View>(R.id.textVideo)?.let { textVideo ->
                            frameLayout.removeViewInLayout(
                                textVideo
                            )
                        }
                    } else {
                        // Each video-off event adds a new overlay carrying that id on top of the
                        // subscriber view.
                        VideoPushBinding.inflate(LayoutInflater.from(frameLayout?.context)).also {
                            it.root.id = R.id.textVideo
                            frameLayout?.addView(it.root)
                        }

                    }
                }
            }

            override fun onStreamHasAudioChanged(
                session: Session?,
                stream: Stream?,
                hasAudio: Boolean
            ) {
            }

            override fun onStreamVideoDimensionsChanged(
                session: Session?,
                stream: Stream?,
                width: Int,
                height: Int
            ) {
            }

            override fun onStreamVideoTypeChanged(
                session: Session?,
                stream: Stream?,
                streamVideoType: Stream.StreamVideoType?
            ) {
            }
        })
    }

    override fun onStreamDropped(session: Session?, mStream: Stream?) {
        if (mStream != null) {
            Log.d(
                "VIDEO_CHAT",
                "onStreamDropped: Stream " + mStream.streamId + " dropped from session " + session?.sessionId
            )
            val subscriber =
                mSubscriberStreams[mStream] ?: return
            mSubscribers.remove(subscriber)
            mSubscriberStreams.remove(mStream)


            // Each frame holds the subscriber view as its first child. A frame matches when that
            // view's id equals the dropped stream's name parsed as an Int, and removeAllViews also
            // clears any video-off overlay. At most one frame is cleared.
            val isSubscriber = if (mBinding?.userFrame2?.childCount == 0) false
            else (mBinding?.userFrame2?.get(0)?.id == mStream.name.toInt())
            if(isSubscriber){
                mBinding?.userFrame2?.removeAllViews()
                return
            }

            val isSubscriber2 = if (mBinding?.userFrame3?.childCount == 0) false
            else (mBinding?.userFrame3?.get(0)?.id == mStream.name.toInt())

            if(isSubscriber2){
                mBinding?.userFrame3?.removeAllViews()
                return
            }

            val isSubscriber3 = if (mBinding?.userFrame4?.childCount == 0) false
            else (mBinding?.userFrame4?.get(0)?.id == mStream.name.toInt())

            if(isSubscriber3){
                mBinding?.userFrame4?.removeAllViews()
                return
            }
        }

    }

    override fun onAttachedToWindow() {

        // From API 27 the activity-level calls show the call over the lock screen, turn the screen
        // on and ask to dismiss the keyguard. Older versions use window flags, which also keep the
        // screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager =
                getSystemService(KEYGUARD_SERVICE) as KeyguardManager?
            keyguardManager!!.requestDismissKeyguard(this, null)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    override fun onBackPressed() {
        // Tears down the call before the activity finishes, so going back always ends the call.
        disconnectSession()
        finish()
        super.onBackPressed()
    }

    override fun onDestroy() {
        App.isCallScreenShowing = false
        closingTimer?.cancel()
        callTimeTimer?.cancel()
        removeHandler(handler)
        super.onDestroy()
    }

    /**
     * Removes only the current runnable. If a handler exists, runnable has been set with it in
     * updateTimestamp, so the non-null assertion holds.
     */
    private fun removeHandler(handler: Handler?) {
        if (handler != null) {
            handler.removeCallbacks(runnable!!)
        }
    }

    override fun onNewIntent(intent: Intent) {
        // The current call is ended and the new intent stored before recreate, so the recreated
        // activity's onCreate reads the new call's extras.
        disconnectSession()
        setIntent(intent)
        recreate()
        super.onNewIntent(getIntent())
    }


    fun getUserInfoFromUserId(userId: Int, tv: TextView) {
        // A continuous listener removed after its first delivery, so each label is filled once.
        // userQuery holds the most recent lookup.
        userQuery = FirebaseUtils.getUserInfoFromUserId("$userId")?.also { query ->
            query.addValueEventListener(object : ValueEventListenerClass(userId) {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    Log.e("userListener", "onDataChange$calvovelId\nuserId$userId")
                    Log.e(
                        "userListener",
                        "current user id ${
                            PreferenceHelper.getInstance().getInt("userId")
                        }"
                    )
                    if (dataSnapshot.exists()) {
                        val userDataModel = dataSnapshot.getValue(FirebaseUserModel::class.java)!!
                        // The local user is always labelled "You" instead of by name; others get
                        // their first name once the record exists.
                        if (userId ==
                            PreferenceHelper.getInstance().getInt("userId")
                        ) {
                            tv.text = "You"
                        } else {
                            tv.text = userDataModel.firstName
                        }
                    }
                    userQuery?.removeEventListener(this)
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.e("DatabaseError$userId", error.toString())
                    userQuery?.removeEventListener(this)
                }
            })
        }
    }

    override fun onError(p0: Session?, p1: OpentokError?) {

    }

}
