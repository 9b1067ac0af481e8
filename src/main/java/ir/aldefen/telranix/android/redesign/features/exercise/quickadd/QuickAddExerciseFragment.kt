/*
 * Logs a calories-burned entry for a day passed in the navigation arguments. onCreate reads that
 * date, and onViewCreated wires up the date/time wheel picker and the toolbar buttons, then
 * focuses the calorie field. When the user accepts the picker, its handler stores the chosen
 * moment in exerciseTime and sets pickerMode to 1. saveExerciseLog uses that stored time, or,
 * while pickerMode is still 0, combines the navigation date with the current hour and minute. It
 * then hands the entry to the view model, which reports back through a success or error callback.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.quickadd

import android.content.DialogInterface
import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.food.date.DateFormatter
import ir.aldefen.telranix.android.redesign.features.food.date.DateItem
import ir.aldefen.telranix.android.redesign.helper.FeedbackUtils
import ir.aldefen.telranix.android.redesign.util.DialogUtils
import ir.aldefen.telranix.android.redesign.widget.dialog.picker.WheelPickerDialog

import kotlinx.android.synthetic.main.fragment_quick_add_exercise.*

import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class QuickAddExerciseFragment : Fragment() {

    /**
     * Set in onCreate from the navigation arguments, and read by both setupDatePicker and
     * saveExerciseLog, so neither may run before onCreate.
     */
    private lateinit var date: Date
    private val navArgs: QuickAddExerciseArgs by navArgs()
    private val viewModel: QuickAddExerciseViewModel by viewModel()

    private var exerciseTime: Date = Date()
    /**
     * 0 until the picker's accept button is pressed, 1 afterwards; only the accept handler changes
     * it. At 1, hour, minute and dayOffset hold the last accepted choice.
     */
    private var pickerMode = 0
    private var minute= 0
    private var hour = 0
    /**
     * A day-wheel position: 0 is today and n is n days ago.
     */
    private var dayOffset= 0
    private var savedMinute:Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        date = navArgs.date
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quick_add_exercise, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDatePicker()
        setupRightToolbarButton()
        setupLeftToolbarButton()
        // Focusing first lets the keyboard open straight onto the calorie field.
        edit_text_calories_amount_in_exercise.requestFocus()
        FeedbackUtils.FeedbackAnimator.showKeyboard( context,edit_text_calories_amount_in_exercise)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupLeftToolbarButton() {
        toolbar_quick_add_exercise.setLeftOnclickListener(View.OnClickListener {
            // The keyboard is hidden before navigating back, so it is not left open over the
            // previous screen.
            context?.let { ctx -> FeedbackUtils.FeedbackAnimator.hideKeyboard( ctx,view) }
            activity?.onBackPressed()
        })
    }

    private fun setupRightToolbarButton() {
        toolbar_quick_add_exercise.setRightOnclickListener(View.OnClickListener {
            val caloriesAmount = edit_text_calories_amount_in_exercise.text.toString()
            // Any text that does not parse as a float, including an empty field, shows the dialog
            // instead of saving: "12.5" saves 12.5, while "" or "abc" does not.
            if (caloriesAmount.toFloatOrNull() == null) {
                showInvalidAmountDialog()
            } else {
                // An empty title is sent as null; a non-empty one is sent as its text.
                val exerciseTitle = edit_text_quick_add_exercise.text?.run{ if (isEmpty()) null else toString()  }
                saveExerciseLog(exerciseTitle, caloriesAmount.toFloat())
            }
        })
    }

    private fun setupDatePicker() {
        // Whole days between now and the navigation date, truncated: a date 36 hours ago gives 1,
        // while one 23 hours ago gives 0 and shows the today label.
        val dayOffset = TimeUnit.MILLISECONDS.toDays(Date().time - date.time).toInt()
        if (dayOffset==0){
            text_view_exercise_date.text = getString(R.string.today_name)
        } else {
            text_view_exercise_date.text = DateFormatter.DateFormatHelper.format(date)
        }
        this.dayOffset = dayOffset

        // Every tap builds a new picker and fresh item lists.
        text_view_exercise_date.setOnClickListener {
            val picker = WheelPickerDialog(requireContext(), ":")

            // Labels run "00" to "59", so a list index equals its minute value and the current
            // minute can be used directly as a position.
            val minuteList = ArrayList<String>()
            val minutes = 0..59
            for (min in minutes) {
                if (min in 0..9)
                    minuteList.add("0$min")
                else
                    minuteList.add(min.toString())
            }

            val hourList = ArrayList<String>()
            val hours = 0..23
            for (hour in hours) {
                if (hour in 0..9)
                    hourList.add("0$hour")
                else
                    hourList.add(hour.toString())
            }

            // 32 entries: index 0 is the today label and index i (1 to 31) is the date i days ago.
            // dateItems is shifted by one, so dateItems[i - 1] backs dayList[i].
            val dayList = ArrayList<String>()
            val dateItems = ArrayList<DateItem>()
            dayList.add(0, "امروز")
            for (i in 1..31) {
                val dateItem = DateItem()
                dateItem.date = DateTime().minusDays(i).toDate()
                dateItem.text = DateFormatter.DateFormatHelper.format(DateTime().minusDays(i).toDate())
                dateItems.add(dateItem)
                dayList.add(dateItem.text!!)
            }

            picker.setItems(minuteList, hourList,dayList)
            // The accept button starts with a do-nothing listener; the real handler is attached
            // below, after the picker is shown.
            picker.setButtons(getString(R.string.accept_text_date_picker), NoOpClickListener, getString(R.string.cancel_text_date_picker), View.OnClickListener { picker.dismiss() })
            picker.show(parentFragmentManager, "")
            // Holds the time at which the picker opened. The accept handler reuses it as scratch
            // space to build the chosen time.
            val calender = Calendar.getInstance()
            val currentHour = calender.get(Calendar.HOUR_OF_DAY)
            val currentMinute = calender.get(Calendar.MINUTE)

            // The first time the picker opens, it preselects the current clock time and the day of
            // the navigation date; after an accept, it restores the last accepted values.
            if (pickerMode==0){
                picker.hourPicker?.setSelectedItemPosition(currentHour)
                picker.minutePicker?.setSelectedItemPosition(currentMinute)
                picker.dayPicker?.setSelectedItemPosition(this.dayOffset)

            }
            if (pickerMode==1){
                picker.hourPicker?.setSelectedItemPosition(hour)
                picker.minutePicker?.setSelectedItemPosition(minute)
                picker.dayPicker?.setSelectedItemPosition(this.dayOffset)
            }

            picker.acceptButton?.setOnClickListener(View.OnClickListener {
                pickerMode = 1
                val position = picker.dayPicker?.currentItemPosition
                val hourPosition = picker.hourPicker?.getCurrentItemPosition()
                val minutePosition = picker.minutePicker?.getCurrentItemPosition()

                var userHour = 0
                var userMinute = 0
                var userDate: Date? = null

                if (position != null) {
                    // Position 0 is today; position n is the item for n days ago
                    userDate = if (position - 1 >= 0) dateItems[position - 1].date else Date()
                }
                if (hourPosition != null) {
                    userHour = hourList[hourPosition].toInt()
                }
                if (minutePosition != null) {
                    userMinute = minuteList[minutePosition].toInt()
                }

                // The chosen day's date is taken and only its hour and minute are replaced. For
                // example, position 3 with 07 and 05 selected gives three days ago at 07:05, and
                // the seconds stay those of the picked date.
                calender.time = userDate
                calender.set(Calendar.HOUR_OF_DAY, userHour)
                calender.set(Calendar.MINUTE, userMinute)

                exerciseTime = calender.time
                 userHour = calender.get(Calendar.HOUR_OF_DAY)
                 savedMinute = calender.get(Calendar.MINUTE)
                picker.dismiss()

                // Relies on the day picker being present; the picked label becomes the date text.
                val dayText = dayList[position!!]
                text_view_exercise_date.text = dayText
                hour = userHour
                minute = userMinute
                this.dayOffset = position
            })

        }
    }

    /**
     * Shows a fixed message with one button, restyles the message font and turns the calorie
     * field's hint red to point at it.
     */
    private fun showInvalidAmountDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        builder.setMessage("میزان کالری\u200cای که سوزانده\u200cاید را وارد کنید.")
        builder.setPositiveButton("باشه", NoOpDialogClickListener)
        val alertDialog = builder.create()
        alertDialog.show()
        // Looked up only after show(), because the dialog's views are created when it is shown.
        val textView = alertDialog.findViewById<TextView>(android.R.id.message)
        if (textView != null) {
            textView.typeface = Typeface.createFromAsset(requireContext().assets, "vazir_regular.ttf")
        }
        edit_text_calories_amount_in_exercise.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red))
    }

    private fun saveExerciseLog(title: String?, amount: Float) {
        // If the picker was never accepted, the navigation date is used with the current clock
        // hour and minute: a date two days ago, saved at 18:40, is logged as two days ago at
        // 18:40.
        if (pickerMode==0){
            val calendar = Calendar.getInstance()
            val minute = calendar.get(Calendar.MINUTE)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            exerciseTime = calendar.time
        }

        viewModel.insertExerciseLog(title, amount, exerciseTime, object : RequestListener<Boolean> {
            override fun onSuccess(response: Boolean) {
                // The callback can arrive after the fragment is detached, so the keyboard and the
                // message are only handled while a context exists.
                if (context!=null) {
                    context?.let { ctx -> FeedbackUtils.FeedbackAnimator.hideKeyboard(ctx,view) }
                    context?.let { DialogUtils.showMessage(it, getString(R.string.insert_exercise_log_successful)) }
                }
                activity?.onBackPressed()
            }

            override fun onError(message: String) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * The positive button needs no action of its own, because an AlertDialog closes itself when
     * that button is pressed.
     */
    private object NoOpDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, which: Int) {

        }
    }

    /**
     * Placeholder for the picker's accept button until setupDatePicker attaches the real listener.
     */
    private object NoOpClickListener: View.OnClickListener {
        override fun onClick(view: View?) {

        }
    }
}
