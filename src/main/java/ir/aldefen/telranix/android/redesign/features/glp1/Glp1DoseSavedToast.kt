/*
 * Fades a dose-saved banner in and out over 150 ms and hides it automatically five seconds after
 * show. Both close and link taps hide it, and a link tap then invokes the companion callback.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.view.View
import ir.aldefen.telranix.android.redesign.databinding.ViewGlp1DoseSavedToastBinding

class Glp1DoseSavedToast(
    private val toast: ViewGlp1DoseSavedToastBinding,
    private val onOpenCompanion: () -> Unit
) {
    private val hideRunnable = Runnable { hide() }

    init {
        toast.ivToastClose.setOnClickListener { hide() }
        toast.tvToastLink.setOnClickListener {
            hide()
            onOpenCompanion()
        }
    }

    fun show() {
        val view = toast.root
        // Clearing the pending auto-hide and the running fade lets repeated show calls restart
        // from zero alpha with a fresh five-second timer.
        view.removeCallbacks(hideRunnable)
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setDuration(150)
            .start()
        view.postDelayed(hideRunnable, 5_000)
    }

    fun hide() {
        val view = toast.root
        view.removeCallbacks(hideRunnable)
        // A banner that is not visible skips the fade.
        if (view.visibility != View.VISIBLE) return
        view.animate().cancel()
        view.animate()
            .alpha(0f)
            .setDuration(150)
            .withEndAction { view.visibility = View.GONE }
            .start()
    }

}
