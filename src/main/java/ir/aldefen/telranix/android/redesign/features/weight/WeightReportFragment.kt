/*
 * Shows a scrollable weight-history line chart with a dashed target-weight line, two seekbars that
 * only display values, and buttons for going back, paging the chart, opening the history and
 * adding a weight. onCreateView inflates the binding and hands it the view model and this click
 * listener. onViewCreated then sets up navigation and touch blocking, starts observing
 * chartEntries, and asks the view model for the user profile. Each list that chartEntries emits is
 * posted to the chart, which rebuilds the axes, the limit lines and the dataset. When a drag ends,
 * the entry at the middle of the visible window is passed back to the view model as the current
 * weight.
 */
package ir.aldefen.telranix.android.redesign.features.weight

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import dates.DateProvider
import ir.aldefen.telranix.android.domain.food.util.FoodHelper
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentWeightReportBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeightReportFragment : TelranixFragment(), View.OnClickListener {
    private val viewModel: WeightReportViewModel by viewModel()

    private var _binding: FragmentWeightReportBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so deferred work must
     * check _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Reading this before initialView assigns it throws IllegalStateException.
     */
    private var navController by Delegates.notNull<NavController>()

    private fun initialView() {
        navController = findNavController()
        // the seekbars only display values, so all touches are consumed
        binding.seekbar.setOnTouchListener { _, _ -> true }
        binding.seekbarBMI.setOnTouchListener { _, _ -> true }
    }


    /**
     * Runs again for every emitted entry list and reconfigures the chart from scratch each time,
     * then hands the entries to setData.
     */
    private fun renderData(listEntries: ArrayList<Entry>) {
        val xAxis: XAxis = binding.lineChart.xAxis
        xAxis.apply {
            disableAxisLineDashedLine()
            isDrawLimitLinesBehindData = true
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            isGranularityEnabled = true
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(false)
        }

        val bottomAxis = binding.lineChart.axisLeft
        bottomAxis.disableAxisLineDashedLine()
        bottomAxis.isDrawLimitLinesBehindData = true
        bottomAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        bottomAxis.setDrawGridLines(false)
        bottomAxis.setDrawAxisLine(true)
        bottomAxis.textSize = 15f
        val assets = requireContext().assets
        val ft = Typeface.createFromAsset(assets, "vazir_number.ttf")

        // A goal weight that is missing or not numeric draws the line at 100f; for example, "72.5"
        // places it at 72.5.
        val ll3 = LimitLine(
            viewModel.goalWeight.value?.toFloatOrNull() ?: 100f,
            requireContext().getString(R.string.target_weight)
        )
        ll3.lineWidth = 1f
        ll3.lineColor = ContextCompat.getColor(requireContext(), R.color.divider)
        ll3.enableDashedLine(10f, 5f, 0f)
        ll3.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        ll3.textSize = 12f
        ll3.textColor = ContextCompat.getColor(requireContext(), R.color.secondary_label)
        ll3.typeface = ft
        // Clearing first keeps repeated renders from stacking extra limit lines on the axis.
        bottomAxis.removeAllLimitLines()
        bottomAxis.addLimitLine(ll3)

        // A non-empty goal is formatted through FoodHelper.getActualAmount into the weight string
        // resource; a null or empty goal shows "-".
        @SuppressLint("StringFormatInvalid")
        val targetWeightValue: String? = if (viewModel.goalWeight.value?.isNotEmpty() == true) {
            context?.resources?.getString(
                R.string.weight_amount_holder,
                FoodHelper.getActualAmount(viewModel.goalWeight.value?.toFloat())
            )
        } else {
            "-"

        }
        // This second line sits at the same height as ll3 but is transparent, so only its
        // right-hand label with the numeric goal shows, while ll3 draws the dashed line and the
        // left label.
        val targetWeightTypeface = LimitLine(
            viewModel.goalWeight.value?.toFloatOrNull() ?: 100f,
            targetWeightValue
        )
        targetWeightTypeface.lineWidth = 1f
        targetWeightTypeface.lineColor = Color.TRANSPARENT
        targetWeightTypeface.enableDashedLine(10f, 5f, 0f)
        targetWeightTypeface.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        targetWeightTypeface.textSize = 12f
        targetWeightTypeface.textColor = ContextCompat.getColor(requireContext(), R.color.secondary_label)
        targetWeightTypeface.typeface = ft
        bottomAxis.addLimitLine(targetWeightTypeface)


        binding.lineChart.extraBottomOffset = 0F
        binding.lineChart.extraLeftOffset = 0F
        binding.lineChart.description.isEnabled = false
        binding.lineChart.setDrawGridBackground(false)
        binding.lineChart.axisRight.isEnabled = false
        binding.lineChart.axisLeft.isEnabled = true
        binding.lineChart.setPinchZoom(false)
        binding.lineChart.isTouchEnabled = true
        binding.lineChart.enableScroll()

        binding.lineChart.legend.isEnabled = false
        // Zero offsets let the plot fill the whole view, with no room reserved for axes or legend.
        binding.lineChart.setViewPortOffsets(0f, 0f, 0f, 0f)

        setData(listEntries)
    }

    /**
     * Builds a single dataset whose line colour is transparent, so only the point circles and the
     * fill drawable below them are drawn.
     */
    private fun setData(listEntries: ArrayList<Entry>) {
        // create a dataset
        val set1 = LineDataSet(listEntries, "")
        set1.setDrawIcons(false)

        set1.disableDashedLine()
        set1.disableDashedHighlightLine()
        val graphColor = ContextCompat.getColor(requireContext(), R.color.primary)
        set1.color = Color.TRANSPARENT
        set1.setCircleColor(graphColor)
        set1.lineWidth = 1f
        set1.circleRadius = 4f
        set1.circleHoleRadius = 3f
        set1.circleHoleColor = Color.WHITE
        set1.valueTextSize = 9f
        set1.setDrawValues(false)
        set1.setDrawFilled(true)

        set1.formLineWidth = 1f
        set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        set1.formSize = 15f

        set1.setDrawVerticalHighlightIndicator(false)
        set1.setDrawHorizontalHighlightIndicator(false)

        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.weight_chart_bg
        )
        set1.fillDrawable = drawable

        val dataSets = ArrayList<ILineDataSet?>()
        dataSets.add(set1) // add the data sets


        val data = LineData(dataSets)

        binding.lineChart.data = data
        // At most 4 x units are visible at once, so longer histories have to be scrolled
        // horizontally.
        binding.lineChart.setVisibleXRangeMaximum(4f)
        val lineData = binding.lineChart.data as LineData
        // Pads the x range by 2 on each side: entries at x 0 to 10 give an axis from -2 to 12, so
        // the end points are never clipped.
        val offset = 2f
        binding.lineChart.xAxis.axisMaximum = lineData.xMax + offset
        binding.lineChart.xAxis.axisMinimum = lineData.xMin - offset


        // The y range always starts at 30, and its top comes from the view model.
        binding.lineChart.axisLeft.axisMinimum = 30f
        binding.lineChart.axisLeft.axisMaximum = viewModel.getMaximumWeight()

        binding.lineChart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {

            }

            override fun onChartGestureEnd(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                // The visible window's middle x picks the day. With lowestVisibleX 3 and
                // visibleXRange 4, currentDayX is 5, and the entry nearest x 5 is sent to the view
                // model. NaN means the y value is ignored in the lookup.
                val minX = binding.lineChart.lowestVisibleX
                val currentDayX = minX + binding.lineChart.visibleXRange / 2
                val entry = (binding.lineChart.data
                    .getDataSetByIndex(0) as ILineDataSet)
                    .getEntryForXValue(currentDayX, java.lang.Float.NaN)
                if (entry != null) {
                    viewModel.updateCurrentWeight(entry)
                }
            }

            override fun onChartLongPressed(me: MotionEvent?) = Unit

            override fun onChartDoubleTapped(me: MotionEvent?) = Unit

            override fun onChartSingleTapped(me: MotionEvent?) = Unit

            override fun onChartFling(
                me1: MotionEvent?,
                me2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ) = Unit

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {

            }
        }

        // Asks to put the left edge past the last entry; the chart keeps the view inside the axis
        // range, so the newest entries end up in view.
        binding.lineChart.moveViewToX(lineData.xMax + offset)
        binding.lineChart.notifyDataSetChanged()
        binding.lineChart.invalidate()

    }

    private fun subscribeViews() {
        viewModel.chartEntries.observe(viewLifecycleOwner) {
            // Posting to the chart delays rendering until the chart has been laid out. The view
            // may be destroyed in the meantime, which is why _binding is checked before rendering.
            binding.lineChart.post {
                if (_binding == null) return@post
                renderData(it!!)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.imgBack.id -> navController.navigateUp()
            // Subtracting 2, half of the 4-unit visible range, centres the requested position:
            // position 10 puts the left edge at 8, and the middle at 10 is the same point
            // onChartGestureEnd reads.
            binding.chartNavigatorView.imgNextDay.id -> binding.lineChart.moveViewToX(viewModel.getNextChartPosition().toFloat() - 2)
            binding.chartNavigatorView.imgPreviousDay.id -> binding.lineChart.moveViewToX(
                viewModel.getPreviousChartPosition().toFloat() - 2
            )

            binding.cardHistory.id ->
                navController.safeNavigate(
                    WeightReportFragmentDirections.actionWeightReportFragmentToWeightLogHistoryFragment()
                )

            binding.addNewWeight.id -> {
                // The start of a weight log is recorded twice, through ProgressAnalytics and
                // through the generic event logger, both with the scenario "progress_tab", before
                // navigating.
                ProgressAnalytics.weightLogStarted("progress_tab")
                TelranixEventLogger.log(
                    "weight_log_started",
                    hashMapOf("scenario" to "progress_tab")
                )
                // Opens the add-weight screen with the default selected date, a last weight of 0f,
                // and FROM_REPORT as the source page.
                navController.safeNavigate(
                    WeightReportFragmentDirections.actionWeightReportFragmentToAddWeightGraph(
                        DateProvider.defaultSelectedDate(),
                        0f,
                        TargetPageEnum.FROM_REPORT
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWeightReportBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout's click handlers call this fragment, and onClick tells the views apart by id.
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the destroyed view hierarchy from being held past the
        // view lifecycle.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        // The observer is registered before the profile load is requested.
        subscribeViews()
        viewModel.getUserProfile()
    }
}
