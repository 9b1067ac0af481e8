/*
 * Draws a horizontal bar split into stepCount rounded segments that fill from right to left as a
 * percentage rises. Setting progressPercent starts a 400 ms decelerating animation from the value
 * currently shown. Each animation frame stores the value and invalidates, so onDraw paints
 * animatedProgress rather than progressPercent. Height is forced to the step height, limited by
 * the parent's measure spec.
 */
package ir.aldefen.telranix.android.redesign.util.stepbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.helper.SizeHelper

class StepProgressBar : View {

    var progressPercent = 0f
        set(value) {
            // Only the animation target is clamped to 0..100. Setting 150 animates to 100, but the
            // getter still returns 150.
            animateProgress(value.coerceIn(0f, 100f))
            field = value
        }

    var stepCount = 3
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var animatedProgress = 0f
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.background_brand_primary)
        style = Paint.Style.FILL
    }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.background_tertiary)
        style = Paint.Style.FILL
    }
    private val cornerRadius = SizeHelper.dpToPx(4).toFloat()
    private val stepSpacing = SizeHelper.dpToPx(8)
    private val stepHeight = SizeHelper.dpToPx(8).toFloat()

    private var progressAnimator: ValueAnimator? = null

    private fun animateProgress(targetPercent: Float) {
        // Cancelling first and starting from animatedProgress lets a new target continue smoothly
        // from mid-animation.
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(animatedProgress, targetPercent).apply {
            duration = 400 // ms
            interpolator = DecelerateInterpolator()
            addUpdateListener(this@StepProgressBar::setAnimatedValue)
            start()
        }
    }

    private fun setAnimatedValue(it: ValueAnimator) {
        animatedProgress = it.animatedValue as Float
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (stepCount <= 0) return

        // Example: width 300, stepSpacing 16 px and 3 steps give stepWidth (300 − 32) / 3 ≈ 89.3.
        // At 50%, progressSteps is 1.5, so step 0 (rightmost) is full, step 1 is half filled and
        // step 2 is empty.
        val totalSpacing = stepSpacing * (stepCount - 1)
        val availableWidth = width.toFloat() - totalSpacing
        val stepWidth = availableWidth / stepCount
        val progressSteps = (animatedProgress / 100f) * stepCount

        for (i in 0 until stepCount) {
            val rightEdge = width - i * (stepWidth + stepSpacing)
            val leftEdge = rightEdge - stepWidth
            val rect = RectF(leftEdge, 0f, rightEdge, stepHeight)

            // The empty track is drawn first so the filled shape overlays it.
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, emptyPaint)

            val stepProgress = progressSteps - i
            if (stepProgress >= 1f) {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, filledPaint)
            } else if (stepProgress > 0f) {
                // A partial fill is anchored at the step's right edge and grows leftward by
                // stepProgress of the step width.
                val baseProgressStop = rightEdge - stepProgress * stepWidth
                val filledRect = RectF(baseProgressStop, 0f, rightEdge, stepHeight)
                canvas.drawRoundRect(filledRect, cornerRadius, cornerRadius, filledPaint)
            }
        }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize returns stepHeight unless the spec is exact or caps it lower. The result is
        // then passed down as an exact height.
        val fixedHeight = resolveSize(stepHeight.toInt(), heightMeasureSpec)
        val desiredHeight = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, desiredHeight)
    }

}
