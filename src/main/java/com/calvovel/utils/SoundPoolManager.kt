/*
 * Keeps one process-wide ringtone player for incoming calls. getInstance creates it from the
 * application context. playRinging and stopRinging toggle the default ringtone, guarded by
 * isPlaying. release stops the sound and clears the instance, so the next getInstance builds a
 * fresh one.
 */
package com.calvovel.utils

import android.content.Context
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager

/**
 * Plays the ringtone for an incoming call.
 */
class SoundPoolManager private constructor(context: Context) {
    private var ringtone: Ringtone? =
        RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var isPlaying = false

    fun playRinging() {
        // Silent and vibrate ringer modes skip playing, and a second call while already ringing is
        // ignored.
        if (!isPlaying && audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            ringtone?.play()
            isPlaying = true
        }
    }

    fun stopRinging() {
        if (isPlaying) {
            ringtone?.stop()
            isPlaying = false
        }
    }

    fun release() {
        stopRinging()
        ringtone = null
        instance = null
    }

    companion object {
        private var instance: SoundPoolManager? = null

        @JvmStatic
        fun getInstance(context: Context): SoundPoolManager {
            // Keeping the application context means no activity is held in the static field. Once
            // an instance exists, the context passed by later calls is ignored.
            return instance ?: SoundPoolManager(context.applicationContext).also { instance = it }
        }
    }
}
