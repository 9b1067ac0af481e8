/*
 * A list-item audio player view that inflates a layout with a play/pause button, a loading
 * spinner, a seek bar the user cannot drag and a remaining-time label, and drives an AudioPlayer
 * through the listener callbacks it registers on it. setPlayer must run before any toggle, since
 * corePlayer and source are lateinit. Playing shows the spinner and asks the player to prepare;
 * onPrepareFinished starts playback only if isPlaying is still true, and the player then reports
 * the duration through progress, which starts a thread that copies the position into the seek bar.
 * Pause, stop, error and finish each clear isPlaying, which ends that loop.
 */
package com.aldefen.socialnetwork.audioPlayer

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.aldefen.socialnetwork.R

import kotlin.concurrent.thread

class AudioViewLayout : LinearLayout, AudioView,
    AudioPlayerActionListener {
    lateinit var toggleButton: ImageView
    lateinit var remainigTime: TextView
    lateinit var seekBar: SeekBar
    lateinit var progressBar: ProgressBar
    /**
     * Volatile because the polling thread started in progress reads it while UI callbacks write
     * it.
     */
    @Volatile var isPlaying = false
    private var lastElapsed: Int = 0
    lateinit var contexts: Context
    lateinit var corePlayer: AudioPlayer
    lateinit var source: String
    lateinit var act: AppCompatActivity

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        contexts = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        contexts = context
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        contexts = context
        init()
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        hideLoading()
        changeToPlay()
        isPlaying = false
    }

    override fun onFinished() {
        isPlaying = false
        seekBar.progress = 0
        remainigTime.text = "00:00"
        remainigTime.visibility = View.INVISIBLE
        changeToPlay()
    }

    override fun onPrepareFinished() {
        hideLoading()
        // If the user paused while the source was preparing, isPlaying is already false, so the
        // spinner goes away but playback does not start.
        if (!isPlaying) return
        changeToPause()
        corePlayer.startPlaying()
        remainigTime.visibility = View.VISIBLE
    }

    /**
     * Duration is in milliseconds and becomes the seek bar max, so progress and max share one
     * unit; null sets max to 0 and resets the view through onFinished.
     */
    override fun progress(duration: Int?) {
        seekBar.max = duration ?: 0
        // A duration of 125000 gives 125 seconds and the unpadded text "2:5", which
        // onProgressChanged replaces with padded remaining time once progress changes.
        remainigTime.text = changeToMinuteAndSeconds((duration ?: 0) / 1000)
        if (duration == null) onFinished()
        // Polls the player's position on a background thread while playing
        thread {
            // Runs at most duration passes of about 10 ms each, and a null duration gives a single
            // pass; it stops early once isPlaying turns false.
            for (i in 0 until (duration ?: 1)) {
                if (!isPlaying) {
                    seekBar.progress = 0
                    return@thread
                }
                Thread.sleep(10)
                try {
                    // Any exception from the player, such as after release, ends the thread
                    // without touching the view.
                    seekBar.progress = corePlayer.currentPosition()
                } catch (e: Exception) {
                    return@thread
                }
            }
        }
    }

    /**
     * Registers this view so the player's prepare, progress, finish and error events come back
     * here.
     */
    override fun setPlayer(source: String, player: AudioPlayer) {
        this.corePlayer = player
        this.source = source
        corePlayer.setOnActionListener(this)
    }

    /**
     * Releases the player, so a later play relies on prepare creating a new one.
     */
    override fun stop() {
        isPlaying = false
        corePlayer.pause()
        corePlayer.release()
    }

    override fun toggle() {
        if (isPlaying) pause() else play(source)
    }

    private fun play(s: String) {
        isPlaying = true
        showLoading()
        // The result arrives later through onPrepareFinished or onError, not from this call.
        corePlayer.prepare(lastElapsed, s)
    }

    private fun pause() {
        isPlaying = false
        changeToPlay()
        corePlayer.pause()
    }


    /**
     * Runs from every constructor after contexts is set; the button, the seek bar and the parent
     * layout all route clicks to toggle.
     */
    fun init() {
        inflate(contexts, R.layout.android_in_list_view_player_left, this)
        toggleButton = findViewById(R.id.button_play)
        seekBar = findViewById(R.id.blast)
        progressBar = findViewById(R.id.voice_progress_bar)
        toggleButton.setOnClickListener { toggle() }
        // Consumes all touches so the seek bar can't be dragged
        seekBar.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        remainigTime = findViewById(R.id.remainig_time)
        remainigTime.visibility = View.INVISIBLE
        seekBar.setOnClickListener {
            toggle()
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Both values are milliseconds turned into whole seconds before the remaining time
                // is computed.
                remainigTime.text = getRemainingTime(
                    progress / 1000,
                    this@AudioViewLayout.seekBar.max / 1000
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val customAudioPlayerParent: RelativeLayout =
            findViewById(R.id.parent_view_custom_audio)
        customAudioPlayerParent.setOnClickListener { toggle() }
    }

    /**
     * Elapsed 65 and total 125 leave 60 seconds, shown as "01:00".
     */
    private fun getRemainingTime(elapsed: Int, total: Int): String = (total - elapsed).let {
        applyZeroIfNeeded((it / 60).toString()) + ":" + applyZeroIfNeeded((it % 60).toString())
    }

    private fun changeToMinuteAndSeconds(seconds: Int) = (seconds / 60).toString() + ":" + (seconds % 60).toString()

    private fun changeToPause() {
        toggleButton.setImageResource(R.drawable.ic_pause)
    }

    private fun changeToPlay() {
        toggleButton.setImageResource(R.drawable.ic_play)
    }

    private fun hideLoading() {
        toggleButton.visibility = View.VISIBLE
        toggleButton.isClickable = true
        progressBar.visibility = View.GONE
    }

    /**
     * Hiding and disabling the button keeps it from toggling again while the source prepares;
     * hideLoading undoes this.
     */
    private fun showLoading() {
        toggleButton.visibility = View.INVISIBLE
        toggleButton.isClickable = false
        progressBar.visibility = View.VISIBLE
    }
}

/**
 * Pads values below ten to two digits, so "7" becomes "07".
 */
private fun applyZeroIfNeeded(s: String): String =
    if (s.toInt() < 10) "0$s" else s
