/*
 * Draws a small weight-goal chart: a trend line from a start-weight marker toward an ideal-weight
 * marker, a gradient fill under it, grey dashed guide lines, and boxed weight labels with month
 * captions. initData stores the model and invalidates the view. onDraw then turns fixed dp sizes
 * into pixel margins, takes the plotting width as the view width minus the start margin, and picks
 * one of three chart routines by the model's goal. Each routine strokes its line with the shared
 * paint and a new path, then calls its gradient, dash-line, marker and text helpers in that order.
 * Those helpers reconfigure or replace the shared fields as they run.
 */
package ir.aldefen.telranix.android.redesign.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.diet.model.DietWeightChartModel
import ir.aldefen.telranix.android.redesign.helper.SizeHelper

/**
 * Needs a non-null AttributeSet, so it is built from layout inflation. It draws nothing until
 * initData supplies a model.
 */
class GoalChartView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Shared stroke paint, non-null from construction onward. Each chart routine reconfigures it,
     * and each marker helper replaces it with a new Paint, so the paint one draw leaves behind is
     * the one the next draw starts from.
     */
    private var paint: Paint? = null
    /**
     * Recreated at the start of each chart routine and reset by that routine's dash-line helper,
     * whose path!! relies on that order.
     */
    var path: Path? = null
    /**
     * Null until initData is called; while it is null, onDraw skips all chart drawing.
     */
    private var dietWeightChartModel: DietWeightChartModel? = null

    init {
        init()
    }

    /**
     * Fills the rectangle from startMargin to startMargin + mWidth and from topMargin down to
     * height. Every cubic control point lies on topMargin, so the top edge is straight and matches
     * the flat stroke in drawWeightFixChart.
     */
    private fun drawGradientWeightFix(
        startMargin: Float,
        topMargin: Float,
        mWidth: Float,
        height: Float,
        canvas: Canvas
    ) {
        // Vertical gradient running from y = 0 to y = height. MIRROR tiling reflects it past
        // height, so pixels beyond the baseline fade back toward the first color instead of
        // holding the last one.
        val leshColor: Shader = LinearGradient(
            0f,
            0f,
            0f,
            height,
            Color.parseColor("#F6BC94"),
            Color.parseColor("#FFFFFF"),
            Shader.TileMode.MIRROR
        )
        val paintLesh = Paint()
        paintLesh.setColor(Color.BLUE)
        paintLesh.setAntiAlias(true)
        paintLesh.setShader(leshColor)
        // SRC_ATOP, under Porter-Duff rules, keeps the destination's alpha, so the visible fill
        // depends on what is already drawn beneath it. The BLUE color set above is overridden by
        // the shader's colors.
        paintLesh.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP))
        paintLesh.setStyle(Paint.Style.FILL)

        val path = Path()
        path.moveTo(startMargin, topMargin)
        path.cubicTo(startMargin, topMargin, mWidth, topMargin, startMargin + mWidth, topMargin)
        path.lineTo(startMargin + mWidth, height)
        path.lineTo(startMargin, height)
        path.close()
        canvas.drawPath(path, paintLesh)
    }

    /**
     * Fills the area under the rising curve. It starts at the start point on the baseline, follows
     * the same cubic as the stroke in drawWeightGainChart up to (mWidth, topMargin), drops
     * straight back to the baseline and closes.
     */
    private fun drawGradientWeightGain(
        startMargin: Float,
        topMargin: Float,
        mWidth: Float,
        height: Float,
        canvas: Canvas
    ) {
        val leshColor: Shader = LinearGradient(
            0f,
            0f,
            0f,
            height,
            Color.parseColor("#FA8B3E"),
            Color.parseColor("#FFFFFF"),
            Shader.TileMode.MIRROR
        )
        val paintLesh = Paint()
        paintLesh.setColor(Color.BLUE)
        paintLesh.setAntiAlias(true)
        paintLesh.setShader(leshColor)
        paintLesh.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP))
        paintLesh.setStyle(Paint.Style.FILL)

        val path = Path()
        path.moveTo(startMargin, height)
        // Must match the stroke curve in drawWeightGainChart, or the fill edge and the line
        // separate. Both control points sit on the baseline, so the curve stays low until near
        // mWidth - 20 and then climbs.
        path.cubicTo(startMargin, height, mWidth - 20, height, mWidth, topMargin)
        path.lineTo(mWidth, height)
        path.close()
        canvas.drawPath(path, paintLesh)
    }

    /**
     * Fills the area under the falling curve. It runs from the start point at topMargin down the
     * curve to (mWidth, height), then back along the baseline to startMargin.
     */
    private fun drawGradientWeightLoss(
        startMargin: Float,
        topMargin: Float,
        mWidth: Float,
        height: Float,
        canvas: Canvas
    ) {
        val leshColor: Shader = LinearGradient(
            0f,
            0f,
            0f,
            height,
            Color.parseColor("#FA8B3E"),
            Color.parseColor("#FFFFFF"),
            Shader.TileMode.MIRROR
        )
        val paintLesh = Paint()
        paintLesh.setColor(Color.BLUE)
        paintLesh.setAntiAlias(true)
        paintLesh.setShader(leshColor)
        paintLesh.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP))
        paintLesh.setStyle(Paint.Style.FILL)

        val path = Path()
        path.moveTo(startMargin, topMargin)
        // Same curve as the stroke in drawWeightLossChart. The second control point's x is an
        // absolute 100 px, so the position of the bend does not scale with the view width.
        path.cubicTo(startMargin, topMargin, 100f, height / 1.2f, mWidth, height)
        path.lineTo(mWidth, height)
        path.lineTo(startMargin, height)
        path.close()
        canvas.drawPath(path, paintLesh)
    }

    /**
     * Chart for goals other than loss, predefined or gain: a flat line at topMargin. Because
     * mWidth is width - startMargin, startMargin + mWidth reaches the view's right edge.
     */
    private fun drawWeightFixChart(
        model: DietWeightChartModel,
        startMargin: Float,
        topMargin: Float,
        mWidth: Float,
        height: Float,
        canvas: Canvas
    ) {
        path = Path()

        paint?.color = ContextCompat.getColor(context, R.color.secondary)
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = 3f

        path?.moveTo(startMargin, topMargin)
        path?.lineTo(startMargin + mWidth, topMargin)

        canvas.drawPath(path!!, paint!!)

        drawGradientWeightFix(startMargin, topMargin, mWidth, height, canvas)
        drawWeightFixDashLines(startMargin, topMargin, mWidth, height, canvas)

        // Markers and labels are drawn after the guide lines so they sit on top. The marker helper
        // also swaps in a new shared paint, which drops the dash effect set just before.
        drawWeightFixStartWeightPoint(startMargin, topMargin, canvas)
        val weightAmount = context.getString(
            R.string.weight_amount_string_holder,
            getActualAmount(model.startWeight)
        )
        drawWeightFixStartWeightText(weightAmount, startMargin, topMargin, canvas)
        drawWeightFixStartWeightMonthText(
            model.startWeightMonth, height, startMargin, canvas
        )

        // This chart shows a weight value only at the start. The ideal month caption sits under
        // the dashed vertical at mWidth / 2.7.
        drawWeightFixIdealWeightMonthText(model.idealWeightMonth, mWidth, height, canvas)

    }

    /**
     * Draws three dashed lines: a vertical at startMargin from topMargin down to height, a
     * horizontal at topMargin from x = 0 to the right edge, and a vertical at mWidth / 2.7. The
     * dash effect stays on the shared paint after this returns.
     */
    private fun drawWeightFixDashLines(
        startMargin: Float,
        topMargin: Float,
        mWidth: Float,
        height: Float,
        canvas: Canvas
    ) {
        path?.reset()
        paint?.color = Color.GRAY
        paint?.isAntiAlias = true
        paint?.strokeWidth = 1f
        paint?.style = Paint.Style.STROKE

        path?.moveTo(startMargin, topMargin)
        path?.lineTo(startMargin, height)

        // Ten pixels drawn, five skipped, with no phase offset. The same pattern is used in all
        // three dash-line helpers.
        val effects: PathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        paint?.pathEffect = effects

        canvas.drawPath(path!!, paint!!)

        canvas.drawLine(0f, topMargin, startMargin + mWidth, topMargin, paint!!)

        // Example: a 1080 px wide view with a 138 px startMargin gives mWidth 942, so middleX is
        // about 348.9.
        val middleX = mWidth / 2.7f
        canvas.drawLine(middleX, topMargin, middleX, height, paint!!)

    }

    /**
     * Centres the caption on mWidth / 2.7 by subtracting half its measured width. It goes 40 px
     * below height because this chart's verticals stop at height.
     */
    private fun drawWeightFixIdealWeightMonthText(
        month: String,
        mWidth: Float,
        height: Float,
        canvas: Canvas
    ) {
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.secondary_label)
        textPaint.textSize = 25.toFloat()
        textPaint.isAntiAlias = true
        val textTypeFace = Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
        textPaint.typeface = textTypeFace

        val middleX = mWidth / 2.7f
        val middlePaddingRight = middleX - (textPaint.measureText(month) / 2)
        canvas.drawText(month, middlePaddingRight, height + 40, textPaint)
    }

    /**
     * Centres the caption under startMargin by subtracting half the measured text width. The
     * baseline is 40 px below height.
     */
    private fun drawWeightFixStartWeightMonthText(
        month: String,
        height: Float,
        startMargin: Float,
        canvas: Canvas,
    ) {
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.secondary_label)
        textPaint.textSize = 25.toFloat()
        textPaint.isAntiAlias = true
        val textTypeFace = Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
        textPaint.typeface = textTypeFace

        val middlePaddingRight = startMargin - (textPaint.measureText(month) / 2)
        canvas.drawText(month, middlePaddingRight, height + 40, textPaint)
    }

    /**
     * Draws the marker in three layers, each with a new Paint assigned to the shared field. First
     * a white disc of radius 11 covers the lines beneath, then a 2 px error-colored ring of the
     * same radius, then an error-colored dot of radius 6 set 0.2 px lower.
     */
    private fun drawWeightFixStartWeightPoint(
        startMargin: Float,
        topMargin: Float,
        canvas: Canvas
    ) {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = Color.WHITE
        paint?.style = Paint.Style.FILL
        canvas.drawCircle(startMargin, topMargin, 11f, paint!!)

        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = ContextCompat.getColor(context, R.color.error)
        paint?.strokeWidth = 2f
        paint?.style = Paint.Style.STROKE
        canvas.drawCircle(startMargin, topMargin, 11f, paint!!)

        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = ContextCompat.getColor(context, R.color.error)
        paint?.style = Paint.Style.FILL
        canvas.drawCircle(startMargin, topMargin + 0.2f, 6f, paint!!)
    }

    /**
     * The box spans startMargin plus or minus the text width, so it is twice as wide as the text,
     * and the text starts at startMargin - width/2 so it is centred. Example: width 60 and
     * startMargin 138 give a box from 78 to 198 and text from 108 to 168. Vertically the box runs
     * from 0 to two thirds of topMargin and the baseline sits at topMargin/2, so topMargin 96
     * gives a box from 0 to 64 and a baseline of 48.
     */
    private fun drawWeightFixStartWeightText(
        weightAmount: String,
        startMargin: Float,
        topMargin: Float,
        canvas: Canvas
    ) {
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.primary_label)
        textPaint.textSize = 25.toFloat()
        textPaint.isAntiAlias = true
        val textTypeFace = Typeface.createFromAsset(context.assets, "vazir_number.ttf")
        textPaint.typeface = textTypeFace
        val middlePadding = textPaint.measureText(weightAmount)
        val upperBoxPaint = Paint()
        upperBoxPaint.color = ContextCompat.getColor(context, R.color.neutral_background)
        upperBoxPaint.style = Paint.Style.FILL
        upperBoxPaint.isAntiAlias = true
        val upperBoxBackground = RectF(
            (startMargin - middlePadding),
            0f,
            (startMargin + middlePadding),
            topMargin - (topMargin / 3)
        )
        canvas.drawRoundRect(upperBoxBackground, 8f, 8f, upperBoxPaint)
        canvas.drawText(
            weightAmount,
            startMargin - (middlePadding / 2),
            topMargin / 2,
            textPaint
        )
    }

    /**
     * The curve rises from the start point on the baseline (startMargin, height) to the ideal
     * point (mWidth, topMargin). The ideal point therefore sits startMargin in from the right
     * edge.
     */
    private fun drawWeightGainChart(
        model: DietWeightChartModel,
        startMargin: Float,
        topMargin: Float,
        mWidth: Float,
        height: Float,
        canvas: Canvas
    ) {
        path = Path()
        paint?.color = ContextCompat.getColor(context, R.color.error)

        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = 3f
        path?.moveTo(startMargin, height)
        path?.cubicTo(startMargin, height, mWidth - 20, height, mWidth, topMargin)
        canvas.drawPath(path!!, paint!!)

        canvas.drawPath(path!!, paint!!)
        drawGradientWeightGain(startMargin, topMargin, mWidth, height, canvas)
        drawWeightGainDashLines(startMargin, topMargin, mWidth, height, canvas)
        // The start marker goes on the baseline and the ideal marker at topMargin, matching the
        // two ends of the curve.
        drawWeightGainStartWeightPoint(startMargin, height, canvas)
        drawWeightGainIdealWeightPoint(canvas, topMargin, mWidth)
        val startWeightAmount = context.getString(
            R.string.weight_amount_string_holder,
            getActualAmount(model.startWeight)
        )
        drawWeightGainStartWeightText(startWeightAmount, startMargin, height, canvas)
        drawWeightGainStartWeightMonthText(model.startWeightMonth, height, startMargin, canvas)

        val idealWeightAmount = context.getString(
            R.string.weight_amount_string_holder,
            getActualAmount(model.idealWeight)
        )
        drawWeightGainIdealWeightText(idealWeightAmount, topMargin, mWidth, canvas)
        drawWeightGainIdealWeightMonthText(model.idealWeightMonth, mWidth, height, canvas)

    }

    /**
     * Draws a dashed vertical at mWidth from topMargin down to four thirds of height, the baseline
     * at height from x = 0 to the right edge, and a short vertical at startMargin from height down
     * to the same depth. Example: with height 300 both verticals end at 400.
     */
    private fun drawWeightGainDashLines(
        startMargin: Float,
        topMargin: Float,
        mWidth: Float,
        height: Float,
        canvas: Canvas

    ) {
        path?.reset()
        paint?.color = Color.GRAY
        paint?.isAntiAlias = true
        paint?.strokeWidth = 1f
        paint?.style = Paint.Style.STROKE

        path?.moveTo(mWidth, topMargin)
        path?.lineTo(mWidth, height + (height / 3))

        val effects: PathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        paint?.pathEffect = effects

        canvas.drawPath(path!!, paint!!)

        canvas.drawLine(0f, height, startMargin + mWidth, height, paint!!)

        canvas.drawLine(startMargin, height, startMargin, (height + (height / 3)), paint!!)

    }


    /**
     * Centred on mWidth and placed 40 px below the end of the dashed verticals. With height 300
     * the baseline is 300 + 100 + 40 = 440.
     */
    private fun drawWeightGainIdealWeightMonthText(
        month: String,
        mWidth: Float,
        height: Float,
        canvas: Canvas
    ) {
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.secondary_label)
        textPaint.isAntiAlias = true
        textPaint.textSize = 25.toFloat()
        val textTypeFace = Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
        textPaint.typeface = textTypeFace
        val middlePaddingRight = mWidth - (textPaint.measureText(month) / 2)
        canvas.drawText(month, middlePaddingRight, height + (height / 3) + 40, textPaint)

    }

    /**
     * The same three-layer marker as the start point, but in dark_primary and centred on the top
     * end of the curve. Each layer replaces the shared paint.
     */
    private fun drawWeightGainIdealWeightPoint(
        canvas: Canvas,
        topMargin: Float,
        mWidth: Float,
    ) {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = Color.WHITE
        paint?.style = Paint.Style.FILL
        canvas.drawCircle(mWidth, topMargin, 11f, paint!!)

        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = ContextCompat.getColor(context, R.color.dark_primary)
        paint?.strokeWidth = 2f
        paint?.style = Paint.Style.STROKE
        canvas.drawCircle(mWidth, topMargin, 11f, paint!!)

        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = ContextCompat.getColor(context, R.color.dark_primary)
        paint?.style = Paint.Style.FILL
        canvas.drawCircle(mWidth, topMargin, 6f, paint!!)
    }

    /**
     * Uses the same box and text geometry as the start labels of the flat and loss charts, but
     * centred on mWidth, so the box sits above the ideal marker at topMargin.
     */
    private fun drawWeightGainIdealWeightText(
        amount: String,
        topMargin: Float,
        mWidth: Float,
        canvas: Canvas
    ) {
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.primary_label)
        textPaint.textSize = 25.toFloat()
        textPaint.isAntiAlias = true
        val textTypeFace = Typeface.createFromAsset(context.assets, "vazir_number.ttf")
        textPaint.typeface = textTypeFace
        val middlePadding = textPaint.measureText(amount)

        val upperBoxPaint = Paint()
        upperBoxPaint.color = ContextCompat.getColor(context, R.color.neutral_background)
        upperBoxPaint.style = Paint.Style.FILL

        upperBoxPaint.isAntiAlias = true

        val upperBoxBackground = RectF(
            (mWidth - middlePadding),
            0f,
            (mWidth + middlePadding),
            topMargin - (topMargin / 3)
        )
        canvas.drawRoundRect(upperBoxBackground, 8f, 8f, upperBoxPaint)

        canvas.drawText(amount, mWidth - (middlePadding / 2), topMargin / 2, textPaint)
    }

    /**
     * Centred under startMargin, 40 px below the verticals that end at four thirds of height.
     */
    private fun drawWeightGainStartWeightMonthText(
        month: String,
        height: Float,
        startMargin: Float,
        canvas: Canvas
    ) {
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.secondary_label)
        textPaint.textSize = 25.toFloat()
        textPaint.isAntiAlias = true
        val textTypeFace = Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
        textPaint.typeface = textTypeFace
        val middlePaddingRight = startMargin - (textPaint.measureText(month) / 2)
        canvas.drawText(month, middlePaddingRight, height + (height / 3) + 40, textPaint)

    }

    /**
     * Marks the low start of the rising curve at (startMargin, height), layered the same way as
     * the other markers.
     */
    private fun drawWeightGainStartWeightPoint(
        startMargin: Float,
        height: Float,
        canvas: Canvas
    ) {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = Color.WHITE
        paint?.style = Paint.Style.FILL
        canvas.drawCircle(startMargin, height, 11f, paint!!)

        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = ContextCompat.getColor(context, R.color.error)
        paint?.strokeWidth = 2f
        paint?.style = Paint.Style.STROKE
        canvas.drawCircle(startMargin, height, 11f, paint!!)

        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = ContextCompat.getColor(context, R.color.error)
        paint?.style = Paint.Style.FILL
        canvas.drawCircle(startMargin, height + 0.2f, 6f, paint!!)
    }

    /**
     * The box sits above the baseline marker, from height - 80 to height - 30, with the text
     * baseline at height - 46 inside it. It is centred the same way as the other weight labels.
     * Example: height 300 gives a box from 220 to 270 and a baseline of 254.
     */
    private fun drawWeightGainStartWeightText(
        weightAmount: String,
        startMargin: Float,
        height: Float,
        canvas: Canvas
    ) {
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.primary_label)
        textPaint.isAntiAlias = true
        textPaint.textSize = 25.toFloat()

        val textTypeFace = Typeface.createFromAsset(context.assets, "vazir_number.ttf")
        textPaint.typeface = textTypeFace
        val middlePadding = textPaint.measureText(weightAmount)

        val upperBoxPaint = Paint()
        upperBoxPaint.color = ContextCompat.getColor(context, R.color.neutral_background)
        upperBoxPaint.style = Paint.Style.FILL
        upperBoxPaint.isAntiAlias = true


        val upperBoxBackground = RectF(
            (startMargin - middlePadding), (height - 80),
            (startMargin + middlePadding), (height - 30)

        )
        canvas.drawRoundRect(upperBoxBackground, 8f, 8f, upperBoxPaint)
        canvas.drawText(
            weightAmount,
            startMargin - (middlePadding / 2), height - 46, textPaint
        )
    }

    /**
     * Serves both WEIGHT_LOSS and PREDEFINED. The curve falls from the start point (startMargin,
     * topMargin) to the ideal point (mWidth, height) on the baseline.
     */
    private fun drawWeightLossChart(
        model: DietWeightChartModel,
        startMargin: Float,
        topMargin: Float,
        mWidth: Float,
        height: Float,
        canvas: Canvas,
    ) {
        path = Path()
        paint?.color = ContextCompat.getColor(context, R.color.secondary)
        paint?.isAntiAlias = true
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = 3f

        path?.moveTo(startMargin, topMargin)
        path?.cubicTo(startMargin, topMargin, 100f, height / 1.2f, mWidth, height)
        canvas.drawPath(path!!, paint!!)

        drawGradientWeightLoss(startMargin, topMargin, mWidth, height, canvas)
        // The goal is passed on so that the right-hand vertical can be left out for PREDEFINED.
        drawWeightLossDashLines(model.goal, startMargin, topMargin, mWidth, height, canvas)

        drawWeightLossStartWeightPoint(startMargin, topMargin, canvas)
        val weightAmount = context.getString(
            R.string.weight_amount_string_holder,
            getActualAmount(model.startWeight)
        )
        drawWeightLossStartWeightText(weightAmount, topMargin, startMargin, canvas)
        drawWeightLossStartWeightMonthText(model.startWeightMonth, height, startMargin, canvas)

        drawWeightLossIdealWeightPoint(canvas, mWidth, height)

        val idealWeightAmount = context.getString(
            R.string.weight_amount_string_holder,
            getActualAmount(model.idealWeight)
        )
        drawWeightLossIdealWeightText(idealWeightAmount, mWidth, height, canvas)

        // Predefined goals have no target month to show
        if (model.goal != DietGoal.PREDEFINED) {
            drawWeightLossIdealWeightMonthText(model.idealWeightMonth, mWidth, height, canvas)
        }
    }

    /**
     * Draws a dashed vertical at startMargin from topMargin down to four thirds of height, and the
     * baseline at height from x = 0 to the right edge. It adds a second vertical under the ideal
     * point only when the goal is not PREDEFINED.
     */
    private fun drawWeightLossDashLines(
        goal: DietGoal,
        startMargin: Float,
        topMargin: Float,
        mWidth: Float,
        height: Float,
        canvas: Canvas,
    ) {
        path?.reset()
        paint?.color = Color.GRAY
        paint?.strokeWidth = 1f
        paint?.isAntiAlias = true
        paint?.style = Paint.Style.STROKE

        path?.moveTo(startMargin, topMargin)
        path?.lineTo(startMargin, height + (height / 3))

        val effects: PathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        paint?.pathEffect = effects

        canvas.drawPath(path!!, paint!!)

        paint?.color = Color.GRAY
        paint?.strokeWidth = 1f

        canvas.drawLine(0f, height, startMargin + mWidth, height, paint!!)

        // Leaving out this vertical for PREDEFINED matches the missing ideal month caption, which
        // would otherwise sit beneath it.
        if (goal != DietGoal.PREDEFINED) {
            canvas.drawLine(mWidth, height, mWidth, (height + (height / 3)), paint!!)
        }
    }

    /**
     * Centred on mWidth, 40 px below the end of the dashed verticals at four thirds of height.
     */
    private fun drawWeightLossIdealWeightMonthText(
        month: String,
        mWidth: Float,
        height: Float,
        canvas: Canvas
    ) {
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.secondary_label)
        textPaint.isAntiAlias = true
        textPaint.textSize = 25.toFloat()
        val textTypeFace = Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
        textPaint.typeface = textTypeFace

        val middlePaddingRight = mWidth - (textPaint.measureText(month) / 2)
        canvas.drawText(month, middlePaddingRight, height + (height / 3) + 40, textPaint)

    }

    /**
     * Marker at the end of the falling curve, on the baseline under the ideal label, in
     * dark_primary layers.
     */
    private fun drawWeightLossIdealWeightPoint(
        canvas: Canvas,
        mWidth: Float,
        height: Float
    ) {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = Color.WHITE
        paint?.style = Paint.Style.FILL
        canvas.drawCircle(mWidth, height, 11f, paint!!)

        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = ContextCompat.getColor(context, R.color.dark_primary)
        paint?.strokeWidth = 2f
        paint?.style = Paint.Style.STROKE
        canvas.drawCircle(mWidth, height, 11f, paint!!)

        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = ContextCompat.getColor(context, R.color.dark_primary)
        paint?.style = Paint.Style.FILL
        canvas.drawCircle(mWidth, height, 6f, paint!!)
    }

    /**
     * The label box sits above the baseline marker, from height - 80 to height - 30, with the text
     * baseline at height - 46. Horizontally it is centred on mWidth, twice as wide as the text.
     */
    private fun drawWeightLossIdealWeightText(
        weightAmount: String,
        mWidth: Float,
        height: Float,
        canvas: Canvas
    ) {
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.primary_label)
        textPaint.textSize = 25.toFloat()
        textPaint.isAntiAlias = true
        val textTypeFace = Typeface.createFromAsset(context.assets, "vazir_number.ttf")
        textPaint.typeface = textTypeFace
        val middlePadding = textPaint.measureText(weightAmount)

        val upperBoxPaint = Paint()
        upperBoxPaint.color = ContextCompat.getColor(context, R.color.neutral_background)
        upperBoxPaint.style = Paint.Style.FILL

        upperBoxPaint.isAntiAlias = true

        val upperBoxBackground = RectF(
            (mWidth - middlePadding),
            (height - 80),
            (mWidth + middlePadding),
            (height - 30)
        )
        canvas.drawRoundRect(upperBoxBackground, 8f, 8f, upperBoxPaint)
        canvas.drawText(
            weightAmount,
            mWidth - (middlePadding / 2),
            height - 46,
            textPaint
        )

    }

    /**
     * Centred under startMargin, placed below the left dashed vertical that ends at four thirds of
     * height.
     */
    private fun drawWeightLossStartWeightMonthText(
        month: String,
        height: Float,
        startMargin: Float,
        canvas: Canvas
    ) {
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.secondary_label)
        textPaint.textSize = 25.toFloat()
        textPaint.isAntiAlias = true
        val textTypeFace = Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
        textPaint.typeface = textTypeFace


        val middlePaddingRight = startMargin - (textPaint.measureText(month) / 2)
        canvas.drawText(month, middlePaddingRight, height + (height / 3) + 40, textPaint)
    }

    /**
     * Marker at the start of the falling curve, at (startMargin, topMargin), with error-colored
     * ring and dot.
     */
    private fun drawWeightLossStartWeightPoint(
        startMargin: Float,
        topMargin: Float,
        canvas: Canvas
    ) {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = Color.WHITE
        paint?.style = Paint.Style.FILL
        canvas.drawCircle(startMargin, topMargin, 11f, paint!!)

        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = ContextCompat.getColor(context, R.color.error)
        paint?.strokeWidth = 2f
        paint?.style = Paint.Style.STROKE
        canvas.drawCircle(startMargin, topMargin, 11f, paint!!)

        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.color = ContextCompat.getColor(context, R.color.error)
        paint?.style = Paint.Style.FILL
        canvas.drawCircle(startMargin, topMargin + 0.2f, 6f, paint!!)
    }

    /**
     * Same box and centring as the flat chart's start label: the box runs from 0 to two thirds of
     * topMargin and the baseline is at topMargin/2. Only the text color differs, using
     * R.color.black.
     */
    private fun drawWeightLossStartWeightText(
        weightAmount: String,
        topMargin: Float,
        startMargin: Float,
        canvas: Canvas
    ) {
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.black)
        textPaint.textSize = 25.toFloat()
        textPaint.isAntiAlias = true
        val textTypeFace = Typeface.createFromAsset(context.assets, "vazir_number.ttf")
        textPaint.typeface = textTypeFace
        val middlePadding = textPaint.measureText(weightAmount)

        val upperBoxPaint = Paint()
        upperBoxPaint.color = ContextCompat.getColor(context, R.color.neutral_background)
        upperBoxPaint.style = Paint.Style.FILL
        upperBoxPaint.isAntiAlias = true

        val upperBoxBackground = RectF(
            (startMargin - middlePadding),
            0f,
            (startMargin + middlePadding),
            topMargin - (topMargin / 3)
        )

        canvas.drawRoundRect(upperBoxBackground, 8f, 8f, upperBoxPaint)
        canvas.drawText(
            weightAmount,
            startMargin - (middlePadding / 2),
            topMargin / 2,
            textPaint
        )
    }

    /**
     * Runs from the init block during construction, so paint is already non-null before any onDraw
     * and its !! uses hold.
     */
    private fun init() {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.style = Paint.Style.STROKE
    }

    /**
     * Replaces the model and calls invalidate, so the chart is drawn on the next draw pass rather
     * than immediately.
     */
    fun initData(dietWeightChartModel: DietWeightChartModel) {
        this.dietWeightChartModel = dietWeightChartModel
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Margins and the baseline are fixed dp values converted through SizeHelper, so where
        // things are placed does not depend on the view's measured height.
        val startMargin = SizeHelper.dpToPx(46).toFloat()
        val topMargin = SizeHelper.dpToPx(32).toFloat()
        val height = SizeHelper.dpToPx(100).toFloat()

        // Right-hand x of the plot. Example: a 1080 px wide view with a 138 px startMargin gives
        // 942.
        val mWidth = width.toFloat() - startMargin

        dietWeightChartModel?.let { model ->
            when (model.goal) {
                DietGoal.WEIGHT_LOSS, DietGoal.PREDEFINED -> {
                    drawWeightLossChart(model, startMargin, topMargin, mWidth, height, canvas)
                }
                DietGoal.WEIGHT_GAIN -> {
                    drawWeightGainChart(model, startMargin, topMargin, mWidth, height, canvas)
                }
                else -> {
                    drawWeightFixChart(model, startMargin, topMargin, mWidth, height, canvas)
                }
            }
        }
    }
}
