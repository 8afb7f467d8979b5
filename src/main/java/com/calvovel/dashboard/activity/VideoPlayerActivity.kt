/*
 * Plays a video whose location is derived from the thumbnail path passed in the intent. The
 * thumbnail is shown first, and ExoPlayer streams the matching MP4 over HTTP. The lifecycle
 * callbacks create and release the player at points that depend on the API level. Window, position
 * and play flag are kept in fields across a release. A player listener switches the thumbnail,
 * spinner and play icon as the buffering state changes.
 */
package com.calvovel.dashboard.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.calvovel.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

class VideoPlayerActivity : AppCompatActivity() {
    /**
     * These three fields are filled by releasePlayer and read when the player is rebuilt; seekTo
     * uses the window and position.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition: Long = 0

    private var player: Player? = null

    var imageUrl: String = ""

    companion object {
        var IMAGE_URL = "imageUrl"
        fun newIntent(context: Context, imageUrl: String): Intent {
            return Intent(context, VideoPlayerActivity::class.java).putExtra(IMAGE_URL, imageUrl)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        val mediaController = MediaController(this)
        mediaController.setAnchorView(findViewById<PlayerView>(R.id.videoView))

        // If the extra is missing, imageUrl stays empty and both derived URLs point at the bucket
        // root.
        if (intent != null && intent.getStringExtra(IMAGE_URL) != null)
            imageUrl = intent.getStringExtra(IMAGE_URL)!!
    }


    override fun onPause() {
        super.onPause()
        // Below API 24, the player is released on pause, and onResume always rebuilds it.
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // From API 24 on, the player is released when the activity stops; onStart sets it up again.
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }


    private fun releasePlayer() {
        // This does nothing when no player exists. Setting the field to null makes the next
        // initializePlayer build a new instance.
        player?.let {
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            it.release()
            player = null
        }
    }

    private fun initializePlayer() {
        Glide.with(applicationContext).load(Uri.parse("https://media-bucket.example/${imageUrl}"))
            .into(findViewById<ImageView>(R.id.thumbnail))


        val dataSourceFactory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(
                this.applicationContext,this.applicationContext.packageName
            ), null
        )

        // This Referer header is sent with every request made through this factory.
        dataSourceFactory.defaultRequestProperties.set("Referer", "http://admin.portal.example/user")


        // The video lives beside its thumbnail: "thumbnail" becomes "video" and the image extension becomes .mp4
        val mediaSource: MediaSource = ExtractorMediaSource.Factory(
            dataSourceFactory
        ).createMediaSource(
            Uri.parse(
                "https://media-bucket.example/${imageUrl.replace("thumbnail","video").removeSuffix(".jpg").removeSuffix(".png")}.mp4"
            )
        )

        // A new player is built only after a release. setMaxVideoSizeSd keeps track selection to
        // standard-definition video.
        if (player == null) {
            val trackSelector = DefaultTrackSelector(this)
            trackSelector.setParameters(
                trackSelector.buildUponParameters().setMaxVideoSizeSd()
            )
            player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        }
        findViewById<PlayerView>(R.id.videoView).player = player
        findViewById<PlayerView>(R.id.videoView)?.let {
            it.useController = true
        }
        player?.playWhenReady = true
        // Seeking before prepare resumes from the saved window and position.
        player!!.seekTo(currentWindow, playbackPosition)
        (player as SimpleExoPlayer).prepare(mediaSource)
        // The spinner stays visible until the listener sees STATE_READY.
        findViewById<ProgressBar>(R.id.pause_button)?.let {
            it.visibility = View.VISIBLE
        }

        findViewById<PlayerView>(R.id.videoView)?.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        findViewById<PlayerView>(R.id.videoView)?.setShutterBackgroundColor(
            Color.TRANSPARENT)
        player?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Only the buffering and ready states change views; idle and ended leave them
                // unchanged.
                when (playbackState) {

                    Player.STATE_BUFFERING -> {
                        findViewById<ProgressBar>(R.id.pause_button)?.let {
                            it.visibility = View.VISIBLE
                        }
                        findViewById<ImageView>(R.id.play_button)?.let {
                            it.visibility = View.VISIBLE
                        }

                        findViewById<ImageView>(R.id.thumbnail)?.let {
                            it.visibility = View.GONE
                        }
                    }

                    Player.STATE_READY -> {

                        findViewById<ImageView>(R.id.thumbnail)?.let {
                            it.visibility = View.GONE
                        }
                        findViewById<PlayerView>(R.id.videoView)?.let {
                            it.visibility = View.VISIBLE
                        }
                        findViewById<ImageView>(R.id.play_button)?.let {
                            it.visibility = View.GONE
                        }

                        findViewById<ProgressBar>(R.id.pause_button)?.let {
                            it.visibility = View.GONE
                        }
                    }
                }
            }
        })

    }

    /**
     * Above API 23 the player is built here; onResume then finds a non-null player and skips a
     * second build.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT <= 23 || player == null) {
            initializePlayer()
        }
    }

}
