/*
 * Clickable text span that runs a callback on click but ignores clicks arriving within 500 ms of
 * the last accepted one.
 */
package ir.aldefen.telranix.android.redesign.util

import android.text.NoCopySpan
import android.text.style.ClickableSpan
import android.view.View

class NoCopyClickableSpan(private val callback: () -> Unit) : ClickableSpan(), NoCopySpan {
    /**
     * Starts at construction time, so a click within 500 ms of creating the span is also ignored.
     */
    private var lastTimeClick = System.currentTimeMillis()
    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastTimeClick < timeInterval)
            return
        lastTimeClick = currentClickTime
        callback.invoke()
    }

    private val timeInterval = 500
}
