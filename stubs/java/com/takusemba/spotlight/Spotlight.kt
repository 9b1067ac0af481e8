// Stand-in for the Spotlight library's tutorial overlay (com.takusemba:spotlight, not served). It is not a renderer: start()
// lays the first target's overlay over the activity on a plain tinted background, finish() removes it; no cutout is drawn.
package com.takusemba.spotlight

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

class Spotlight private constructor(
    private val activity: Activity,
    private val targets: List<Target>,
    private val backgroundColor: Int
) {
    private var container: FrameLayout? = null

    fun start() {
        val overlay = targets.firstOrNull()?.overlay ?: return
        val root = activity.window.decorView as ViewGroup
        container = FrameLayout(activity).apply {
            setBackgroundColor(backgroundColor)
            addView(overlay, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun finish() {
        container?.let { (it.parent as? ViewGroup)?.removeView(it) }
        container = null
    }

    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        private var backgroundColor: Int = 0

        fun setTargets(vararg targets: Target): Builder = apply { this.targets = targets.toList() }
        fun setBackgroundColor(color: Int): Builder = apply { backgroundColor = color }
        fun setDuration(duration: Long): Builder = this
        fun build(): Spotlight = Spotlight(activity, targets, backgroundColor)
    }
}
