/*
 * A constraint layout that shows a title, a signed total and one chart, either a bar chart or a
 * dot chart picked by the graph_type attribute when it is created. Callers pass items through
 * setupChart or setupDotChart, matching the chart that was inflated. Each setup copies the items
 * into a list that the x-axis listener reads by index. When the selection moves, the listener
 * looks up that item's date, writes it to the date label and passes it to GraphDateCallback.
 * currentIndex is shared by the listeners, chartIndex and both setups, so a repeated setup keeps
 * the selected position.
 */
package ir.aldefen.telranix.android.redesign.widget.graph

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewStub
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.PersianDigitHelper
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import ir.aldefen.telranix.android.redesign.widget.graph.flamebarchart.TravelChart
import ir.aldefen.telranix.android.redesign.widget.graph.flamebarchart.TravelDotChart
import java.util.Date
import kotlin.math.abs
import kotlin.properties.Delegates

class BaseGraphComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Mirrors the items handed to the bar chart, so the x index the chart reports maps straight to
     * an item's date.
     */
    private val chartObjectList: MutableList<ChartDataWrapper> = mutableListOf()
    /**
     * Holds any item type; only entries that are ChartDataWrapper yield a date for the label and
     * callback.
     */
    private val dotChartObjectList: MutableList<Any> = mutableListOf()
    /**
     * Stays null until a listener fires or chartIndex gets a value; while null, the setups select
     * the last item.
     */
    private var currentIndex: Int? = null
    /**
     * This field and dotGraph are assigned only for the graph_type that was inflated; reading the
     * other throws because of the notNull delegate.
     */
    private var chartGraph: TravelChart by Delegates.notNull()
    private var dotGraph: TravelDotChart by Delegates.notNull()
    private var tvGraphDate: TextView by Delegates.notNull()
    private var tvGraphTitle: TextView by Delegates.notNull()
    private var tvGraphSumCalorie: TextView by Delegates.notNull()
    /**
     * Must be set before either chart reports an index change, or the listener throws when it
     * reads this.
     */
    private var graphDateCallback: GraphDateCallback by Delegates.notNull()
    private var dotGraphInflater: ViewStub by Delegates.notNull()
    private var chartGraphInflater: ViewStub by Delegates.notNull()

    /**
     * The x label is the Persian day of month in Persian digits; the y value comes from the
     * subclass's getChartDateAmount, called with the wrapper's own date.
     */
    abstract class ChartDataWrapper(val date: Date) : TravelChart.IItem {
        override fun getXLabel(): CharSequence =
                PersianDigitHelper.convertToPersianDigit(
                        PersianCalendarConvertor.getPersianDayOfMonth(date).toString())

        abstract fun getChartDateAmount(date: Date): Float

        override fun getYAxis(): Float? {
            return getChartDateAmount(date)
        }
    }

    init {
        inflate(context, R.layout.layout_base_graph_component, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseGraphComponent)
        initialView(typedArray)
        typedArray.recycle()
    }

    fun initialView(attr: TypedArray) {
        dotGraphInflater = findViewById(R.id.dotGraphInflater)
        chartGraphInflater = findViewById(R.id.chartGraphInflater)
        tvGraphSumCalorie = findViewById(R.id.tvGraphSumCalorie)
        tvGraphDate = findViewById(R.id.tvGraphDate)
        tvGraphTitle = findViewById(R.id.tvGraphTitle)
        // A missing attribute gives 0, the bar chart; any value other than 0 or 1 inflates neither
        // stub.
        when (attr.getInt(R.styleable.BaseGraphComponent_graph_type, 0)) {
            0 -> {
                chartGraphInflater.inflate()
                chartGraph = findViewById(R.id.chartGraph)
            }
            1 -> {
                dotGraphInflater.inflate()
                dotGraph = findViewById(R.id.dotGraph)
            }
        }
    }

    fun setGraphDateCallbackListener(listener: GraphDateCallback) {
        graphDateCallback = listener
    }

    fun setGraphTitle(title: String) {
        tvGraphTitle.text = title
    }

    fun setGraphTotalAmount(amount: Number, unit: String) {
        // Negatives are truncated and shown without a leading sign with a trailing minus in
        // red_pink, e.g. -12.7 gives "12-". Non-negatives keep toString, so 12.5 shows "12.5", and
        // -0.5 truncates to 0 and takes the black_gray branch.
        val (colorId, sum) = if (amount.toInt() >= 0) R.color.black_gray to amount.toString() else R.color.red_pink to "${abs(amount.toInt())}-"
        tvGraphSumCalorie.setTextColor(ContextCompat.getColor(context, colorId))
        tvGraphSumCalorie.text = context.getString(R.string.unitWithAmount, sum, unit)
    }

    fun setupChart(chartData: List<ChartDataWrapper>, barColor: Int) {
        // Replaces earlier items; the listener finds dates by index in this list.
        chartObjectList.clear()
        chartObjectList.addAll(chartData)
        (chartGraph.barDrawableDefault as GradientDrawable).setColor(
            ContextCompat.getColor(AppController.mContext(),
                barColor))
        // The bar chart receives the same items in the same order as chartObjectList, which keeps
        // listener indices aligned.
        val data = TravelChart.DefaultData<ChartDataWrapper>()
        data.list.addAll(chartData)
        chartGraph.setData(data)
        // For an empty list no listener is added here, and lastIndex below is -1.
        if (chartData.isNotEmpty()) {
            setupChartChangeListener()
        }
        // Restores the earlier selection if there was one; otherwise it selects the newest, last
        // item.
        chartGraph.setXAxis(currentIndex ?: chartData.lastIndex, false)
    }

    fun setupDotChart(chartData: List<Any>) {
        // Replaces earlier items, as setupChart does; the listener finds dates by index in this list.
        dotChartObjectList.clear()
        dotChartObjectList.addAll(chartData)
        val data = TravelDotChart.DefaultData<Any>()
        (data.list as MutableList<Any>).addAll(chartData)
        dotGraph.setData(data)
        if (chartData.isNotEmpty()) {
            setupDotChangeListener()
        }
        dotGraph.setXAxis(currentIndex ?: chartData.lastIndex, false)
    }

    /**
     * The getter returns the shared index; the setter ignores null, and any other value is stored
     * and sent to the bar chart.
     */
    var chartIndex: Int?
        get() = currentIndex
        set(index) {
            index?.let { i ->
                currentIndex = index
                chartGraph.setXAxis(i, false)
            }
        }

    private fun setupChartChangeListener() {
        chartGraph.addOnXAxisChangeListeners(object : TravelChart.OnXAxisChangeListener {
            override fun onCurrentXAxisChanged(currentXAxis: Int) {
                // The index is stored before the lookup, so even an index with no matching item is
                // remembered for the next setup.
                currentIndex = currentXAxis
                chartObjectList.getOrNull(currentXAxis)?.let {
                    updateDateString(it.date)
                    graphDateCallback.onCurrentDate(it.date)
                }
            }

            override fun oScrollEnd(currentXAxis: Int) {
            }
        })
    }

    private fun setupDotChangeListener() {
        dotGraph.addOnXAxisChangeListeners(object : TravelDotChart.OnXAxisChangeListener {
            override fun onCurrentXAxisChanged(currentXAxis: Int) {
                currentIndex = currentXAxis
                // getOrNull skips indices outside the list, and as? items that carry no date.
                (dotChartObjectList.getOrNull(currentXAxis) as? ChartDataWrapper)?.let {
                    updateDateString(it.date)
                    graphDateCallback.onCurrentDate(it.date)
                }
            }
        })
    }

    /**
     * Year, month and day from DateHelper, together with the date itself, are formatted as a
     * Persian month string, then converted to Persian digits.
     */
    private fun updateDateString(date: Date) {
        tvGraphDate.text = PersianDigitHelper.convertToPersianDigit(
                (PersianCalendarConvertor.getHumanReadablePersianDateMonthString(
                        DateHelper.getYear(date),
                        DateHelper.getMonthOfYear(date),
                        DateHelper.getDayOfMonth(date),
                        date)))
    }


    /**
     * Called after the date label is updated, with the date of the newly selected item.
     */
    interface GraphDateCallback {
        fun onCurrentDate(date: Date)
    }
}
