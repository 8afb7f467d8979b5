/*
 * Playback contract: start playing from a URL string, and obtain an ExoPlayer built for a given
 * Context.
 */
package com.calvovel.dashboard.`interface_`

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer

interface MediaPlayer {
    fun play(url:String)
    fun getPlayerImpl(context: Context): ExoPlayer
}
