/*
 * Shows a month of daily exercise calories as a bar chart, the logged exercises and calorie total
 * for a chosen day, and activity advice, all driven by a view model shared with the host activity.
 * onViewCreated wires the toolbar, the add button, the advice list and the LiveData observers, and
 * onResume asks the view model to load history from one month ago to now. When the view model
 * signals that the chart is ready, renderChart fills the chart with one DailyBarItem per day,
 * whose value is read through getRatio against calorieGoal. After that, the chart listener is
 * attached and a bar is selected. Tapping a bar pushes its date into the view model and stores the
 * date and index, which the next resume and render reuse, while each exercise emission rebuilds
 * the history list and the day's total.
 */
package ir.aldefen.telranix.android.redesign.exercise

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.advice.domain.model.Advice
import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.IAdviceLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.notification.AdviceType
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.norrenix.caloriemeter.R as AppR
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.exercise.history.ExerciseDailySummary
import ir.aldefen.telranix.android.redesign.exercise.history.ExerciseHistoryAdapter
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.exerciselog.ExerciseActivity
import ir.aldefen.telranix.android.redesign.food.advice.AdviceLoader
import ir.aldefen.telranix.android.redesign.food.adapter.AdviceAdapter
import ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.ui.graph.flamebarchart.TravelChart
import ir.aldefen.telranix.android.redesign.util.AppHelper
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.ChartLoadCallback
import ir.aldefen.telranix.android.redesign.util.DateRangeHelper
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.util.PersianDigitHelper
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Keeps the chart bars and the selected day in fields, so the selection outlives a pause and
 * resume of the same instance.
 */
class ExerciseReportFragment : BaseFragment() {

    /**
     * Factory that attaches an empty argument Bundle; the fragment reads no arguments itself.
     */
    companion object ExerciseReportFragmentFactory {
        fun create() = ExerciseReportFragment().also {
            it.arguments = Bundle()
        }
    }

    /**
     * Bar for one day, labelled with its day of month in Persian digits. getValue calls
     * calculateRatio on every read, so a bar reflects the current goal instead of a value fixed
     * when it was built.
     */
    abstract class DailyBarItem(private val date: Date) : TravelChart.ChartItem {
        override fun getLabel(): CharSequence =
            PersianDigitHelper.convertToPersianDigits(DateUtils.getDayOfMonth(date).toString())

        override fun getValue() = calculateRatio(date)

        abstract fun calculateRatio(day: Date): Float

        fun getDate() = date
    }

    /**
     * Scoped to the activity, so other fragments of the same activity see the same selected date
     * and history; the !! makes any access before attachment throw.
     */
    private val viewModel: ExerciseLogHistoryShareViewModel by sharedViewModel(from = { activity!! })
    /**
     * Both stay null until a bar is tapped. Null means the current date is used and the last bar
     * is selected.
     */
    private var selectedDate: Date? = null
    private var selectedIndex: Int? = null
    /**
     * Filled once by renderChart and then reused, so the day range stays the one from the first
     * render of this instance.
     */
    private val barItems = ArrayList<DailyBarItem>()
    /**
     * Divisor in getRatio. It starts at 200 and is replaced by the largest burned value, never
     * below 1, once the view model emits it.
     */
    private var calorieGoal: Float = 200f
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(AppR.layout.fragment_exercise_report, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Asks for one month back to now, and passes the remembered day so a resumed screen
        // reopens on the bar the user last picked.
        viewModel.loadHistory(DateTime(Date()).minusMonths(1).toDate(), Date(), selectedDate ?: Date())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAdvice()
        setupToolbar()
        // Observers are bound to the view lifecycle here, before onResume requests data, so the
        // first emissions reach them.
        observeViewModel()
        setupAddButton()
        view.findViewById<TelranixFullToolbarComponent>(R.id.exercise_report_toolbar).setLeftOnclickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppHelper.handleToolbarLeftClick(requireContext())
            }
        })
    }

    /**
     * Builds a new adapter on every exercise emission, so the list always shows exactly the latest
     * summaries.
     */
    private fun setupHistoryList(list: List<ExerciseDailySummary>) {
        val exerciseHistoryAdapter = ExerciseHistoryAdapter(list, this)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_daily_history).also {
            it.layoutManager = LinearLayoutManager(context)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_daily_history).also {
            it.adapter = exerciseHistoryAdapter
        }
    }

    private fun loadAdvice() {
        // Resolved lazily through Koin when first used inside load.
        val adviceRepository by inject<IAdviceLocalRepository>()
        // requireContext throws IllegalStateException when the fragment is detached; that case is
        // caught and only printed, so no advice is shown.
        try {
            val context = requireContext()
            AdviceLoader(adviceRepository).load(AdviceType.ACTIVITY, object : NewRequestListener<Advice> {
                override fun onSuccess(response: Advice) {
                    val adviceAdapter = AdviceAdapter(response, context)
                    // view is read with safe calls, so if the view is gone when the result
                    // arrives, the adapter is simply not attached.
                    var adviceRecyclerView = view?.findViewById<RecyclerView>(R.id.recycler_exercise_view_point)
                    adviceRecyclerView?.layoutManager = LinearLayoutManager(context)
                    adviceRecyclerView = view?.findViewById<RecyclerView>(R.id.recycler_exercise_view_point)
                    adviceRecyclerView?.adapter = adviceAdapter
                }

                // On failure the advice header and list are hidden instead of leaving an empty
                // section.
                override fun onError(message: String) {
                    val adviceTitle: RelativeLayout? =
                        view?.findViewById<RelativeLayout>(R.id.layout_advice_title)
                    adviceTitle?.visibility = View.GONE
                    val adviceBody: ViewGroup? =
                        view?.findViewById<ViewGroup>(R.id.recycler_exercise_view_point)
                    adviceBody?.visibility = View.GONE
                }
            })
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun setupAddButton() {
        val btnAddExerciseLog: View =
            requireView().findViewById<View>(R.id.exercise_report_add_exercise_log)
        btnAddExerciseLog.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Analytics.logEvent("exerciselog_exrchrt_hstrytbl_addexr_btn")
                Analytics.logEvent("exercisechart_hstrytbl_addexer_btn")
                val exerciseLogActivity =
                    Intent(this@ExerciseReportFragment.context, ExerciseActivity::class.java)
                // Hands the tapped day to the log screen, or the current moment when no bar was
                // tapped yet.
                exerciseLogActivity.putExtra("DATE", getSelectedDate() ?: Date())
                startActivity(exerciseLogActivity)
            }
        })
    }

    private fun setupToolbar() {
        val toolbar =
            requireView().findViewById<TelranixFullToolbarComponent>(R.id.exercise_report_toolbar)
        toolbar.setRightOnclickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Analytics.logEvent("exercisechart_navbar_close_button")
                // Closing goes through the activity's back handling instead of finishing it
                // directly.
                activity?.onBackPressed()
            }
        })
    }

    /**
     * Precondition: the chart's default bar drawable must be a GradientDrawable, or the cast
     * throws; its colour is reset on every render.
     */
    private fun renderChart(date: Date, date1: Date, callback: ChartLoadCallback) {
        val chart = requireView().findViewById<TravelChart>(R.id.chart_in_exercises)
        var barDrawableDefault = chart.barDrawableDefault
        (barDrawableDefault as GradientDrawable).setColor(
            ContextCompat.getColor(
                AppController.mContext,
                AppR.color.exercise_graph
            )
        )
        // The bars are built only once, one per day of the range
        if (barItems.size == 0) {
            // Each bar's calculateRatio delegates to getRatio, so heights follow later changes to
            // calorieGoal without rebuilding the list.
            for (day in DateRangeHelper.getDaysBetween(date, date1))
                barItems.add(object :
                    DailyBarItem(day) {
                    override fun calculateRatio(day: Date): Float {
                        return getRatio(day)
                    }
                })
        }

        // A fresh ChartData wraps the same bar objects on every render.
        val data = TravelChart.ChartData<DailyBarItem>().apply {
            this.getItems().addAll(barItems)
        }
        chart.setData(data)
        // Called synchronously after setData, so the listener and selection are applied to the
        // chart just filled.
        callback.onLoaded()
    }

    private fun attachChartListener() {
        requireView().findViewById<TravelChart>(R.id.chart_in_exercises).apply {
            setChartListener(object : TravelChart.ChartListener {
                override fun onSelected(index: Int) {
                    // getOrNull ignores touches whose index has no bar, for example before the
                    // bars are built.
                    if (getBarItems().getOrNull(index) != null) {
                        val date = getBarItems()[index].getDate()
                        viewModel.selectDate(date)
                        showDate(date)
                        // Stored so onResume and the next render restore this day and bar.
                        setSelectedDate(date)
                        setSelectedIndex(index)

                        // Adding a log is only offered for today
                        val isToday = date == getToday()
                        if (!isToday) {
                            requireView().findViewById<View>(R.id.exercise_report_add_exercise_log).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<View>(R.id.exercise_report_add_exercise_log).visibility =
                                View.VISIBLE
                        }
                    }
                }

                override fun onTouchDown(index: Int, x: Float, y: Float) = Unit

                override fun onTouchMove(index: Int, y: Float) = Unit

                override fun onTouchUp(index: Int) = Unit
            })
        }
    }

    private fun observeViewModel() {
        viewModel.getChartReady().observe(
            viewLifecycleOwner,
            Observer { emmitPersianDate ->

                if (emmitPersianDate) {
                    // Runs only on a true emission; false emissions leave the chart as it is.
                    renderChart(Date(),
                        DateTime(Date()).minusMonths(1).toDate(),
                        object : ChartLoadCallback {
                            override fun onLoaded() {
                                attachChartListener()
                                // Select the last chosen bar, otherwise the last bar of the chart
                                requireView().findViewById<TravelChart>(R.id.chart_in_exercises)
                                    .let {
                                        // Example: with 31 bars and nothing tapped, index 30 is
                                        // chosen; 30 is also the fallback when the chart has no
                                        // data.
                                        it.selectBar(
                                            getSelectedIndex() ?: it.data?.getItems()?.size?.minus(
                                                1
                                            ) ?: 30, false
                                        )
                                    }
                                // Re-sends the current day so the view model emits the exercises
                                // for the selected bar after each render.
                                viewModel.selectDate(getSelectedDate() ?: Date())
                            }
                        })
                }
            }
        )

        viewModel.getExercises().observe(
            viewLifecycleOwner,
            Observer { exercises ->
                showExercises(exercises)
            }
        )

        // The floor of 1 keeps getRatio from dividing by zero when nothing was burned in the
        // range.
        viewModel.getMaxBurnedCalories().observe(
            viewLifecycleOwner,
            Observer { maxBurnedCalories ->
                setCalorieGoal(max(maxBurnedCalories, 1.0f))
            }
        )

    }

    private fun showExercises(list: List<ExerciseDailySummary>) {

        setupHistoryList(list = list)
        // Total for the emitted list, which is the selected day's summaries.
        val burnedCaloriesInThisDay = list.map { it.getCalories() }.sum()

        val exerciseReportSumCalories = requireView().findViewById<TextView>(R.id.exercise_report_sum_calories)
        // A positive total is rounded, for example 149.6 gives 150; zero or less shows fixed
        // literal text instead of a number.
        exerciseReportSumCalories.text = if (burnedCaloriesInThisDay > 0) {
            burnedCaloriesInThisDay.roundToInt().toString()
        } else {
            "صفر"
        }
        if (list.size == 0) {

        } else {

        }
    }

    /**
     * Splits the date into year, month and day with Joda and shows the formatted result in Persian
     * digits.
     */
    private fun showDate(date: Date) {
        val exerciseReportDate =
            requireView().findViewById<TextView>(R.id.date_exercise_report)
        exerciseReportDate.text = PersianDigitHelper.convertToPersianDigits(
            DateUtils.formatDate(
                DateTime(date).year,
                DateTime(date).monthOfYear,
                DateTime(date).dayOfMonth,
                date
            )
        )
    }

    fun getBarItems() = barItems

    fun getSelectedDate() = selectedDate

    fun getSelectedIndex() = selectedIndex

    // Burned calories of the day relative to the goal, capped at 1
    fun getRatio(date: Date): Float {
        // Example: 150 burned with a goal of 300 gives 0.5; 450 burned is capped at 1.0. The
        // burned value is fetched a second time on the uncapped branch.
        return if (viewModel.getBurnedCalories(date) / (calorieGoal) > 1)
            1.0f
        else
            viewModel.getBurnedCalories(date) / (calorieGoal)
    }

    /**
     * Clears both hour fields, minutes, seconds and milliseconds, giving midnight at the start of
     * today in the default time zone.
     */
    fun getToday() = Calendar.getInstance().apply {
        set(Calendar.HOUR, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    fun setSelectedDate(date: Date?) {
        selectedDate = date
    }

    fun setSelectedIndex(index: Int?) {
        selectedIndex = index
    }

    /**
     * Only bars read after this call use the new goal; no redraw is triggered here.
     */
    fun setCalorieGoal(goal: Float) {
        calorieGoal = goal
    }


}
