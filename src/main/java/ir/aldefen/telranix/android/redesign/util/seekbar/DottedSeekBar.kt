/*
 * Draws a seek bar with extra markers on top of the normal AppCompat seek bar. initData stores a
 * SeekBarData, loads three bitmaps and requests a redraw. onDraw then paints a current-progress
 * icon, a filled region up to the limit, a gained icon when progress equals the limit, and a limit
 * marker. Every x position is one unit width (the padded width divided by max) times a progress
 * value shifted by a fixed offset. Until initData runs, progressData is null and only the base
 * seek bar is drawn.
 */
package ir.aldefen.telranix.android.redesign.util.seekbar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import ir.aldefen.telranix.android.redesign.R

/**
 * A null context throws here, because it is forced non-null before reaching the superclass.
 */
class DottedSeekBar(context: Context?, attrs: AttributeSet?) : AppCompatSeekBar(context!!, attrs) {

    /* ------------- Variables ------------ */

    private var progressData: SeekBarData? = null

    private var mLimitBitmap: Bitmap? = null
    private var mProgressBitmap: Bitmap? = null
    private var mGainedBitmap: Bitmap? = null

    /* --------------- Functions -------------- */

    private fun drawGained(
        canvas: Canvas,
        width: Float,
        height: Float,
        color: Int
    ) {
        val rect = RectF(0f, 0f, 0f, 0f)
        val path = Path()
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.dimen_24).toFloat()
        // The radii array runs top-left, top-right, bottom-right, bottom-left. Only the two left
        // corners are rounded, so the region has a rounded start and a square end at the limit.
        val radii = floatArrayOf(cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius)

        // Set the rectangle bounds
        rect.set(0f, 0f, width, height)

        // Add rounded corners to the path
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)

        // Create a paint for the path
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The color argument is a resource id, resolved to an ARGB value here.
            this.color = ContextCompat.getColor(context, color)
            style = Paint.Style.FILL
        }

        // Clip the path to the canvas and draw it
        val saveCount = canvas.save()
        canvas.clipPath(path)
        canvas.drawRect(0f, 0f, width, height, paint)
        canvas.restoreToCount(saveCount)
    }

    /**
     * Rasterizes the drawable at its intrinsic size so it can be drawn with drawBitmap. A resource
     * that yields no drawable throws on the forced non-null access.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)

        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    fun initData(progressData: SeekBarData) {
        this.progressData = progressData
        // The limit image is decoded as a raster resource, unlike the other two, which go through
        // the vector rasterizer.
        mLimitBitmap = BitmapFactory.decodeResource(resources, progressData.limitImage)
        mProgressBitmap = getBitmapFromVectorDrawable(context, progressData.currentProgressImage)
        mGainedBitmap = getBitmapFromVectorDrawable(context, progressData.gainedImage)

        // Each call replaces all data and bitmaps, and invalidate schedules a redraw with them.
        invalidate()
    }

    /* ---------------------------------------------------------------------------------------------- */
    /* *********************************************** Overrides ********************************************** */
    /* ---------------------------------------------------------------------------------------------- */

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Pixels per progress unit. For example, measuredWidth 1000, padding 20 on each side and
        // max 100 give 9.6.
        val width = (measuredWidth - paddingLeft - paddingRight).toFloat() / max
        progressData?.apply {
            if (mProgressBitmap != null && currentProgress != limitProgress) {
                // The first matching range wins, so exactly 60 gets 6.0. For currentProgress 70,
                // the offset is 6.2 and the icon's x is 9.6 × 63.8 = 612.48. Values below 1 or
                // above 80 use 6.0.
                val correctionValue = when (currentProgress) {
                    in 1.0f..60.0f -> 6.0f
                    in 60.0f..80.0f -> 6.2f
                    else -> 6.0f
                }

                // Centers the icon vertically in the view.
                val y = (height - mProgressBitmap!!.height) / 2f
                canvas.drawBitmap(
                    mProgressBitmap!!,
                    width * (currentProgress - correctionValue),
                    y,
                    null
                )
            }

            // Once progress reaches or passes the limit, the region is filled from canvas x 0 to
            // the limit position over the full measured height.
            if (currentProgress >= limitProgress) {
                drawGained(
                    canvas,
                    limitProgress * width,
                    measuredHeight.toFloat(),
                    gainedViewColor
                )
            }

            // This is an exact float comparison, so the gained icon appears only when the progress
            // equals the limit precisely. It sits at a fixed 12 px from the top.
            if (mGainedBitmap != null && currentProgress == limitProgress) {
                canvas.drawBitmap(
                    mGainedBitmap!!,
                    width * (currentProgress - 5.7f),
                    12f,
                    null
                )
            }

            // The limit marker is drawn last so it lies above the filled region and icons.
            mLimitBitmap?.let {
                canvas.drawBitmap(
                    it,
                    width * (limitProgress - 0.3f),
                    0f,
                    null
                )
            }
        }
    }
}
