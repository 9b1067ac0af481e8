/*
 * Shows one quick exercise log for editing, lets the user change its calorie amount and its date
 * and time, and deletes or updates it through the shared ExerciseLogViewModel. The log is looked
 * up once in onCreate from the navigation argument, and every later step reads and changes that
 * same object in place. Date changes are kept on the object and only sent along with the next
 * update. Update and delete replies come back through view model LiveData, and they are acted on
 * only after this screen has sent a request of its own.
 */
package ir.aldefen.telranix.android.redesign.features.exerciselog

import android.content.DialogInterface
import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.date.DateFormatter
import ir.aldefen.telranix.android.redesign.features.food.date.DateItem
import ir.aldefen.telranix.android.redesign.helper.FeedbackUtils
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet.ActionBottomSheet
import ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet.WheelPickerDialog
import kotlinx.android.synthetic.main.fragment_edit_quick_exercise.*
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Needs a view model lookup that succeeds in onCreate; if the lookup fails, the view setup and the
 * save on exit both skip their work.
 */
class EditQuickExerciseFragment : BaseFragment() {

    private val viewModel: ExerciseLogViewModel by sharedViewModel()
    private lateinit var quickExercise: QuickExerciseLog
    private var selectedMonth: String? = null
    private var selectedDay: String? = null
    private var currentMonth: String? = null
    private var currentDay: String? = null
    /**
     * Position of the log's own day in the day wheel, or -1 when it is outside the 32-day window;
     * written when the picker opens and read by its accept handler.
     */
    private var dayIndex: Int = 0
    /**
     * Stays false until this screen sends an update or delete, so replies left over from other
     * screens are ignored.
     */
    private var exerciseLogHandled = false
    private val navArgs: EditQuickExerciseFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both a missing argument and a failed lookup lead to the same toast and the same navigate
        // up, and quickExercise stays uninitialized.
        navArgs.exerciseLogToEdit?.let {
            val exercise = viewModel.findQuickExerciseLog(it)

            exercise?.let { exerciseLog ->
                quickExercise = exerciseLog
            } ?: kotlin.run {
                showLoadError()
            }
        } ?: kotlin.run {
            showLoadError()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_edit_quick_exercise, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When loading failed, showLoadError has already navigated up; touching the lateinit field
        // here would throw.
        if (!::quickExercise.isInitialized) return
        setupToolbar()

        // This fallback title is written into the label, and updateExercise copies the label back
        // into name, so a log with an empty name is saved with the fallback title as its name.
        val title = if (quickExercise.name.isNullOrEmpty()) {
            "فعالیت سریع"
        } else {
            quickExercise.name
        }

        text_view_exercise_name_value.text = title

        val formattedDate = formatDateTime()

        text_view_date_hour_in_exercise.text =
        formattedDate

        edit_text_calorie_amount.setText(quickExercise.calorie.toString())

        setupDatePicker()
        setupDeleteAction()
        observeViewModel()
    }

    override fun saveOnExit() {
        super.saveOnExit()
        // Skipped when loading failed, so the uninitialized lateinit field is never read.
        if (::quickExercise.isInitialized) updateExercise(quickExercise)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun deleteExerciseLog() {
        // Set before the request so the deleteExerciseResult observer acts on the reply.
        exerciseLogHandled = true
        viewModel.deleteQuickExerciseLog(quickExercise)
    }

    private fun updateExercise(exerciseLog: QuickExerciseLog) {
        val calorieAmount = edit_text_calorie_amount
        calorieAmount.text.let {
            // A calorie field that is empty or not a number blocks the update and shows the
            // required-field dialog instead.
            if (it.toString().toFloatOrNull() == null) {
                showRequiredCalorieDialog()
            } else {
                exerciseLog.apply {
                    name =
                    text_view_exercise_name_value.text.toString()
                    // The log object is changed before the request is sent.
                    calorie =
                    edit_text_calorie_amount.text.toString().toFloat()
                }
                // Set before sending so the editExerciseResult observer, which navigates up,
                // accepts the reply.
                exerciseLogHandled = true
                viewModel.updateQuickExerciseLog(exerciseLog, object : RequestListener<Boolean> {
                    override fun onSuccess(response: Boolean) {
                        // On success only the feedback animation runs; leaving the screen is left
                        // to the edit result observer.
                        FeedbackUtils.animate(context, view)
                    }

                    override fun onError(message: String) {
                        // The toolbar leaves the screen before the answer comes; getString then has no context.
                        if (!isAdded) return
                        Toast.makeText(
                            context,
                            getString(R.string.problem_occurred),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                })
            }
        }
    }

    private fun showLoadError() {
        // Runs from onCreate, before any view exists, so only the toast and the navigation happen.
        Toast.makeText(context, "مشکلی رخ داده است.", Toast.LENGTH_LONG).show()
        findNavController().navigateUp()
    }

    private fun formatDateTime(): String {
        // Hour and minute come from the default time zone and are not zero-padded, so 7:05 is
        // shown as "7:5"; the date parts come from DateUtils.
        val calendar = Calendar.getInstance()
        calendar.time = quickExercise.relatedDate
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val year = DateUtils.getYear(quickExercise.relatedDate)
        val month = DateUtils.getMonth(quickExercise.relatedDate)
        val day = DateUtils.getDay(quickExercise.relatedDate)

        val date = "$year/$month/$day"
        val time = "$hour:$minute"

        return "$date - $time"
    }

    private fun setupToolbar() {
        // The right button sends the update and navigates up at once, without waiting for the
        // reply.
        toolbar_edit_exercise
                .setRightOnclickListener {
                    updateExercise(quickExercise)
                    findNavController().navigateUp()
                }

    }

    private fun setupDatePicker() {
        text_view_date_hour_in_exercise.setOnClickListener {
            val wheelPickerDialog = WheelPickerDialog(requireContext(), ":")
            val minutes = ArrayList<String>()
            for (i in 0..59) {
                // Zero-padding keeps position i equal to value i (5 becomes "05"), so wheel
                // positions can be turned straight into hours and minutes.
                minutes.add(if (i in 0..9) "0$i" else "$i")
            }
            val hours = ArrayList<String>()
            for (i in 0..23) {
                hours.add(if (i in 0..9) "0$i" else "$i")
            }

            val dayList = ArrayList<String>()
            val dateItemList = ArrayList<DateItem>()
            // 0..31 gives 32 entries: position 0 is today and position 31 is 31 days ago.
            for (i in 0..31) {
                val dateItem = DateItem()
                dateItem.date = DateTime().minusDays(i).toDate()
                dateItem.title = DateFormatter.formatTitle(DateTime().minusDays(i).toDate())
                dateItem.month = DateFormatter.formatMonth(DateTime().minusDays(i).toDate())
                dateItem.day = DateFormatter.formatDay(DateTime().minusDays(i).toDate())
                dateItemList.add(dateItem)
                // The title list feeds the day wheel in the same order as dateItemList, so one
                // position indexes both lists.
                dayList.add(dateItem.title!!)
            }

            wheelPickerDialog.setItems(minutes, hours, dayList)
            val acceptMsg = getString(R.string.accept_text_date_picker)
            val cancelMsg = getString(R.string.cancel_text_date_picker)
            // The accept listener given here does nothing; the real accept handler is attached
            // further down through acceptButton(), once the log's day position is known.
            wheelPickerDialog.setButtons(acceptMsg, View.OnClickListener { }, cancelMsg, View.OnClickListener {
                wheelPickerDialog.dismiss()
            })
            wheelPickerDialog.show(parentFragmentManager, "")


            val dateStringKey = "YYYY-MM-dd"
            val formatter = DateTimeFormat.forPattern(dateStringKey)
            val time = quickExercise.relatedDate.time

           // Printing with the day-only pattern and parsing it back keeps just the log's calendar
           // day at midnight; its month and day, with the log's year, are compared below.
           val date = SimpleDateFormat("yyyy-MM-dd").parse( formatter.print(DateTime(time))) as Date

            // If no picker entry matches this day (log older than the window), dayIndex stays -1.
            currentMonth = DateUtils.getMonth(date).toString()
            currentDay = DateUtils.getDay(date).toString()


            // find the position of the log's day among the picker items
            dayIndex = -1
            // The year check keeps the same month and day in another year from matching; the 32
            // entries are consecutive days, so at most one entry matches.
            dateItemList.forEach { dateItem ->
                if (dateItem.month == currentMonth && dateItem.day == currentDay && DateTime(dateItem.date).year == DateTime(time).year) {
                    dayIndex = dayList.indexOf(dateItem.title)
                }
            }

            val instance = Calendar.getInstance();
            instance.time = quickExercise.relatedDate;
            val hour = instance[Calendar.HOUR_OF_DAY];
            val minute = instance[Calendar.MINUTE];

            // Setting the position to the value works because position equals value in both
            // wheels, so hour 14 selects position 14.
            wheelPickerDialog.hourPicker()?.setSelectedItemPosition(hour);
            wheelPickerDialog.minutePicker()?.setSelectedItemPosition(minute);
            // With no match, the wheel opens on today at position 0.
            wheelPickerDialog.dayPicker()?.setSelectedItemPosition(maxOf(dayIndex, 0))

            wheelPickerDialog.acceptButton()?.setOnClickListener {
                // Each position is null when its picker is missing; a null hour or minute then
                // falls back to 0.
                val dayItemCount = wheelPickerDialog.dayPicker()?.currentItemPosition
                val hourItemCount = wheelPickerDialog.hourPicker()?.currentItemPosition
                val minuteItemCount = wheelPickerDialog.minutePicker()?.currentItemPosition

                val calendar = Calendar.getInstance()
                var timeDate: Date? = null
                var hour = 0
                var minute = 0


                // With no entry for the log's day the wheel starts at today; left there, the log
                // keeps its own day.
                if (dayItemCount != null && (dayIndex != -1 || dayItemCount != 0)) {
                    // For example, a log older than the window gives dayIndex -1; accepting with
                    // the wheel still at 0 leaves timeDate null, so only hour and minute change on
                    // the log's own day.
                    timeDate = dateItemList[dayItemCount].date
                    selectedMonth = dateItemList[dayItemCount].month
                    selectedDay = dateItemList[dayItemCount].day
                }

                if (hourItemCount != null) {
                    hour = hours[hourItemCount].toInt()
                }

                if (minuteItemCount != null) {
                    minute = minutes[minuteItemCount].toInt()
                }
                calendar.time = timeDate ?: quickExercise.relatedDate
                // Seconds and milliseconds are not reset; they carry over from the base date,
                // which for a picked day is the clock reading taken when the list was built.
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)

                // Only the in-memory log changes here; the new time is sent with the next update.
                quickExercise.relatedDate = Date(calendar.timeInMillis)
                wheelPickerDialog.dismiss()
                val formattedDate = formatDateTime()
                text_view_date_hour_in_exercise.text = formattedDate
            }
        }
    }

    private fun showRequiredCalorieDialog() {
        // requireContext throws IllegalStateException once the fragment is detached; that
        // exception is caught and printed, and no dialog appears.
        try {
            val context = requireContext()
            val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
            builder.setMessage("وارد کردن میزان کالری اجباری\u200c است.")
            builder.setPositiveButton("باشه") { _: DialogInterface, _: Int -> }
            val dialog = builder.create()
            dialog.show()


            val messageTextView = dialog.findViewById<TextView>(android.R.id.message)
            messageTextView?.typeface = Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
            // The calorie hint turns red to mark the field that blocked the save, and it stays red
            // for the rest of this view.
            edit_text_calorie_amount.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    private fun setupDeleteAction() {
        // Deleting takes two steps: the left button opens a bottom sheet, and only its red action
        // deletes.
        toolbar_edit_exercise.setLeftOnclickListener(DeleteClickListener())
    }

    private inner class DeleteClickListener internal constructor() : View.OnClickListener {
        override fun onClick(v: View) {
            // The sheet is built with requireContext and getString, which throw
            // IllegalStateException when the fragment is detached; that exception is caught and
            // the sheet is not shown.
            try {
                val context = requireContext()
                val title = getString(R.string.personal_food_fragment_title_bottom_sheet)
                val cancelText = getString(R.string.personal_food_fragment_cancel_bottom_bottom_sheet)

                val dialog = ActionBottomSheet(context, title, cancelText)
                val deleteText = getString(R.string.delete_food_log)
                dialog.addAction(deleteText, DeleteConfirmClickListener(dialog), R.color.red)
                dialog.show(parentFragmentManager, "")
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        private inner class DeleteConfirmClickListener internal constructor(private val dialog: ActionBottomSheet) : View.OnClickListener {
            override fun onClick(v: View) {
                // The sheet is dismissed before the delete request is sent, so it is closed
                // whatever the reply.
                dialog.dismiss()
                deleteExerciseLog()
            }
        }
    }

    private fun observeViewModel() {
        // Observed with the fragment as owner rather than its view lifecycle, so these observers
        // live until the fragment is destroyed. A value left in the shared view model from an
        // earlier visit is delivered at once on observe; it is ignored until this screen has sent
        // its own update or delete.
        viewModel.deleteExerciseResult().observe(this, object : Observer<Boolean> {
            override fun onChanged(response: Boolean) {
                // A value delivered at once on observe is ignored until deleteExerciseLog has set
                // the flag.
                if (!exerciseLogHandled) return
                Log.i("TAG_EXERCISE", "Delete Exercise successful")
                Toast.makeText(
                    requireContext(),
                    R.string.delete_exercise_log_successful,
                    Toast.LENGTH_SHORT
                )
                        .show()
                // The shared log object is marked deleted in memory before the screen is left.
                quickExercise.deleted = true
                findNavController().navigateUp()
            }
        })

        viewModel.editExerciseResult().observe(this, object : Observer<Boolean> {
            override fun onChanged(response: Boolean) {
                // Only an update sent from this screen closes it; a leftover value delivered on
                // observe is ignored.
                if (!exerciseLogHandled) return
                Log.i("TAG_EXERCISE", "Edit Exercise successful")
                findNavController().navigateUp()
            }
        })

    }
}
