/*
 * Runs as a short-lived foreground service. onStartCommand shows a low-importance notification at
 * once, stops the ringtone and decodes the ExtraParam JSON that newIntent() packed. It then writes
 * a status to the call's Firebase node keyed by the stored userId. For a rejected call it also
 * clears shared call state, and finally it leaves the foreground and stops itself. newIntent() is
 * the one place that builds the intent, so the extra key and the JSON shape stay in step with the
 * decoding here.
 */
package com.calvovel.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calvovel.R
import com.calvovel.baseClasses.App
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.firebase.MyFirebaseMessagingService
import com.calvovel.helpers.PreferenceHelper
import com.calvovel.model.ExtraParam
import com.calvovel.utils.CALL_STATUS_BUSY
import com.calvovel.utils.CALL_STATUS_DISCONNECTED
import com.calvovel.utils.CALL_STATUS_NOT_ANSWERED
import com.calvovel.utils.CALL_STATUS_REJECTED
import com.calvovel.utils.SoundPoolManager
import com.google.gson.Gson

/**
 * Reports how an incoming or running video call ended for this user (REJECTED, NOT_ANS, BUSY or
 * DISCONNECTED) on the call's status node, ends a rejected call, and stops.
 */
class CallDismissUpdate : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Foreground comes first, before any other work; buildNotification creates the channel
        // before startForeground posts the notification.
        startForeground(NOTIFICATION_ID, buildNotification())
        SoundPoolManager.getInstance(this).stopRinging()
        // With no extra, getStringExtra gives null and Gson returns null for it. With
        // newIntent(context, null), the JSON is "null", which also decodes to null. In both cases
        // nothing is written.
        val extra = Gson().fromJson(intent?.getStringExtra(EXTRA_PARAM), ExtraParam::class.java)
        if (extra != null && extra.calvovelId.isNotEmpty() && extra.sessionId.isNotEmpty()) {
            // Any other value, including null, is written as disconnected; for example, a
            // callStatus of "ENDED" maps to CALL_STATUS_DISCONNECTED.
            val status = when (extra.callStatus) {
                "REJECTED" -> CALL_STATUS_REJECTED
                "NOT_ANS" -> CALL_STATUS_NOT_ANSWERED
                "BUSY" -> CALL_STATUS_BUSY
                else -> CALL_STATUS_DISCONNECTED
            }
            FirebaseUtils.getCallStatusNode(
                extra.calvovelId, extra.sessionId, PreferenceHelper.getInstance().getInt("userId").toString()
            ).setValue(status)
        }
        // A rejected call ends here: the phone is free for the next call, the no-answer timer stops
        // and the incoming-call notification (posted under the calvovel id) goes. A missed call's
        // notification replaced it under that id, so it stays.
        if (extra?.callStatus == "REJECTED") {
            App.isAnyCallExists = false
            MyFirebaseMessagingService.closingTimer?.cancel()
            // A calvovel id that is not numeric cannot be a notification id, so then nothing is
            // cancelled.
            extra.calvovelId.toIntOrNull()?.let { NotificationManagerCompat.from(this).cancel(it) }
        }
        // Passing true also removes the notification. stopSelf(startId) stops the service only if
        // no later start request has come in, so a second dismissal queued behind this one still
        // runs.
        stopForeground(true)
        stopSelf(startId)
        // If the process is killed, the system does not restart this service with a null intent.
        return START_NOT_STICKY
    }

    private fun buildNotification() = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_logo_without_bg)
        .setContentTitle(getString(R.string.app_name))
        .build().also {
            // Channels exist only from Android O. Creating a channel whose id already exists
            // leaves it in place, so this can run on every start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW))
            }
        }

    companion object {
        private const val EXTRA_PARAM = "extraParam"
        private const val CHANNEL_ID = "call_status"
        private const val NOTIFICATION_ID = 4041

        fun newIntent(context: Context, extra: ExtraParam?): Intent {
            return Intent(context, CallDismissUpdate::class.java).putExtra(EXTRA_PARAM, Gson().toJson(extra))
        }
    }
}
