/*
 * Shows a month of exercise history as a date chart, calorie rows, a calorie total and advice, all
 * rendered by one ExerciseReportAdapter. The adapter reads its content from ExerciseChartStore.
 * Each update therefore writes the store first and then notifies a fixed adapter position. Data
 * comes from the shared ExerciseLogViewModel: loadRange feeds exercises, which become rows and a
 * total, and succeed rebuilds the date entries and reselects a date. Bar heights are computed
 * lazily through getBarHeightRatio against the latest maxValue.
 */
package ir.aldefen.telranix.android.redesign.features.exerciselog

import android.graphics.Rect
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.base.recycler.adapter.ExerciseReportAdapter
import ir.aldefen.telranix.android.redesign.base.recycler.adapter.ExerciseReportCallbacks
import ir.aldefen.telranix.android.redesign.base.recycler.adapter.tag.ExerciseAction
import ir.aldefen.telranix.android.redesign.base.recycler.model.ExerciseRowItem
import ir.aldefen.telranix.android.redesign.databinding.ExerciseReportBinding
import ir.aldefen.telranix.android.redesign.features.exerciselog.chart.data.ExerciseChartStore
import ir.aldefen.telranix.android.redesign.features.exerciselog.model.ExerciseChartItem
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.setupList
import ir.aldefen.telranix.android.redesign.widget.common.toast.ToastHelper
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent
import java.util.Date
import androidx.navigation.NavController
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.max
import kotlin.math.roundToInt

class ExerciseReportFragment : BaseFragment(), ExerciseReportCallbacks,
    BaseGraphComponent.Listener {

    /**
     * Set in onCreateView and cleared in onDestroyView. getBinding throws outside that window.
     */
    private var binding: ExerciseReportBinding? = null
    private lateinit var navController: NavController
    private val viewModel: ExerciseLogViewModel by sharedViewModel()
    private lateinit var baseRecyclerAdapter: ExerciseReportAdapter
    /**
     * Null until a date is picked. Readers fall back to the current time or the start of today.
     */
    private var selectedDate: Date? = null
    /**
     * Used until maxValue first emits.
     */
    private var chartMaxValue: Float = 200f

    private fun getBinding() = binding!!

    private fun observeViewModel() {
        viewModel.advice.observe(viewLifecycleOwner) {
            if (it != null) {
                ExerciseChartStore.showAdvice(it.content)
                // The store already holds the new advice, so rebinding position 2 shows it.
                baseRecyclerAdapter.notifyItemChanged(2)
            }
        }
        viewModel.succeed.observe(viewLifecycleOwner) { success ->
            if (success) {
                buildDateEntries()
                // With no picked date, the start of today is reselected so the rows match the
                // rebuilt chart.
                viewModel.selectDate(selectedDate ?: DateTime().withTimeAtStartOfDay().toDate())
            }
        }
        viewModel.exercises.observe(viewLifecycleOwner) { list ->
            updateChart(list)
        }
        viewModel.maxValue.observe(viewLifecycleOwner) {
            // Clamped to at least 1 so the bar ratio never divides by zero. For example, 0 becomes
            // 1.
            chartMaxValue = max(it, 1f)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            ToastHelper.show(requireActivity(), it)
        }
    }

    private fun updateChart(list: List<ExerciseChartItem>) {
        updateAdapterItems(list)
        val totalCalories = list.map { it.calories }.sum()
        // The payload pair carries the rounded total. For example, 120.4 and 80.3 sum to 200.7,
        // which is sent as 201.
        baseRecyclerAdapter.notifyItemChanged(0, totalCalories.roundToInt() to "کالری")
    }

    private fun setupRecyclerView() {
        baseRecyclerAdapter = ExerciseReportAdapter(
            ExerciseChartStore.items(), this,
            this
        )
        with(getBinding().rvExerciseReport) {
            setupList()
            adapter = baseRecyclerAdapter
            isNestedScrollingEnabled = false
            // Applies a negative top offset of 80 px to positions 1 through 4. Position 0 and
            // positions after 4 keep the default offsets.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Rows 1 to 4 overlap the row above them.
                    when (parent.getChildLayoutPosition(view)) {
                        in 1..4 -> {
                            outRect.top = -80
                        }
                    }
                }
            })
        }
    }

    /**
     * Every entry becomes a removable, unselected row whose value is its calories rounded to the
     * nearest integer.
     */
    private fun updateAdapterItems(list: List<ExerciseChartItem>) {
        val rows = list.map {
            ExerciseRowItem(
                id = it.id,
                title = it.title,
                description = it.subtitle,
                value = it.calories.roundToInt(),
                unit = "کالری",
                removable = true,
                selected = false,
                leadingIconRes = R.drawable.swipe_left_accent
            )
        }
        ExerciseChartStore.setRows(rows)
        // Only position 1 is rebound. The other positions keep their current content.
        baseRecyclerAdapter.notifyItemChanged(1)
    }

    private fun buildDateEntries() {
        // The range spans from one month ago to now.
        val startDate = DateTime(Date()).minusMonths(1).toDate()
        val items = DateHelper.datesBetween(Date(), startDate).map {
            object : BaseGraphComponent.Component(it) {
                /**
                 * Evaluated each time a bar asks for its ratio, so it uses the chartMaxValue
                 * current at that moment.
                 */
                override fun barRatio(date: Date): Float {
                    return getBarHeightRatio(date)
                }
            }
        }
        ExerciseChartStore.setDates(items)
    }

    fun setupNavigation() {
        navController = findNavController()
        getBinding().navbar.setOnCloseListener {
            AnalyticsTracker.track("exercisechart_navbar_close_button")
            navController.navigateUp()
        }
    }

    override fun onItemClick(id: String, tag: String, extra: Any?) {
        if (tag == ExerciseAction.ADD_EXERCISE.tag) {
            AnalyticsTracker.track("exerciselog_exrchrt_hstrytbl_addexr_btn")
            AnalyticsTracker.track("exercisechart_hstrytbl_addexer_btn")
            // Passes the picked date, or the current time if none is picked.
            navController.navigate(ExerciseReportDirections.addExercise(selectedDate ?: Date()))
        } else {
            AnalyticsTracker.track("exercisechart_hstrytbl_exerlog_clicked")
            // The type of extra picks the destination. Any other type is tracked but not
            // navigated.
            when (extra) {
                is ExerciseLog -> navController.navigate(ExerciseReportDirections.openExerciseLog(id))
                is QuickExerciseLog -> navController.navigate(ExerciseReportDirections.openQuickLog(id))
            }
        }
    }

    override fun onDateSelected(date: Date) {
        // Kept so that later add-exercise navigation and reloads after a success reuse this date.
        selectedDate = date
        viewModel.selectDate(date)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ExerciseReportBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.track("exercisechart_visited")
        viewModel.refresh()
        val from = DateTime(Date()).minusMonths(1).toDate()
        val to = Date()
        // Loads the last month up to now, focused on the picked date or on now.
        viewModel.loadRange(from, to, selectedDate ?: Date())
        // Navigation is set up first, because onItemClick uses navController.
        setupNavigation()
        setupRecyclerView()
        // Must follow setupRecyclerView: the observers call baseRecyclerAdapter, which is
        // lateinit.
        observeViewModel()
    }

    fun getBarHeightRatio(date: Date): Float {
        val maxHeight = chartMaxValue
        val height = viewModel.barValue(date)
        // The ratio is capped at 1. For example, with a max of 200, a value of 300 gives 1 and a
        // value of 50 gives 0.25.
        return if (height / maxHeight > 1) 1F else height / maxHeight
    }
}
