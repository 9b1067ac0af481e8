package ir.aldefen.telranix.android.redesign.features.food.ai.result

import airesult.TooltipQueueCallback
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Shows tooltip handlers one at a time in queue order. A handler's next callback moves to the
 * following one, and its skip callback ends the whole sequence.
 */
class TooltipQueue private constructor(
    private val scrollParent: NestedScrollView?
) {

    private val pending: ArrayDeque<TooltipHandler> = ArrayDeque()
    private var current: TooltipHandler? = null
    private var onFinishListener: (() -> Unit)? = null

    /** Queue N handlers that will be shown in order */
    fun withHandlers(vararg handlers: TooltipHandler?): TooltipQueue = apply {
        // Null handlers are dropped. Handlers are added after any already queued.
        handlers.filterNotNull().forEach { pending.addLast(it) }
    }

    /** Start the sequence */
    fun startShowing() {
        showNext()
    }

    /** Sets the action called when the sequence finishes */
    fun onFinish(action: () -> Unit): TooltipQueue = apply {
        onFinishListener = action
    }

    private fun showNext() {
        // Hide current if any
        current?.hide()

        // No more handlers → finish
        val next = pending.removeFirstOrNull()
        if (next == null) {
            current = null
            onFinishListener?.invoke()
            // Cleared after the call so the listener fires at most once, even if finish runs
            // again.
            onFinishListener = null
            return
        }

        current = next
        // Callbacks are set just before prepare, so every handler reports back to this queue.
        next.onNext = TooltipQueueCallback(this, 0)
        next.onSkip = TooltipQueueCallback(this, 1)

        next.prepare { scrollToHandlerAnchor(next) }
    }

    fun finish() {
        // Hide currently visible bubble
        current?.hide()
        current = null

        // Drain the pending queue
        pending.clear()

        // Notify observers that the whole sequence finished
        onFinishListener?.invoke()
        onFinishListener = null
    }
    private fun showHandler(handler: TooltipHandler) {
        if (handler !== current) return
        handler.show()
    }

    // Shows the handler after a short delay
    private fun showAfterDelay(handler: TooltipHandler) {
        Handler(Looper.getMainLooper()).postDelayed(Runnable { showHandler(handler) }, 500L)
    }

    private fun scrollToHandlerAnchor(handler: TooltipHandler) {
        val anchorView = handler.anchor
        scrollToAnchor(anchorView) { showAfterDelay(handler) }
    }

    // Scrolls once the anchor has been laid out
    private fun scrollToAnchor(anchor: View?, onScrolled: () -> Unit) {
        val sv = scrollParent
        if (sv == null || anchor == null) {
            // With no scroll parent or no anchor, scrolling is skipped, but the handler is still
            // shown after the delay.
            onScrolled()
            return
        }

        fun doSmoothScroll() {
            val metrics = sv.resources.displayMetrics
            val targetY = metrics.heightPixels / 6

            // For example, heightPixels 1800 gives targetY 300. An anchor.top of 1000 scrolls to
            // 700, and an anchor.top of 200 scrolls to 0.
            val finalY = if (anchor.top > targetY) (anchor.top - targetY) else 0
            sv.smoothScrollTo(0, finalY)

            // This runs as soon as the smooth scroll starts. The bubble appears only after the 500
            // ms delay in showAfterDelay.
            onScrolled()
        }

        anchor.post(Runnable { doSmoothScroll() })
    }

    fun advanceQueue() = showNext()
    fun finishQueue() = finish()

    companion object {
        fun inside(scrollParent: NestedScrollView? = null) = TooltipQueue(scrollParent)
    }
}
