/*
 * Draws a scrolling bar waveform. Each addAmplitude call appends one normalized value, drops the
 * oldest values so the bars fit the width, and asks for a redraw. onDraw places bars from right to
 * left, newest first, centred vertically inside the padding. A size change trims the list again
 * because capacity depends on width.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ir.aldefen.telranix.android.redesign.R
import kotlin.math.max
import kotlin.math.sqrt

class VoiceWaveformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val amplitudes = mutableListOf<Float>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.brand_500)
        strokeWidth = 4f * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private val barWidth = 4f * resources.displayMetrics.density
    private val barGap = 3f * resources.displayMetrics.density
    private val minimumBarHeight = 4f * resources.displayMetrics.density

    fun addAmplitude(amplitude: Int) {
        // Clamps to 0..32767, then takes the square root of the fraction, which lifts quiet input:
        // 8192 gives sqrt(0.25) = 0.5 of the height.
        val normalized = sqrt(amplitude.coerceIn(0, Short.MAX_VALUE.toInt()) / Short.MAX_VALUE.toFloat())
        amplitudes.add(normalized)
        trimToWidth()
        invalidate()
    }

    fun clear() {
        amplitudes.clear()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        trimToWidth()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centreY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val maxHeight = (height - paddingTop - paddingBottom).toFloat()
        if (maxHeight <= 0f) return

        // Starts at the right padding edge, so the newest sample is always the rightmost bar.
        var x = width - paddingRight - barWidth / 2f
        amplitudes.asReversed().forEach { amplitude ->
            val barHeight = max(minimumBarHeight, maxHeight * amplitude)
            val top = centreY - barHeight / 2f
            val bottom = centreY + barHeight / 2f
            canvas.drawLine(x, top, x, bottom, paint)
            x -= barWidth + barGap
        }
    }

    private fun trimToWidth() {
        val usableWidth = (width - paddingLeft - paddingRight).coerceAtLeast(0)
        // Capacity is at least one, even before layout when width is 0. Example: at density 1,
        // 300px of usable width gives 300 / 7 = 42 bars.
        val capacity = ((usableWidth / (barWidth + barGap)).toInt()).coerceAtLeast(1)
        while (amplitudes.size > capacity) {
            amplitudes.removeAt(0)
        }
    }

    companion object
}
