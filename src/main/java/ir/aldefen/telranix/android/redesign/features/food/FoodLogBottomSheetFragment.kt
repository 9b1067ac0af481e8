/*
 * Shows one stored food log in a bottom sheet and lets the user edit or delete it. In
 * onViewCreated the log named by the navigation argument is looked up through the shared view
 * model, followed by its food fact, its food and all facts of that food. setupViews then fills the
 * title, icon, amount, unit and nutrition text and wires the listeners. Edits to the amount, the
 * unit (returned through the view model's selectedFoodUnitId) and the day and time stay on the
 * foodLog and foodFact fields until submit. Success LiveData from the view model refetches the
 * last month of logs and dismisses the sheet; error LiveData shows a toast and dismisses.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.common.dialog.ConfirmDialogFactory
import ir.aldefen.telranix.android.redesign.common.dialog.picker.tag.FoodNavigationTag
import ir.aldefen.telranix.android.redesign.databinding.FoodLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.food.date.DateFormats
import ir.aldefen.telranix.android.redesign.features.food.date.FoodDateItem
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.features.food.model.FoodNameAmountMapper
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.util.DateFormatUtils
import ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet.BaseBottomSheetFragment
import ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet.WheelDatePickerDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.Observer
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class FoodLogBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener {
    private var _binding: FoodLogBottomSheetBinding? = null

    /**
     * Non-null view of the binding; it throws if read before onCreateView or after onDestroyView,
     * so it must only be used while the view exists.
     */
    private val binding: FoodLogBottomSheetBinding
        get() = _binding!!

    /**
     * Koin's sharedViewModel scopes this to the host activity, so results posted by the picker
     * screens reach this fragment.
     */
    private val viewModel: FoodLogViewModel by sharedViewModel()
    private val args: FoodLogBottomSheetFragmentArgs by navArgs()

    /**
     * Filled once in onViewCreated; foodFacts holds every fact of the same food and is the set the
     * unit picker chooses from.
     */
    private var foodLog: FoodLog? = null
    private var food: Food? = null
    private var foodFact: FoodFact? = null
    private var foodFacts: List<FoodFact>? = null

    /**
     * The log's month and day as strings, compared with each picker item to find which day row to
     * preselect.
     */
    private var month: String? = null
    private var day: String? = null
    /**
     * Day row preselected in the picker; it keeps its previous value (0, today) when no row
     * matches the log's date.
     */
    private var selectedIndex = 0
    private var selectedMonth: String? = null
    private var selectedDay: String? = null

    private fun setupViews() {
        // The lunch icon is the default, so a null or unmatched meal gets the lunch icon with an
        // empty meal name.
        var mealIcon = R.drawable.ic_lunch_row
        val mealName = when (foodLog?.meal) {
            Meal.BREAKFAST -> {
                mealIcon = R.drawable.ic_breakfast_row
                getString(R.string.breakfast)
            }
            Meal.LUNCH -> getString(R.string.lunch)
            Meal.DINNER -> {
                mealIcon = R.drawable.ic_dinner_row
                getString(R.string.dinner)
            }
            Meal.SNACK -> {
                mealIcon = R.drawable.ic_snack_row
                getString(R.string.snack)
            }
            else -> ""
        }
        binding.tvBottomSheetTitle.text = getString(R.string.edit_food_log_bottom_sheet_title, mealName)
        binding.imgMeal.setImageResource(mealIcon)
        binding.btnRemoveFoodLog.setOnClickListener(this)
        binding.btnSubmitChanges.setOnClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)
        binding.tvFoodFact.setOnClickListener(this)
        binding.foodUnit.setOnClickListener(this)
        binding.tvFoodTitle.text = food?.name
        binding.tvFoodLogDate.text = formatLogDate()
        // A null size sets null text, leaving the field empty.
        binding.editTextFoodLogAmount.setText(foodLog?.size?.toString())
        binding.foodUnit.text = viewModel.getFoodUnit(foodFact?.foodUnitId)?.name
        // Called explicitly because the text was set before the watcher is attached, so the
        // watcher does not fire for the initial value.
        updateFoodFactText()
        binding.editTextFoodLogAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Only empty text shows the placeholder; non-numeric text still reaches
                // updateFoodFactText, where the stored size is used instead.
                if (editable.isNullOrEmpty()) {
                    binding.tvFoodFact.text = getString(R.string.protein_calorie_etc_place_holder)
                } else {
                    updateFoodFactText()
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        setupDatePicker()
    }

    /**
     * Shows a fixed toast and dismisses with state loss allowed. Callers in onViewCreated keep
     * running after it.
     */
    private fun showLoadError() {
        Toast.makeText(context, "مشکلی رخ داده است.", Toast.LENGTH_LONG).show()
        dismissAllowingStateLoss()
    }

    private fun fetchFoodLogs() {
        val todayDate = Date()
        // Requests logs from one month before now, with the current date as the other two
        // arguments.
        val startDate = DateTime(todayDate).minusMonths(1).toDate()
        viewModel.getFoodLogs(startDate, Date(), Date())
    }

    /**
     * Joins the year, month and day parts from DateFormatUtils with slashes; no padding is added
     * here.
     */
    private fun formatLogDate(): String {
        val year = DateFormatUtils.getYear(foodLog?.relatedDate)
        val month = DateFormatUtils.getMonth(foodLog?.relatedDate)
        val day = DateFormatUtils.getDay(foodLog?.relatedDate)
        return "$year/$month/$day"
    }

    private fun setupDatePicker() {
        binding.tvFoodLogDate.setOnClickListener {
            val datePickerDialog = WheelDatePickerDialog(requireContext(), ":")
            val minutes: MutableList<String> = ArrayList()
            var i = 0
            // Builds "00" to "59", so the position of each entry equals its minute value; the hour
            // list below does the same for "00" to "23".
            while (i < 60) {
                if (i < 0 || 9 < i) {
                    minutes.add(i.toString())
                } else {
                    minutes.add("0$i")
                }
                i++
            }
            val hours: MutableList<String> = ArrayList()
            val foodDateItemDays: MutableList<String> = ArrayList()
            val foodDateItems: MutableList<FoodDateItem> = ArrayList()
            var ii = 0
            while (ii < 24) {
                if (ii < 0 || 9 < ii) {
                    hours.add(ii.toString())
                } else {
                    hours.add("0$ii")
                }
                ii++
            }
            // one item per day, from today back 31 days
            for (day in 0..31) {
                // Item k is dated k days before now, keeping the current time of day, so day row 0
                // is today.
                val foodDateItem = FoodDateItem().apply {
                    date = DateTime().minusDays(day).toDate()
                    label = DateFormats.formatLabel(DateTime().minusDays(day).toDate())
                    month = DateFormats.formatMonth(DateTime().minusDays(day).toDate())
                    this.day = DateFormats.formatDay(DateTime().minusDays(day).toDate())
                    foodDateItems.add(this)
                }
                foodDateItemDays.add(foodDateItem.label!!)
            }
            // Columns are passed as minutes, hours, then day labels.
            datePickerDialog.setData(minutes, hours, foodDateItemDays)
            val ok = getString(R.string.accept_text_date_picker)
            val cancel = getString(R.string.cancel_text_date_picker)
            // The accept callback is empty; the confirm behaviour is attached to confirmButton
            // further down.
            datePickerDialog.setButtons(
                ok, {},
                cancel
            ) { _ -> datePickerDialog.dismiss() }

            datePickerDialog.show(requireActivity().supportFragmentManager, "")

            // Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving only the
            // log's calendar date for the month and day comparison.
            val dateText = DateTimeFormat.forPattern("YYYY-MM-dd").print(DateTime(foodLog?.relatedDate?.time))
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateText) as Date
            month = DateFormatUtils.getMonth(date).toString()
            day = DateFormatUtils.getDay(date).toString()

            for (foodDateItem in foodDateItems) {
                // The match depends on DateFormatUtils' month and day, as strings, equalling
                // DateFormats' formatted month and day. A log older than the listed days matches
                // no row.
                if (foodDateItem.month.equals(month) && foodDateItem.day.equals(day)) {
                    selectedIndex = foodDateItemDays.indexOf(foodDateItem.label)
                }
            }

            val cal1 = Calendar.getInstance()
            cal1.time = foodLog?.relatedDate ?: Date()
            // Hour and minute can be used directly as positions because both lists start at zero.
            // For example, 14:05 selects rows 14 and 5.
            val hourPickerIndex = cal1[Calendar.HOUR_OF_DAY]
            val minPickerIndex = cal1[Calendar.MINUTE]

            // set current values
            datePickerDialog.hourPicker?.setSelectedItemPosition(hourPickerIndex)
            datePickerDialog.minutePicker?.setSelectedItemPosition(minPickerIndex)
            datePickerDialog.dayPicker?.setSelectedItemPosition(selectedIndex)
            datePickerDialog.confirmButton?.setOnClickListener {
                // A null position means that picker is absent; the date then falls back to now and
                // the hour or minute to 0.
                val selectedDayIndex: Int? = datePickerDialog.dayPicker?.currentItemPosition
                val selectedHourIndex: Int? = datePickerDialog.hourPicker?.currentItemPosition
                val selectedMinuteIndex: Int? = datePickerDialog.minutePicker?.currentItemPosition
                val cal = Calendar.getInstance()
                var hour = 0
                var min = 0
                var foodDate: Date? = null
                if (selectedDayIndex != null) {
                    foodDate = foodDateItems[selectedDayIndex].date
                    selectedMonth = foodDateItems[selectedDayIndex].month
                    selectedDay = foodDateItems[selectedDayIndex].day
                }
                if (selectedHourIndex != null) {
                    hour = hours[selectedHourIndex].toInt()
                }
                if (selectedMinuteIndex != null) {
                    min = minutes[selectedMinuteIndex].toInt()
                }
                // Example: day row 2, hour "08" and minute "30" give two days ago at 08:30.
                // Seconds and milliseconds come from when the items were built, because only the
                // hour and minute are overwritten.
                cal.time = foodDate ?: Date()
                cal[Calendar.HOUR_OF_DAY] = hour
                cal[Calendar.MINUTE] = min
                // Changes only the in-memory log; nothing is saved until the submit button is
                // pressed.
                foodLog?.relatedDate = Date(cal.timeInMillis)
                datePickerDialog.dismiss()
                binding.tvFoodLogDate.text = formatLogDate()
            }
        }
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop with the view and never touch a
        // cleared binding.
        viewModel.deleteFoodLogSuccess.observe(viewLifecycleOwner, Observer {
            Log.i("TAG_FOOD", "DeleteFoodLog successful")
            Toast.makeText(
                requireContext(),
                R.string.delete_food_log_successful,
                Toast.LENGTH_SHORT
            ).show()
            fetchFoodLogs()
            dismissAllowingStateLoss()
        })
        viewModel.editFoodLogSuccess.observe(viewLifecycleOwner, Observer {
            Log.i("TAG_FOOD", "EditFoodLog successful")
            fetchFoodLogs()
            dismissAllowingStateLoss()
        })
        // The message is ignored; a fixed string is shown for both delete and edit failures.
        viewModel.foodLogError.observe(viewLifecycleOwner, Observer { message: String? ->
            Log.i(
                "TAG_FOOD",
                "something bad happened during removing or editing food log"
            )
            Toast.makeText(
                context,
                getString(R.string.problem_occurred),
                Toast.LENGTH_LONG
            ).show()
            dismissAllowingStateLoss()
        })
        // Null ids are skipped, so only a real selection changes the unit.
        viewModel.selectedFoodUnitId.observe(
            viewLifecycleOwner,
            Observer<String> { id: String? ->
                if (id != null) {
                    onFoodUnitSelected(id)
                }
            })
    }

    /**
     * Amount example: "150" gives 150f; unparsable text uses the log's stored size; no size gives
     * 0f. Returns null when no food fact is loaded.
     */
    fun getFoodFactModels(): Array<FoodFactNameAmountModel>? {
        val amountStr = binding.editTextFoodLogAmount.text.toString()
        val amount = amountStr.toFloatOrNull() ?: foodLog?.size ?: 0f
        return foodFact?.let { FoodNameAmountMapper.map(it, amount).toTypedArray() }
    }

    fun saveFoodLogChanges(foodLog: FoodLog) {
        val amountStr = binding.editTextFoodLogAmount.text.toString()
        // Empty or non-numeric text is rejected and nothing is saved.
        val newAmount = amountStr.toFloatOrNull() ?: return
        // The size is written to the log before the request, so the in-memory object holds the new
        // amount even if the edit fails.
        foodLog.size = newAmount
        viewModel.editFoodLog(
            foodLog.objectId,
            foodLog.relatedDate.time,
            foodLog.size,
            foodLog.foodFactId
        )
    }

    /**
     * Takes the first fact with the chosen unit. With no match, foodFact becomes null, the log's
     * foodFactId becomes an empty string, and the nutrition text keeps its previous value because
     * no models are produced.
     */
    fun onFoodUnitSelected(id: String) {
        foodFact = foodFacts?.firstOrNull { it.foodUnitId == id }
        foodLog?.foodFactId = foodFact?.objectId ?: ""
        binding.foodUnit.text = viewModel.getFoodUnit(foodFact?.foodUnitId)?.name
        updateFoodFactText()
    }

    /**
     * Shows the first mapped model's factAmount. Above 10 it is rounded (12.6 becomes 13);
     * otherwise it gets two decimals in the default locale (4.5 becomes "4.50", and exactly 10
     * becomes "10.00").
     */
    fun updateFoodFactText() {
        val models = getFoodFactModels()
        if (models != null) {
            val protein = models[0].factAmount
            val displayAmount = if (protein > 10) {
                protein.roundToInt()
            } else {
                "%.2f".format(protein)
            }
            binding.tvFoodFact.text = getString(
                R.string.protein_calorie_etc_dynamic_place_holder,
                displayAmount
            )
        }
    }

    /**
     * Nothing happens when no food fact is loaded; otherwise the current amount's models are
     * passed with a title, icon and tag.
     */
    fun openFoodFactPicker() {
        val models = getFoodFactModels()
        if (models != null) {
            val action = FoodLogBottomSheetFragmentDirections.actionToFoodFactPicker(
                "\u0627\u0631\u0632\u0634 \u063a\u0630\u0627\u06cc\u06cc",
                R.drawable.ic_check_list,
                FoodNavigationTag.FOOD_LOG_FOOD_FACT.tag,
                models
            )
            findNavController().navigate(action)
        }
    }

    private fun openFoodUnitPicker() {
        val facts = foodFacts
        if (facts != null) {
            // Facts whose unit the view model cannot resolve are dropped, and the unit label
            // currently shown is passed along with the list.
            val units = facts.mapNotNull { viewModel.getFoodUnit(it.foodUnitId) }.toTypedArray()
            val action = FoodLogBottomSheetFragmentDirections.actionToFoodUnitPicker(
                "\u0648\u0627\u062d\u062f \u063a\u0630\u0627\u06cc\u06cc",
                R.drawable.ic_check_list,
                FoodNavigationTag.FOOD_UNITS.tag,
                units,
                binding.foodUnit.text.toString()
            )
            findNavController().navigate(action)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnRemoveFoodLog.id -> {
                // Deletion runs only after confirmation; declining does nothing.
                ConfirmDialogFactory.createDialog(
                    text = getString(R.string.text_confirm_decide),
                    declineListener = { },
                    confirmListener = {
                        foodLog?.objectId?.let { viewModel.deleteFoodLog(it) }
                    }
                ).show(parentFragmentManager, "dialog_tag")
            }
            // Ignored when no log was loaded.
            binding.btnSubmitChanges.id -> foodLog?.let(::saveFoodLogChanges)
            binding.tvFoodFact.id -> openFoodFactPicker()
            binding.foodUnit.id -> openFoodUnitPicker()
            binding.imgCloseBottomSheet.id -> dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Not attached to the container; the dialog framework adds the root itself.
        _binding = FoodLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lookup needs the previous one: fact from log, food from fact, sibling facts from
        // food. A missing result shows the error and leaves later fields null, so their steps are
        // skipped.
        viewModel.getFoodLog(args.foodLogId)?.let { foodLog = it } ?: showLoadError()
        foodLog?.foodFactId?.let { factId ->
            viewModel.getFoodFact(factId)?.let { foodFact = it } ?: showLoadError()
        }
        foodFact?.foodId?.let { foodId ->
            viewModel.getFood(foodId)?.let { food = it } ?: showLoadError()
        }
        food?.objectId?.let { foodId ->
            foodFacts = viewModel.getFoodFacts(foodId)
        }
        // Views are filled before observers are registered, since the observers and their
        // callbacks write to the binding.
        setupViews()
        observeViewModel()
    }
}
