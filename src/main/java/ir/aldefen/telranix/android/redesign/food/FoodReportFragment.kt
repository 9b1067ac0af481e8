/*
 * Shows a one-month food history screen: a bar chart of daily calories, a per-meal breakdown for
 * the chosen day, food advice, and first-run spotlight tutorials. onResume asks the shared view
 * model to load the history, and the LiveData observers set up in observeViewModel drive
 * everything else. A true loaded flag rebuilds the chart, the max daily calories sets the bar
 * scale, and the selected day's meals fill the four meal rows and the total. Tapping a bar feeds
 * the date back through selectDate and stores the date and index in fields, so the next resume and
 * redraw return to that day.
 */
package ir.aldefen.telranix.android.redesign.food

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.advice.domain.model.Advice
import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.IAdviceLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.notification.AdviceType
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.food.adapter.AdviceAdapter
import ir.aldefen.telranix.android.redesign.food.advice.AdviceLoader
import ir.aldefen.telranix.android.redesign.food.viewmodel.MealAmount
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.ui.graph.flamebarchart.TravelChart
import ir.aldefen.telranix.android.redesign.util.AppHelper
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.ChartLoadCallback
import ir.aldefen.telranix.android.redesign.util.DateRangeHelper
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.util.OverlayStyler
import ir.aldefen.telranix.android.redesign.util.PersianDigitHelper
import ir.aldefen.telranix.android.redesign.helper.TutorialHelper
import kotlinx.android.synthetic.main.fragment_food_report.*
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class FoodReportFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the loaded history and selection
     * are shared with other fragments of that activity.
     */
    private val mNewFoodShareViewModel: NewFoodLogHistoryShareViewModel by sharedViewModel()

    /**
     * Null until a bar is selected; callers then fall back to today's date.
     */
    var selectedDate: Date? = null
    /**
     * Null until a bar is selected; clearAndBindChart then scrolls to the last bar instead.
     */
    var selectedIndex: Int? = null

    /**
     * Filled only on the first drawChart and then reused. Each bar reads its height lazily through
     * getDailyRatio, so it picks up the view model's current data on every redraw.
     */
    val dayBars = arrayListOf<DayBar>()
    /**
     * Calories that fill a bar to the top. It stays 1500 until the maxDailyCalories observer
     * fires, and that observer keeps it at 1 or more.
     */
    private var maxCalories = 1500F
    /**
     * Keeps attachChartListener from registering a second listener on the same chart each time the
     * history reloads.
     */
    private var chartListenerAttached = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_food_report, container, false)
    }

    /**
     * Reloads the history on every resume, so data changed on other screens shows up here. The
     * last selected day is passed so the view model can restore that selection.
     */
    override fun onResume() {
        super.onResume()
        val oneMonthAgo = DateTime(Date()).minusMonths(1).toDate()
        val today = Date()
        mNewFoodShareViewModel.loadHistory(oneMonthAgo, today, selectedDate ?: Date())
        showTutorials()
    }

    /**
     * The flag is reset because a recreated view has a new chart with no listener, even if this
     * fragment instance survived.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("foodchart_visited")
        chartListenerAttached = false
        loadAdvices()
        setupCloseButton()
        observeViewModel()
    }

    /**
     * Fills the advice list from the local repository. On error, both the advice title and the
     * list are hidden.
     */
    private fun loadAdvices() {
        // A delegated local property, so Koin resolves the repository here, only when loadAdvices
        // runs.
        val adviceRepository: IAdviceLocalRepository by inject()
        // requireContext throws IllegalStateException when the fragment is not attached; that case
        // is caught, and no advice is loaded.
        try {
            val ctx = requireContext()
            AdviceLoader(adviceRepository).load(AdviceType.FOOD, object : NewRequestListener<Advice> {
                override fun onSuccess(response: Advice) {
                    val adapter = AdviceAdapter(response, ctx)
                    // Safe calls because the callback may arrive after the view is gone, when the
                    // synthetic view lookups return null.
                    recycler_view_point?.apply {
                        layoutManager = LinearLayoutManager(ctx)
                        this.adapter = adapter
                    }
                }

                override fun onError(message: String) {
                    food_report_advices_title?.visibility = View.GONE
                    recycler_view_point?.visibility = View.GONE
                }
            })
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Gives the toolbar a close action before any data arrives; bindClickListeners sets it again
     * later with an analytics event.
     */
    private fun setupCloseButton() {
        val toolbar = toolbar_report_food
        toolbar.setRightOnclickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Colors the default bar drawable, builds the day bars on the first call only, and hands the
     * chart a fresh data object. The callback then runs synchronously.
     */
    private fun drawChart(fromDate: Date, toDate: Date, chartLoadCallback: ChartLoadCallback) {
        (chart_in_foods.barDrawableDefault as GradientDrawable).setColor(
            ContextCompat.getColor(
                AppController.mContext,
                R.color.food_graph
            )
        )

        // Later calls skip this, so the day range is fixed by the first call's dates for the
        // fragment's lifetime.
        if (dayBars.size == 0) {
            DateRangeHelper.getDaysBetween(fromDate, toDate).forEach { date ->
                dayBars.add(object : DayBar(date) {
                    // Anonymous subclass so each bar can reach getDailyRatio and the current
                    // maxCalories through this fragment.
                    override fun computeRatio(date: Date): Float {
                        return getDailyRatio(date)
                    }
                })
            }
        }
        val chart = chart_in_foods
        // A new ChartData is built each time, but it holds the same DayBar objects, so values are
        // recomputed rather than rebuilt.
        chart.data = TravelChart.ChartData<DayBar>().apply {
            items.addAll(dayBars)
        }
        chartLoadCallback.onChartLoaded()
    }

    /**
     * The chart keeps listeners added with addChartListener, so this guard allows one per chart
     * view.
     */
    private fun attachChartListener() {
        if (chartListenerAttached) return
        chartListenerAttached = true
        chart_in_foods.addChartListener(object : TravelChart.OnChartEventListener {
            override fun onItemScroll(selectedIndex: Int, percent: Float) {
            }

            override fun onItemClick(i: Int) {
            }

            override fun onScroll(showTime: Int, scrollPercent: Float, scaleDelta: Float) {
            }

            // getOrNull ignores indexes outside dayBars. A valid selection updates the view model,
            // the date label and both remembered fields.
            override fun onItemSelected(selectedIndex: Int) {
                if (dayBars.getOrNull(selectedIndex) != null) {
                    val date = dayBars[selectedIndex].date
                    mNewFoodShareViewModel.selectDate(date)
                    updateDate(date)
                    // Remembered so onResume reloads around this day and the meal rows navigate
                    // with it.
                    this@FoodReportFragment.selectedDate = date
                    this@FoodReportFragment.selectedIndex = selectedIndex
                }
            }
        })
    }

    /**
     * Runs on every history load. The meal rows open that meal's history for the selected day, or
     * for today if no bar has been selected.
     */
    private fun bindClickListeners() {
        food_report_breakfast_row.setOnClickListener {
            Analytics.logEvent("foodchart_historytable_breakfast_tapped")
            findNavController().navigate(FoodReportFragmentDirections.actionFoodReportFragmentToMealHistory(Meal.BREAKFAST.name, selectedDate ?: Date()))
        }
        food_report_lunch_row.setOnClickListener {
            Analytics.logEvent("foodchart_historytable_lunch_tapped")
            findNavController().navigate(FoodReportFragmentDirections.actionFoodReportFragmentToMealHistory(Meal.LUNCH.name, selectedDate ?: Date()))
        }
        food_report_snack_row.setOnClickListener {
            Analytics.logEvent("foodchart_historytable_snack_tapped")
            findNavController().navigate(FoodReportFragmentDirections.actionFoodReportFragmentToMealHistory(Meal.SNACK.name, selectedDate ?: Date()))
        }
        food_report_dinner_row.setOnClickListener {
            Analytics.logEvent("foodchart_historytable_dinner_tapped")
            findNavController().navigate(FoodReportFragmentDirections.actionFoodReportFragmentToMealHistory(Meal.DINNER.name, selectedDate ?: Date()))
        }
        // Left toolbar button shares the app; right button closes the screen, replacing the plain
        // close set in setupCloseButton with one that also logs.
        toolbar_report_food.setLeftOnclickListener {
            Analytics.logEvent("foodchart_navbar_share_button")
            AppHelper.shareApp(requireContext())
        }
        toolbar_report_food.setRightOnclickListener {
            Analytics.logEvent("foodchart_navbar_close_button")
            findNavController().navigateUp()
        }
    }

    /**
     * At most one tutorial shows per call. The meal-list tutorial takes priority, and the chart
     * tutorial is considered only once the meal-list one is no longer pending.
     */
    private fun showTutorials() {
        if (TutorialHelper(requireContext()).isMealListTutorialPending()) {
            activity?.let { ctx ->
                val typeface: Typeface = Typeface.createFromAsset(ctx.assets, "iransansmobile.ttf")
                // Looked up on the activity, so this assumes the fragment's view is already in the
                // activity's hierarchy when onResume runs.
                val view: View = ctx.findViewById(R.id.chart_in_foods)
                // Waits for the next pre-draw pass so the lunch row has measured width and height
                // for the spotlight shape.
                view.doOnPreDraw {
                    val viewOverlay = FrameLayout(ctx)
                    val overLay =
                        layoutInflater.inflate(R.layout.tutorial_meal_list_overlay, viewOverlay)
                    OverlayStyler.applyTypeface(overLay, typeface)

                    val spotLight = Target.Builder()
                    val target: View =
                        ctx.findViewById(R.id.food_report_lunch_row)
                    spotLight.setAnchor(target)
                    val lunchRow = food_report_lunch_row
                    // The highlight spans five lunch-row heights from the anchor, 20px narrower
                    // than the row, with a corner radius of 25. For example, a 60px by 1000px row
                    // gives a 300 by 980 rectangle.
                    spotLight.setShape(
                        RoundedRectangle(
                            5 * lunchRow.height.toFloat(),
                            lunchRow.width.toFloat() - 20,
                            25F
                        )
                    )
                    spotLight.setOverlay(overLay)
                    spotLight.setOnTargetListener(object : OnTargetListener {
                        override fun onEnded() {
                        }

                        override fun onStarted() {
                            Analytics.logEvent("food_report_meals_help_show")
                        }
                    })
                    val spotLightView = spotLight.build()
                    val spotLightBuilder = Spotlight.Builder(ctx)
                    spotLightBuilder.setTargets(spotLightView)
                    spotLightBuilder.setBackgroundColorRes(R.color.green_1_transparent)
                    spotLightBuilder.setDuration(1000)
                    spotLightBuilder.setAnimation(DecelerateInterpolator(2f))
                    val spotLightInstance = spotLightBuilder.build()

                    val close = overLay.findViewById<View>(R.id.close_spotlight)
                    close.setOnClickListener {
                        Analytics.logEvent("food_report_meals_help_close")
                        spotLightInstance.finish()
                    }
                    // Marked as shown before starting, so it will not appear again even if the
                    // user leaves without closing it.
                    TutorialHelper(requireContext()).setMealListTutorialShown()
                    spotLightInstance.start()
                }
            }
        } else if (TutorialHelper(requireContext()).isFoodChartTutorialPending()) {
            // The chart tutorial only starts when this fragment is the last one in the parent
            // manager's list; last() would throw on an empty list.
            parentFragmentManager.fragments.apply {
                if (last() is FoodReportFragment) {
                    activity?.let { ctx ->
                        val typeface: Typeface =
                            Typeface.createFromAsset(ctx.assets, "iransansmobile.ttf")
                        val view: View = ctx.findViewById(R.id.chart_in_foods)
                        view.doOnPreDraw {
                            val viewOverlay = FrameLayout(ctx)
                            val overLay =
                                layoutInflater.inflate(R.layout.tutorial_food_chart_overlay, viewOverlay)
                            OverlayStyler.applyTypeface(overLay, typeface)

                            val spotLight = Target.Builder()
                            val target: View =
                                ctx.findViewById(R.id.chart_in_foods)
                            spotLight.setAnchor(target)
                            val chart = chart_in_foods
                            // Here the highlight covers the chart's full height and its width
                            // minus 20px.
                            spotLight.setShape(
                                RoundedRectangle(
                                    chart.height.toFloat(),
                                    chart.width.toFloat() - 20,
                                    25F
                                )
                            )
                            spotLight.setOverlay(overLay)
                            spotLight.setOnTargetListener(object : OnTargetListener {
                                override fun onEnded() {
                                }

                                override fun onStarted() {
                                    Analytics.logEvent("food_report_chart_help_show")
                                }
                            })
                            val spotLightView = spotLight.build()
                            val spotLightBuilder = Spotlight.Builder(ctx)
                            spotLightBuilder.setTargets(spotLightView)
                            spotLightBuilder.setBackgroundColorRes(R.color.green_1_transparent)
                            spotLightBuilder.setDuration(1000)
                            spotLightBuilder.setAnimation(DecelerateInterpolator(2f))
                            val spotLightInstance = spotLightBuilder.build()

                            overLay.findViewById<View>(R.id.close_spotlight).setOnClickListener {
                                spotLightInstance.finish()
                                Analytics.logEvent("food_report_chart_help_close")
                            }
                            // Marked as shown before start, as with the meal-list tutorial.
                            TutorialHelper(requireContext()).setFoodChartTutorialShown()
                            spotLightInstance.start()
                        }
                    }
                }
            }
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again with a new view.
     */
    private fun observeViewModel() {
        this.mNewFoodShareViewModel.historyLoaded.observe(
            viewLifecycleOwner,
            Observer {
                // A false value means the history is not ready, so nothing is redrawn.
                if (it) clearAndBindChart()
            }
        )
        this.mNewFoodShareViewModel.maxDailyCalories.observe(
            viewLifecycleOwner,
            Observer {
                // The floor of 1 keeps getDailyRatio from dividing by zero. A max of 0 becomes 1,
                // so any day with calories gives a full bar.
                maxCalories = Math.max(it, 1F)
            }
        )
        // The pair holds the day's date first and its meal amounts second.
        this.mNewFoodShareViewModel.selectedDayMeals.observe(
            viewLifecycleOwner,
            Observer {
                updateDate(it.first)
                updateMeals(it.second)
            }
        )
    }

    /**
     * Binds click listeners and redraws the chart with today and one month back as the range, then
     * attaches the listener and scrolls once the data is set.
     */
    private fun clearAndBindChart() {
        bindClickListeners()
        val today = Calendar.getInstance().time
        val oneMonthAgo = DateTime(today).minusMonths(1).toDate()
        drawChart(
            today,
            oneMonthAgo,
            object : ChartLoadCallback {
                override fun onChartLoaded() {
                    attachChartListener()

                    val chart = chart_in_foods
                    // Scrolls back to the remembered bar, or otherwise to the last one. With 31
                    // bars and no selection, it scrolls to index 30; if the chart has no data, the
                    // fallback of 31 also gives 30.
                    val showTime = selectedIndex ?: ((chart_in_foods.data?.items?.size ?: 31) - 1)
                    chart.scrollToIndex(showTime, false)
                }
            }
        )
    }

    /**
     * Formats the date from its Joda year, month and day, then converts the digits to Persian.
     */
    private fun updateDate(date: Date) {
        date_food_report.text = PersianDigitHelper.convertToPersianDigits(
            DateUtils.toPersianDateText(
                DateTime(date).year,
                DateTime(date).monthOfYear,
                DateTime(date).dayOfMonth,
                date
            )
        )
    }

    /**
     * A meal missing from the map shows 0 calories. Calories are rounded to whole numbers for each
     * row, and the raw floats are kept for the total and percentages.
     */
    private fun updateMeals(data: Map<Meal, MealAmount>) {
        food_report_breakfast_row.setDescription(
            getString(
                R.string.food_report_fragment_daily_history_row_amount,
                (data[Meal.BREAKFAST]?.calories ?: 0f).roundToInt()
            )
        )
        food_report_lunch_row.setDescription(
            getString(
                R.string.food_report_fragment_daily_history_row_amount,
                (data[Meal.LUNCH]?.calories ?: 0f).roundToInt()
            )
        )
        food_report_dinner_row.setDescription(
            getString(
                R.string.food_report_fragment_daily_history_row_amount,
                (data[Meal.DINNER]?.calories ?: 0f).roundToInt()
            )
        )
        food_report_snack_row.setDescription(
            getString(
                R.string.food_report_fragment_daily_history_row_amount,
                (data[Meal.SNACK]?.calories ?: 0f).roundToInt()
            )
        )
        // A positive total shows rounded; a total of zero shows a fixed word instead of the
        // number.
        val sum = sumCalories(data)
        food_report_sum_calories.text =
            if (sum > 0) sum.roundToInt().toString() else "صفر"

        // Only meals present in data are carried over; updateMealPercentages treats missing ones
        // as 0.
        val percentageMap = data.mapValues { it.value.calories }
        updateMealPercentages(percentageMap, sum)
    }

    /**
     * Percentages are truncated with toInt. With a zero sum, 0/0 is NaN and NaN.toInt() is 0, so
     * every row shows 0 percent and no correction runs.
     */
    private fun updateMealPercentages(data: Map<Meal, Float>, sum: Float) {
        val percentages = hashMapOf(
            Meal.LUNCH to ((data[Meal.LUNCH] ?: 0f) / sum * 100).toInt(),
            Meal.BREAKFAST to ((data[Meal.BREAKFAST] ?: 0f) / sum * 100).toInt(),
            Meal.DINNER to ((data[Meal.DINNER] ?: 0f) / sum * 100).toInt(),
            Meal.SNACK to ((data[Meal.SNACK] ?: 0f) / sum * 100).toInt()
        )

        food_report_lunch_row.setTitle(
            String.format(
                getString(R.string.meal_percentage),
                "ناهار", percentages[Meal.LUNCH].toString()
            )
        )
        food_report_breakfast_row.setTitle(
            String.format(
                getString(R.string.meal_percentage),
                "صبحانه", percentages[Meal.BREAKFAST].toString()
            )
        )
        food_report_dinner_row.setTitle(
            String.format(
                getString(R.string.meal_percentage),
                "شام", percentages[Meal.DINNER].toString()
            )
        )
        food_report_snack_row.setTitle(
            String.format(
                getString(R.string.meal_percentage),
                "میان وعده", percentages[Meal.SNACK].toString()
            )
        )

        // Truncation can lose a percent; it is added to the first meal that has calories
        val sumPercentage: Int = percentages.values.sum()
        // Only partial totals get the one extra percent. For example, 333, 333 and 334 calories
        // give 33, 33 and 33, summing to 99, so breakfast shows 34. Exactly one is added even when
        // the truncated total falls short by more than one.
        if (sumPercentage in 1..99) {
            when {
                // The first meal with a nonzero share in the order breakfast, lunch, snack, dinner
                // gets the extra percent. The !! cannot fail because all four keys were put in
                // percentages above.
                percentages[Meal.BREAKFAST]!! > 0 -> {
                    food_report_breakfast_row.setTitle(
                        String.format(
                            getString(R.string.meal_percentage),
                            "صبحانه", (percentages[Meal.BREAKFAST]!! + 1).toString()
                        )
                    )
                }
                percentages[Meal.LUNCH]!! > 0 -> {
                    food_report_lunch_row.setTitle(
                        String.format(
                            getString(R.string.meal_percentage),
                            "ناهار", (percentages[Meal.LUNCH]!! + 1).toString()
                        )
                    )
                }
                percentages[Meal.SNACK]!! > 0 -> {
                    food_report_snack_row.setTitle(
                        String.format(
                            getString(R.string.meal_percentage),
                            "میان وعده", (percentages[Meal.SNACK]!! + 1).toString()
                        )
                    )
                }
                percentages[Meal.DINNER]!! > 0 -> {
                    food_report_dinner_row.setTitle(
                        String.format(
                            getString(R.string.meal_percentage),
                            "شام", (percentages[Meal.DINNER]!! + 1).toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Adds every Meal value's calories, counting absent meals as 0.
     */
    private fun sumCalories(data: Map<Meal, MealAmount>): Float {
        var sum = 0F
        Meal.values().forEach { meal ->
            sum += data[meal]?.calories ?: 0F
        }
        return sum
    }

    /**
     * A chart bar for one day. Subclasses supply the bar height as a ratio, and the label is the
     * day of month in Persian digits.
     */
    abstract class DayBar(val date: Date) : TravelChart.ChartItem {
        /**
         * Recomputed every time the chart asks, so values follow the view model rather than being
         * cached.
         */
        override fun getValue(): Float? = computeRatio(date)
        override fun getLabel(): CharSequence =
            PersianDigitHelper.convertToPersianDigits(DateUtils.getPersianDayOfMonth(date).toString())
        abstract fun computeRatio(date: Date): Float
    }

    /**
     * Gives the day's calories as a share of maxCalories, capped at 1. For example, 900 of 1500
     * gives 0.6, and 2000 of 1500 is capped at 1.
     */
    fun getDailyRatio(date: Date): Float {
        return minOf(mNewFoodShareViewModel.getDayCalories(date) / this.maxCalories, 1F)
    }
}
