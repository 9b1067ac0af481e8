/*
 * Shows a scrollable bar chart of per-day exercise values with a dashed goal line, plus a list of
 * the logs for whichever bar sits in the chart's center. On view creation the fragment binds
 * views, attaches the list adapter, subscribes to view-model streams and asks the view model to
 * load data for a date. Chart entries arrive through `chartEntries` and are drawn by `renderChart`
 * and `setData`. Scrolling or tapping the day arrows moves the viewport, and
 * `calculateCenterEntry` snaps to the nearest bar and tells the view model which day to list.
 * `lastCenterX`, `isScrolling` and the main-thread handler are the shared state that debounces
 * this snapping.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.report

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

import ir.aldefen.telranix.android.data.exercise.util.ExerciseSharePrefManager
import ir.aldefen.telranix.android.domain.exercise.ExerciseLogWithDataModel
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.analytics.workout.ExerciseAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentExerciseReportBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Date

import kotlin.math.roundToInt

class ExerciseReportFragment : TelranixFragment(), View.OnClickListener, GeneralBindingListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the `binding` getter throws outside
     * that window, so delayed work must check `_binding` first.
     */
    private var _binding: FragmentExerciseReportBinding? = null
    private val binding: FragmentExerciseReportBinding
        get() = _binding!!

    /**
     * `viewModel` is scoped to this fragment, while the Koin `sharedViewModel` is shared with the
     * host activity so other screens can signal log changes.
     */
    private val viewModel: ExerciseReportViewModel by viewModel()
    private val mMainActionViewModel: MainActionViewModel by sharedViewModel()

    private lateinit var navController: NavController
    private val args: ExerciseReportFragmentArgs by navArgs()

    /**
     * The viewport shows 7 bars. `extraSpace` (3.5) is half of that: subtracting it from a bar's x
     * gives the left edge that centers the bar. For example, bar 10 gives a left edge of 6.5 and a
     * visible range of 6.5 to 13.5.
     */
    private val visibleItems: Float = 7f
    private val extraSpace: Float = visibleItems / 2

    // handle bar chart center
    private var lastCenterX = 0f
    /**
     * Set while the rounded center keeps changing between translate events, and cleared once it
     * settles.
     */
    private var isScrolling = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Debounce delay before snapping after scrolling settles; the same runnable is removed before
     * each repost so only one snap is pending.
     */
    private val delayMillis: Long = 500
    private val delayedCalculateCenterEntryRunnable = Runnable { calculateCenterEntry() }

    /**
     * Resolved lazily and null if initialization throws IllegalStateException; callers use `?.`,
     * so missing prefs only mean last-shown dates default to 0.
     */
    private val exerciseSharePrefManager: ExerciseSharePrefManager? by lazy {
        try {
            ExerciseSharePrefManager.init(requireContext().applicationContext)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Takes the midpoint of the visible x range and asks the first data set for the entry closest
     * to it, ignoring y. When an entry is found, the view snaps to the rounded center and the view
     * model switches the listed day. For example, a visible range of 6.2 to 13.2 has center 9.7,
     * rounds to 10, and moves the left edge to 6.5.
     */
    private fun calculateCenterEntry() {
        val centerX = (binding.barChart.lowestVisibleX + binding.barChart.highestVisibleX) / 2
        val centerEntry =
            (binding.barChart.data as BarData).getDataSetByIndex(0).getEntryForXValue(
                centerX,
                Float.NaN
            )
        centerEntry?.let {
            lastCenterX = centerX.roundToInt().toFloat()
            centerBarWithAnimation(lastCenterX - extraSpace)
            viewModel.updateCurrentDayLogs(it)
        }
    }

    /**
     * Posted so the move runs after the chart has laid out. The animated path keeps y at half the
     * left axis maximum and takes 400 ms; the plain path is used for the initial placement.
     */
    private fun centerBarWithAnimation(xValue: Float, withAnimation: Boolean = true) {
        binding.barChart.post {
            if (withAnimation) {
                val centerY = binding.barChart.axisLeft.axisMaximum / 2f
                binding.barChart.moveViewToAnimated(
                    xValue, centerY, YAxis.AxisDependency.LEFT, 400
                )
            } else {
                binding.barChart.moveViewToX(xValue)
            }
        }
    }

    /**
     * Adds two limit lines at the same height: a dashed line labeled on the left with the goal
     * title, and a transparent line that only carries the goal amount on the right. Existing lines
     * are removed first so re-rendering does not stack duplicates.
     */
    private fun createGoalLimitLine(leftAxis: YAxis, limit: Float, goal: Int) {
        val vazirFont = Typeface.createFromAsset(
            requireContext().assets, "vazir_number.ttf"
        )

        val goalNamePart = requireContext().getString(R.string.bottom_text_target)
        val goalLine = LimitLine(limit, goalNamePart)
        goalLine.lineColor = ContextCompat.getColor(requireContext(), R.color.divider)
        goalLine.enableDashedLine(10f, 5f, 0f)
        goalLine.lineWidth = 1f
        goalLine.textColor = ContextCompat.getColor(requireContext(), R.color.secondary_label)
        goalLine.textSize = 12f
        goalLine.typeface = vazirFont
        goalLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP

        // A goal of 0 is shown as "-" instead of a formatted amount.
        val goalValuePart = if (goal == 0) {
            "-"
        } else {
            context?.resources?.getString(R.string.dashboard_fragment_food_amount, goal)
        }
        val goalValue = LimitLine(limit, goalValuePart)
        goalValue.lineColor = Color.TRANSPARENT
        goalValue.enableDashedLine(10f, 5f, 0f)
        goalValue.lineWidth = 1f
        goalValue.textColor = ContextCompat.getColor(requireContext(), R.color.secondary_label)
        goalValue.textSize = 12f
        goalValue.typeface = vazirFont
        goalValue.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP


        leftAxis.removeAllLimitLines()
        leftAxis.addLimitLine(goalLine)
        leftAxis.addLimitLine(goalValue)
    }

    /**
     * `values.first` holds the bars and `values.second` the x-axis labels. IndexAxisValueFormatter
     * maps x index i to label i, so label order must match entry x positions.
     */
    private fun renderChart(values: Pair<ArrayList<BarEntry>, ArrayList<String>>) {
        val vazirFont = Typeface.createFromAsset(
            requireContext().assets, "vazir_number.ttf"
        )

        binding.barChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setLabelCount(values.second.size, false)
            // Granularity 1 keeps labels at whole-number x values, so a fractional viewport
            // position does not repeat or shift labels.
            isGranularityEnabled = true
            granularity = 1f
            valueFormatter = IndexAxisValueFormatter(values.second)
            textSize = 14f
            typeface = vazirFont
            textColor = ContextCompat.getColor(requireContext(), R.color.secondary_label)
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.divider)
        }

        binding.barChart.axisLeft.apply {
            disableAxisLineDashedLine()
            setDrawLimitLinesBehindData(true)
            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            setDrawGridLines(false)
            setDrawAxisLine(true)
        }

        // The goal height and the displayed goal amount both come from the view model; the amount
        // is truncated to Int for display.
        createGoalLimitLine(
            binding.barChart.axisLeft,
            viewModel.getGoalLimitLine(),
            viewModel.getActivityGoalValue().toInt()
        )

        binding.barChart.apply {
            setDrawGridBackground(false)
            axisRight.isEnabled = false
            axisLeft.isEnabled = true
            setPinchZoom(false)
            setTouchEnabled(true)
            enableScroll()
            legend.isEnabled = false
        }

        setData(values.first)
    }

    /**
     * Builds a single bar data set and configures the viewport so that exactly one bar can be
     * centered at a time. The method ends by placing the initial bar in the center without
     * animation.
     */
    private fun setData(values: ArrayList<BarEntry>) {
        val set1 = BarDataSet(values, "")

        set1.color = ContextCompat.getColor(requireContext(), R.color.light_secondary)
        set1.barBorderColor = ContextCompat.getColor(requireContext(), R.color.light_secondary)
        set1.barBorderWidth = 2f

        set1.setDrawValues(false)
        set1.setDrawIcons(false)

        val data = BarData(set1)
        // Bar width is in x units, so each bar fills 15% of its one-unit slot.
        data.barWidth = 0.15f
        binding.barChart.apply {
            this.data = data
            // A fixed 60 px bottom offset leaves room for the x-axis labels because extra offsets
            // are zeroed.
            setViewPortOffsets(0f, 0f, 0f, 60f)
            setExtraOffsets(0f, 0f, 0f, 0f)
            description.isEnabled = false
            xAxis.setDrawGridLines(false)
            axisLeft.setDrawGridLines(false)
            setDoubleTapToZoomEnabled(false)
            setHighlightPerTapEnabled(false)
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            // The axis is padded by `extraSpace` on both sides so the first and last bars can
            // still reach the center. With xMin 0, the axis starts at -3.5, which is exactly the
            // left edge that centers bar 0.
            xAxis.axisMaximum = data.xMax + extraSpace
            xAxis.axisMinimum = data.xMin - extraSpace
            axisLeft.axisMinimum = 0.1f
            axisLeft.axisMaximum = viewModel.getMaximumCalorie()
            // With scaling disabled, this fixes the window at 7 x units wide.
            setVisibleXRangeMaximum(visibleItems)
            onChartGestureListener = object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                    // do nothing
                }

                override fun onChartGestureEnd(
                    me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                    // When a touch gesture ends, the chart snaps to the bar nearest the center.
                    calculateCenterEntry()
                }

                override fun onChartLongPressed(me: MotionEvent?) {
                    // do nothing
                }

                override fun onChartDoubleTapped(me: MotionEvent?) {
                    // do nothing
                }

                override fun onChartSingleTapped(me: MotionEvent?) {
                    // do nothing
                }

                override fun onChartFling(
                    me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float
                ) {
                    // do nothing
                }

                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                    // do nothing
                }

                // While the rounded center changes, the chart is marked as scrolling. The first
                // translate event that finds the center unchanged after scrolling schedules a snap
                // after 500 ms and replaces any pending one. This catches movement that settles
                // without a gesture-end callback.
                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                    val centerX =
                        ((binding.barChart.lowestVisibleX + binding.barChart.highestVisibleX) / 2)
                    val newCenterX = centerX.roundToInt().toFloat()
                    if (lastCenterX == newCenterX) {
                        if (isScrolling) {
                            isScrolling = false
                            handler.removeCallbacks(delayedCalculateCenterEntryRunnable)
                            handler.postDelayed(delayedCalculateCenterEntryRunnable, delayMillis)
                        }
                    } else {
                        isScrolling = true
                        lastCenterX = newCenterX
                    }
                }
            }
        }.apply {
            // A negative index from the view model means no preferred position, so the last bar
            // (xMax) is centered.
            val value = if (viewModel.getChartInitIndexPosition() >= 0) {
                viewModel.getChartInitIndexPosition()
            } else {
                data.xMax
            }
            centerBarWithAnimation(value.toFloat() - extraSpace, false)
        }
        // Forces the chart to recompute its data bounds and redraw after the data and axes have
        // changed.
        binding.barChart.notifyDataSetChanged()
        binding.barChart.invalidate()
    }

    /**
     * Created lazily with this fragment as listener, so row clicks arrive at onHolderClicked.
     */
    private val adapterLogs: GeneralBindingAdapter<ExerciseLogWithDataModel> by lazy {
        GeneralBindingAdapter<ExerciseLogWithDataModel>(
            R.layout.item_dashboard_activity_log,
            this
        )
    }

    private fun setupAdapter() {
        val manager = LinearLayoutManager(requireContext())
        binding.rcLogs.layoutManager = manager
        binding.rcLogs.adapter = adapterLogs
    }

    private fun subscribeViews() {
        viewModel.chartEntries.observe(viewLifecycleOwner) {
            // Rendering is posted, and the view may be destroyed before the post runs; the
            // `_binding` check stops `renderChart` from touching a cleared binding.
            binding.barChart.post {
                if (_binding == null) return@post
                renderChart(it)
            }
        }

        viewModel.currentActivityLogs.observe(viewLifecycleOwner) {
            // The list is replaced, not merged, each time the centered day's logs change.
            adapterLogs.clearItems()
            adapterLogs.addItems(it)
        }

        // The activity-scoped flag reports log edits made elsewhere; only `true` triggers a reload
        // from local storage.
        mMainActionViewModel.activityLogChanges.observe(viewLifecycleOwner) {
            it?.apply {
                if (this) {
                    viewModel.getActivityLogsFromLocal( true)
                }
            }
        }

        viewModel.fireActivityLogNotification.observe(viewLifecycleOwner) { goalNotificationId ->
            goalNotificationId?.let {
                // The event is consumed by resetting it to null, so later observers do not resend
                // the notification; the null emission is skipped by `let`.
                viewModel.fireActivityLogNotification.value = null
                // `requireContext` can throw IllegalStateException if the fragment is detached;
                // the notification is then dropped.
                try {
                    val context = requireContext()
                    val lastCloseToGoal =
                        exerciseSharePrefManager?.getCloseToGoalLastShowingDate() ?: 0L
                    val lastReachToGoal =
                        exerciseSharePrefManager?.getReachToGoalLastShowingDate() ?: 0L
                    val reportTitle = context.getString(
                        R.string.fragment_exercise_report_toolbar_title
                    )
                    // The helper receives the last-shown times for both goal states, and the two
                    // callbacks store the current time for whichever notification is sent.
                    NotificationHelper.sendCloseOrReachToGoalsNotification(
                        context,
                        goalNotificationId,
                        lastCloseToGoal,
                        lastReachToGoal,
                        "1003",
                        reportTitle,
                        {
                            exerciseSharePrefManager?.setCloseToGoalLastShowingDate(Date().time)
                        },
                        {
                            exerciseSharePrefManager?.setReachToGoalLastShowingDate(Date().time)
                        },
                    )
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }


        }
    }


    /**
     * Registers this fragment as the click handler for the data-binding layout and binds the view
     * model with the view lifecycle so bound LiveData updates the layout.
     */
    fun initialView() {
        binding.setOnClickListener(this)
        navController = findNavController()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
    }

    /**
     * Dispatches clicks by view id. Day arrows only move the chart, while month buttons ask the
     * view model to load a different range.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imgBack.id -> {
                navController.navigateUp()
            }

            binding.chartNavigatorView.tvPreviousMonth.id -> {
                viewModel.previousMonthClicked()
            }

            binding.chartNavigatorView.imgNextDay.id -> {
                // The view model returns the target bar position, and `extraSpace` converts it to
                // the left edge that centers that bar.
                centerBarWithAnimation(viewModel.getNextChartPosition() - extraSpace)
            }

            binding.chartNavigatorView.imgPreviousDay.id -> {
                centerBarWithAnimation(viewModel.getPreviousChartPosition() - extraSpace)
            }

            binding.chartNavigatorView.tvNextMonth.id -> {
                viewModel.nextMonthClicked()
            }

            binding.llAddActivity.id -> {
                // The scenario is "calorie_net" only when the screen was opened from CalorieNet;
                // any other source reports "progress_tab".
                ExerciseAnalytics.activityAddStarted(
                    if (args.from == TrackingSource.CalorieNet) "calorie_net" else "progress_tab"
                )
                TelranixEventLogger.log(
                    "exercise_log_started",
                    hashMapOf(
                        "scenario" to (if (args.from == TrackingSource.CalorieNet) "calorie_net" else "progress_tab"),
                    ),
                )
                // The new log defaults to the view model's current date, or to now when none is
                // set.
                navController.safeNavigate(
                    ExerciseReportFragmentDirections.actionExerciseReportFragmentToAddActivityLogGraph(
                        viewModel.currentDateTime.value?.time?.let { Date(it) } ?: Date()
                    )
                )
            }

            binding.cardGoal.id -> {
                ProgressAnalytics.goalStarted("exercise", "progress_tab")
                TelranixEventLogger.log(
                    "exercise_goal_started",
                    hashMapOf("scenario" to "progress_tab"),
                )
                navController.safeNavigate(
                    ExerciseReportFragmentDirections.actionExerciseReportFragmentToActivityGoalFragment2(
                        from = TrackingSource.ActivityReport,
                        fromPage = TargetPageEnum.FROM_REPORT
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
        _binding = FragmentExerciseReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Pending snaps are cancelled before clearing the binding because the runnable reads the
        // chart through `binding`.
        handler.removeCallbacks(delayedCalculateCenterEntryRunnable)
        _binding = null
        super.onDestroyView()
    }

    override fun onHolderClicked(viewId: Int, data: Any?) {
        // The clicked row's log id and type are passed to the log actions graph.
        with(data as ExerciseLogWithDataModel) {
            navController.safeNavigate(
                ExerciseReportFragmentDirections.actionExerciseReportFragmentToExerciseLogActionsGraph(
                    id, type
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        setupAdapter()
        subscribeViews()
        // Subscriptions are registered before loading so no emission is missed. A date already
        // held by the view model takes precedence over the navigation argument, so returning to
        // this screen keeps the selected period.
        viewModel.getData(viewModel.currentDateTime.value?.time?.let { Date(it) } ?: Date(args.time))
    }
}
