/*
 * Plots weight readings over time as a scrollable line chart with one line color per dose period,
 * and marks each dose change with a dashed vertical line, a dot on the curve and a label pill
 * under the plot. `render` turns ISO day strings into day offsets from the earliest weight day.
 * From those it builds the data sets, stores a `Selection` on each entry and fills `badges`.
 * `onDraw` reads `badges` and the current highlight to paint the extras over the base chart. Taps
 * reach `onPointSelected`, and each full render resets the selection to null.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import ir.aldefen.telranix.android.domain.glp1.Glp1ChartSeries
import ir.aldefen.telranix.android.domain.glp1.Glp1Dose
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.redesign.R
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.LocalDate

class Glp1WeightChart(
    context: Context,
    attrs: AttributeSet?,
) : LineChart(context, attrs) {
    /**
     * Stored as each entry's `data`; `day` is the `LocalDate.toString` form of the point's date
     * and `dose` is the dose in force on that day.
     */
    data class Selection(
        val day: String,
        val weightKilograms: Float,
        val dose: Glp1Dose?,
    )

    /**
     * `x` is in day-offset units like the entries; `dotY` is null when a weight point already sits
     * at `x`, so no extra dot is drawn there.
     */
    data class Badge(
        val x: Float,
        val label: String,
        val color: Int,
        val dotY: Float?,
        val dotColor: Int,
    )

    /**
     * Start of a dose period at day offset `x`; `changes` in `render` is sorted by `x`, which
     * `findPeriodIndex` depends on.
     */
    data class DoseChange(
        val x: Float,
        val dose: Glp1Dose,
        val color: Int,
    )

    /**
     * Rebuilt by every full `render` and only read by `drawDoseDots` and `drawBadges`.
     */
    private val badges = mutableListOf<Badge>()
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by dose dots and the selection marker; its color is set before every circle, so no
     * color leaks between draws.
     */
    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Resolved on first use; `stepColor` clamps indexes, so the fifth and later periods reuse the
     * last of these four colors.
     */
    private val stepColors by lazy {
        listOf(
            R.color.glp1_chart_dose_01,
            R.color.glp1_chart_dose_02,
            R.color.brand_400,
            R.color.brand_500,
        ).map(::color)
    }
    private var rendered: Glp1ChartSeries? = null
    private var renderedMode: Glp1Mode? = null
    /**
     * Needed because a first call with a null series and null mode would otherwise equal the
     * initial null state and be skipped.
     */
    private var hasRendered = false

    var onPointSelected: ((Selection?) -> Unit)? = null

    init {
        description.isEnabled = false
        legend.isEnabled = false
        axisRight.isEnabled = false

        setTouchEnabled(true)
        isDragEnabled = true
        setScaleEnabled(false)
        setPinchZoom(false)
        isDoubleTapToZoomEnabled = false
        isHighlightPerDragEnabled = false
        // Entries whose `data` is not a `Selection` report null, the same as tapping empty space.
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                onPointSelected?.invoke(
                    e?.data as? Selection
                )
            }

            override fun onNothingSelected() {
                onPointSelected?.invoke(null)
            }
        })
        setNoDataText(context.getString(R.string.glp1_chart_empty))
        setNoDataTextColor(color(R.color.text_tertiary))
        setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.vazir_number))
        // The 32 dp bottom offset leaves room for the badges, which sit 8 dp below the content
        // area and are 20 dp tall.
        setExtraOffsets(0f, 16f, 8f, 32f)

        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        axisLeft.apply {
            setDrawAxisLine(false)
            gridColor = color(R.color.glp1_chart_grid)
            gridLineWidth = 0.85f
            enableGridDashedLine(2.55f * density, 2.55f * density, 0f)
            textColor = color(R.color.glp1_chart_axis)
            textSize = 8.5f
            typeface = ResourcesCompat.getFont(context, R.font.vazir_number)
            setLabelCount(5, false)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Example: 72.25 rounds HALF_UP to 72.3; 70.0 strips to 7E+1 and prints as
                    // "70"; -0.04 rounds to -0.0, has signum 0 and prints as "0".
                    val number = BigDecimal.valueOf(value.toDouble())
                        .setScale(1, RoundingMode.HALF_UP)
                    val plain = if (number.signum() == 0) {
                        BigDecimal(BigInteger.ZERO, 0)
                    } else {
                        number.stripTrailingZeros()
                    }
                    return persianDigits(plain.toPlainString())
                }
            }
        }
    }

    /**
     * Extras are drawn after `super.onDraw`, so they sit on top of lines and grid; with no data
     * only the base view's no-data text shows.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data == null) return
        drawDoseDots(canvas)
        drawSelection(canvas)
        drawBadges(canvas)
    }

    fun render(series: Glp1ChartSeries?, mode: Glp1Mode?) {
        // Skips the rebuild when both arguments equal the last rendered ones, so an unchanged
        // selection and scroll position survive repeated calls.
        if (hasRendered && series == rendered && mode == renderedMode) return
        hasRendered = true
        rendered = series
        renderedMode = mode
        badges.clear()
        xAxis.removeAllLimitLines()
        val weights = series?.weights.orEmpty()
        // Weight days that fail to parse are ignored; `baseDay` is the earliest parsable one.
        val baseDay = weights.mapNotNull { point -> epochDay(point.day)?.let { it to point.kilograms.toFloat() } }
            .sortedBy { it.first }
            .takeIf(List<Pair<Long, Float>>::isNotEmpty)?.first()?.first
        // With no parsable weight the chart is cleared and `rendered` still records this input.
        if (baseDay == null) {
            clear()
            invalidate()
            return
        }
        val points = weights
            .mapNotNull { point ->
                val day = epochDay(point.day) ?: return@mapNotNull null
                // x is days since `baseDay`, so the earliest weight sits at 0 and a reading three
                // days later at 3.0.
                Entry((day - baseDay).toFloat(), point.kilograms.toFloat())
            }.sortedBy { it.x }
        // A new dose period starts only when the dose differs from the previous one.
        val changes = series?.doses.orEmpty()
            .mapNotNull { point ->
                val day = epochDay(point.day) ?: return@mapNotNull null
                Triple((day - baseDay).toFloat(), point.dose, point.colorHex)
            }
            .sortedBy(Triple<Float, Glp1Dose, String?>::first)
            .fold(mutableListOf<DoseChange>()) { acc, (x, dose, colorHex) ->
                if (acc.lastOrNull()?.dose != dose) {
                    // Example: doses 0.25 at x 0, 0.25 at x 7 and 0.5 at x 14 give changes at 0
                    // and 14. A missing or unparsable hex falls back to the step color for that
                    // period's index.
                    acc.add(DoseChange(x, dose, colorHex?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: stepColor(acc.size)))
                }
                acc
            }
        val sets = mutableListOf<LineDataSet>()
        // One line per dose period, extended to the first point of the following period.
        points
            .groupBy { point -> findPeriodIndex(changes, point.x) }
            .toSortedMap()
            .forEach { (index, values) ->
                val bridge = points.firstOrNull { it.x > values.last().x }
                val segment = values + listOfNotNull(bridge)
                // Index -1 means the points come before the first dose change and are drawn gray.
                addSet(sets, segment, if (index < 0) color(R.color.gray_200) else changes[index].color)
            }
        points.forEach { point ->
            val dose = changes.lastOrNull { it.x <= point.x }?.dose
            point.data = Selection(
                day = LocalDate.ofEpochDay(baseDay + point.x.toLong()).toString(),
                weightKilograms = point.y,
                dose = dose,
            )
        }
        data = LineData(sets.toList())
        // The range covers every weight and dose change plus half a day of padding on each side.
        // `points` is non-empty here because `baseDay` came from a parsable weight.
        xAxis.axisMinimum = minOf(0f, changes.firstOrNull()?.x ?: 0f) - 0.5f
        xAxis.axisMaximum = maxOf(points.last().x, changes.lastOrNull()?.x ?: 0f) + 0.5f
        // The old highlight may not exist in the new data, so it is cleared and listeners are
        // told.
        highlightValue(null)
        onPointSelected?.invoke(null)
        changes.forEachIndexed { index, item ->
            val x = item.x
            val dose = item.dose
            if (x < xAxis.axisMinimum || x > xAxis.axisMaximum) return@forEachIndexed
            xAxis.addLimitLine(LimitLine(x).apply {
                // Alpha 128 of 255 draws the line at about half opacity.
                lineColor = ColorUtils.setAlphaComponent(item.color, 128)
                lineWidth = 1.275f
                enableDashedLine(3.4f * density, 2.55f * density, 0f)
            })
            // Draw a dot on the curve only where no weight point already sits.
            val dotY = if (points.any { it.x == x }) {
                null
            } else {
                // Asks `Glp1ChartCurve.yAt` for the curve height at the dose day from all weight
                // points.
                Glp1ChartCurve.yAt(points.map { it.x to it.y }, x)
            }
            badges += Badge(
                x = x,
                label = persianDigits(dose.label()) + " mg",
                color = stepColor(index),
                dotY = dotY,
                dotColor = item.color,
            )
        }
        notifyDataSetChanged()
        // Width comes from `Glp1ChartWindow.visibleRange`; scrolling to `axisMaximum` then shows
        // the latest days.
        setVisibleXRangeMaximum(Glp1ChartWindow.visibleRange(mode, points.last().x, xAxis.axisMaximum, 0.5f))
        moveViewToX(xAxis.axisMaximum)
        invalidate()
    }

    private fun addSet(sets: MutableList<LineDataSet>, values: List<Entry>, tint: Int) {
        if (values.isEmpty()) return
        // Circle sizes match the 5.2/3.1 dp dose dots, so those dots look like weight points.
        val set = LineDataSet(values, "").apply {
            color = tint
            lineWidth = 3f
            setCircleColor(tint)
            circleRadius = 5.2f
            circleHoleRadius = 3.1f
            circleHoleColor = color(R.color.white)
            setDrawValues(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
        }
        sets.add(set)
    }

    private fun color(id: Int) = ContextCompat.getColor(context, id)

    /**
     * Example: index 5 with four colors clamps to index 3.
     */
    private fun stepColor(index: Int) = stepColors[index.coerceAtMost(stepColors.lastIndex)]

    private fun drawDoseDots(canvas: Canvas) {
        val transformer = getTransformer(YAxis.AxisDependency.LEFT)
        badges.forEach { badge ->
            val y = badge.dotY ?: return@forEach
            // Chart values become screen pixels; dots scrolled out of the content area
            // horizontally are skipped.
            val pixel = transformer.getPixelForValues(badge.x, y)
            val x = pixel.x.toFloat()
            if (!viewPortHandler.isInBoundsX(x)) return@forEach
            selectionPaint.color = badge.dotColor
            // A colored disc with a smaller white disc on top forms a ring.
            canvas.drawCircle(x, pixel.y.toFloat(), 5.2f * density, selectionPaint)
            selectionPaint.color = color(R.color.white)
            canvas.drawCircle(x, pixel.y.toFloat(), 3.1f * density, selectionPaint)
        }
    }

    private fun drawSelection(canvas: Canvas) {
        // Only the first highlight is drawn, tinted with its data set's line color.
        val highlight = highlighted?.firstOrNull() ?: return
        val set = (data as LineData).getDataSetByIndex(highlight.dataSetIndex)
        val tint = set?.color ?: return
        val pixel = getTransformer(YAxis.AxisDependency.LEFT)
            .getPixelForValues(highlight.x, highlight.y)
        val x = pixel.x.toFloat()
        val y = pixel.y.toFloat()
        if (!viewPortHandler.isInBoundsX(x)) return
        // A 40% alpha halo of 10 dp is drawn under a solid 6.5 dp disc.
        selectionPaint.color = ColorUtils.setAlphaComponent(tint, 102)
        canvas.drawCircle(x, y, 10f * density, selectionPaint)
        selectionPaint.color = tint
        canvas.drawCircle(x, y, 6.5f * density, selectionPaint)
    }

    private fun drawBadges(canvas: Canvas) {
        if (badges.isEmpty()) return
        badgePaint.typeface = ResourcesCompat.getFont(context, R.font.vazir_bold_number)
        badgePaint.textSize = 10f * density
        val transformer = getTransformer(YAxis.AxisDependency.LEFT)
        val height = 20f * density
        val top = viewPortHandler.contentBottom() + 8f * density
        // Starts past the right edge so the rightmost badge is limited only by its center and the
        // view width.
        var occupiedTo = width + 4f * density
        // Laid out right to left so that badges never overlap; ones that don't fit are skipped.
        badges.sortedByDescending(Badge::x).forEach { badge ->
            val x = transformer.getPixelForValues(badge.x, 0f).x.toFloat()
            if (!viewPortHandler.isInBoundsX(x)) return@forEach
            val badgeWidth = badgePaint.measureText(badge.label) + 12f * density
            // Example with density 2, width 1000 px and badge width 80: x 950 gives min(910, 920,
            // 920) = 910. A next badge at 930 gives min(890, 822, 920) = 822, staying 8 px clear.
            val left = minOf(x - badgeWidth / 2f, occupiedTo - 4f * density - badgeWidth, width - badgeWidth)
            // A skipped badge leaves `occupiedTo` unchanged, so the next one can still use that
            // space.
            if (left < 0f) return@forEach
            badgePaint.color = badge.color
            canvas.drawRoundRect(left, top, left + badgeWidth, top + height, height / 2f, height / 2f, badgePaint)
            badgePaint.color = color(R.color.text_primary)
            // Text starts 6 dp inside the pill with its baseline 14 dp below the top.
            canvas.drawText(badge.label, left + 6f * density, top + 14f * density, badgePaint)
            occupiedTo = left
        }
    }

    private val density get() = resources.displayMetrics.density

    /**
     * Expects ISO yyyy-MM-dd; any parse failure yields null and the point is dropped.
     */
    private fun epochDay(raw: String): Long? = runCatching {
        LocalDate.parse(raw).toEpochDay()
    }.getOrNull()

    /**
     * Returns -1 for x before the first change; periods must be sorted by x.
     */
    private fun findPeriodIndex(periods: List<DoseChange>, x: Float) =
            periods.indexOfLast { it.x <= x }
}
