/*
 * Shows an exercise report made of a date-driven history list from one view model and chart data
 * from another, with buttons that lead to adding an exercise, to a target screen or away. Z
 * inflates the binding and b0 drops it, so every binding!! here only works between those two
 * calls. onViewCreated wires the listeners, the adapter and two observers, then asks for the
 * report of the date passed in the navigation arguments. Dates picked later go straight to the
 * report view model, and its selected date seeds the add-exercise route.
 */
package ir.aldefen.telranix.android.redesign.features.exercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import chart.ExerciseChartViewModel
import common.CommonUtils
import ir.aldefen.telranix.android.redesign.databinding.FragmentExerciseReportBinding
import datepicker.OnDateSelectedListener
import exercisereport.ActionExerciseReportToAddExercise
import exercisereport.ActionExerciseReportToExerciseLog
import exercisereport.ActionExerciseReportToTarget
import ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportFragmentArgs
import exercisereport.ExerciseReportObserver
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import listeners.OnItemClickListener
import model.ExerciseLogItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportViewModel
import widgets.ExerciseLogAdapter
import java.util.Date

class ExerciseReportFragment: BaseFragment(), OnItemClickListener, View.OnClickListener, OnDateSelectedListener {

    /**
     * Nullable so it can be cleared in b0; a !! read made outside the window between Z and b0
     * throws.
     */
    var binding: FragmentExerciseReportBinding? = null
    val reportViewModel: ExerciseReportViewModel by viewModel()
    val chartViewModel: ExerciseChartViewModel by viewModel()
    val args: ExerciseReportFragmentArgs by navArgs()
    lateinit var navController: NavController
    var initialized = false

    /**
     * Built lazily with this fragment passed in, so one adapter instance per fragment object is
     * reused each time the list is set up.
     */
    val adapter by lazy { ExerciseLogAdapter(this) }

    override fun Z(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentExerciseReportBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun b0() {
        // Dropped here so a later view gets a fresh binding from Z.
        binding = null
        super.b0()
    }

    override fun onDateSelected(date: Date) {
        reportViewModel.selectDate(date)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        CommonUtils.logEvent("exercisechart_visited", null)
        binding!!.setClickListener(this)
        binding!!.setDateListener(this)
        navController = findNavController()

        // Bound LiveData expressions follow the view's lifecycle rather than the fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setViewModel(reportViewModel)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding!!.exerciseList.setLayoutManager(linearLayoutManager)

        binding!!.exerciseList.setAdapter(adapter)

        // Both observers are tied to the view lifecycle and differ only by the index passed: 0 for
        // history items and 1 for chart data.
        reportViewModel.historyItems.observe(viewLifecycleOwner, Observer(ExerciseReportObserver(this, 0)))

        chartViewModel.chartData.observe(viewLifecycleOwner, Observer(ExerciseReportObserver(this, 1)))

        // args.date is taken as milliseconds for Date. The load runs after both observers exist,
        // so its results reach them.
        reportViewModel.loadReport(Date(args.date))
    }


    override fun onClick(view: View?) {

        // A null view gives a null id, which matches none of the three buttons, so the click is
        // ignored.
        val btnId: Int? = view?.getId()
        val closeId = binding!!.closeButton.getId()

        // The checks run close first, then add, then the target action, and only the first match
        // acts.
        if (btnId == null || btnId != closeId) {
            val addId = binding!!.addButton.getId()
            if (btnId == null || btnId != addId) {
                val targetId = binding!!.targetLayout.actionButton.getId()
                if (btnId != null && btnId == targetId) {
                    navController.safeNavigate(
                        ActionExerciseReportToTarget()
                    )
                }
            } else {
                CommonUtils.logEvent("exerciselog_exrchrt_hstrytbl_addexr_btn", null)
                CommonUtils.logEvent("exercisechart_hstrytbl_addexer_btn", null)
                CommonUtils.logEvent("exercise_log_started", mapOf("scenario" to "banner"))

                // If no date has been selected yet, the current time is used, so the add screen
                // always receives a date.
                navController.safeNavigate(
                    ActionExerciseReportToAddExercise(
                        Date(reportViewModel.selectedDate.value?.time ?: System.currentTimeMillis())
                    )
                )
            }
        } else {
            CommonUtils.logEvent("exercisechart_navbar_close_button", null)
            navController.p()
        }
    }

    override fun onItemClick(position: Int, data: Any) {
        // data must be an ExerciseLogItem; any other type throws ClassCastException before the
        // event is logged.
        val it = data as ExerciseLogItem
        CommonUtils.logEvent("exercisechart_hstrytbl_exerlog_clicked", null)
        // Both the item's id and its logType are handed to the log destination.
        navController.safeNavigate(
            ActionExerciseReportToExerciseLog(it.id, it.logType)
        )
    }


}
