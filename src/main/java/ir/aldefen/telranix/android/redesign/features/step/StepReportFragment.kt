/*
 * Shows a step report screen: a bar chart of step counts with day, week, moon and year tabs, and a
 * switch that turns the step counter service on or off. The view model supplies chart entries,
 * axis labels, goal and average values and a bar index to center. The fragment redraws the chart
 * whenever those values change and sends tab, navigation and scroll changes back to it. Turning
 * the switch on first needs notification permission and then, on Android Q and above, activity
 * recognition permission. The two permission launchers, the bottom sheet and onStart coordinate
 * through the goToSetting and notificationPermissionRequested flags.
 */
package ir.aldefen.telranix.android.redesign.features.step

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.google.android.material.tabs.TabLayout
import ir.aldefen.telranix.android.data.step.counter.util.StepCounterService
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentStepReportBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.helper.IntentHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.viewModel

class StepReportFragment : TelranixFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws outside that
     * window, so posted chart callbacks check this field before they touch the view.
     */
    private var _binding: FragmentStepReportBinding? = null
    private val binding: FragmentStepReportBinding get() = _binding!!

    private val viewModel by viewModel<StepReportViewModel>()
    /**
     * Assigned in initialView. Reading it before onViewCreated throws.
     */
    private var navController: NavController by Delegates.notNull<NavController>()

    /**
     * isScrolling and lastCenterX let onChartTranslate tell a moving center apart from a settled
     * one. handler runs the delayed recalculation on the main thread, delayMillis after the center
     * stops changing.
     */
    private var isScrolling = false
    private val handler = Handler(Looper.getMainLooper())
    private val delayMillis: Long = 500L
    private var lastCenterX = 0f

    /**
     * Set when the bottom sheet sends the user to app info. onStart then turns the counter on once
     * activity recognition is granted and clears the flag.
     */
    private var goToSetting = false
    /**
     * Becomes true after the first notification permission result. onClick uses it, together with
     * the rationale check, to choose between opening app info and launching the request again.
     */
    private var notificationPermissionRequested = false
    /**
     * Result of the activity recognition request. The counter is switched to whatever the grant
     * says, and a denial is recorded so the next attempt shows the bottom sheet instead of the raw
     * system dialog.
     */
    private val permissionLauncher =
        registerForActivityResult<String, Boolean>(
            ActivityResultContracts.RequestPermission()
        ) {
            changeStepCounterStatus(it)
            if (!it) {
                viewModel.setActivityRecognitionDenied()
            }
        }
    /**
     * After a notification grant, this repeats the same toggle logic as the switch click, so the
     * user's tap is completed without a second tap.
     */
    private val requestNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        notificationPermissionRequested = true
        if (isGranted) {
            // changed is the target state: true when the counter is currently off, so turning it
            // on is the only case that asks for activity recognition.
            val changed = !viewModel.isStepCounterEnabled()
            if (changed && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (viewModel.isActivityRecognitionDeniedBefore()) {
                    showDualOptionBottomSheet(
                        needSettings = !shouldShowRequestPermissionRationale(
                            Manifest.permission.ACTIVITY_RECOGNITION
                        )
                    )
                } else {
                    permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                }
            } else {
                changeStepCounterStatus(changed)
            }
        } else {
            // On denial only a toast is shown. The switch was already set to off in onClick before
            // the request was launched.
            Toast.makeText(
                context,
                getString(R.string.need_step_notification_permission),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A single Runnable instance, so removeCallbacks can cancel an earlier pending recalculation
     * before a new one is posted.
     */
    private val delayedCalculateCenterEntryRunnable = Runnable { calculateCenterEntry() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStepReportBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Clicks from the layout are routed to onClick through the binding variables.
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        // Drops any pending center recalculation, because calculateCenterEntry reads the binding,
        // which is null from here on.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Re-checks on every start, so a permission revoked in settings turns the counter off. Below Q
     * no permission is needed, so the status is left as it is.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The flag is only consumed when permission is now granted, which means the user came
            // back from app info having allowed it.
            if (goToSetting) {
                changeStepCounterStatus(true)
                goToSetting = false
            }
        } else {
            viewModel.setStepCounterStatus(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        subscribeViews()
        // Called after the observers are registered in subscribeViews.
        viewModel.checkStepCounterStatusAndUpdateGoalData()
    }

    private fun initialView() {
        navController = findNavController()
        setupTabLayout()
        initChart()
    }

    private fun initChart() {
        // The same number font from assets is used for the x axis labels and, in createLimitLines,
        // for the limit line labels.
        val typeface = Typeface.createFromAsset(requireContext().assets, "vazir_number.ttf")
        binding.barChart.apply {
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                granularity = 1f
                textSize = DEFAULT_TEXT_SIZE
                this.typeface = typeface
                textColor = ContextCompat.getColor(requireContext(), R.color.secondary_label)
                axisLineColor = ContextCompat.getColor(requireContext(), R.color.divider)
            }
            axisLeft.apply {
                disableAxisLineDashedLine()
                setDrawLimitLinesBehindData(true)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                setDrawGridLines(false)
                setDrawAxisLine(true)
            }

            setDrawGridBackground(false)
            // Only the left axis is shown. Scaling stays enabled, but pinch zoom, double tap zoom
            // and tap highlighting are off.
            axisRight.isEnabled = false
            axisLeft.isEnabled = true
            setPinchZoom(false)
            legend.isEnabled = false
            description.isEnabled = false
            xAxis.setDrawGridLines(false)
            axisLeft.setDrawGridLines(false)
            setDoubleTapToZoomEnabled(false)
            isHighlightPerTapEnabled = false
            setScaleEnabled(true)
            invalidate()
        }
    }

    /**
     * Tab order matters: the selected position (0 to 3) is passed straight to updateCurrentType,
     * and a null tab falls back to 0.
     */
    private fun setupTabLayout() {
        binding.tabLayout.apply {
            addTab(newTab().setText(requireContext().getString(R.string.day)))
            addTab(newTab().setText(requireContext().getString(R.string.week)))
            addTab(newTab().setText(requireContext().getString(R.string.moon)))
            addTab(newTab().setText(requireContext().getString(R.string.year)))

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    viewModel.updateCurrentType(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Posted to the view's queue so the first tab is selected after the listener above is
            // attached.
            post { binding.tabLayout.getTabAt(0)?.select() }
        }
    }

    private fun subscribeViews() {
        // Each new value first clears the x range and then redraws. Posting defers the work until
        // the chart has been laid out. A null value throws at the !! below.
        viewModel.getChartEntries().observe(viewLifecycleOwner) { values ->
            binding.barChart.post {
                if (_binding == null) return@post
                resetChart()
                renderChartData(values!!)
            }
        }
        // Moves the view's left edge 3.5 units before the bar. With the 7 unit daily window this
        // centers the bar: for example, index 10 gives the range 6.5 to 13.5, whose middle is 10.
        // Negative indexes are ignored.
        viewModel.getChartNotifyIndex().observe(viewLifecycleOwner) { index ->
            binding.barChart.post {
                if (_binding == null) return@post
                if (index >= 0) {
                    centerBarWithAnimation(index - 3.5f)
                }
            }
        }
    }

    /**
     * values.first holds the bars and values.second the labels. IndexAxisValueFormatter shows
     * label i under x value i, so the label list has to follow the bars' x positions.
     */
    private fun renderChartData(values: Pair<ArrayList<BarEntry>, ArrayList<String>>) {
        val xAxis = binding.barChart.xAxis
        xAxis.setLabelCount(values.second.size, false)
        xAxis.valueFormatter = IndexAxisValueFormatter(values.second)

        val barDataSet = BarDataSet(values.first, "").apply {
            color = ContextCompat.getColor(requireContext(), R.color.step)
            barBorderColor = ContextCompat.getColor(requireContext(), R.color.step)
            barBorderWidth = DEFAULT_BAR_BORDER_WIDTH
            setDrawValues(false)
            setDrawIcons(false)
        }
        val barData = BarData(barDataSet).apply { barWidth = DEFAULT_BAR_WIDTH }
        binding.barChart.data = barData
        binding.barChart.animateY(DEFAULT_ANIMATE_TIME_MILLIS)
        // The y range runs from the view model's maximum down to 0.1 rather than 0.
        binding.barChart.axisLeft.axisMaximum = viewModel.getMaximumStep().toFloat()
        binding.barChart.axisLeft.axisMinimum = DEFAULT_MINIMUM_STEP

        // Needs barData already set, because it reads xMin and xMax to size the x axis and
        // position the view.
        manageChartOptionsByType(barData, values.first.size)

        val leftAxis = binding.barChart.axisLeft
        leftAxis.apply {
            createLimitLines(
                leftAxis = this,
                goalLimit = viewModel.getGoalLimitLine(),
                goal = viewModel.getStepGoal().toInt(),
                averageLimit = viewModel.getAverageLimitLine()
            )
        }
        binding.barChart.notifyDataSetChanged()
        binding.barChart.invalidate()
    }

    /**
     * Clears the x range before new data arrives. manageChartOptionsByType then sets the real
     * bounds for the current type.
     */
    private fun resetChart() {
        binding.barChart.xAxis.axisMinimum = 0F
        binding.barChart.xAxis.axisMaximum = 0F
        binding.barChart.notifyDataSetChanged()
        binding.barChart.invalidate()
    }

    /**
     * DAILY gives a scrollable 7 unit window with 3.5 units of padding on each side, so the first
     * and last bars can still be centered. For example, bars at x 0 to 23 give an axis from -3.5
     * to 26.5. Every other type shows all bars at once with 0.9 padding, and touch is disabled.
     */
    private fun manageChartOptionsByType(barData: BarData, visibleSize: Int) {
        when (viewModel.getCurrentType()) {
            StepType.DAILY -> {
                binding.barChart.setViewPortOffsets(0f, 0f, 0f, 60f)
                binding.barChart.setTouchEnabled(true)
                binding.barChart.enableScroll()
                binding.barChart.xAxis.axisMaximum = barData.xMax + 3.5f
                binding.barChart.xAxis.axisMinimum = barData.xMin - 3.5f
                binding.barChart.setVisibleXRangeMaximum(7f)
                // Shows the selected daily bar centered in the window. With no index yet, the
                // window ends at the last bar instead.
                binding.barChart.moveViewToX(
                    (viewModel.getDailyIndex().value?.toFloat() ?: barData.xMax) - 3.5f
                )
                binding.barChart.onChartGestureListener =
                    object : OnChartGestureListener {
                        override fun onChartGestureStart(
                            me: MotionEvent?,
                            lastPerformedGesture: ChartTouchListener.ChartGesture?
                        ) {
                        }

                        override fun onChartGestureEnd(
                            me: MotionEvent?,
                            lastPerformedGesture: ChartTouchListener.ChartGesture?
                        ) {
                            // When a drag ends, the centered bar is reported at once. The
                            // translate debounce below covers motion that continues after the
                            // finger lifts.
                            this@StepReportFragment.calculateCenterEntry()
                        }

                        override fun onChartLongPressed(me: MotionEvent?) {
                        }

                        override fun onChartDoubleTapped(me: MotionEvent?) {
                        }

                        override fun onChartSingleTapped(me: MotionEvent?) {
                        }

                        override fun onChartFling(
                            me1: MotionEvent?,
                            me2: MotionEvent?,
                            velocityX: Float,
                            velocityY: Float
                        ) {
                        }

                        override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                        }

                        // Rounds the middle of the visible range to the nearest bar. For example,
                        // a visible range of 6.4 to 13.4 gives a center of 9.9, which rounds to
                        // 10.
                        override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                            val currentTime = binding.barChart.let {
                                val lowestVisibleX = it.lowestVisibleX
                                val highestVisibleX = it.highestVisibleX
                                ((lowestVisibleX + highestVisibleX) / 2).roundToInt()
                            }

                            // Once the centered bar stops changing, recalculate it after a short delay
                            if (lastCenterX == currentTime.toFloat()) {
                                if (isScrolling) {
                                    isScrolling = false
                                    handler.removeCallbacks(delayedCalculateCenterEntryRunnable)
                                    handler.postDelayed(
                                        delayedCalculateCenterEntryRunnable,
                                        delayMillis
                                    )
                                }
                            } else {
                                // The center moved: remember it and mark scrolling, so the next
                                // event that reports the same center schedules the recalculation
                                // once.
                                isScrolling = true
                                lastCenterX = currentTime.toFloat()
                            }
                        }
                    }

                binding.barChart.enableScroll()
            }

            else -> {
                binding.barChart.setViewPortOffsets(0f, 0f, 0f, 60f)
                binding.barChart.setTouchEnabled(false)
                binding.barChart.disableScroll()
                binding.barChart.setVisibleXRangeMaximum(visibleSize.toFloat())
                binding.barChart.xAxis.axisMaximum = barData.xMax + 0.9f
                binding.barChart.xAxis.axisMinimum = barData.xMin - 0.9f
                binding.barChart.fitScreen()
                binding.barChart.moveViewToX(barData.xMax)
                // Removed so translate and gesture-end callbacks from daily mode stop updating the
                // daily index.
                binding.barChart.onChartGestureListener = null
            }
        }
    }

    /**
     * Takes the unrounded middle of the visible range and asks the first data set for the entry
     * nearest that x value, whatever its y. If one exists, the rounded center (not the entry's own
     * x) becomes lastCenterX and is sent to the view model as the daily index. For example, a
     * visible range of 6.5 to 13.5 sends 10.
     */
    private fun calculateCenterEntry() {
        val center = binding.barChart.let {
            val lowestVisibleX = it.lowestVisibleX
            val highestVisibleX = it.highestVisibleX
            ((lowestVisibleX + highestVisibleX) / 2)
        }
        val entry = binding.barChart.data.getDataSetByIndex(0).getEntryForXValue(center, Float.NaN)
        entry?.let {
            lastCenterX = center.roundToInt().toFloat()
            viewModel.updateDailyIndex(lastCenterX.toInt())
        }
    }

    private fun centerBarWithAnimation(xValue: Float) {
        binding.barChart.apply {
            val yValue = axisLeft.axisMaximum / 2f
            // Scrolls horizontally to xValue over 400 ms. The y argument is half the left axis
            // maximum.
            moveViewToAnimated(xValue, yValue, YAxis.AxisDependency.LEFT, 400)
        }
    }

    /**
     * Both the goal line and its text line sit at goalLimit. The dashed visible line carries the
     * target label at the left top. A transparent copy carries the goal count at the right top, or
     * "-" when the goal is 0. The average line is added only outside DAILY and only when
     * averageLimit is positive.
     */
    private fun createLimitLines(
        leftAxis: YAxis,
        goalLimit: Float,
        goal: Int,
        averageLimit: Float
    ) {
        val typeface = Typeface.createFromAsset(requireContext().assets, "vazir_number.ttf")
        val llTarget = LimitLine(goalLimit, requireContext().getString(R.string.bottom_text_target))
        llTarget.lineColor = ContextCompat.getColor(requireContext(), R.color.divider)
        llTarget.enableDashedLine(DEFAULT_DASHED_LINE_LENGTH, DEFAULT_DASHED_LINE_SPACE, 0f)
        llTarget.lineWidth = DEFAULT_LIMIT_LINE_WIDTH
        llTarget.textColor = ContextCompat.getColor(requireContext(), R.color.secondary_label)
        llTarget.textSize = DEFAULT_LIMIT_LINE_TEXT_SIZE
        llTarget.typeface = typeface
        llTarget.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP

        val llDetails = LimitLine(
            goalLimit, if (goal == 0) {
                "-"
            } else context?.resources?.getString(
                R.string.step_amount,
                goal
            )
        )
        llDetails.lineColor = Color.TRANSPARENT
        llDetails.enableDashedLine(DEFAULT_DASHED_LINE_LENGTH, DEFAULT_DASHED_LINE_SPACE, 0f)
        llDetails.lineWidth = DEFAULT_LIMIT_LINE_WIDTH
        llDetails.textColor = ContextCompat.getColor(requireContext(), R.color.secondary_label)
        llDetails.textSize = DEFAULT_LIMIT_LINE_TEXT_SIZE
        llDetails.typeface = typeface
        llDetails.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP

        // Clearing first keeps repeated renders from stacking duplicate lines on the axis.
        leftAxis.removeAllLimitLines()
        leftAxis.addLimitLine(llTarget)
        leftAxis.addLimitLine(llDetails)
        if (viewModel.getCurrentType() != StepType.DAILY && averageLimit > 0) {
            val llAverage =
                LimitLine(averageLimit, requireContext().getString(R.string.average))
            llAverage.lineColor = ContextCompat.getColor(requireContext(), R.color.divider)
            llAverage.enableDashedLine(DEFAULT_DASHED_LINE_LENGTH, DEFAULT_DASHED_LINE_SPACE, 0f)
            llAverage.lineWidth = DEFAULT_LIMIT_LINE_WIDTH
            llAverage.textColor = ContextCompat.getColor(requireContext(), R.color.secondary_label)
            llAverage.textSize = 10f
            llAverage.typeface = typeface
            llAverage.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            leftAxis.addLimitLine(llAverage)
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // The ids are compared against views in the current binding, so this must only run while
        // the view exists.
        when (id) {
            binding.imgBack.id -> {
                navController.navigateUp()
            }

            binding.chartNavigatorView.tvNextMonth.id -> {
                viewModel.dailyNextMonthClicked()
            }

            binding.chartNavigatorView.imgNextDay.id -> {
                viewModel.nextButtonClicked()
            }

            binding.chartNavigatorView.imgPreviousDay.id -> {
                viewModel.previousButtonClicked()
            }

            binding.chartNavigatorView.tvPreviousMonth.id -> {
                viewModel.dailyPreviousMonthClicked()
            }

            binding.cardGoal.id -> {
                ProgressAnalytics.goalStarted("step", "progress_tab")
                TelranixEventLogger.log("step_goal_started", hashMapOf("scenario" to "progress_tab"))
                // Logs the goal-start events before navigating to the goal screen.
                findNavController().safeNavigate(StepReportFragmentDirections.actionStepReportFragment2ToStepGoalFragment2())
            }

            // Three checks run in order: notification permission, then activity recognition (only
            // when turning on, on Q and above), and finally the actual change.
            binding.cardStepCounterStatus.stepCounterSwitch.id -> {
                if (!notificationPermissionIsGranted()) {
                    // The switch is forced off while permission is missing. Only a later grant,
                    // through the launcher callback, turns it on.
                    viewModel.setStepCounterStatus(false)
                    // With no rationale to show after an earlier request, the system dialog may not
                    // appear, so the user is sent to app info instead of being asked.
                    if (notificationPermissionRequested && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                    ) {
                        Toast.makeText(
                            context,
                            getString(R.string.need_step_notification_permission),
                            Toast.LENGTH_SHORT
                        ).show()
                        val context = requireContext()
                        IntentHelper.openAppInfo(context)
                    } else {
                        requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                    return
                }
                // Turning the counter off never needs a permission, so it falls straight through
                // to changeStepCounterStatus.
                val changed = !viewModel.isStepCounterEnabled()
                if (changed && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACTIVITY_RECOGNITION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // After an earlier denial the bottom sheet explains the request.
                        // needSettings is true when no rationale can be shown, so its primary
                        // button opens app info instead of asking again.
                        if (viewModel.isActivityRecognitionDeniedBefore()) {
                            showDualOptionBottomSheet(
                                needSettings = !shouldShowRequestPermissionRationale(
                                    Manifest.permission.ACTIVITY_RECOGNITION
                                )
                            )
                            return
                        } else {
                            permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                            return
                        }
                    }
                }
                changeStepCounterStatus(changed)
            }
        }
    }

    /**
     * The primary button either launches the activity recognition request again or opens app info
     * and sets goToSetting, so onStart can finish the toggle on return. The secondary button
     * leaves the counter off.
     */
    private fun showDualOptionBottomSheet(needSettings: Boolean) {
        BaseDualOptionsBottomSheetFragment.newInstance(
            if (!needSettings) {
                R.string.grant_permission
            } else {
                R.string.go_to_settings
            },
            R.string.not_now,
            getString(R.string.need_activity_recognition_permission),
            onPrimary = {
                if (!needSettings) {
                    permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                } else {
                    IntentHelper.openAppInfo(requireContext())
                    goToSetting = true
                }
            },
            onSecondary = { viewModel.setStepCounterStatus(false) }
        ).show(parentFragmentManager, "dialog_tag")
    }

    /**
     * Stores the new status in the view model first, then starts the service. Turning off sends
     * the intent with CANCEL_ACTION. From Android O a foreground service start is used. An
     * IllegalStateException from starting it is only printed, and the stored status is not rolled
     * back.
     */
    private fun changeStepCounterStatus(status: Boolean) {
        viewModel.setStepCounterStatus(status)
        Intent(context, StepCounterService::class.java).apply {
            if (!status) action = CANCEL_ACTION
            try {
                val context = requireContext()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(this)
                } else {
                    context.startService(this)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The bar width is in x axis units, so 0.15 leaves most of each 1 unit slot empty. The
     * animation time is in milliseconds.
     */
    companion object {
        private const val DEFAULT_TEXT_SIZE = 14F
        private const val DEFAULT_BAR_BORDER_WIDTH = 2F
        private const val DEFAULT_BAR_WIDTH = 0.15F
        private const val DEFAULT_ANIMATE_TIME_MILLIS = 700
        private const val DEFAULT_MINIMUM_STEP: Float = 0.1F
        private const val DEFAULT_LIMIT_LINE_WIDTH = 1f
        private const val DEFAULT_LIMIT_LINE_TEXT_SIZE = 12f
        private const val DEFAULT_DASHED_LINE_LENGTH = 10f
        private const val DEFAULT_DASHED_LINE_SPACE = 5f
        private const val CANCEL_ACTION = "notify.cancel.action"
    }
}
