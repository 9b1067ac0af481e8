/*
 * Wraps a click listener and drops clicks that arrive within 500 ms of the last forwarded one.
 */
package ir.aldefen.telranix.android.redesign.util

import android.view.View

class OnSingleClickListener(private val onClickListener: View.OnClickListener) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastTimeClick < timeInterval)
            return
        lastTimeClick = currentClickTime
        onClickListener.onClick(v)
    }

    companion object {
        /**
         * Kept in the companion object, so every instance shares one window: a click forwarded on
         * one view blocks clicks on all the others for 500 ms.
         */
        private var lastTimeClick = System.currentTimeMillis()
        private const val timeInterval: Long = 500
    }
}
