/*
 * Inflates an audio message row and keeps its play button, spinner, display-only seek bar and
 * countdown text in step with a CorePlayer. bindPlayer must run before any tap, because toggle
 * reads the lateinit corePlayer and source. A tap flips the shared playing flag and calls play or
 * stop, and the player's callbacks then update the views. While playing is true, a background
 * thread copies the player position into the seek bar.
 */
package com.aldefen.socialnetwork.media.audioPlayer

import android.content.Context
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

class AudioViewLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), PlayerView, PlaybackListener {

    /**
     * Volatile because the polling thread in onDurationChanged reads it while the view code writes
     * it.
     */
    @Volatile private var playing = false
    lateinit var corePlayer : CorePlayer
    lateinit var source: String
    private var playPosition: Int = 0
    lateinit var toggleButton: ImageView
    lateinit var seekBar: SeekBar
    lateinit var progressBar: ProgressBar
    lateinit var act: AppCompatActivity
    lateinit var remainigTime: TextView
    lateinit var contexts: Context

    init {
        contexts = context
        initViews()
    }

    fun initViews() {
        View.inflate(contexts, R.layout.android_in_list_view_player_left, this)
        toggleButton = findViewById(R.id.button_play)
        seekBar = findViewById(R.id.blast)
        progressBar = findViewById(R.id.voice_progress_bar)
        val t:((v:View)-> Unit) = {
            toggle()
        }
        toggleButton.setOnClickListener(t);
        // swallow all touches so the user cannot drag the seek bar
        seekBar.setOnTouchListener { _, _ -> true }
        remainigTime = findViewById(R.id.remainig_time)
        remainigTime.visibility = View.INVISIBLE
        // The seek bar, the button and the whole row container all share this toggle listener.
        seekBar.setOnClickListener(t)

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(positionBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress and max are in milliseconds, so dividing by 1000 passes whole seconds.
                remainigTime.text = formatRemaining(progress / 1000, seekBar.max / 1000)
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {

            }

            override fun onStopTrackingTouch(bar: SeekBar?) {

            }
        })

        findViewById<RelativeLayout>(R.id.parent_view_custom_audio).setOnClickListener(t)
    }

    private fun formatTime(second: Int): String {
        return "${second / 60}:${second % 60}"
    }

    /**
     * Example: a position of 65 and a max of 200 leave 135 seconds, split into "2" and "15" before
     * pad().
     */
    private fun formatRemaining(position: Int, max: Int): String {
        val remainig = max - position
        return "${(remainig / 60).toString().pad()}:${(remainig % 60).toString().pad()}"
    }

    private fun showLoading() {
        toggleButton.visibility= android.view.View.INVISIBLE
        toggleButton.isClickable = false
        progressBar.visibility = android.view.View.VISIBLE
    }

    private fun showPauseIcon() {
        toggleButton.setImageResource(R.drawable.ic_pause_green)
    }

    private fun showPlayIcon() {
        toggleButton.setImageResource(R.drawable.ic_play_green)
    }

    private fun showControls() {
        toggleButton.visibility= android.view.View.VISIBLE
        toggleButton.isClickable = true
        progressBar.visibility = android.view.View.GONE
    }

    override fun reset() {
        playing = false
        seekBar.progress = 0
        remainigTime.text = "00:00"
        remainigTime.visibility = View.INVISIBLE
        showPlayIcon()
    }

    /**
     * Registers this row for the player's callbacks, and toggle needs this call first.
     */
    override fun bindPlayer(source: String, player: CorePlayer)
    {
        this.corePlayer = player
        this.source = source
        player.attach(this)
    }

    override fun onPlaybackStarted() {
        showControls()
        showPauseIcon()
        corePlayer.resume()
        remainigTime.visibility = View.VISIBLE
    }

    override fun onDurationChanged(duration: Int?)
    {
        seekBar.max = duration?: 0
        // The total length has no zero padding, so 125 seconds reads "2:5".
        remainigTime.text = formatTime((duration?: 0) / 1000)

        // A null duration sets max to 0 and reset clears playing, so the thread below ends on its
        // first check.
        if (duration == null)
            reset()

        Thread(Runnable {
            // The loop runs at most duration iterations of about 10 ms each. It ends early and
            // zeroes the progress once playing turns false through stop, reset or onError.
            for (i in 1..(duration?: 1)) {

                if (!playing) {
                    seekBar.progress = 0
                    break
                }

                Thread.sleep(10)
                seekBar?.progress = corePlayer.currentPosition()
            }
        }).start()
    }

    override fun onError(e: Throwable)
    {
        e.printStackTrace()
        showControls()
        showPlayIcon()
        // Clears the flag so the next tap starts playback instead of stopping it.
        playing = false
    }

    fun isPlaying(): Boolean {
        return playing;
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    override fun toggle() {
        if (playing)
            stopPlayback()
        else
            startPlayback(source)
    }

    private fun stopPlayback() {
        playing = false

        showPlayIcon()

        corePlayer.stop();
    }

    /**
     * Sets playing before play so the polling loop keeps running, while the button stays hidden
     * until onPlaybackStarted.
     */
    private fun startPlayback(url: String) {
        playing = true;

        showLoading();

        corePlayer.play(playPosition, url)
    }
}
