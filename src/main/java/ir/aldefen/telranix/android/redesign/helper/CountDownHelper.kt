/*
 * Counts down in one-second steps, sends each tick to a CountDownListener as minutes:seconds text
 * passed through changeDigits along with the remaining milliseconds, and calls onFinish at the
 * end. currentTime is updated on each tick and reset to 0 on finish.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.os.CountDownTimer
import ir.aldefen.telranix.android.redesign.util.changeDigits
import java.util.concurrent.TimeUnit

class CountDownHelper(val listener: CountDownListener) {
    var currentTime = 0
        private set

    interface CountDownListener {
        fun onTickDown(time: String, millSecond: Long)
        fun onFinish()
    }

    private var mCountDownTimer: CountDownTimer? = null

    fun cancelTimer() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    /**
     * Cancels any running timer first so that two timers never tick together. A startTime of 0
     * only cancels and starts nothing. The default is one minute.
     */
    fun startTimer(startTime: Long = 1000L * 60) {
        if (mCountDownTimer != null) mCountDownTimer?.cancel()
        if (startTime != 0L)
            mCountDownTimer = object : CountDownTimer(startTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Minutes are taken within the hour and seconds within the minute, so 125000
                    // ms gives 2 and 5, shown as "02:05".
                    val time: String = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )
                    )
                    val newTime = time.changeDigits()
                    // Keeps only the seconds within the current minute, not the total, so 125000
                    // ms stores 5.
                    currentTime = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )).toInt()

                    listener.onTickDown(newTime, millisUntilFinished)
                }

                override fun onFinish() {
                    currentTime = 0
                    listener.onFinish()
                }
            }.apply { start() }
    }
}
