/*
 * Lets the user edit or delete one quick food log held by a view model shared across the activity.
 * onCreate looks the log up by its navigation argument and leaves with a toast if it is missing.
 * onViewCreated then fills the name, calorie, protein and date fields and wires the date picker,
 * the delete sheet, toolbar save, back press and the view model's events. A date picked in the
 * dialog is written straight into the held log, while name, calorie and protein are copied in only
 * when validation passes. After a save or delete, the screen waits for the view model's success or
 * error event before it navigates up.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R as AppR
import ir.aldefen.telranix.android.redesign.common.KeyboardUtil
import ir.aldefen.telranix.android.redesign.features.food.model.FoodLogDateItem
import ir.aldefen.telranix.android.redesign.features.food.model.DateFormatter
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.DateUtil
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet.BottomSheetDialog
import ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet.DateTimePickerDialog
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class EditQuickFoodLogFragment : BaseFragment() {
    /**
     * The owner lambda scopes the view model to the activity, so other fragments in that activity
     * that request it the same way get this instance; activity!! throws if the fragment is
     * detached when the delegate first resolves.
     */
    private val mShareViewModel by viewModel<NewFoodLogHistoryShareViewModel>(null, null, { activity!! })
    /**
     * Stays uninitialized when the lookup in onCreate fails; onViewCreated checks isInitialized
     * before anything reads it.
     */
    private lateinit var quickFoodLog: QuickFoodLog
    private val args by navArgs<EditQuickFoodLogFragmentArgs>()
    /**
     * Month and day of the log's date, recomputed each time the picker opens and compared with the
     * picker rows to find the row to preselect.
     */
    private var selectedMonth: String? = null
    private var selectedDay: String? = null
    /**
     * Row of the day picker to preselect; row 0 is today.
     */
    private var selectedDateIndex = 0
    /**
     * Recorded from the chosen day row when the picker's accept button is pressed.
     */
    private var pickedMonth: String? = null
    private var pickedDay: String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_quick_food, container, false)

    }

    /**
     * The lookup runs before any view exists; on failure showErrorAndGoBack pops the screen and
     * quickFoodLog stays unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val foodLogId = args.foodLogId
        val foundLog = mShareViewModel.findQuickFoodLog(foodLogId)

        if (foundLog != null) {
            quickFoodLog = foundLog
        } else {
            showErrorAndGoBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips all view setup when the lookup in onCreate failed and the screen is already being
        // popped.
        if (!::quickFoodLog.isInitialized) return
// Default food name by meal, used when the log has no name
        val screenTitle = when (quickFoodLog.meal) {
            Meal.BREAKFAST -> "صبحانه سریع"
            Meal.LUNCH -> "ناهار سریع"
            Meal.DINNER -> "شام سریع"
            Meal.SNACK -> "میان‌وعده سریع"
        }

        view.findViewById<TextView>(AppR.id.text_view_date_hour).apply {
            text = formatDateTime()
        }
        // A null or empty name shows the meal title instead.
        view.findViewById<EditText>(AppR.id.edit_text_food_name_value).setText(
            if (quickFoodLog.name.isNullOrEmpty()) screenTitle else quickFoodLog.name
        )
        view.findViewById<EditText>(AppR.id.edit_text_calorie_amount).setText(quickFoodLog.calorie.toString())
        // Protein is nullable, and a null value is shown as "0".
        view.findViewById<EditText>(AppR.id.edit_text_protein_amount_quick).setText((quickFoodLog.protein ?: 0).toString())

        // Wire up the date picker, delete action, toolbar and observers
        setupDateTimePicker()
        setupDeleteButton()
        setupToolbarAndBackHandling()
        observeViewModel()

    }

    /**
     * Both the toolbar's right action and the system back button try to save rather than leave at
     * once; the screen closes through saveSuccessEvent. The callback is tied to
     * viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private fun setupToolbarAndBackHandling() {
        // Handle main action button in toolbar
        requireView().findViewById<TelranixFullToolbarComponent>(AppR.id.toolbar_edit_food).setRightOnclickListener {
            validateAndSave(quickFoodLog)
        }

        // Handle Back Press using OnBackPressedDispatcher with viewLifecycleOwner
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                validateAndSave(quickFoodLog)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    private fun validateAndSave(quickFoodLog: QuickFoodLog) {
        val isCalorieEmpty = requireView().findViewById<EditText>(AppR.id.edit_text_calorie_amount).text.toString().toFloatOrNull() == null
        // Calorie is the only required field. If it is empty or not a number, nothing is saved and the screen
        // stays open.
        if (isCalorieEmpty) {
            showCalorieRequiredDialog()
        } else {
            // The values are written into the same object the fragment holds, including any date
            // already changed in the picker, before it is handed to saveQuickFoodLog.
            quickFoodLog.name = requireView().findViewById<EditText>(AppR.id.edit_text_food_name_value).text.toString()
            quickFoodLog.calorie =
                requireView().findViewById<EditText>(AppR.id.edit_text_calorie_amount).text.toString().toFloat()
            val protein =
                requireView().findViewById<EditText>(AppR.id.edit_text_protein_amount_quick).text.toString().toDoubleOrNull()
           quickFoodLog.protein =
                protein
            // The outcome comes back through saveSuccessEvent or errorEvent, which are observed in
            // observeViewModel.
            mShareViewModel.saveQuickFoodLog(quickFoodLog)
        }
    }

    /**
     * Uses the name field as the anchor view. The view is null-checked because this runs from
     * event callbacks, and an IllegalStateException from requireContext or the helper is printed
     * and ignored.
     */
    private fun hideKeyboard() {
        view?.findViewById<EditText>(AppR.id.edit_text_food_name_value)?.let {
            try {
                KeyboardUtil.hideKeyboard(requireContext(), it)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs from onCreate before any view exists, so it uses the nullable context and the nav
     * controller and touches no views.
     */
    private fun showErrorAndGoBack() {
        Toast.makeText(context, "مشکلی رخ داده است.", Toast.LENGTH_LONG).show()
        findNavController().navigateUp()
    }

    /**
     * Hour and minute come from a Calendar in the default time zone. The hour is not padded, so
     * 9:05 ends the text as " - 9:05".
     */
    private fun formatDateTime(): String {
        // Create a Calendar instance and set it to the quickFoodLog time
        val calendar = Calendar.getInstance().apply {
            time = quickFoodLog.relatedDate
        }
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val year = DateUtil.year(quickFoodLog.relatedDate).toString()
        val month = DateUtil.month(quickFoodLog.relatedDate).toString()
        val day = DateUtil.day(quickFoodLog.relatedDate).toString()
        // The minute is zero-padded. For example, 14:07 shows as "14:07". The date parts
        // come from DateUtil and do not come from Calendar.
        return "$year/$month/$day - $hour:${minute.toString().padStart(2, '0')}"
    }


    /**
     * The dialog and its lists are rebuilt on every tap, so each opening starts fresh from the
     * log's current date.
     */
    private fun setupDateTimePicker() {
        val textViewDateHour = requireView().findViewById<TextView>(AppR.id.text_view_date_hour)
        textViewDateHour.setOnClickListener {
            val datePicker = DateTimePickerDialog(requireContext(), ":")
            val minutes: MutableList<String> = mutableListOf()
            // A row's index equals its minute value, so minute 7 sits at row 7 with label "07".
            // The same index is used to preselect and to read back.
            for (minute in 0..59) {
                minutes.add(if (minute in 0..9) "0$minute" else "$minute")
            }
            val hours: MutableList<String> = mutableListOf()
            // Same scheme as the minutes: row 14 is hour "14".
            for (i in 0..23) {
                hours.add(if (i in 0..9) "0$i" else "$i")
            }
            val dayItems: MutableList<String> = mutableListOf()
            val days = mutableListOf<FoodLogDateItem>()


            // Add up to the last 32 days
            for (i in 0..31) {
                // Index 0 is today and index i is i days ago. Each date also carries the current
                // time of day, and only hour and minute are replaced on accept.
                val dateItem = FoodLogDateItem().apply {
                    date = DateTime().minusDays(i).toDate()
                    fullDate = DateFormatter.formatFullDate(DateTime().minusDays(i).toDate())
                    month = DateFormatter.formatMonth(DateTime().minusDays(i).toDate())
                    day = DateFormatter.formatDay(DateTime().minusDays(i).toDate())
                }
                days.add(dateItem)
                dayItems.add(dateItem.fullDate!!)
            }
            // The day labels are the fullDate strings in the same order as days, so a picker row
            // index is also an index into days.
            datePicker.setPickerData(minutes, hours, dayItems)
            val mTitle = getString(R.string.accept_text_date_picker)
            val mNegativeTitle = getString(R.string.cancel_text_date_picker)
            // The accept action passed here is empty; accepting is handled by the listener set on
            // acceptButton below.
            datePicker.setButtons(mTitle,
                { },
                mNegativeTitle, { datePicker.dismiss() })
            datePicker.show(parentFragmentManager, "")

            // quickFoodLog Date
            val formatter = DateTimeFormat.forPattern("YYYY-MM-dd")
            val output =
                formatter.print(DateTime(quickFoodLog.relatedDate.time))
            val parsedDate = SimpleDateFormat("yyyy-MM-dd").parse(output)
            selectedMonth = DateUtil.month(parsedDate!!).toString()
            selectedDay = DateUtil.day(parsedDate!!).toString()


            // Align with the quickFoodLog date
            days.forEach {
                if (it.month == selectedMonth && it.day == selectedDay) {
                    selectedDateIndex = dayItems.indexOf(it.fullDate)
                }
            }

            //quickFoodLog time
            val calendar = Calendar.getInstance().apply {
                time = quickFoodLog.relatedDate
            }
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)


            // Set the selection for the hour and minute pickers
            datePicker.hourPicker?.setSelectedItemPosition(hour)
            datePicker.minutePicker?.setSelectedItemPosition(minute)
            datePicker.dayPicker?.setSelectedItemPosition(selectedDateIndex)

            // Setting this listener replaces whatever setButtons attached to the accept button.
            datePicker.acceptButton?.setOnClickListener {

                val selectedDayIndex = datePicker.dayPicker?.currentItemPosition
                val selectedHourIndex = datePicker.hourPicker?.currentItemPosition
                val selectedMinuteIndex: Int? = datePicker.minutePicker?.currentItemPosition
                val calendar = Calendar.getInstance()

                // Extract the selected values
                val selectedDate = selectedDayIndex?.let { index ->
                    pickedMonth = days[index].month
                    pickedDay = days[index].day
                    days[index].date
                }


                // Retrieve and apply the selected hour and minute
                val hour = selectedHourIndex?.let { hours[it].toInt() } ?: 0
                val minute = selectedMinuteIndex?.let { minutes[it].toInt() } ?: 0

                // Set the date, hour, and minute to the calendar
                calendar.time = selectedDate!!
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)

                // Update quickFoodLog's relatedDate
                quickFoodLog.relatedDate = Date(calendar.timeInMillis)
                datePicker.dismiss()

                // Show the new date and time
                requireView().findViewById<TextView>(AppR.id.text_view_date_hour).apply {
                    text = formatDateTime()
                }

            }
        }
    }


    /**
     * The dialog only informs the user; the calorie field's hint stays red for the rest of this
     * view's life.
     */
    private fun showCalorieRequiredDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        builder.setMessage("وارد کردن میزان کالری اجباری‌ است.")
        builder.setPositiveButton("باشه") { _, _ -> }
        val alertDialog = builder.create()
        alertDialog.show()
        val messageView = alertDialog.findViewById<TextView>(android.R.id.message)
        // The font is applied after show() because the dialog's message view is created only at
        // that point.
        messageView?.typeface = Typeface.createFromAsset(requireActivity().assets, "iransansmobile.ttf")
        // Set the hint color to 'red'
        requireView().findViewById<EditText>(AppR.id.edit_text_calorie_amount)
            .setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red))
    }

    private fun setupDeleteButton() {
        val toolbarEditFood = requireView().findViewById<TelranixFullToolbarComponent>(AppR.id.toolbar_edit_food)

        // The left toolbar action only opens a confirmation sheet; the delete runs only from the
        // sheet's action button.
        toolbarEditFood.setLeftOnclickListener {
            BottomSheetDialog(
                context = requireContext(),
                title = getString(R.string.personal_food_fragment_title_bottom_sheet),
                cancelTitle = getString(R.string.personal_food_fragment_cancel_bottom_bottom_sheet)
            ).apply {
                setActionButton(
                    this@EditQuickFoodLogFragment.getString(R.string.delete_food_log),
                    {
                        dismiss()
                        deleteFoodLog()
                    },
                    R.color.red
                )
                show(this@EditQuickFoodLogFragment.parentFragmentManager, "")
            }
        }
    }


    /**
     * The outcome arrives through deleteSuccessEvent or errorEvent.
     */
    private fun deleteFoodLog() {
        mShareViewModel.deleteQuickFoodLog(quickFoodLog)
    }

    /**
     * Each of the three events hides the keyboard and closes the screen. They are bound to
     * viewLifecycleOwner, so events stop arriving once the view is destroyed.
     */
    private fun observeViewModel() {
        mShareViewModel.saveSuccessEvent.observe(viewLifecycleOwner, Observer {
            hideKeyboard()
            findNavController().navigateUp()
        })

        mShareViewModel.deleteSuccessEvent.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), R.string.delete_food_log_successful, Toast.LENGTH_SHORT).show()
            hideKeyboard()
            findNavController().navigateUp()
        })

        mShareViewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, getString(R.string.problem_occurred), Toast.LENGTH_LONG).show()
            hideKeyboard()
            findNavController().navigateUp()
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
