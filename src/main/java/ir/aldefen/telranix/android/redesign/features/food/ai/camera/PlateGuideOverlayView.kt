/*
 * Draws a translucent dark scrim over the whole view, leaving a centered rounded rectangle with a
 * 5:4 width-to-height ratio uncovered. Each onDraw works out the rectangle from the current size
 * and density-scaled margins, then drawOutsideScrim cuts it out of a full-view path. guideRect and
 * scrimPath are reused fields, so a draw creates no new rectangle or path.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class PlateGuideOverlayView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr) {
        private val density = resources.displayMetrics.density

        private val scrimPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                // Alpha 42 of 255 gives a faint shade of about 16% opacity.
                color = Color.argb(42, 0, 0, 0)
                style = Paint.Style.FILL
            }

        private val guideRect = RectF()
        private val scrimPath = Path()

        private fun drawOutsideScrim(canvas: Canvas) {
            scrimPath.reset()
            // With even-odd filling, the rounded rectangle lies inside two subpaths and so stays
            // unfilled, which makes the hole.
            scrimPath.fillType = Path.FillType.EVEN_ODD
            scrimPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            scrimPath.addRoundRect(guideRect, 12f * density, 12f * density, Path.Direction.CW)
            canvas.drawPath(scrimPath, scrimPaint)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val topMargin = 24f * density
            val bottomMargin = 64f * density
            val horizontalMargin = 32f * density
            // The top margin is reserved twice in height, the guide is then offset by it once
            val availableHeight = (height - bottomMargin - topMargin * 2f).coerceAtLeast(0f)
            val targetHeight = availableHeight
            val targetWidth = (width - horizontalMargin * 2f).coerceAtLeast(0f)

            // The guide is limited by whichever side runs out first; for 1080x1920 px at density
            // 3, targetWidth 888 is below 1584*1.25=1980, so the guide is 888 wide and 710.4 high.
            val guideWidth = minOf(targetWidth, targetHeight * (5f / 4f))
            val guideHeight = guideWidth / (5f / 4f)

            val left = (width - guideWidth) / 2f
            // Continuing the example, top = 72 + (1584 - 710.4) / 2 = 508.8 and left = (1080 -
            // 888) / 2 = 96.
            val top = topMargin + (availableHeight - guideHeight) / 2f
            guideRect.set(left, top, left + guideWidth, top + guideHeight)

            drawOutsideScrim(canvas)
        }
    }
