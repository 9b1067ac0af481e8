/*
 * Shows a bottom sheet for editing or deleting one saved personal food log. Loading is a chain of
 * observers: the log is requested by the id from the navigation arguments, its arrival requests
 * the personal food, and the food's arrival requests the unit list, which sets the unit label.
 * While the sheet is open, amount edits recompute the nutrition line from the loaded food, and the
 * date picker rewrites the log's createdAt in memory. Submit sends the changed log for update, and
 * delete first asks for confirmation. A successful update or delete reloads the last month of logs
 * on the shared FoodLogViewModel and closes the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.common.dialog.ConfirmDialog
import ir.aldefen.telranix.android.redesign.common.dialog.list.model.FoodNavigationTag
import ir.aldefen.telranix.android.redesign.databinding.FoodLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.food.date.FoodDateFormats
import ir.aldefen.telranix.android.redesign.features.food.date.FoodDateItem
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.features.food.model.FoodNameAmountMapper
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.foodlog.newfood.NewFoodFormViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodViewModel
import ir.aldefen.telranix.android.redesign.util.getDayOfMonth
import ir.aldefen.telranix.android.redesign.util.getMonth
import ir.aldefen.telranix.android.redesign.util.getYear
import ir.aldefen.telranix.android.redesign.util.showToast
import ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet.BaseBottomSheetFragment
import ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet.WheelDatePickerDialog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.roundToInt

class PersonalFoodLogBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener {

    /**
     * Koin's sharedViewModel returns the activity-scoped instance, so this sheet and the screen
     * behind it observe the same LiveData.
     */
    private val newFoodViewModel: NewFoodViewModel by sharedViewModel()

    private val newFoodFormViewModel: NewFoodFormViewModel by sharedViewModel()

    private val foodViewModel: FoodLogViewModel by sharedViewModel()

    private val navArgs: PersonalFoodLogBottomSheetFragmentArgs by navArgs()

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, which is why every observer is tied to viewLifecycleOwner.
     */
    private var _binding: FoodLogBottomSheetBinding? = null

    private val binding get() = _binding!!

    /**
     * Filled once the unit list loads and stays empty if no unit matches; it is also the only item
     * passed to the unit picker.
     */
    private var selectedFoodUnitName: String = ""
    /**
     * Changed in place: the date picker sets createdAt and saveChanges sets size before the same
     * object is sent for update.
     */
    private var personalFoodLog: PersonalFoodLogModel? = null
    /**
     * Until this loads, getFoodFactModels returns null and showFoodFact leaves the fact text as it
     * is.
     */
    private var personalFood: PersonalFood? = null

    private fun bindListeners() {
        binding.btnRemoveFoodLog.setOnClickListener(this)
        binding.btnSubmitChanges.setOnClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)
        binding.tvFoodFact.setOnClickListener(this)
        binding.foodUnit.setOnClickListener(this)

        // Recomputes on every edit; empty text restores the placeholder rather than showing facts
        // for zero.
        binding.editTextFoodLogAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    binding.tvFoodFact.text = getString(R.string.protein_calorie_etc_place_holder)
                    return
                }
                // Text that is not a number, such as ".", parses to null and is treated as 0 in
                // showFoodFact.
                showFoodFact(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun observeViewModels() {
        newFoodViewModel.personalFoodLogData.observe(viewLifecycleOwner, Observer {
            personalFoodLog = it
            // A missing personalFoodId is sent as an empty string.
            newFoodFormViewModel.getPersonalFood(handler, personalFoodLog?.personalFoodId.orEmpty())
            binding.tvFoodLogDate.text = formatCreatedDate()
            // setText also fires the TextWatcher; a null size sets empty text, so the watcher
            // shows the placeholder.
            binding.editTextFoodLogAmount.setText(personalFoodLog?.size?.toString())
            showFoodFact(personalFoodLog?.size?.toString())
            // Only installs the click listener on the date label; the picker is built when the
            // label is tapped.
            setupDatePicker()
            bindMealTitle(it)
        })
        newFoodFormViewModel.personalFoodData.observe(viewLifecycleOwner, Observer {
            personalFood = it
            // Units are requested only after the food arrives, because the fallback unit id comes
            // from the food.
            newFoodFormViewModel.getFoodUnits(handler)
            binding.tvFoodTitle.text = personalFood?.foodName
        })
        newFoodViewModel.errorMessageLiveData.observe(viewLifecycleOwner, Observer {
            requireContext().showToast(getString(R.string.message_personal_log_error))
            // Any error while loading closes the sheet, since there is nothing to edit.
            dismissAllowingStateLoss()
        })
        newFoodFormViewModel.foodUnitData.observe(viewLifecycleOwner, Observer {
            // The cast is unchecked; a value that is not a list, or no matching unit, leaves the
            // name empty. For example, a log with an empty foodUnitId and a food with foodUnitId
            // "u1" selects the unit whose objectId is "u1". If the log is still null, nothing
            // matches.
            selectedFoodUnitName = (it as? List<FoodUnit>)?.find { foodUnit ->
                // The log's own unit wins; an empty one falls back to the food's default unit
                personalFoodLog?.let { log ->
                    foodUnit.objectId == if (log.foodUnitId.isNullOrEmpty()) personalFood?.foodUnitId else log.foodUnitId
                } ?: false
            }?.name ?: ""
            binding.foodUnit.text = selectedFoodUnitName
        })

        newFoodViewModel.successPersonalFoodLogUpdatedMessageLiveData.observe(viewLifecycleOwner, Observer {
            // Refreshes the shared log list before closing, so the screen behind shows the new
            // values.
            reloadFoodLogs()
            dismissAllowingStateLoss()
        })

        newFoodViewModel.successDeletePersonalFoodLogMessageLiveData.observe(viewLifecycleOwner, Observer {
            Log.i("TAG_FOOD", "DeleteFoodLog successful")
            Toast.makeText(
                requireContext(),
                R.string.delete_food_log_successful,
                Toast.LENGTH_SHORT
            )
                .show()
            reloadFoodLogs()
            dismissAllowingStateLoss()
        })
        newFoodViewModel.errorDeletePersonalFoodLogMessageLiveData.observe(viewLifecycleOwner, Observer {
            // A failed delete shows a generic toast and closes the sheet.
            showLoadError()
        })

    }

    private fun showLoadError() {
        Toast.makeText(context, "مشکلی رخ داده است.", Toast.LENGTH_LONG).show()
        dismissAllowingStateLoss()
    }

    private fun reloadFoodLogs() {
        // Asks for logs from one month ago up to now; the third argument is also the current
        // moment.
        foodViewModel.getFoodLogs(
            DateTime(Date()).minusMonths(1).toDate(),
            Date(),
            Date()
        )
    }

    /**
     * The meal is compared to enum names. An unrecognized value leaves the title empty and keeps
     * the lunch icon.
     */
    private fun bindMealTitle(personalFoodLogModel: PersonalFoodLogModel) {
        var title = ""
        var resIcon = R.drawable.ic_lunch_row
        if (personalFoodLogModel.meal == Meal.BREAKFAST.name) {
            title = getString(R.string.breakfast)
            resIcon = R.drawable.ic_breakfast_row
        } else if (personalFoodLogModel.meal == Meal.LUNCH.name) {
            title = getString(R.string.lunch)
        } else if (personalFoodLogModel.meal == Meal.DINNER.name) {
            title = getString(R.string.dinner)
            resIcon = R.drawable.ic_dinner_row
        } else if (personalFoodLogModel.meal == Meal.SNACK.name) {
            title = getString(R.string.snack)
            resIcon = R.drawable.ic_snack_row
        }

        binding.tvBottomSheetTitle.text = getString(R.string.edit_food_log_bottom_sheet_title, title)
        binding.imgMealIcon.setImageResource(resIcon)
    }

    private fun formatCreatedDate(): String {
        // Falls back to now when the log has no createdAt.
        val date =
            if (personalFoodLog?.createdAt != null)
                Date(personalFoodLog?.createdAt!!)
            else
                Date()

        val calendar = Calendar.getInstance()
        calendar.time = date
        // Joins the day, month and year from the util helpers with "/", in day/month/year order.
        return getDayOfMonth(date).toString()
            .plus("/").plus(getMonth(date).toString()).plus("/")
            .plus(getYear(date).toString())

    }

    /**
     * These fields live on the fragment, so they keep their values between picker openings.
     * selectedDayIndex keeps its last match and starts at 0, which is today.
     */
    private var selectedMonth: String? = null
    private var selectedYear: String? = null
    private var selectedDayIndex = 0
    private var selectedDayKey: String? = null
    private var selectedMonthKey: String? = null

    private fun setupDatePicker() {
        binding.tvFoodLogDate.setOnClickListener {
            // A new picker is built on every tap.
            val picker: WheelDatePickerDialog = WheelDatePickerDialog(requireContext(), ":")

            // Zero-padded so a position equals its value, e.g. position 7 is "07"; the accept
            // handler parses the label back to an int.
            val minutes = ArrayList<String>()
            for (minute in 0..59) {
                if (0.rangeTo(9).contains(minute)) {
                    minutes.add("0".plus(minute))
                } else {
                    minutes.add(minute.toString())
                }
            }

            val hours = ArrayList<String>()
            for (hour in 0..23) {
                if (0.rangeTo(9).contains(hour)) {
                    hours.add("0".plus(hour))
                } else {
                    hours.add(hour.toString())
                }
            }

            val days = ArrayList<String>()
            val dateItems = ArrayList<FoodDateItem>()
            // Builds 32 entries, today at index 0 back to 31 days ago. A log older than that
            // cannot be preselected, and the index keeps its previous value.
            for (i in 0..31) {
                val item = FoodDateItem()
                item.date = DateTime().minusDays(i).toDate()
                item.month = FoodDateFormats.getMonthPersianFormat(DateTime().minusDays(i).toDate())
                item.monthDate = FoodDateFormats.getMonthDatePersianFormat(DateTime().minusDays(i).toDate())
                item.year = FoodDateFormats.getYearPersianFormat(DateTime().minusDays(i).toDate())
                dateItems.add(item)
                days.add(item.monthDate!!)
            }

            picker.setPickerData(
                minutes, hours, days
            )
            // This accept listener does nothing; the working one is set on acceptButton after
            // show.
            picker.setButtons(
                getString(R.string.accept_text_date_picker),
                View.OnClickListener { },
                getString(R.string.cancel_text_date_picker),
                View.OnClickListener { picker.dismiss() }
            )

            picker.show(requireActivity().supportFragmentManager, "")

            // Drops the time of day by printing the date as year-month-day and parsing it back,
            // which gives midnight in the default zone. Joda treats a null createdAt as now.
            val createdDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .parse(
                    DateTimeFormat.forPattern("YYYY-MM-dd")
                        .print(
                            DateTime(
                                personalFoodLog?.createdAt
                            )
                        )
                )

            selectedMonth = getMonth(createdDate).toString()
            selectedYear = getYear(createdDate).toString()


            // The day label is compared too, so the item of the log's own day is the one selected.
            dateItems.forEach { foodDateItem ->
                if (foodDateItem.month == selectedMonth && foodDateItem.year == selectedYear &&
                    foodDateItem.monthDate == FoodDateFormats.getMonthDatePersianFormat(createdDate)
                ) {
                    // Matching month, year and day label finds the log's day among the 32 entries.
                    selectedDayIndex = days.indexOf(foodDateItem.monthDate)
                }

            }

            // Hour and minute can be used directly as positions, because the lists run 00..23 and
            // 00..59.
            val calendar = Calendar.getInstance()
            calendar.time = if (personalFoodLog?.createdAt != null)
                Date(personalFoodLog?.createdAt!!)
            else
                Date()
            val selectedHour = calendar.get(Calendar.HOUR_OF_DAY)
            val selectedMinute = calendar.get(Calendar.MINUTE)

            // The safe calls skip preselection if the picker's wheels are not available.
            picker.hourPicker?.setSelectedItemPosition(selectedHour)
            picker.minutePicker?.setSelectedItemPosition(selectedMinute)
            picker.dayPicker?.setSelectedItemPosition(selectedDayIndex)
            picker.acceptButton?.setOnClickListener {
                val dayPosition = picker.dayPicker?.currentItemPosition
                val hourPosition = picker.hourPicker?.currentItemPosition
                val minutePosition = picker.minutePicker?.currentItemPosition

                val calendar = java.util.Calendar.getInstance()
                // The day entry's date carries the time it was built; hour and minute are then
                // overwritten, but seconds and milliseconds stay. For example, position 2 with
                // 14:05 gives two days ago at 14:05 and the seconds of the moment the picker
                // opened.
                calendar.time = dayPosition?.let {
                    dateItems[it].date
                } ?: kotlin.run {
                    Date()
                }

                dayPosition?.let {
                    // selectedDayKey receives the entry's month and selectedMonthKey its year.
                    selectedDayKey = dateItems[it].month
                    selectedMonthKey = dateItems[it].year
                }
                calendar[Calendar.HOUR_OF_DAY] = hourPosition?.let {
                    Integer.parseInt(hours[it])
                } ?: kotlin.run {
                    0
                }

                calendar[java.util.Calendar.MINUTE] = minutePosition?.let {
                    Integer.parseInt(
                        minutes[it]
                    )
                } ?: kotlin.run {
                    0
                }

                // Changes only the object in memory; it is saved only when the user submits.
                personalFoodLog?.createdAt = calendar.time.time

                picker.dismiss()

                binding.tvFoodLogDate.text = formatCreatedDate()
            }
        }
    }

    /**
     * Only the first fact model is shown. Values above 10 are rounded (123.6 becomes 124), and
     * smaller ones get two decimals (7.456 becomes "7.46", using the default locale).
     */
    fun showFoodFact(size: String?) {
        val factModels = getFoodFactModels(size?.toFloatOrNull() ?: 0f)
        factModels?.let {
            val factValue =
                factModels[0].factAmount
            if (factValue > 10) {
                factValue.roundToInt()
            } else {
                "%.2f".format(factValue)
            }.also {
                binding.tvFoodFact.text = getString(
                    R.string.protein_calorie_etc_dynamic_place_holder,
                    it
                )
            }
        }
    }

    /**
     * Returns null until the personal food has loaded; a null amount counts as 0.
     */
    fun getFoodFactModels(foodAmount: Float?): Array<FoodFactNameAmountModel>? {
        return personalFood?.let { FoodNameAmountMapper.mapFoodFacts(it, foodAmount ?: 0f) }?.toTypedArray()
    }

    override fun onClick(v: View?) {
        // One listener serves all five views, so the clicked view is told apart by its id.
        when (v?.id) {
            binding.btnRemoveFoodLog.id -> {
                // Deletion happens only in the ok callback; confirmed does nothing. Success or
                // failure comes back through the delete observers.
                val confirmDialog = ConfirmDialog.newInstance(
                    confirmed = {},
                    ok = {
                        personalFoodLog?.let {
                            newFoodViewModel.deletePersonalFoodLog(handler, it)
                        }
                    },
                    negativeBtnText = getString(R.string.text_confirm_decide)
                )
                confirmDialog.show(parentFragmentManager, "dialog_tag")
            }
            binding.btnSubmitChanges.id -> {
                personalFoodLog?.let {
                    saveChanges(it)
                }
            }
            binding.imgCloseBottomSheet.id -> {
                dismissAllowingStateLoss()
            }
            binding.tvFoodFact.id -> {
                openFoodFactScreen()
            }
            binding.foodUnit.id -> {
                openFoodUnitPicker()
            }
        }
    }

    fun saveChanges(personalFoodLog: PersonalFoodLogModel){
        // An amount that is not a number aborts the save silently. Otherwise only the size and any
        // createdAt change from the picker are sent.
        personalFoodLog.size = binding.editTextFoodLogAmount.text.toString().toFloatOrNull() ?: return
        personalFoodLog.also {
            newFoodViewModel.updatePersonalFoodLog(handler, it)
        }
    }

    fun openFoodFactScreen() {
        // Uses the typed amount first, then the saved size, then 0.
        val size : Float = binding.editTextFoodLogAmount.text.toString().toFloatOrNull()
            ?: personalFoodLog?.size
            ?: 0f
        val factModels = getFoodFactModels(size)

        factModels?.let {
            FoodNavigationDirections.actionFoodFactList(
                headerTitle = "ارزش غذایی",
                iconHeader = R.drawable.ic_check_list,
                fragmentTag = FoodNavigationTag.FOOD_LOG_FOOD_FACT.tag,
                factModels = it
            )
                .also {
                    findNavController().navigate(it)
                }
        }
    }

    private fun openFoodUnitPicker() {
        // The unit list receives a single item with an empty id and the current unit name; no
        // selection result is read back in this fragment.
        FoodNavigationDirections
            .actionFoodUnitList(
                headerTitle = "واحد غذایی",
                iconHeader = R.drawable.ic_check_list,
                fragmentTag = FoodNavigationTag.FOOD_UNITS.tag,
                items = arrayOf<FoodUnit>(
                    FoodUnit(
                        "",
                        selectedFoodUnitName,
                        false
                    )
                ),
                selectedItemName = binding.foodUnit.text.toString()
            )
            .also {
                findNavController().navigate(it)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the bottom sheet places the returned view itself.
        _binding = FoodLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val objectId = navArgs.objectID
        // The request is made before the observers attach. LiveData delivers its latest value when
        // an observer becomes active, so a result is seen whether it arrives before or after
        // observeViewModels runs.
        newFoodViewModel.getPersonalFoodLog(handler, objectId)

        bindListeners()
        observeViewModels()
    }
}
