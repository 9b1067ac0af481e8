/*
 * Drives a weight report screen with two parts: a dot chart covering the past month of days, and a
 * panel with the weight and goal for the selected day. Each day's dot uses its logged weight, or
 * else a linear interpolation between the logs around it. onViewCreated registers the observers
 * and then asks WeightLogViewModel for the logs and WeightGoalViewModel for the goal. When
 * isLoaded emits true, the chart points are built once, the selection listener is attached, the
 * chart is scrolled and a date is bound to the panel. Tapping a dot records selectedDate,
 * startDate and selectedIndex, which onResume, the load observer and openWeightLogScreen read
 * later.
 */
package ir.aldefen.telranix.android.redesign.weight

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.food.advice.AdviceLoader
import ir.aldefen.telranix.android.redesign.food.adapter.AdviceAdapter
import ir.aldefen.telranix.android.redesign.goal.GoalActivity
import ir.aldefen.telranix.android.redesign.goal.GoalPage
import ir.aldefen.telranix.android.redesign.goal.viewmodel.WeightGoalViewModel
import ir.aldefen.telranix.android.redesign.shop.AdvancedCalorieCounterPopUpFragment
import ir.aldefen.telranix.android.redesign.target.TargetFragment
import ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.ui.graph.flamebarchart.TravelDotChart
import ir.aldefen.telranix.android.redesign.util.AppHelper
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.DateRangeHelper
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.util.PersianDigitHelper
import ir.aldefen.telranix.android.redesign.weightlog.WeightActivity
import ir.aldefen.telranix.android.redesign.weightlog.model.WeightLogSummary
import ir.aldefen.telranix.android.redesign.weightlog.viewmodel.WeightLogViewModel
import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.IAdviceLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoalType
import android.karafs.karafsapp.ir.caloriecounter.notification.AdviceType
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.advice.domain.model.Advice
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import ir.aldefen.telranix.android.redesign.goal.viewmodel.ChangeWeightGoalViewModel
import org.joda.time.DateTime
import org.joda.time.Interval
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class WeightReportFragment : BaseFragment() {

    /**
     * All three view models come from Koin's viewModel() delegate, which resolves them on first
     * access.
     */
    private val weightLogViewModel: WeightLogViewModel by viewModel()
    private val weightGoalViewModel: WeightGoalViewModel by viewModel()
    private val changeWeightGoalViewModel: ChangeWeightGoalViewModel by viewModel()

    private var weightLogSummary: WeightLogSummary? = null
    /**
     * Stays false until the summary or error LiveData emits, so the history row opens the log
     * screen only after a fetch has finished, whether it succeeded or failed.
     */
    private var dataLoaded = false

    /**
     * Holds the date of the last tapped dot. onResume anchors its fetch on it and the load
     * observer binds the panel to it; a null value means today in both places.
     */
    private var startDate: Date? = null
    /**
     * Stays null until the first tap on a dot. In that case openWeightLogScreen sends a weight of
     * 0 and the extra string "null".
     */
    private var selectedDate: Date? = null
    private var targetWeight = 0f
    /**
     * Divisor for every chart value. The observer clamps it with max(it, 30f), so it never drops
     * below 30.
     */
    private var minWeight = 30f
    /**
     * Chart index of the last tapped dot. When loading finishes again, the chart scrolls back to
     * this index instead of the last point.
     */
    var selectedIndex: Int? = null

    /**
     * Point cache, filled only while it is empty. Its indices match the chart's indices, which is
     * how onSelected maps an index back to a date.
     */
    private val dotPoints = ArrayList<WeightReportFragment.DatePoint>()

    companion object {
        fun newInstance(): WeightReportFragment {
            return WeightReportFragment()
        }
    }

    /**
     * Loads WEIGHT advice into the list on success and hides both the title and the list on error.
     * requireContext throws IllegalStateException when the fragment is detached, and that is
     * caught here.
     */
    private fun setupAdviceList() {
        val adviceRepository by inject<IAdviceLocalRepository>()
        try {
            val context = requireContext()
            AdviceLoader(adviceRepository).load(
                AdviceType.WEIGHT, object : NewRequestListener<Advice> {
                    override fun onSuccess(response: Advice) {
                        val adapter = AdviceAdapter(response, context)

                        // The callback can arrive after the view is gone; the safe calls then skip
                        // the binding.
                        view?.findViewById<RecyclerView>(R.id.recycler_view_point_weight)
                            ?.layoutManager = LinearLayoutManager(
                            context
                        )

                        view?.findViewById<RecyclerView>(R.id.recycler_view_point_weight)
                            ?.adapter = adapter
                    }

                    override fun onError(message: String) {

                        view?.findViewById<RelativeLayout>(R.id.layout_advice_title)?.visibility =
                            View.GONE
                        view?.findViewById<RecyclerView>(R.id.recycler_view_point_weight)?.visibility =
                            View.GONE
                    }
                }
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the weight logged exactly on this date, or null if that day has no log.
     */
    private fun findWeightLogAmount(date: Date): Float? {
        val log = weightLogViewModel.getLogAt(date)
        return log?.weightAmount
    }

    private fun initCalendar() {
        val calendar = Calendar.getInstance()

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) // 0-based

        val day = calendar.get(Calendar.DAY_OF_MONTH)


    }

    // Linear interpolation between the logs before and after the given date
    private fun interpolateWeight(date: Date): Float? {
        // Interpolation needs a log after the date. Without one, the previous log's weight is
        // carried forward, and the result is null if there is no earlier log either.
        val future = weightLogViewModel.getNextLog(date)

        if (future != null) {
            val past = weightLogViewModel.getPreviousLog(date)

            if (past != null) {
                val delta = future.weightAmount - past.weightAmount
                // The whole-day count from past to date, times delta, divided by the day span from
                // past to future. Example: 70 kg on day 0 and 73 kg on day 30 give 10*3/30 = 1.0
                // on day 10, so the result is 71 kg. standardDays drops any partial day.
                val factor =
                    Interval(
                        past.relatedDate.time,
                        date.time
                    ).toDuration().standardDays.toInt() * delta / Interval(
                        past.relatedDate.time, future.relatedDate.time
                    ).toDuration().standardDays.toInt()
                return past.weightAmount + factor
            }
        }

        val past: WeightLog? = weightLogViewModel.getPreviousLog(date)
        return past?.weightAmount
    }

    /**
     * Swaps TargetFragment into the activity's frame container and adds the swap to the back
     * stack, so Back returns to this report. If the fragment has no activity, the transaction is
     * null and nothing happens.
     */
    private fun openTargetScreen() {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(
            R.id.WeightReportActivityFrameContainer,
            TargetFragment.newInstance().apply {
                arguments = bundleOf(
                    "from" to TrackingSource.WeightReport,
                    "accessFromProfile" to false,
                    "willNavigationBarShow" to false
                )
            })
        transaction?.addToBackStack(null)
        transaction?.commit()
    }

    private fun openWeightLogScreen() {
        val date = startDate ?: Date()
        // The weight sent is the logged value if there is one, then the interpolated value, then
        // 0.
        val weight = if (selectedDate != null)
            findWeightLogAmount(selectedDate!!)
                ?: interpolateWeight(selectedDate!!) ?: 0f
        else
            0f

        val intent = Intent(context, WeightActivity::class.java)
        // This is Kotlin's toString on a nullable Date, so it gives Date's default text, or "null"
        // when nothing is selected.
        intent.putExtra("selectedDate", selectedDate.toString())
        intent.putExtra("lastWeightAmount", weight)
        startActivity(intent)
    }

    private fun openGoalScreen() {
        // The premium pop-up is shown with WeightGoal as its tracking source.
        val dialog = AdvancedCalorieCounterPopUpFragment.newInstance()
        dialog.arguments = bundleOf("from" to TrackingSource.WeightGoal)
        dialog.show(requireActivity().supportFragmentManager, "dialog1")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_weight_report, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated and again on every return to this screen, so the logs are
        // fetched again around the selected day.
        weightLogViewModel.fetchWeightLogs(useCaseHandler, startDate ?: Date())

        // The arguments go today first and a month ago second, the same order that
        // loadChartDataRange receives.
        weightLogViewModel.fetchWeightLogsRange(
            useCaseHandler, Date(),
            DateTime.now().minusMonths(1).toDate()
        )

        // Re-binds the panel for the chosen day so it shows any weight logged while the screen was
        // away.
        selectedDate?.let { bindLastWeight(it) }
    }

    /**
     * Points are created only on the first call. Later calls wrap the same points in a new Data
     * object. Each point computes its color and value when the chart asks, so later changes to the
     * logs or to minWeight still show up.
     */
    private fun loadChartDataRange(from: Date, to: Date) {
        if (dotPoints.size == 0)
            DateRangeHelper.getDates(from, to).forEach { date ->
                val point =
                    object : DatePoint(date) {
                        override fun color(): Int? {
                            // Days with a real log are drawn in the graph color. Interpolated days
                            // and days with no weight are drawn gray.
                            return ContextCompat.getColor(
                                AppController.mContext,
                                if (findWeightLogAmount(date) != null) R.color.weight_graph else R.color.tertiary_gray
                            )
                        }

                        // Chart values are scaled by the minimum weight
                        override fun getWeightAt(date: Date): Float {
                            // Example: 72 kg with minWeight 30 plots 2.4. A day with neither a log
                            // nor an interpolated weight plots 0.
                            return (findWeightLogAmount(date) ?: interpolateWeight(date))
                                ?.let { it / minWeight } ?: 0f
                        }
                    }
                dotPoints.add(point)
            }

        val chart = requireView().findViewById<TravelDotChart>(R.id.chart_in_weight)
        val data = TravelDotChart.Data()
        data.points.addAll(dotPoints)
        chart.data = data
    }

    private fun setupChartCallbacks() {
        val chart = requireView().findViewById<TravelDotChart>(R.id.chart_in_weight)
        // This is called every time loading finishes. Only onSelected changes any state; the other
        // callbacks do nothing.
        chart.setListener(object : TravelDotChart.Listener {
            override fun onValueChanged(index: Int, value: Float) {}

            override fun onSelected(index: Int) {
                // getOrNull ignores an index outside the cache.
                dotPoints.getOrNull(index)?.date?.let {
                    selectedDate = it

                    selectedDate?.let {
                        showDateLabel(it)
                        bindLastWeight(it)
                        selectedIndex = index
                        // Mirroring the selection into startDate means the next onResume fetch and
                        // the next load bind both use the tapped day.
                        startDate = it
                    }
                }
            }

            override fun onReleased(index: Int) {}

            override fun onScrolled(index: Int, factor: Float, position: Float) {}

        })
    }

    private fun showDateLabel(date: Date) {
        val view: TextView = requireView().findViewById(R.id.date_weight_report)
        // Joda's monthOfYear is 1-based, unlike Calendar.MONTH. The formatted text is passed
        // through PersianDigitHelper before it is shown.
        view.setText(
            PersianDigitHelper.convert(
                DateUtils.formatDate(
                    year = DateTime(date).year,
                    month = DateTime(date).monthOfYear,
                    day = DateTime(date).dayOfMonth,
                    date = date
                )
            )
        )
    }

    /**
     * The add-weight button appears only when the date falls on the same day as today, compared
     * through DateRangeHelper.toDay. The panel then shows either the logged weight or an
     * interpolated one, with a different title for each.
     */
    private fun bindLastWeight(date: Date) {
        if (DateRangeHelper.toDay(date).equals(DateRangeHelper.toDay(Date()))) {
            requireView().findViewById<View>(R.id.layout_add_weight).visibility = View.VISIBLE
            // The click listener is assigned again on each bind, and each click logs two analytics
            // events before opening the log screen.
            requireView().findViewById<View>(R.id.layout_add_weight).setOnClickListener {
                Analytics.logEvent("weightlog_weitchrt_hsttbl_addweit_btn")
                Analytics.logEvent("weightchart_historytable_wight_button")
                openWeightLogScreen()
            }
        } else {
            requireView().findViewById<View>(R.id.layout_add_weight).visibility = View.GONE
        }

        val weight = findWeightLogAmount(date)
        if (weight != null) {
            val valueFinal: Float = weight
            // The logged value is rounded to one decimal here, but the line below shows the raw
            // Float. For example, 72.25 appears as "72.3" here and "72.25" below.
            requireView().findViewById<TextView>(R.id.weight_report_last_weight).text =
                "%.1f".format(valueFinal)
            requireView().findViewById<TextView>(R.id.text_view_last_weight_amount).text =
                "$valueFinal کیلوگرم"
            requireView().findViewById<TextView>(R.id.text_view_weight_last_weight_title).text =
                "وزن وارد شده"
            requireView().findViewById<ImageView>(R.id.image_view_arrow_forward).visibility =
                View.VISIBLE
        } else {
            // If the day has neither a log nor an interpolated weight, every label keeps the text
            // from the previous bind.
            val weight = interpolateWeight(date)
            if (weight != null) {
                val valueFinal: Float = weight.toFloat()
                requireView().findViewById<TextView>(R.id.weight_report_last_weight).text =
                    "%.1f".format(valueFinal)
                requireView().findViewById<TextView>(R.id.text_view_last_weight_amount).text =
                    "%.1f".format(valueFinal) + " کیلوگرم"
                requireView().findViewById<TextView>(R.id.text_view_weight_last_weight_title).text =
                    "وزن تقریبی"
                requireView().findViewById<ImageView>(R.id.image_view_arrow_forward).visibility =
                    View.VISIBLE

                // Only this branch asks for the latest weight. The result reaches targetWeight
                // through lastWeightLiveData.
                weightLogViewModel.fetchLastWeight(useCaseHandler)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdviceList()
        initCalendar()

        // Observers are registered before the fetch calls below start.
        observerViewModel()

        // The first fetch is anchored on today. onResume fetches again right after this on the
        // first display.
        weightLogViewModel.fetchWeightLogs(useCaseHandler, Date())

        weightGoalViewModel.fetchGoal(useCaseHandler)

        requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_report_weight)
            .setRightOnclickListener {
                Analytics.logEvent("weightchart_navbar_close_button")
                // The right toolbar button closes the screen through Back, and the left one calls
                // AppHelper.exit.
                activity?.onBackPressed()
            }

        requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_report_weight)
            .setLeftOnclickListener {
                AppHelper.exit(requireContext())
            }

        requireView().findViewById<RelativeLayout>(R.id.layout_history_weight).setOnClickListener {
            // Taps do nothing until the summary or an error has arrived.
            if (dataLoaded) {
                Analytics.logEvent("weightchart_hstrytbl_wightlog_clicked")
                openWeightLogScreen()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Used for change goals when the user is not premium. It shows the lock, grays the title,
     * clears the goal text and makes the row open the premium pop-up.
     */
    private fun showPremiumLockIcon() {
        requireView().findViewById<ImageView>(R.id.image_view_weight_goal_swipe).visibility =
            View.GONE
        requireView().findViewById<ImageView>(R.id.image_view_lock_premium).visibility =
            View.VISIBLE

        this.context?.resources?.getColor(
            R.color.tertiary_gray
        )?.let {
            requireView().findViewById<TextView>(R.id.text_view_goal_weight_history).setTextColor(it)
        }
        requireView().findViewById<TextView>(R.id.text_view_weight_report_goal).text = ""

        requireView().findViewById<RelativeLayout>(R.id.layout_weight_history_goal)
            .setOnClickListener {

                Analytics.logEvent("weightchart_tableview_gole_clicked")
                openGoalScreen()
            }
    }

    /**
     * Shows the goal in kilograms, hides the lock and makes the row open TargetFragment.
     */
    private fun showGoalWeight(goal: Float) {
        requireView().findViewById<ImageView>(R.id.image_view_weight_goal_swipe).visibility =
            View.VISIBLE
        requireView().findViewById<ImageView>(R.id.image_view_lock_premium).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text_view_weight_report_goal).text = "$goal کیلوگرم"

        requireView().findViewById<RelativeLayout>(R.id.layout_weight_history_goal)
            .setOnClickListener {
                openTargetScreen()
            }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops at onDestroyView and is registered
     * again with the next view.
     */
    private fun observerViewModel() {
        weightLogViewModel.minWeightLiveData()
            .observe(viewLifecycleOwner, Observer<Float> {
                // Example: an emitted 25 becomes 30 and an emitted 60 stays 60. Points already
                // built read the new value the next time the chart asks for values.
                minWeight = Math.max(it, 30f)
            })


        weightLogViewModel.isLoaded()
            .observe(viewLifecycleOwner, Observer<Boolean> {
                // A false emission leaves the chart and the panel unchanged.
                if (it) {

                    val endDate = Date()

                    val startDate = DateTime.now().minusMonths(1).toDate()

                    // Today goes in as the first argument and one month ago as the second.
                    loadChartDataRange(endDate, startDate)

                    setupChartCallbacks()

                    val chart = requireView().findViewById<TravelDotChart>(R.id.chart_in_weight)
                    // Scrolls to the saved selection if there is one, otherwise to the last point.
                    // 30 is used only when the chart data or its points are null.
                    chart.scrollTo(
                        selectedIndex ?: chart.data?.points?.size?.minus(1) ?: 30,
                        false
                    )

                    // The label shows today's date, while the panel is bound to the saved
                    // startDate or, without one, to today.
                    showDateLabel(Date())

                    bindLastWeight(this@WeightReportFragment.startDate ?: Date())
                }
            })

        weightLogViewModel.weightLogSummaryLiveData()
            .observe(viewLifecycleOwner, Observer<WeightLogSummary> {
                weightLogSummary = it
                // An arrived summary counts as loaded, and so does the error below, so the history
                // row works after either outcome.
                dataLoaded = true
            })


        weightLogViewModel.errorLiveData()
            .observe(viewLifecycleOwner, Observer<String> {
                dataLoaded = true
            })


        weightLogViewModel.lastWeightLiveData()
            .observe(viewLifecycleOwner, Observer<WeightLogSummary> { weightLogSummary ->
                weightLogSummary?.let {
                    // targetWeight takes the weight from the latest summary, which is requested
                    // only by the interpolated branch of bindLastWeight.
                    targetWeight = it.weight!!.toFloat()
                }
            })


        // A null goal is ignored. A CHANGE goal triggers a second fetch whose result arrives
        // through changeGoalLiveData. A MAINTENANCE goal shows its start weight straight away. Any
        // other type changes nothing.
        weightGoalViewModel.goalLiveData()
            .observe(viewLifecycleOwner, Observer<WeightGoal?> { weightGoal ->
                weightGoal?.let { goal ->


                    if (goal.type == WeightGoalType.CHANGE) {
                        changeWeightGoalViewModel.fetchChangeGoal(useCaseHandler, goal.referenceId)
                    }
                    if (goal.type == WeightGoalType.MAINTENANCE) {
                        showGoalWeight(goal.startWeight)
                    }
                }
            })
        // A goal error is treated as having no goal. The row turns green with a prompt to set a
        // weight goal, the goal value is hidden, and a tap opens GoalActivity on its first goal
        // page.
        weightGoalViewModel.errorLiveData()
            .observe(viewLifecycleOwner, Observer<String?> {


                requireView().findViewById<TextView>(R.id.text_view_goal_weight_history).text =
                    "برای وزن خود هدف تعیین کنید"

                requireView().findViewById<TextView>(R.id.text_view_goal_weight_history)
                    .setTextAppearance(
                        this.context,
                        R.style.MediumGreenTextStyle
                    )
                requireView().findViewById<RelativeLayout>(R.id.layout_weight_history_goal).background =
                    this.context?.resources?.getDrawable(
                        R.color.green_very_light
                    )

                requireView().findViewById<TextView>(R.id.text_view_weight_report_goal).visibility =
                    View.GONE

                requireView().findViewById<RelativeLayout>(R.id.layout_weight_history_goal)
                    .setOnClickListener {
                        Analytics.logEvent("weightchart_tableview_gole_clicked")

                        val  intent = Intent(context, GoalActivity::class.java)
                        intent.putExtra("PageToShow", GoalPage.WHATS_GOAL_PAGE)
                        intent.putExtra("fromReport", true)
                        intent.putExtra("from", TrackingSource.WeightReport)
                        startActivity(intent)
                    }

            })


        changeWeightGoalViewModel.changeGoalLiveData()
            .observe(viewLifecycleOwner, Observer<ChangeWeightGoal?> { changeWeightGoal ->
                changeWeightGoal?.let { changeWeightGoal ->

                    if (ir.aldefen.telranix.android.redesign.util.SubscriptionUtils.isPremium(requireContext())) {
                        showGoalWeight(changeWeightGoal.target)

                    } else
                        showPremiumLockIcon()
                }
            })


    }

    /**
     * One chart point per day. Its label is the day of the month in Persian digits, and its value
     * delegates to getWeightAt with the point's own date, so subclasses supply the lookup and the
     * color.
     */
    abstract class DatePoint(val date: Date) : TravelDotChart.Point {
        override fun label(): CharSequence {

            return PersianDigitHelper.convert(
                DateUtils.getDayOfMonth(date).toString()

            )
        }

        abstract fun getWeightAt(date: Date): Float

        override fun value(): Float? {
            return getWeightAt(date)
        }
    }
}
