/*
 * Wraps one MediaPlayer behind AudioPlayer, building a fresh instance on each prepare and
 * forwarding its prepared, error and completion events to the registered listener.
 * setOnActionListener must run before any event arrives, since actions is lateinit. Calls made
 * with no player do nothing, and queries fall back to 0 or -1.
 */
package com.aldefen.socialnetwork.audioPlayer

import android.media.AudioManager
import android.media.MediaPlayer

class PureAudioPlayer : AudioPlayer, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener {
    private var player: MediaPlayer? = null
    private lateinit var actions: AudioPlayerActionListener
    private var lastElapsedProgress = 0


    override fun currentPosition(): Int = player?.currentPosition ?: 0


    override fun getAudioSessionId(): Int = player?.audioSessionId ?: -1

    override fun onCompletion(mp: MediaPlayer?) {
        player = mp
        // Reset returns the player to idle, so it must be prepared again before it can play.
        player?.reset()
        actions.onFinished()
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        actions.onError(Throwable())
        // Returning false makes MediaPlayer also call onCompletion, so the listener receives
        // onFinished after onError.
        return false
    }

    override fun onPrepared(mp: MediaPlayer?) {
        player = mp
        actions.onPrepareFinished()
    }

    override fun pause() {
        player?.pause()
    }

    override fun prepare(elapsed: Int, source: String) {
        // Any earlier instance is released before it is replaced, so only one player is held at a
        // time.
        player?.release()
        player = MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setDataSource(source)
            prepareAsync()
            setOnPreparedListener(this@PureAudioPlayer)
            setOnErrorListener(this@PureAudioPlayer)
            setOnCompletionListener(this@PureAudioPlayer)
            setOnSeekCompleteListener { }
        }

    }

    override fun release() {
        player?.release()
        player = null
    }

    override fun seekTo(progress: Int) {
        player?.seekTo(progress)
    }


    override fun setOnActionListener(action: AudioPlayerActionListener) {
        actions = action
    }


    override fun startPlaying() {
        player?.start()
        // Reports the duration in milliseconds; it is null only when no player exists.
        actions.progress(player?.duration)
    }
}
