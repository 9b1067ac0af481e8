/*
 * Shows a horizontally scrollable bar chart of water log entries in which the bar nearest the
 * middle of the visible window counts as the selected day. Data comes from
 * `viewModel.chartEntries`, goes to `renderData` to set up the axes and goal lines, then to
 * `setData` to build the data set, attach the gesture listener and animate to the current index.
 * While the user drags, `onChartTranslate` tracks the rounded center; once it stops changing, a
 * delayed runnable snaps to that bar and reports the entry to the view model. The plus and minus
 * buttons change the log only when no scroll is pending, and `notifyChartEntry` rewrites a single
 * bar in place. Every chart step reads `binding`, so `onDestroyView` clears it and cancels the
 * pending runnables.
 */
package ir.aldefen.telranix.android.redesign.features.water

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

import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentObsaVexBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate

import java.util.Date

import kotlin.math.roundToInt
import kotlin.properties.Delegates

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives clicks from the layout because `onCreateView` passes itself to
 * `binding.setOnClickListener`; `onClick` then dispatches on view ids.
 */
class ObsaVexFragment : TelranixFragment(), View.OnClickListener {

    private var _binding: FragmentObsaVexBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, which is why the posted
     * render checks `_binding` first.
     */
    private val binding get() = _binding!!
    private val viewModel: ObsaVexViewModel by viewModel()

    /**
     * Set in `initialView`; reading it earlier throws `IllegalStateException` from the `notNull`
     * delegate.
     */
    private var navController: NavController by Delegates.notNull()


    //config
    private var rightExtraSpace = 3.5f
    private val leftExtraSpace = 3.5f

    /**
     * True after the rounded center moves to a new x and until the center settles or
     * `calculateCenterEntry` runs; the plus and minus buttons are ignored meanwhile.
     */
    private var isScrolling: Boolean = false
    /**
     * Holds the rounded x of the visible center, compared against each translate event.
     */
    private var lastCenterX: Float = 0f
    private val handler = Handler(Looper.getMainLooper())
    private val delayMillis = 500L // تأخیر به میلی‌ثانیه (مثلاً ۵۰۰ میلی‌ثانیه)

    //محاسبه ایندکسی از نمودار که در وسط نمودار قرار گرفته
    private val delayedCalculateCenterEntryRunnable = Runnable {
        calculateCenterEntry()
    }

    /**
     * `lazy` caches the result, so if `init` throws `IllegalStateException` the value stays null
     * for the fragment's life; every caller uses `?.` and falls back to `0L`.
     */
    private val waterSharePrefManager by lazy {
        try {
            WaterSharePrefManager.init(requireContext().applicationContext)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    //محاسبه ایندکسی که در وسط نمودار قرار گرفته
    private fun calculateCenterEntry() {
        val visibleStartX = binding.barChart.lowestVisibleX// محل قرار گیری bar اول دید
        val visibleEndX = binding.barChart.highestVisibleX // محل قرار گیری bar آخر دید
        // Example: a visible range of 4.2 to 11.2 gives a center of 7.7.
        val centerX = (visibleStartX + visibleEndX) / 2
        // Looks up the entry whose x is nearest the center; the NaN y means there is no y
        // preference.
        val entry =
            binding.barChart.data.getDataSetByIndex(0).getEntryForXValue(
                centerX, Float.NaN
            )

        if (entry != null) {
            // Continuing the example, 7.7 rounds to 8, so the view moves its left edge to 4.5 and
            // bar 8 sits in the middle.
            val centeredX = centerX.roundToInt().toFloat()
            lastCenterX = centeredX
            isScrolling = false
            centerBarWithAnimation(centeredX - rightExtraSpace)
            viewModel.updateCurrentWaterLog(entry)
        }
    }


    private fun centerBarWithAnimation(linePosition: Float) {
        // Uses half the y maximum as the vertical target; y scaling is disabled, so only the x
        // movement is visible.
        val center = binding.barChart.axisLeft.axisMaximum / 2f
        binding.barChart.moveViewToAnimated(linePosition, center, YAxis.AxisDependency.LEFT, 400)
    }


    private fun renderData(result: Pair<ArrayList<BarEntry>, ArrayList<String>>) {
        // The typeface is created from assets on every render; the same happens in
        // `createGoalLimitLine`.
        val vazirNumberTf = Typeface.createFromAsset(requireContext().assets, "vazir_number.ttf")
        binding.barChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setLabelCount(result.second.size, false)
            isGranularityEnabled = true
            granularity = 1f
            // Labels are looked up by x value as a list index, so entry x values must be positions
            // in `result.second`.
            valueFormatter = IndexAxisValueFormatter(result.second)
            textSize = 14f
            typeface = vazirNumberTf
            textColor = ContextCompat.getColor(requireContext(), R.color.secondary_label)
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.divider)
        }

        val leftAxis = binding.barChart.axisLeft

        leftAxis.apply {
            disableAxisLineDashedLine()
            setDrawLimitLinesBehindData(true)
            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            setDrawGridLines(false)
            setDrawAxisLine(true)
        }

        createGoalLimitLine(
            leftAxis = leftAxis,
            limit = viewModel.goalLimitLine,
            goal = viewModel.waterGoal.toInt()
        )


        binding.barChart.apply {
            setDrawGridBackground(false)

            axisRight.isEnabled = false
            axisLeft.isEnabled = true

            setPinchZoom(false) // جلوگیری از زوم با حرکات دستی
            setTouchEnabled(true) // اجازه تعامل با نمودار

            enableScroll()
            legend.isEnabled = false
        }

        // Called last, so axis and touch settings are in place before `setData` assigns data and
        // moves the view.
        setData(result.first)
    }


    /**
     * Builds two limit lines at the same y: a dashed, visible one labelled with the target text at
     * the top left, and a transparent one carrying the goal amount at the top right.
     * `removeAllLimitLines` runs first, so repeated calls replace the lines instead of stacking
     * them. A goal of 0 shows "-".
     */
    private fun createGoalLimitLine(leftAxis: YAxis, limit: Float, goal: Int) {
        //reset axis limit lines

        val vazirNumberTf = Typeface.createFromAsset(requireContext().assets, "vazir_number.ttf")
        //add goal line
        LimitLine(limit, requireContext().getString(R.string.bottom_text_target)).apply {
            lineColor = ContextCompat.getColor(requireContext(), R.color.divider)
            enableDashedLine(10f, 5f, 0f)
            lineWidth = 1f
            textColor = ContextCompat.getColor(requireContext(), R.color.secondary_label)
            textSize = 12f
            typeface = vazirNumberTf
            labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        }.also { limitLine ->
            LimitLine(
                limit,
                if (goal == 0) "-" else context?.resources?.getString(
                    R.string.dashboard_fragment_water_amount,
                    goal
                )
            ).apply {
                lineColor = Color.TRANSPARENT
                enableDashedLine(10f, 5f, 0f)
                lineWidth = 1f
                textColor = ContextCompat.getColor(requireContext(), R.color.secondary_label)
                textSize = 12f
                typeface = vazirNumberTf
                labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                leftAxis.run {
                    removeAllLimitLines()
                    addLimitLine(limitLine)
                    addLimitLine(this@apply)
                }
            }
        }
    }

    private fun setData(result: ArrayList<BarEntry>) {
        val set1 = BarDataSet(result, "")
        set1.apply {
            color = ContextCompat.getColor(requireContext(), R.color.water)
            barBorderColor = ContextCompat.getColor(requireContext(), R.color.water)
            barBorderWidth = 2f
            setDrawValues(false)
            setDrawIcons(false)
        }
        val data = BarData(set1)
        // The width is in x-axis units, so each bar fills 0.15 of the space between consecutive
        // indices.
        data.barWidth = 0.15f // تنظیم عرض میله‌ها

        binding.barChart.data = data

        //  تنظیمات محور افقی (X) برای ایجاد فضای خالی در اطراف
        binding.barChart.setViewPortOffsets(0f, 0f, 0f, 60f) // فضای داخلی نمودار
        binding.barChart.setExtraOffsets(0f, 0f, 0f, 0f) // فاصله بیشتر از محورها

        binding.barChart.apply {
            description.isEnabled = false
            xAxis.setDrawGridLines(false)
            axisLeft.setDrawGridLines(false)

            // غیرفعال کردن رفتارهایی که باعث حرکت خودکار نمودار می‌شوند
            setDoubleTapToZoomEnabled(false) // جلوگیری از زوم دابل تپ
            setHighlightPerTapEnabled(false) // جلوگیری از انتخاب میله با تپ
            setScaleXEnabled(false) // جلوگیری از زوم محور X
            setScaleYEnabled(false) // جلوگیری از زوم محور Y

            // تنظیم محدوده ثابت برای نمایش داده‌ها
            xAxis.axisMaximum = data.xMax + rightExtraSpace // محدودیت محور X
            xAxis.axisMinimum = data.xMin - leftExtraSpace

            // تنظیم محدودیت محور Y
            axisLeft.axisMinimum = 0.1f // حداقل مقدار محور Y
            axisLeft.axisMaximum = viewModel.maximumWater // حداکثر مقدار محور Y

            // at most 7 bars are visible at once
            setVisibleXRangeMaximum(7f)
        }


        // Replaced on every `setData`, so only one listener is ever active.
        binding.barChart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
                // زمانی که حرکت شروع شد
            }

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
                // زمانی که حرکت پایان یافت
                calculateCenterEntry()
            }

            override fun onChartLongPressed(me: MotionEvent) {
            }

            override fun onChartDoubleTapped(me: MotionEvent) {
            }

            override fun onChartSingleTapped(me: MotionEvent) {}
            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {
            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {}
            // Treats motion that no longer changes the rounded center as the end of a scroll: when
            // the center moves from 7 to 8, `isScrolling` becomes true; the next event that also
            // rounds to 8 clears it and schedules the snap 500 ms later, cancelling any earlier
            // one.
            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
                val visibleStartX = binding.barChart.lowestVisibleX
                val visibleEndX = binding.barChart.highestVisibleX
                val centerX = ((visibleStartX + visibleEndX) / 2).roundToInt().toFloat()

                if (lastCenterX != centerX) {
                    lastCenterX = centerX
                    isScrolling = true
                } else {
                    if (isScrolling) {
                        isScrolling = false
                        handler.removeCallbacks(delayedCalculateCenterEntryRunnable)
                        handler.postDelayed(delayedCalculateCenterEntryRunnable, delayMillis)
                    }
                }
            }
        }

        // A negative index means no current selection, so the last bar is centered.
        val centerIndex =
            if (viewModel.currentChartIndex >= 0) viewModel.currentChartIndex.toFloat() else data.xMax

        centerBarWithAnimation(centerIndex - rightExtraSpace)

        binding.barChart.apply {
            notifyDataSetChanged()
            invalidate()
        }
    }

      private fun subscribeViews() {
          viewModel.chartEntries.observe(viewLifecycleOwner) { entries ->
              binding.barChart.post { if (_binding != null) renderData(entries!!) }
          }
          viewModel.notifyChartEntry.observe(viewLifecycleOwner) { entry ->
              entry?.let {
                  // Resetting to null consumes the event, so a new observer does not replay it;
                  // the null then re-enters this observer and is skipped by `let`.
                  viewModel.notifyChartEntry.value = null
                  // The first value is the bar index and the second is the new y value.
                  updateBarEntry(it.first.toInt(), it.second.toFloat())
              }
          }
          viewModel.fireWaterLogNotification.observe(viewLifecycleOwner) { waterAmount ->
              onWaterNotificationRequested(waterAmount)
          }
    }

    /**
     * Updates one bar in place instead of rebuilding the chart; an index past the entry count is
     * ignored. The y maximum and goal lines are recomputed because they come from view-model
     * values that may have changed.
     */
    private fun updateBarEntry(index: Int, newValue: Float) {
        val barData = binding.barChart.data
        if (barData != null && barData.dataSetCount > 0) {
            val set = barData.getDataSetByIndex(0) as BarDataSet
            if (set.entryCount > index) {
                val entry = set.getEntryForIndex(index)
                entry.y = newValue
                val leftAxis = binding.barChart.axisLeft
                leftAxis.axisMaximum = viewModel.maximumWater
                set.notifyDataSetChanged()
                barData.notifyDataChanged()
                binding.barChart.notifyDataSetChanged()
                createGoalLimitLine(
                    leftAxis = leftAxis,
                    goal = viewModel.waterGoal.toInt(),
                    limit = viewModel.goalLimitLine
                )
                binding.barChart.invalidate()
            }
        }

    }

    override fun onClick(view: View?) {
        when {
            //on back clicked
            view?.id == binding.imgBack.id -> {
                navController.navigateUp()
            }

            view?.id == binding.chartNavigatorView.tvNextMonth.id -> {
                viewModel.nextMonthClicked()
            }

            view?.id == binding.chartNavigatorView.imgNextDay.id -> {
                // The next and previous positions come from the view model; both use a 3.5 offset,
                // so the target bar ends up centered.
                centerBarWithAnimation(viewModel.getNextChartPosition() - rightExtraSpace)
            }

            view?.id == binding.chartNavigatorView.tvPreviousMonth.id -> {
                viewModel.previousMonthClicked()
            }

            view?.id == binding.chartNavigatorView.imgPreviousDay.id -> {
                centerBarWithAnimation(viewModel.getPreviousChartPosition() - leftExtraSpace)
            }

            view?.id == binding.imgPlus.id -> {
                // Ignored while `isScrolling` is true, that is, between a center change and the
                // snap that calls `updateCurrentWaterLog`.
                if (!isScrolling) viewModel.waterLogCountChanged(true)
            }

            view?.id == binding.imgMinus.id -> {
                if (!isScrolling) viewModel.waterLogCountChanged(false)
            }

            view?.id == binding.cardGoal.id -> {
                //analytic
                ProgressAnalytics.goalStarted("water", "progress_tab")
                TelranixEventLogger.log("water_goal_stared", hashMapOf("scenario" to "progress_tab"))

                findNavController().safeNavigate(
                    ObsaVexFragmentDirections.actionObsaVexFragmentToWaterGoalFragment(
                        TrackingSource.ObsaVex,
                        TargetPageEnum.FROM_REPORT
                    )
                )
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentObsaVexBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Data binding wires the layout's clicks to `onClick` and its expressions to `viewModel`.
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        // Removing the callbacks stops a pending snap from reading the binding that was just
        // cleared.
        handler.removeCallbacksAndMessages(null) // پاک کردن تمامی Runnableها
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        subscribeViews()
        viewModel.getUserProfile()
    }

    private fun initialView() {
        navController = findNavController()
    }

    private fun onWaterNotificationRequested(waterAmount: Int?) {
        // A null amount is ignored; otherwise the event is consumed by setting it to null. The
        // last show dates are passed in (0 when prefs are unavailable), and the two callbacks
        // store the current time for the close-to-goal and reach-goal cases.
        waterAmount?.let {
            viewModel.fireWaterLogNotification.value = null
            try {
                NotificationHelper.sendCloseOrReachToGoalsNotification(
                    requireContext(),
                    waterAmount,
                    waterSharePrefManager?.getCloseToGoalLastShowingDate() ?: 0L,
                    waterSharePrefManager?.getReachToGoalLastShowingDate() ?: 0L,
                    "1001",
                    requireContext().getString(R.string.water),
                    {
                        waterSharePrefManager?.setCloseToGoalLastShowingDate(Date().time)
                    },
                    {
                        waterSharePrefManager?.setReachToGoalLastShowingDate(Date().time)
                    }
                )
            } catch (e: IllegalStateException) {
                // Catches the `IllegalStateException` that `requireContext` throws once the
                // fragment is detached.
                e.printStackTrace()
            }
        }
    }
}
