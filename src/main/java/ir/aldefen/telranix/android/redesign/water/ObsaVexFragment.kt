/*
 * Shows a water-intake report: a bar chart of daily water logs over about the past month, a panel
 * for one day's amount, a daily-goal panel and a list of water advice. onViewCreated starts goal
 * and log loading, loads advice and registers the observers. onResume reloads the goal and the
 * month of logs, builds the chart bars once and scrolls the chart to the chosen bar or the last
 * one. When logs finish loading, or a bar is tapped, loadDay fills the day panel and restyles it
 * by whether the date is today. Bar heights are read through DateBarItem back into getBarHeight,
 * which divides each day's amount by barScale.
 */
package ir.aldefen.telranix.android.redesign.water

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.advice.domain.model.Advice
import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.IAdviceLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.notification.AdviceType
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.food.advice.AdviceLoader
import ir.aldefen.telranix.android.redesign.food.adapter.AdviceAdapter
import ir.aldefen.telranix.android.redesign.goal.goalwater.WaterGoalActivity
import ir.aldefen.telranix.android.redesign.features.water.goalwater.viewmodel.WaterGoalViewModel
import ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.ui.graph.flamebarchart.TravelChart
import ir.aldefen.telranix.android.redesign.util.AppHelper
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.DateRangeHelper
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.util.PersianDigitHelper
import ir.aldefen.telranix.android.redesign.waterlog.WaterActivity
import ir.aldefen.telranix.android.redesign.features.water.waterlog.viewmodel.WaterLogViewModel
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.max

class ObsaVexFragment : BaseFragment() {
    /**
     * Read only in onResume, where null means the log for the current date is loaded.
     */
    private var selectedDate: Date? = null
    /**
     * Index into bars of the last tapped bar. While it is null, onResume scrolls to the last bar
     * and the log observer loads the current date.
     */
    private var selectedIndex: Int? = null

    /**
     * Chart bars, one per date from DateRangeHelper. They are added only while the list is empty,
     * so the same items are reused on every onResume for the life of this fragment instance.
     */
    private val bars = arrayListOf<DateBar>()
    /**
     * Divisor for bar heights. It starts at 10 and is replaced by the larger of the view model's
     * maximum amount and 8. With a maximum of 12, a day with 6 gets height 0.5; with a maximum of
     * 5, the divisor is still 8.
     */
    private var barScale = 10.0f

    private val waterLogViewModel by viewModel<WaterLogViewModel>()
    private val waterGoalViewModel by viewModel<WaterGoalViewModel>()

    companion object {
        fun newInstance(): ObsaVexFragment {
            return ObsaVexFragment()
        }
    }


    /**
     * Builds today's bounds from the current calendar date: firstTime is midnight and lastTime is
     * 23:59:59 of that day. The date counts as today when its millis fall between them, inclusive.
     * A null date returns false.
     */
    private fun isToday(date: Date?): Boolean {
        if (date == null) return false
        val cal = Calendar.getInstance()
        val year = DateUtils.getYear(cal.time)
        val month = DateUtils.getMonth(cal.time)
        val day = DateUtils.getDayOfMonth(cal.time)
        val firstDay = DateUtils.toCalendar(year, month, day)
        // Printing to a date-only string and parsing it back drops any time part, giving midnight
        // in the default time zone.
        val firstTime = SimpleDateFormat("yyyy-MM-dd").parse(DateTimeFormat.forPattern("YYYY-MM-dd").print(
                DateTime(firstDay.time))).time
        val lastTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateTimeFormat.forPattern("YYYY-MM-dd HH:mm:ss").print(
                DateTime(firstDay.time).withSecondOfMinute(59).withMinuteOfHour(59).withHourOfDay(23))
        ).time
        return date.time >= firstTime && date.time <= lastTime
    }

    /**
     * Loads water-type advice. On success, the advice recycler gets a vertical LinearLayoutManager
     * and an AdviceAdapter. On error, the advice title and the list are hidden.
     */
    private fun loadAdvice() {
        // Resolved lazily by Koin when first read inside the try.
        val adviceLocalRepository: IAdviceLocalRepository by inject()
        try {
            // requireContext throws IllegalStateException when the fragment is not attached. The
            // catch below prints it, and no advice is loaded. The context is captured here so the
            // callback can use it later.
            val context = requireContext()
            AdviceLoader(adviceLocalRepository).load(AdviceType.WATER, object : NewRequestListener<Advice> {
                override fun onSuccess(response: Advice) {
                    // The view lookups use safe calls, so a callback that arrives after the view
                    // is gone changes nothing.
                    val adviceAdapter = AdviceAdapter(response, context)

                    // init the layoutManager
                    view?.findViewById<RecyclerView>(R.id.recycler_view_point_water)?.layoutManager = LinearLayoutManager(context)

                    // setting the adapter
                    view?.findViewById<RecyclerView>(R.id.recycler_view_point_water)?.adapter = adviceAdapter
                }

                override fun onError(message: String) {
                    view?.findViewById<RelativeLayout>(R.id.layout_advice_title)?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(R.id.recycler_view_point_water)?.visibility = View.GONE
                }
            })
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    private fun initCalendar() {
        val calendar = Calendar.getInstance()
        // getting the date from calendar
        calendar.get(Calendar.YEAR)
        calendar.get(Calendar.MONTH)
        calendar.get(Calendar.DAY_OF_MONTH)

    }


    /**
     * Fills the day panel from a log: the raw amount with one unit suffix, and the amount divided
     * by four with another. For example, 6 shows as 6 and 1.5. A null log falls through to
     * showNoWater.
     */
    private fun showLastWater(waterLog: WaterLog?) {
        if (waterLog != null) {
            requireView().findViewById<TextView>(R.id.text_view_last_water_amount).text = (waterLog.waterAmount.toString() + " لیوان")
            requireView().findViewById<TextView>(R.id.water_report_last_water).text = ((waterLog.waterAmount / 4.0).toString() + " لیتر")
        } else {
            showNoWater()
        }
    }

    /**
     * Shows zero for both figures and hides the forward arrow. For today, loadDay then calls
     * showToday, which makes the arrow visible again.
     */
    private fun showNoWater() {
        requireView().findViewById<TextView>(R.id.text_view_last_water_amount).text = 0.toString() + " لیوان"
        requireView().findViewById<TextView>(R.id.water_report_last_water).text = 0.toString() + " لیتر"
        requireView().findViewById<ImageView>(R.id.image_view_arrow_forward).visibility = View.GONE

    }

    private fun openWaterActivity() {
        val intent = Intent(context, WaterActivity::class.java)
        startActivity(intent)
    }

    /**
     * Only today's panel opens WaterActivity. A past day gets a do-nothing listener, which
     * replaces the earlier one so a tap target from today does not carry over.
     */
    private fun updateHistoryClick(today: Boolean) {
        if (today) {
            showToday()
            requireView().findViewById<RelativeLayout>(R.id.layout_history_water).setOnClickListener { openWaterActivity() }
        } else {
            showPastDay()
            requireView().findViewById<RelativeLayout>(R.id.layout_history_water).setOnClickListener(EmptyClickListener)
        }
    }

    /**
     * Stateless do-nothing listener, shared by every past-day panel.
     */
    private object EmptyClickListener : View.OnClickListener {

        override fun onClick(view: View) {}
    }

    /**
     * Past-day styling: arrow hidden, gray title, black amount and the past-day title string.
     */
    private fun showPastDay() {
        requireView().findViewById<ImageView>(R.id.image_view_arrow_forward).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text_view_water_last_water_title).setTextAppearance(context, R.style.MediumDarkGrayTextStyle)
        requireView().findViewById<TextView>(R.id.text_view_last_water_amount).setTextAppearance(context, R.style.MediumBlackTextStyleNumber)
        requireView().findViewById<TextView>(R.id.text_view_water_last_water_title).text = getString(R.string.day_drank_water)
    }

    /**
     * Today styling: arrow shown, green title and amount, the today title string and a light green
     * panel background.
     */
    private fun showToday() {
        requireView().findViewById<ImageView>(R.id.image_view_arrow_forward).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_view_water_last_water_title).setTextAppearance(context, R.style.MediumGreenTextStyle)
        requireView().findViewById<TextView>(R.id.text_view_last_water_amount).setTextAppearance(context, R.style.MediumGreenTextStyle)
        requireView().findViewById<TextView>(R.id.text_view_water_last_water_title).text = getString(R.string.today_consumption)
        requireView().findViewById<RelativeLayout>(R.id.layout_history_water).background = context?.resources?.getDrawable(R.color.green_very_light)
    }
    @SuppressWarnings
    private fun loadChartBars(start: Date, end: Date) {
        val chart = requireView().findViewById<TravelChart>(R.id.chart_in_water)
        // The cast throws ClassCastException unless the chart's default bar drawable is a
        // GradientDrawable.
        val barBackgroundDrawable = chart.barDrawableDefault as GradientDrawable
        barBackgroundDrawable.setColor(ContextCompat.getColor(AppController.mContext, R.color.water_graph))
        if (bars.isEmpty()) {
            for (date in DateRangeHelper.getDates(start, end))
                // Both arguments are the same date.
                bars.add(DateBarItem(date, date, this))
        }

        val data = TravelChart.Data<DateBar>()
        data.items.addAll(bars)

        chart.setData(data)
    }


    /**
     * Of the chart events, only selection acts. Moves, releases and scrolls are ignored.
     */
    private fun bindChartClicks() {
        requireView().findViewById<TravelChart>(R.id.chart_in_water).setListener(object : TravelChart.OnBarListener {
            override fun onBarMoved(index: Int, downX: Float, x: Float) {}

            override fun onBarReleased(index: Int) {}

            override fun onBarSelected(index: Int) {
                // An index outside bars is ignored. Otherwise, the label, the day panel and
                // selectedIndex all follow the tapped bar.
                if (bars.getOrNull(index) != null) {
                    val date = bars[index].date
                    updateDateLabel(date)
                    loadDay(date)
                    setSelectedIndex(index)
                }
            }

            override fun onBarScrolled(index: Int, x: Float) {}
        })
    }

    private fun observeViewModels() {
        waterLogViewModel.maxWaterAmount.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // The !! throws on a null value. Values below 8 are raised to 8, so bar heights
                // are never divided by less than 8.
                setBarScale(max(integer!!, 8).toFloat())
            }
        })

        waterLogViewModel.waterLogsLoaded.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean?) {
                // The !! throws on a null value. Every true emission sets the bar listener again,
                // replacing the earlier one, and shows the selected bar's date or else the current date.
                if (aBoolean!!) {
                    bindChartClicks()
                    loadDay(selectedIndex?.let { bars.getOrNull(it)?.date } ?: Date())
                }
            }
        })

        // A non-null goal shows its amount and makes the goal panel open WaterGoalActivity with
        // isEdited true. A null goal leaves the panel as it was.
        waterGoalViewModel.waterGoal.observe(viewLifecycleOwner, object : Observer<WaterGoal?> {
            override fun onChanged(waterGoal: WaterGoal?) {
                if (waterGoal != null) {
                    showGoalSet(waterGoal.amount)
                    requireView().findViewById<RelativeLayout>(R.id.layout_goal_water).setOnClickListener {
                        val intent = Intent(context, WaterGoalActivity::class.java)
                        intent.putExtra("isEdited", true)
                        intent.putExtra("fromGoal", true)
                        intent.putExtra("from", TrackingSource.ObsaVex)
                        startActivity(intent)
                    }
                }
            }
        })

        // Any error emission, whatever its message, shows the set-goal prompt. The panel click
        // then opens WaterGoalActivity with isEdited false, the only extra that differs from the
        // goal case above.
        waterGoalViewModel.waterGoalError.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String?) {
                showGoalSetPrompt()
                requireView().findViewById<RelativeLayout>(R.id.layout_goal_water).setOnClickListener {
                    val intent = Intent(context, WaterGoalActivity::class.java)
                    intent.putExtra("isEdited", false)
                    intent.putExtra("fromGoal", true)
                    intent.putExtra("from", TrackingSource.ObsaVex)
                    startActivity(intent)
                }
            }
        })

    }

    /**
     * Passes the date's year, month and day, read with Joda in the default zone, plus the Date
     * itself to DateUtils.formatDate. The digits are then converted by PersianDigitHelper.
     */
    private fun updateDateLabel(date: Date) {
        val timeDisplay = requireView().findViewById<TextView>(R.id.date_water_report)
        timeDisplay.text = PersianDigitHelper.convert(DateUtils.formatDate(DateTime(date).year,
                DateTime(date).monthOfYear, DateTime(date).dayOfMonth, date))
    }

    /**
     * Takes the log directly from the view model, so it shows whatever has been loaded for that
     * date so far. A missing log shows zeros.
     */
    private fun loadDay(date: Date) {
        val waterAmount = waterLogViewModel.getWaterLog(date)
        showLastWater(waterAmount)
        updateHistoryClick(isToday(date))
    }

    /**
     * Prompt state: light green panel, prompt title in green, and the goal amount hidden.
     */
    private fun showGoalSetPrompt() {
        requireView().findViewById<RelativeLayout>(R.id.layout_goal_water).background = context?.resources?.getDrawable(R.color.green_very_light)
        requireView().findViewById<TextView>(R.id.text_view_goal_water_title).text = "\u0628\u0631\u0627\u06cc \u0646\u0648\u0634\u06cc\u062f\u0646 \u0622\u0628 \u0631\u0648\u0632\u0627\u0646\u0647 \u0647\u062f\u0641 \u062a\u0639\u06cc\u06cc\u0646 \u06a9\u0646\u06cc\u062f"
        requireView().findViewById<TextView>(R.id.text_view_goal_water_title).setTextAppearance(context, R.style.MediumGreenTextStyle)
        requireView().findViewById<TextView>(R.id.text_view_water_report_goal).visibility = View.GONE
    }

    /**
     * Goal state: plain background, gray title, and the goal shown with a unit suffix. For
     * example, 8 shows as 8 followed by the suffix.
     */
    private fun showGoalSet(waterAmount: Int) {
        requireView().findViewById<RelativeLayout>(R.id.layout_goal_water).background = context?.resources?.getDrawable(R.color.background)
        requireView().findViewById<TextView>(R.id.text_view_goal_water_title).text = "\u0647\u062f\u0641 \u0631\u0648\u0632\u0627\u0646\u0647"
        requireView().findViewById<TextView>(R.id.text_view_goal_water_title).setTextAppearance(context, R.style.MediumDarkGrayTextStyle)
        requireView().findViewById<TextView>(R.id.text_view_water_report_goal).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_view_water_report_goal).text = waterAmount.toString() + " لیوان"
    }



    /**
     * Called for each bar through DateBarItem. A day with no log has height 0; otherwise the
     * height is amount divided by barScale, so 4 over a scale of 8 gives 0.5. barScale is read at
     * call time, so a later setBarScale only affects values read after it.
     */
    fun getBarHeight(date: Date): Float {
        val waterLog = waterLogViewModel.getWaterLog(date)
        return if (waterLog != null) {
            waterLog.waterAmount / barScale
        } else 0f
    }

    /**
     * Set from bar taps. onResume and the log observer read it to pick the bar to scroll to and
     * the day to load.
     */
    fun setSelectedIndex(index: Int?) {
        selectedIndex = index
    }

    fun setBarScale(barScale: Float) {
        this.barScale = barScale
    }

    /**
     * Bar labelled with its day of month in Persian digits. Its value is computed by getBarValue
     * on each getValue call, not stored, so it follows whatever logs are loaded at that time.
     */
    internal abstract class DateBar(val date: Date) : TravelChart.BarItem {
        abstract fun getBarValue(date: Date): Float
        override fun getLabel(): CharSequence {
            return PersianDigitHelper.convert(DateUtils.getDayOfMonth(date).toString())
        }

        override fun getValue(): Float? {
            return getBarValue(date)
        }
    }

    /**
     * Keeps a reference to the fragment so that each bar's value comes from getBarHeight with the
     * current barScale.
     */
    private class DateBarItem(date: Date, data: Date, private val fragment: ObsaVexFragment) : ObsaVexFragment.DateBar(data) {

        override fun getBarValue(date: Date): Float {
            return fragment.getBarHeight(date)
        }
    }

    /**
     * Runs on every resume: reloads the goal and the month of logs, rebuilds chart data from the
     * kept bars, and loads the log for selectedDate or the current date. It then scrolls the
     * chart.
     */
    override fun onResume() {
        super.onResume()
        val calendar = selectedDate ?: Date()
        waterGoalViewModel.loadWaterGoal(uiBackgroundThread)
        waterLogViewModel.loadWaterLogs(uiBackgroundThread, Date(), DateTime.now().minusMonths(1).toDate())
        val time = Date()
        val end = DateTime.now().minusMonths(1).toDate()
        loadChartBars(time, end)
        waterLogViewModel.loadWaterLog(uiBackgroundThread, calendar)
        val chart = requireView().findViewById<TravelChart>(R.id.chart_in_water)
        // The scroll target is selectedIndex if set, else the last bar index, else 0. With 31 bars
        // and no selection, the chart scrolls to 30.
        val xAxis = selectedIndex ?: requireView().findViewById<TravelChart>(R.id.chart_in_water).data?.items?.size?.minus(1)
                ?: 0
        chart.setXAxis(xAxis)
    }

    /**
     * Starts the goal load and the log load for the current date, loads advice and registers
     * observers. onResume then loads the rest.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waterGoalViewModel.loadWaterGoal(uiBackgroundThread)
        loadAdvice()
        initCalendar()
        observeViewModels()
        waterLogViewModel.loadWaterLog(uiBackgroundThread, Date())

        // The right toolbar action goes back through the activity; the left one shows help using
        // requireContext.
        requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_report_water).setRightOnclickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                activity?.onBackPressed()
            }
        })

        requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_report_water).setLeftOnclickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppHelper.showHelp(requireContext())
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_water_report, container, false)
    }
}
