/*
 * Loads one exercise log, its fact and its exercise in onCreate, shows them for editing and writes
 * changes back through the activity-scoped ExerciseLogViewModel. The date/time and amount wheel
 * dialogs change the fields of the in-memory exerciseLog and refresh the labels. Nothing is saved
 * until editExerciseLog runs, from the toolbar's right action or from saveOnStop. Deleting goes
 * through an action sheet from the toolbar's left action. Results come back through the view
 * model's success and error streams, which observeViewModel handles.
 */
package ir.aldefen.telranix.android.redesign.features.exerciselog

import android.content.Context
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R.id
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsLogger
import ir.aldefen.telranix.android.redesign.features.exerciselog.energy.EnergyCalculatorHolder
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.date.DateFormatter
import ir.aldefen.telranix.android.redesign.features.food.date.DateItem
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.common.ActionBottomSheet
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.common.WheelPickerDialog
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.TelranixFullToolbarComponent
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Every view method checks or relies on the lateinit fields that onCreate fills, so onCreate's
 * lookups must succeed before any view code uses them.
 */
class EditExerciseLogFragment : BaseFragment() {
    /**
     * Resolved from the hosting activity through ViewModelStoreProvider, so the view model is
     * shared with other fragments of that activity, and it throws if the fragment is not attached.
     */
    private val viewModel: ExerciseLogViewModel by sharedViewModel(from = ViewModelStoreProvider(this))
    /**
     * ArgumentsProvider throws IllegalStateException when the fragment has no arguments, so
     * reading navArgs needs arguments to have been set.
     */
    private val navArgs by NavArgsLazy(EditExerciseLogFragmentArgs::class, ArgumentsProvider(this))
    /**
     * Mutated in place by both pickers; its objectId, relatedDate, quantity and exerciseFactId are
     * what editExerciseLog sends.
     */
    private lateinit var exerciseLog: ExerciseLog
    private lateinit var exercise: Exercise
    private lateinit var exerciseFact: ExerciseFact
    /**
     * Every fact that belongs to the same exercise; its units fill the amount picker's third
     * wheel.
     */
    private lateinit var relatedExerciseFacts: List<ExerciseFact>
    /**
     * Month and day of the log's date, used to preselect the matching row in the date wheel.
     */
    private var selectedMonth: String? = null
    private var selectedDay: String? = null
    /**
     * Date-wheel position to preselect; it keeps its last value, initially 0 (today), when no
     * listed date matches.
     */
    private var selectedDateIndex: Int = 0
    private var selectedDateKey: String? = null
    private var selectedDateName: String? = null

    /**
     * Each lookup needs the id found by the one before (log, then fact, then exercise). On any
     * miss it shows the error and returns, leaving the rest of the lateinit fields unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navArgs.exerciseId?.let { id ->
            viewModel.getExerciseLog(id)?.let { exerciseLog = it } ?: run {
                showLoadError()
                return
            }
        } ?: run {
            showLoadError()
            return
        }

        // The fact is looked up by the log's exerciseFactId, and the exercise by that fact's
        // exerciseId.
        viewModel.getExerciseFact(exerciseLog.exerciseFactId)?.apply {
            exerciseFact = this
        } ?: run {
            showLoadError()
            return
        }
        viewModel.getExercise(exerciseFact.exerciseId)?.apply {
            exercise = this
        } ?: run {
            showLoadError()
            return
        }
        // Assigned right after exercise, so an initialized exercise means all four lateinit fields
        // are set; onViewCreated and saveOnStop rely on this.
        relatedExerciseFacts = viewModel.getRelatedExerciseFacts(exercise.objectId)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_exercise, container, false)
    }

    /**
     * Bails out when onCreate failed, so no view is bound and no listener is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::exercise.isInitialized) return
        requireView().findViewById<TextView>(id.text_view_exercise_name_value).apply {
            text = exercise.name
        }
        requireView().findViewById<TextView>(id.text_view_date_hour_in_exercise).apply {
            text = formatDateTime()
        }
        // Shows the quantity and the current fact's unit name through a format resource, e.g.
        // "2.5" with the unit name.
        requireView().findViewById<TextView>(id.text_view_exercise_amount).apply {
            text = String.format(
                getString(R.string.single_space_placeholder),
                exerciseLog.quantity.toString(),
                viewModel.getExerciseUnit(exerciseFact.exerciseUnitId)?.name
            )
        }
        updateEnergyText()
        setupDateTimePicker()
        setupToolbar()
        // Built in relatedExerciseFacts order and dropping facts with no unit name; the amount
        // dialog's accept handler filters the facts the same way so positions line up.
        val unitNames = relatedExerciseFacts.mapNotNull {
            viewModel.getExerciseUnit(it.exerciseUnitId)?.name
        }
        setupAmountPicker(ArrayList(unitNames))
        observeViewModel()
        // The right toolbar action saves the current state of exerciseLog.
        requireView().findViewById<TelranixFullToolbarComponent>(id.toolbar_edit_exercise)
            ?.setRightOnclickListener {
                editExerciseLog(exerciseLog)
            }
    }

    /**
     * Each stop of a successfully loaded screen sends an edit with the current values, whether or
     * not anything was changed.
     */
    override fun saveOnStop() {
        super.saveOnStop()
        if (::exercise.isInitialized) editExerciseLog(exerciseLog)
    }

    /**
     * Only starts the deletion; the outcome arrives through deleteExerciseLogSuccess or
     * exerciseLogError.
     */
    private fun deleteExerciseLog() {
        viewModel.deleteExerciseLog(useCaseHandler, exerciseLog.objectId)
    }

    /**
     * Sends the log's date as epoch milliseconds together with its quantity and fact id; the
     * outcome arrives through editExerciseLogSuccess or exerciseLogError.
     */
    private fun editExerciseLog(exerciseLog: ExerciseLog) {
        viewModel.editExerciseLog(
            useCaseHandler,
            exerciseLog.objectId,
            exerciseLog.relatedDate.time,
            exerciseLog.quantity,
            exerciseLog.exerciseFactId
        )

    }

    /**
     * Linear search of relatedExerciseFacts by objectId; returns the first match, or null when
     * none matches.
     */
    private fun findExerciseFact(id: String): ExerciseFact? {
        relatedExerciseFacts.forEach {
            if (it.objectId == id) {
                return it
            }
        }
        return null
    }

    /**
     * Used by onCreate on any failed lookup; shows a long toast and then calls t() on the nav
     * controller.
     */
    private fun showLoadError() {
        Toast.makeText(context, "مشکلی رخ داده است.", Toast.LENGTH_LONG).show()
        findNavController().t()
    }

    /**
     * Passed to setButtons as the accept listener; the handler that applies the choice is set on
     * acceptButton after the dialog is shown.
     */
    private object DatePickerNoOpClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            return
        }
    }

    /**
     * Cancel closes the dialog without touching exerciseLog.
     */
    private class DatePickerDismissClickListener(val dialog: WheelPickerDialog) :
        View.OnClickListener {
        override fun onClick(p0: View?) {
            dialog.dismiss()
        }
    }

    private object AmountPickerNoOpClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            return
        }
    }

    private class AmountPickerDismissClickListener(val dialog: WheelPickerDialog) :
        View.OnClickListener {
        override fun onClick(p0: View?) {
            dialog.dismiss()
        }
    }

    /**
     * Builds "year/month/day - hour:minute" from DateUtils parts and a Calendar in the default
     * time zone, e.g. "…/…/… - 18:30"; hour and minute are appended as plain integers.
     */
    private fun formatDateTime(): String {
        val calendar = Calendar.getInstance()
        calendar.time = exerciseLog.relatedDate
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        return DateUtils.getYear(exerciseLog.relatedDate)
            .toString() + "/" + DateUtils.getMonth(exerciseLog.relatedDate)
            .toString() + "/" + DateUtils.getDayOfMonth(exerciseLog.relatedDate)
            .toString() + " - " + hour + ":" + minute
    }

    /**
     * Each tap builds a new three-wheel dialog: minutes on the first wheel, hours on the second,
     * and one of the last 32 days on the third.
     */
    private fun setupDateTimePicker() {
        requireView().findViewById<TextView>(id.text_view_date_hour_in_exercise)
            .setOnClickListener {
                val selectionDialog = WheelPickerDialog(
                    requireContext(),
                    ":"
                )
                // Values below 10 get a leading zero (7 becomes "07"), so each position equals its
                // number, which lets the hour and minute be used directly as positions and read
                // back with toInt().
                val minutes = ArrayList<String>()
                for (m in 0..59) {
                    if (m < 0 || m > 9) {
                        minutes.add(m.toString());
                    } else {
                        minutes.add("0$m");
                    }
                }
                val hours = ArrayList<String>()
                for (h in 0..23) {
                    if (h < 0 || h > 9) {
                        hours.add(h.toString());
                    } else {
                        hours.add("0$h");
                    }
                }

                // dates and dateKeys are filled in parallel, so a wheel position indexes both;
                // index i is i days before now.
                val dateKeys = ArrayList<String>()
                val dates = ArrayList<DateItem>()

                // the last 32 days, today first
                for (i in 0..31) {
                    val dateModel = DateItem()
                    dateModel.date = DateTime().minusDays(i).toDate()
                    dateModel.title = DateFormatter.formatTitle(
                        DateTime().minusDays(i).toDate()
                    )
                    dateModel.month = DateFormatter.formatMonth(
                        DateTime().minusDays(i).toDate()
                    )
                    dateModel.day = DateFormatter.formatDay(
                        DateTime().minusDays(i).toDate()
                    )
                    dates.add(dateModel)
                    dateKeys.add(dateModel.title!!)
                }
                selectionDialog.setPickerItems(minutes, hours, dateKeys)

                // The accept listener passed here does nothing; the real handler is assigned to
                // acceptButton further down.
                selectionDialog.setButtons(
                    getString(R.string.accept_text_date_picker),
                    DatePickerNoOpClickListener,
                    getString(R.string.cancel_text_date_picker),
                    DatePickerDismissClickListener(selectionDialog)
                )
                selectionDialog.show(parentFragmentManager, "")

                // Round-trips the log's date through a "yyyy-MM-dd" string to get midnight of that
                // day before reading its month and day.
                val fmt = DateTimeFormat.forPattern("YYYY-MM-dd")
                val date = exerciseLog.relatedDate
                val s = fmt.print(DateTime(date.time))
                val item =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(s) as Date
                selectedMonth = DateUtils.getMonth(item).toString()
                selectedDay = DateUtils.getDayOfMonth(item).toString()
                // Matches the log's month and day against each listed date; if the log is older
                // than the 32 listed days, nothing matches and selectedDateIndex is left
                // unchanged. For example, a log from three days ago gives index 3.
                dates.filter { it.month == selectedMonth && it.day == selectedDay }.map {
                    selectedDateIndex = dateKeys.indexOf(it.title)
                }
                // Preselects the log's own time. For example, 18:30 puts the hour wheel at
                // position 18 and the minute wheel at position 30.
                val calendar = Calendar.getInstance()
                calendar.time = exerciseLog.relatedDate
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]
                //set current time
                selectionDialog.secondPicker?.setSelectedItemPosition(hour)
                selectionDialog.firstPicker?.setSelectedItemPosition(minute)
                selectionDialog.thirdPicker?.setSelectedItemPosition(selectedDateIndex)
                // Combines the chosen day with the chosen hour and minute; if the hour or minute
                // wheel is absent, that part falls back to 0.
                selectionDialog.acceptButton?.setOnClickListener {
                    var date: Date? = null

                    selectionDialog.thirdPicker?.currentItemPosition?.let {
                        date = dates[it].date
                        selectedDateKey = dates[it].month
                        selectedDateName = dates[it].day
                    }
                    var hour = 0
                    var minute = 0
                    selectionDialog.secondPicker?.currentItemPosition?.let {
                        hour = hours[it].toInt()
                    }
                    selectionDialog.firstPicker?.currentItemPosition?.let {
                        minute = minutes[it].toInt()
                    }
                    // Seconds and milliseconds are not reset, so they come from the chosen list
                    // date, which was built from the time the dialog opened.
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar[Calendar.HOUR_OF_DAY] = hour
                    calendar[Calendar.MINUTE] = minute
                    // Only the local object and the label change here; the new date is persisted
                    // by the next editExerciseLog call.
                    exerciseLog.relatedDate = Date(calendar.timeInMillis)
                    selectionDialog.dismiss()
                    requireView().findViewById<TextView>(id.text_view_date_hour_in_exercise)
                        .apply {
                            text = formatDateTime()
                        }
                }
            }
    }

    /**
     * unitNames are the names of the related facts' units, in the order of relatedExerciseFacts,
     * and position i of the third wheel stands for unitNames[i].
     */
    private fun setupAmountPicker(unitNames: ArrayList<String>) {
        requireView().findViewById<TextView>(id.text_view_exercise_amount).setOnClickListener {
            val selectionDialog = WheelPickerDialog(
                requireContext(),
                "."
            )

            val fractional = ArrayList<String>()
            val integers = ArrayList<String>()


            // The integer wheel covers 0 to 999 and the fraction wheel covers tenths 0 to 9, so
            // amounts run from 0.0 to 999.9 in steps of 0.1.
            for (h in 0 until 1000) {
                integers.add(h.toString())
            }
            for (m in 0 until 10) {
                fractional.add(m.toString())
            }
            // Fractions go on the first wheel, integers on the second and units on the third,
            // matching the positions read back on accept.
            selectionDialog.setPickerItems(fractional, integers, unitNames)

            selectionDialog.setButtons(
                getString(R.string.accept_text_date_picker),
                AmountPickerNoOpClickListener,
                getString(R.string.cancel_text_date_picker),
                AmountPickerDismissClickListener(selectionDialog)
            )
            selectionDialog.show(parentFragmentManager, "")


            // show current amount
            selectionDialog.secondPicker
                ?.setSelectedItemPosition(exerciseLog.quantity.toInt())
            // The tenth digit is the rounded fractional part. For example, a quantity of 2.4 gives
            // 0.4 × 10, which rounds to 4, so the wheels show 2 and 4.
            selectionDialog.firstPicker?.setSelectedItemPosition(
                Math.round((exerciseLog.quantity - exerciseLog.quantity.toInt()) * 10)
            )
            // Preselects the current fact's unit by name; indexOf gives the first matching name,
            // or -1 when the name is absent.
            selectionDialog.thirdPicker?.apply {
                val unitFactId = viewModel.getExerciseUnit(exerciseFact.exerciseUnitId)?.name
                setSelectedItemPosition(
                    unitNames.indexOf(unitFactId)
                )
            }

            selectionDialog.acceptButton?.setOnClickListener {
                // The third picker's position indexes unitNames and the related facts whose unit
                // is found. The !! throws if that picker is absent.
                val relatedFact = relatedExerciseFacts.filter { viewModel.getExerciseUnit(it.exerciseUnitId)?.name != null }[selectionDialog.thirdPicker!!.currentItemPosition]
                val factId = relatedFact.objectId
                // Applies the choice only if the log's current fact is one of the related facts.
                // Otherwise a toast is shown and the dialog stays open with nothing changed.
                findExerciseFact(exerciseLog.exerciseFactId)?.apply {
                    exerciseLog.exerciseFactId = factId
                    // Rebuilds the amount from the wheels; positions 2 and 4 give 2 + 4/10 = 2.4.
                    // The fact id and exerciseFact switch to the chosen unit's fact.
                    exerciseLog.quantity =
                        selectionDialog.secondPicker!!.currentItemPosition.toFloat() + (selectionDialog.firstPicker!!.currentItemPosition.toFloat() / 10)
                    exerciseFact = relatedFact
                    view?.findViewById<TextView>(id.text_view_exercise_amount)
                        ?.apply {
                            text = String.format(
                                getString(R.string.single_space_placeholder),
                                exerciseLog.quantity.toString(),
                                unitNames[selectionDialog.thirdPicker!!.currentItemPosition]
                            )
                        }
                    selectionDialog.dismiss()
                    // Called last, so the energy figure uses the fact id and quantity just written
                    // to exerciseLog.
                    updateEnergyText()
                } ?: run {
                    Toast.makeText(context, "مشکلی رخ داده است.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Holds the fragment so it can read its strings and call its private deleteExerciseLog when
     * the delete action is chosen.
     */
    private class DeleteOptionClickListener(
        private val context: Context,
        private val fragment: EditExerciseLogFragment
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val actionBottomSheet = ActionBottomSheet(
                context,
                fragment.getString(R.string.personal_food_fragment_title_bottom_sheet),
                fragment.getString(R.string.personal_food_fragment_cancel_bottom_bottom_sheet)
            )
            // The delete action logs an analytics event, closes the sheet and starts the deletion;
            // the result is handled by the observers.
            actionBottomSheet.addAction(
                fragment.getString(R.string.delete_food_log),
                View.OnClickListener {
                    AnalyticsLogger.logEvent(
                        "exercisechart_hsttbl_log_actsht_dlt_btn"
                    )
                    actionBottomSheet.dismiss()
                    fragment.deleteExerciseLog()
                },
                R.color.red
            )
            actionBottomSheet.show(fragment.parentFragmentManager, "")
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached; in that case the
     * trace is printed and no delete listener is set.
     */
    private fun setupToolbar() {
        try {
            val context = requireContext()
            view?.findViewById<TelranixFullToolbarComponent>(id.toolbar_edit_exercise)
                ?.apply {
                    // The left toolbar action opens the delete action sheet
                    setLeftOnclickListener(
                        DeleteOptionClickListener(
                            context,
                            this@EditExerciseLogFragment
                        )
                    )
                }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view; each of the three
     * outcomes calls t() on the nav controller.
     */
    private fun observeViewModel() {
        // After a delete succeeds, a short confirmation toast is shown before calling t().
        viewModel.deleteExerciseLogSuccess.observe(viewLifecycleOwner, Observer<Unit> {
            Log.i(
                "TAG_EXERCISE",
                "DeleteExerciseLog successful"
            )
            Toast.makeText(
                requireContext(),
                R.string.delete_exercise_log_successful,
                Toast.LENGTH_SHORT
            ).show()
            findNavController().t()
        })
        // An edit that succeeds, including the one sent from saveOnStop, only logs and calls t().
        viewModel.editExerciseLogSuccess.observe(viewLifecycleOwner, Observer<Unit> {
            Log.i(
                "TAG_EXERCISE",
                "EditExerciseLog successful"
            )
            findNavController().t()

        })
        // A failed delete or edit shows a long error toast before calling t().
        viewModel.exerciseLogError.observe(viewLifecycleOwner, Observer<String> {
            Log.i(
                "TAG_EXERCISE",
                "something bad happened during removing or editing exercise log"
            )
            Toast.makeText(
                context,
                getString(R.string.problem_occurred),
                Toast.LENGTH_LONG
            ).show()
            findNavController().t()
        })
    }

    /**
     * Looks the fact up again by exerciseLog.exerciseFactId, so it reflects a unit change; if no
     * fact is found, the label keeps its old text.
     */
    private fun updateEnergyText() {
        viewModel.getExerciseFact(exerciseLog.exerciseFactId)?.let {

            requireView().findViewById<TextView>(id.text_view_exercise_energy)
                .apply {
                    // The energy comes from the log, its fact and the user's weight at the log's
                    // date. It is shown with one decimal and a fixed suffix, e.g. 123.46 becomes
                    // "123.5".
                    text = String.format(
                        "%.1f کالری",
                        EnergyCalculatorHolder.calculateEnergy(
                            exerciseLog,
                            it,
                            viewModel.getUserWeight(exerciseLog.relatedDate)
                        )
                    )
                }
        }
    }

    /**
     * Supplies the argument Bundle to NavArgsLazy each time it asks for it, and throws
     * IllegalStateException when there are no arguments.
     */
    private class ArgumentsProvider(private val fragment: Fragment) :
        () -> Bundle {
        override fun invoke() =
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    /**
     * Returns the hosting activity as the view model's store owner, and throws
     * NullPointerException when the fragment has no activity.
     */
    private class ViewModelStoreProvider(private val fragment: Fragment) :
        () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return fragment.activity ?: throw NullPointerException()
        }
    }
}
