/*
 * Highlights one view with a Spotlight cutout and shows a tooltip card beside it, built from a
 * TooltipItem. The anchor is read fresh from anchorProvider on every access. Callers run prepare,
 * which lets prepareAnchor get the view ready and then calls onReady, and then call show. show
 * inflates the overlay, binds texts and click handlers, and posts a pass that puts the card below
 * or above the anchor and slides a pointer to the anchor's centre. hide ends the spotlight, and
 * the companion builds rounded-rectangle instances.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.result

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.shape.RoundedRectangle
import com.takusemba.spotlight.shape.Shape
import ir.aldefen.telranix.android.redesign.R
import kotlin.math.max

class TooltipHandler private constructor(
    private val anchorProvider: () -> View?,
    private val prepareAnchor: ((() -> Unit) -> Unit)?,
    private val tooltipItem: TooltipItem,
    private val isRoundRect: Boolean,
    private val activity: Activity
) {

    private var spotlight: Spotlight? = null

    var onNext: (() -> Unit)? = null
    var onSkip: (() -> Unit)? = null

    val anchor: View?
        get() = anchorProvider()

    fun prepare(onReady: () -> Unit) {
        // With no prepareAnchor, onReady runs at once on the caller's thread.
        prepareAnchor?.invoke(onReady) ?: onReady()
    }

    fun show() {
        val anchor = anchor ?: return
        // An anchor that has not been laid out has no usable size or position, so show quietly
        // does nothing.
        if (!anchor.isLaidOut) return

        val overlay = LayoutInflater.from(activity)
            .inflate(R.layout.tutorial_ai_food_image_overlay, null, false)

        bind(overlay)

        // Padding is added on every side. At density 2.0 it is 8 px, so a 100×40 px anchor gets a
        // 116×56 px cutout.
        val padding = dp(activity, 4).toFloat()
        val shape: Shape = if (isRoundRect) {
            RoundedRectangle(
                height = anchor.height.toFloat() + padding * 2,
                width = anchor.width.toFloat() + padding * 2,
                radius = dp(activity, 12).toFloat()
            )
        } else {
            // The radius covers the larger side. For that same 100×40 anchor with 8 px padding,
            // the radius is 50 + 8 = 58 px.
            Circle(radius = max(anchor.width, anchor.height) / 2f + padding)
        }

        val targets = arrayOf(
            Target.Builder()
                .setAnchor(anchor)
                .setShape(shape)
                .setOverlay(overlay)
                .build()
        )

        val sp = Spotlight.Builder(activity)
            .setTargets(*targets)
            .setBackgroundColor(ContextCompat.getColor(activity, R.color.spotlightBackground))
            .setDuration(300L)
            .build()

        sp.start()
        // Kept so hide can finish this spotlight.
        spotlight = sp
    }

    fun hide() {
        // Does nothing if no spotlight is active. Clearing the reference makes a second hide a
        // no-op.
        spotlight?.finish()
        spotlight = null
    }

    private fun bind(overlay: View) {
        val container = overlay.findViewById<View>(R.id.tooltip_container)
        val pointerTop = overlay.findViewById<ImageView>(R.id.iv_pointer_top)
        val pointerBtm = overlay.findViewById<ImageView>(R.id.iv_pointer_bottom)
        val title = overlay.findViewById<TextView>(R.id.tv_title)
        val subtitle = overlay.findViewById<TextView>(R.id.tv_subtitle)
        val nextBtn = overlay.findViewById<Button>(R.id.btn_next)
        val skipBtn = overlay.findViewById<ImageView>(R.id.btn_close)

        title.setText(tooltipItem.title)
        subtitle.setText(tooltipItem.message)
        nextBtn.setText(tooltipItem.positiveTextRes)
        // The item's own action runs before the handler's onNext callback.
        nextBtn.setOnClickListener {
            tooltipItem.action?.invoke()
            onNext?.invoke()
        }
        skipBtn.setOnClickListener { onSkip?.invoke() }

        positionAround(overlay, container, pointerTop, pointerBtm)
    }

    private fun positionAround(
        overlay: View,
        container: View,
        pointerTop: ImageView,
        pointerBtm: ImageView
    ) {
        val margin = dp(activity, 20)

        // Posted so the overlay and card are measured and attached before their sizes and window
        // locations are read.
        container.post {
            val anchor = anchor ?: return@post
            val anchorLoc = IntArray(2)
            anchor.getLocationInWindow(anchorLoc)
            val overlayLoc = IntArray(2)
            overlay.getLocationInWindow(overlayLoc)
            // Window coordinates are made relative to the overlay, because translations are
            // applied inside it.
            val anchorCenterX = anchorLoc[0] + anchor.width / 2 - overlayLoc[0]

            val anchorTopInOverlay = anchorLoc[1] - overlayLoc[1]
            val anchorBottomInOverlay = anchorLoc[1] + anchor.height - overlayLoc[1]

            // Prefer placing the tooltip below the anchor; move it above only if it overflows and fits there
            val fitsBelow =
                anchorBottomInOverlay + margin + container.height <= overlay.height ||
                        anchorTopInOverlay - margin - container.height < 0

            // Example: overlay height 2000, anchor top 1400 and bottom 1500, margin 40, card
            // height 600. Below needs 1500+40+600 = 2140 > 2000, and above gives 1400−40−600 = 760
            // ≥ 0, so the card goes above at translationY 760.
            val translationY = if (fitsBelow) {
                (anchorBottomInOverlay + margin).toFloat()
            } else {
                (anchorTopInOverlay - margin - container.height).toFloat()
            }

            pointerTop.visibility = if (fitsBelow) View.VISIBLE else View.GONE
            pointerBtm.visibility = if (fitsBelow) View.GONE else View.VISIBLE

            val pointer = if (fitsBelow) pointerTop else pointerBtm
            // Posted again because the pointer that was just made visible may not have a measured
            // width yet.
            pointer.post { setPointerTranslation(pointer, anchorCenterX) }

            container.translationY = translationY
        }
    }

    private fun setPointerTranslation(view: ImageView, centerX: Int) {
        // Example: an anchor centre of 300 with a 24 px pointer gives translationX 288.
        view.translationX = centerX - view.width / 2f
    }

    companion object {
        /**
         * Converts dp to pixels and truncates the fraction, so 4 dp at density 1.5 is 6 px.
         */
        private fun dp(activity: Activity, value: Int): Int =
            (value * activity.resources.displayMetrics.density).toInt()

        /**
         * Always passes isRoundRect as true.
         */
        fun rounded(
            activity: Activity,
            tooltipItem: TooltipItem,
            anchorProvider: () -> View?,
            prepareAnchor: ((() -> Unit) -> Unit)?
        ) = TooltipHandler(anchorProvider, prepareAnchor, tooltipItem, true, activity)

    }
}
