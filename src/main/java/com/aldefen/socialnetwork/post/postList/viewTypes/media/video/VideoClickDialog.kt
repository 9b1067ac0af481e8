/*
 * Shows a full-screen dialog that plays one video from the address given at construction. onCreate
 * sets the layout, logs a tracking event and stretches the window to the whole screen on a
 * transparent background. It then builds an ExoPlayer, attaches it to the PlayerView and starts
 * playback. The dismiss listener stops and releases that player, so each dialog instance plays
 * only once; the row views build a new one for every tap.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.media.video

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialog

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.socialTrackingTools.SocialGlobalTracker

class VideoClickDialog(context: Context, val contentMedia: String) :
    AppCompatDialog(context, 0) {
    lateinit var player: SimpleExoPlayer
    lateinit var playerView: PlayerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_click_dialog)
        SocialGlobalTracker.getInstance().sendEvent {
            eventKey = "video_click_dialog"
        }

        window!!.setBackgroundDrawableResource(R.color.transparent)
        val params = WindowManager.LayoutParams()
        // Copying the current attributes first keeps the window's other settings, so only the size
        // and gravity are overridden.
        params.copyFrom(window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER

        window!!.attributes = params

        setCancelable(true)

        findViewById<ImageView>(R.id.social_post_content_back_button_click)?.setOnClickListener {
            this.dismiss()
        }
        player = SimpleExoPlayer.Builder(context).build()
        playerView = findViewById(R.id.player_view)!!
        playerView.player = player
        val dataSourceFactory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExampleApp"))
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            .createMediaSource(MediaItem.fromUri(Uri.parse(contentMedia)))
        // Prepare the player with the source.
        player.prepare(videoSource)
        // Playback starts on its own as soon as the prepared source has buffered enough.
        player.playWhenReady = true
        // Both the back button view and the system back press allowed by setCancelable end here,
        // which frees the player's resources.
        setOnDismissListener {
            player.stop()
            player.release()

        }

    }
}
