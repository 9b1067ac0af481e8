/*
 * Shows a month-long calorie-net report: a bar chart of daily net calories against a goal line, a
 * per-day summary of eaten and burned calories, the goal state, and a list of calorie advice. The
 * shared view model drives the screen: onResume asks it to load the last month, and the LiveData
 * observers in observeViewModel then update goalCalories and referenceCalories, switch between the
 * goal panel and the no-goal prompt, fill the summary and redraw the chart. Chart bars read their
 * values lazily through getDayProgress, so each redraw uses the current goalCalories. Tapping a
 * bar sends that date back to the view model and remembers it, so reloads keep the same selected
 * day.
 */
package ir.aldefen.telranix.android.redesign.calorie_net

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.advice.domain.model.Advice
import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.IAdviceLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.notification.AdviceType
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.ShopDesignType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.dashboard.goal.model.GoalState
import ir.aldefen.telranix.android.redesign.food.adapter.AdviceAdapter
import ir.aldefen.telranix.android.redesign.food.usecase.GetAdviceUseCase
import ir.aldefen.telranix.android.redesign.shop.scenario.ShopActivity
import ir.aldefen.telranix.android.redesign.shop.scenario.ShopScenarioFActivity
import ir.aldefen.telranix.android.redesign.ui.graph.flamebarchart.TravelChart
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.ChartLoadCallback
import ir.aldefen.telranix.android.redesign.util.CalorieCalculator
import ir.aldefen.telranix.android.redesign.util.DateRangeHelper
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.util.PersianDigitHelper
import ir.aldefen.telranix.android.redesign.util.SubscriptionUtils
import kotlinx.android.synthetic.main.fragment_calorie_net_report.*
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class CalorieNetReportFragment : BaseFragment() {

    private lateinit var controller: NavController

    /**
     * Registered in onCreate so it exists before the fragment starts; whatever result the shop
     * activity returns, the callback pops this screen off the back stack.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    private val mCalorieNetSharedViewModel: CalorieNetViewModel by sharedViewModel()
    private val args: CalorieNetReportFragmentArgs by navArgs()

    /**
     * Last date picked on the chart; onResume reloads with it as the selected day, falling back to
     * today.
     */
    var selectedDate: Date? = null
    /**
     * Index of the last bar picked, used to scroll back to it after the chart is redrawn.
     */
    var selectedIndex: Int? = null

    /**
     * Read from SubscriptionUtils in onViewCreated; decides whether a SET_CHANGE goal is shown or
     * replaced by the shop prompt.
     */
    private var isSubscribed: Boolean = false
    /**
     * Latest goal data from the view model; renderChart uses its goal state to decide whether to
     * draw the goal line.
     */
    private var calorieSummary: CalorieNetViewModel.GoalData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            controller.navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        controller = findNavController()
        return inflater.inflate(R.layout.fragment_calorie_net_report, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reloads on every resume, so returning from the shop or goal screens refreshes the data; the
     * range runs from one month ago to now.
     */
    override fun onResume() {
        super.onResume()
        val monthAgo = DateTime(Date()).minusMonths(1).toDate()
        val nowDate = Date()
        mCalorieNetSharedViewModel.loadRange(
            monthAgo,
            nowDate,
            (selectedDate?:Date())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent(
            "calorie_net_chart_visited"
        )
        loadAdvice()
        setupToolbar()
        observeViewModel()

        // The context is null when the fragment is detached, in which case the flag stays false.
        context?.let {
            isSubscribed = SubscriptionUtils.hasActiveSubscription(
                it
            )
        }
    }

    /**
     * The repository is injected lazily, and requireContext throws IllegalStateException if the
     * fragment is detached; that exception is caught and printed, so advice is simply not loaded.
     * On error, the advice title and list are hidden; the null-safe view calls skip the update if
     * the view is already gone.
     */
    private fun loadAdvice() {
        val adviceRepository by inject<IAdviceLocalRepository>()
        try {
            val context: Context = requireContext()
            val adviceUseCase = GetAdviceUseCase(
                adviceRepository
            )
            adviceUseCase.execute(
                AdviceType.CALORIE,
                object : NewRequestListener<Advice> {
                    override fun onSuccess(response: Advice) {
                        val adapter = AdviceAdapter(response, context)
                        recycler_calorie_net_points?.apply {
                            layoutManager = LinearLayoutManager(context)
                            this.adapter = adapter
                        }
                    }

                    override fun onError(message: String) {
                        layout_advice_title?.visibility = View.GONE
                        recycler_calorie_net_points?.visibility = View.GONE
                    }
                })
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }


    private fun setupToolbar() {
        calorie_net_report_toolbar.setRightOnclickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Built once by renderChart and reused afterwards; a bar's index in the chart is its index
     * here, which the chart listener relies on to map a tap back to a date.
     */
    val chartItems = arrayListOf<DateChartItem>()

    /**
     * Later calls only replace the chart data and goal line, because the items are created only
     * while the list is empty. The goal line sits at referenceCalories / goalCalories: for example
     * 1000 / 1500 ≈ 0.67 of the chart height. After the goal-data observer it stays below about
     * 0.91, since goalCalories is kept at least 1.1 times the reference. The line is drawn for a
     * maintenance goal, and for a change goal only when subscribed. The callback fires once the
     * data is set.
     */
    private fun renderChart(rangeStart: Date, rangeEnd: Date, callback: ChartLoadCallback) {
        chart_in_calorie_net.apply {
            (this.barDrawableDefault as GradientDrawable).setColor(
                ContextCompat.getColor(
                    AppController.mContext,
                    R.color.calorie_graph
                )
            )


            if (chartItems.size == 0)
                // Each item computes its value on read through getDayProgress rather than storing
                // a number.
                DateRangeHelper.daysBetween(rangeStart, rangeEnd).forEach { date ->
                    chartItems += object : DateChartItem(date) {
                        override fun calculateValue(date: Date): Float {
                            return getDayProgress(date)
                        }
                    }
                }

            TravelChart.BarChartData().apply {
                items().addAll(chartItems)
                setData(this)
            }


            calorieSummary?.let {
                when (it.goalState()) {
                    GoalState.SET_MAINTENANCE -> {
                        setGoal(referenceCalories / goalCalories)
                        setGoalLabel(referenceCalories.roundToInt().toString() + " کالری")
                    }
                    GoalState.SET_CHANGE -> {
                        if (isSubscribed) {
                            setGoal(referenceCalories / goalCalories)
                            setGoalLabel(referenceCalories.roundToInt().toString() + " کالری")
                        }
                    }
                    else -> {

                    }
                }
            }
            callback.onLoaded()
        }
    }

    /**
     * Picking a bar tells the view model the new date, shows it in the header and saves the date
     * and index for onResume and the next scroll; indexes outside chartItems are ignored.
     */
    private fun setupChartListener() {
        chart_in_calorie_net.apply {
            addChartListener(object : TravelChart.ChartListener {
                override fun onItemSelected(i: Int) {
                    chartItems.getOrNull(i)?.run {
                        val date = getDate()
                        mCalorieNetSharedViewModel.selectDate(date)
                        showDateLabel(date)
                        selectedDate = date
                        selectedIndex = i
                    }
                }

                override fun onScroll(i: Int, secondaryX: Float, secondaryY: Float) {}

                override fun onScrollEnd(i: Int, secondaryX: Float) {}

                override fun onItemFocused(i: Int) {}
            })
        }
    }

    // Chart scale: a day's value is divided by this, so bars are drawn relative to it
    private var goalCalories = 1500f
    /**
     * Calorie figure shown as the goal and drawn as the goal line; recomputed from the user's info
     * and the goal's base plus extra calories whenever goal data arrives.
     */
    private var referenceCalories = 1000f


    private fun showGoalState(goalCalories: Float) {
        no_goal.visibility = View.GONE
        layout_has_goal_calorie_net.visibility = View.VISIBLE
        text_view_goal_calorie_amount.text =
            goalCalories.roundToInt().toString()
    }

    /**
     * Without a subscription the prompt opens the shop: design types H and F use the scenario F
     * shop, any other type uses the default shop, and the launcher closes this screen when it
     * returns. With a subscription, the prompt goes to the set-goal screen, tagged with this
     * report as the source.
     */
    private fun showGoalButton(hasSubscription: Boolean) {
        no_goal.visibility = View.VISIBLE
        layout_has_goal_calorie_net.visibility = View.GONE

        if (!hasSubscription) {
            no_goal_text.apply {
                text = getString(R.string.dashboard_no_active_subscription)
                setOnClickListener {
                    val intent =
                        Intent(
                            requireContext(),
                            (when (args.shopType) {
                                ShopDesignType.TYPE_H, ShopDesignType.TYPE_F -> ShopScenarioFActivity::class.java
                                else -> ShopActivity::class.java
                            })
                        )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("shopType", args.shopType.name)
                    intent.putExtra("from", TrackingSource.CalorieNet)
                    activityResultLauncher.launch(intent)
                }
            }
        } else {
            no_goal_text.apply {
                setOnClickListener {
                    controller.navigate(
                        CalorieNetDirections.actionCalorieNetToSetGoal(
                            expandBottomSheet = false,
                            openGoal = false,
                            source = TrackingSource.CalorieNet
                        )
                    )
                }

            }
        }
    }

    private fun observeViewModel() {
        // Only a true emission draws the chart and attaches the tap listener. The scroll target is
        // the saved index, or else the last bar (a 31-item chart scrolls to 30), or 30 if the
        // chart has no data yet.
        mCalorieNetSharedViewModel.subscriptionLiveData().observe(viewLifecycleOwner) {
            if (it) {
                renderChart(Date(), DateTime(Date()).minusMonths(1).toDate(), object : ChartLoadCallback {
                    override fun onLoaded() {
                        setupChartListener()
                        chart_in_calorie_net.apply {
                            scrollToIndex(
                                selectedIndex ?: data?.items()?.size?.minus(1) ?: 30,
                                false
                            )
                        }
                    }
                })
            }
        }

        mCalorieNetSharedViewModel.goalCaloriesLiveData().observe(viewLifecycleOwner) {
            // The floor of 1 keeps the divisor in getDayProgress above zero, and the second bound
            // keeps the goal at least 10% above the reference. For example, 1200 with a reference
            // of 1000 gives max(1200, 1100) = 1200, while 0 gives 1100.
            goalCalories = max(max(it, 1f), referenceCalories * 1.1f)
        }

        mCalorieNetSharedViewModel.selectedAmountsLiveData().observe(viewLifecycleOwner) {
            // Only the second value of the pair, the calorie amounts, is used here.
            showSummary(it.second)
        }


        // A goal that is not set always gets the set-goal prompt, because it is shown as if
        // subscribed. The chart is redrawn afterwards with a callback that does nothing, so no
        // listener is added and no scroll happens on this path.
        mCalorieNetSharedViewModel.goalDataLiveData().observe(viewLifecycleOwner) {
            referenceCalories =
                CalorieCalculator.calculateReferenceCalories(mCalorieNetSharedViewModel.userCalorieInfo(), it.baseCalories() + it.extraCalories())
            goalCalories = max(goalCalories, referenceCalories * 1.1f )
            calorieSummary = it
            when (it.goalState()) {
                GoalState.NOT_SET -> {
                    showGoalButton(true)
                }
                GoalState.SET_MAINTENANCE -> showGoalState(referenceCalories)
                GoalState.SET_CHANGE -> {
                    if (isSubscribed) {
                        showGoalState(
                            referenceCalories
                        )
                    } else {
                        showGoalButton(false)
                    }
                }
                else -> {
                }
            }

            renderChart(Date(), DateTime(Date()).minusMonths(1).toDate(), object : ChartLoadCallback {
                override fun onLoaded() {
                }
            })
        }
    }


    /**
     * The Persian date string is built from the Joda year, month and day of the date, then its
     * digits are turned into Persian digits.
     */
    private fun showDateLabel(date: Date) {
        date_calorie_net_report.text =
            PersianDigitHelper.convertToPersian(
                DateUtils.toPersianDateString(
                    DateTime(
                        date
                    ).year,
                    DateTime(
                        date
                    ).monthOfYear,
                    DateTime(
                        date
                    ).dayOfMonth,
                    date
                )
            )
    }

    /**
     * Each amount is rounded before subtracting: 1800.6 eaten and 300.4 burned give 1801 − 300 =
     * 1501. A net of zero or below shows a fixed word instead of the number.
     */
    private fun showSummary(calorieInfo: CalorieNetViewModel.CalorieAmounts) {
        text_view_input_calorie_amount.text =
            Math.round(calorieInfo.inputCalories()).toString()

        text_view_exercise_burned_calorie_amount.text =
            Math.round(calorieInfo.exerciseBurned()).toString()

        val net = Math.round(calorieInfo.inputCalories()) - Math.round(
            calorieInfo.exerciseBurned()
        )

        calorie_net_report_sum_calories.text =
            if (net > 0) net.toString() else "صفر"
    }


    /**
     * The net for the day is divided by goalCalories and capped at 1: a net of 1800 against a goal
     * of 1500 gives 1.2, shown as 1.
     */
    fun getDayProgress(date: Date): Float {
        return min(
            mCalorieNetSharedViewModel.calorieNetOn(
                date
            ) / goalCalories,
            1f
        )
    }

    /**
     * A chart bar tied to one day: its label is the day of month in Persian digits, and every
     * getValue call asks the subclass for a fresh value for that date.
     */
    abstract class DateChartItem(private val date: Date) : TravelChart.BarItem {

        override fun getLabel(): CharSequence {
            return PersianDigitHelper.convertToPersian(DateUtils.getDayOfMonth(date).toString())
        }

        override fun getValue(): Float {
            return calculateValue(date)
        }

        fun getDate(): Date {
            return date
        }

        abstract fun calculateValue(date: Date): Float
    }

    companion object Factory {
        fun newInstance() = CalorieNetReportFragment()
    }
}
