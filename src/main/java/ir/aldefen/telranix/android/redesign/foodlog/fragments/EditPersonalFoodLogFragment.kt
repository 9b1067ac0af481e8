/*
 * Shows one logged personal food for editing: its name, amount with unit, logged time and a
 * nutrition table scaled by the amount. Loading runs as a chain through the two shared view
 * models: the log id from the navigation arguments loads the log, the log's personalFoodId loads
 * the food, and the food loads the unit list. Each stage is stored in a field that later stages
 * read. Confirming the amount or time picker sends a whole rebuilt log model for update. The
 * delete action is gated by a flag so that only this screen's own delete result closes it.
 */
package ir.aldefen.telranix.android.redesign.foodlog.fragments

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.PersonalFoodViewModel
import ir.aldefen.telranix.android.redesign.food.adapter.NutritionAdapter
import ir.aldefen.telranix.android.redesign.food.model.NutritionItem
import ir.aldefen.telranix.android.redesign.food.date.DateFormatters
import ir.aldefen.telranix.android.redesign.food.date.DateItem
import ir.aldefen.telranix.android.redesign.ui.dialogs.bottomsheet.ConfirmBottomSheet
import ir.aldefen.telranix.android.redesign.ui.dialogs.bottomsheet.WheelPickerDialog
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.util.MessageUtils
import ir.aldefen.telranix.android.redesign.util.BaseFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_edit_food.*

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Holds copies of the loaded log and food, along with the values being edited; every picker and
 * the nutrition table read these fields, so they are only meaningful after the observers have
 * filled them.
 */
class EditPersonalFoodLogFragment : BaseFragment() {

    /**
     * A missing id is passed on as an empty string to every load call.
     */
    private var foodLogId: String? = null
    /**
     * Both view models come from Koin's sharedViewModel and are scoped to the activity, so their
     * LiveData can still hold values from an earlier screen when observers attach.
     */
    private val foodLogViewModel: FoodLogViewModel by sharedViewModel()
    private val personalFoodViewModel: PersonalFoodViewModel by sharedViewModel()
    private var personalFood: PersonalFood? = null
    /**
     * Stays empty until the unit list arrives, and also when no unit id matches.
     */
    private var foodUnitName: String = ""
    /**
     * The size that is shown and sent in every update; bindFood takes it from the log, and the
     * amount picker replaces it.
     */
    private var amount: Float = 0f
    private var personalFoodLog: PersonalFoodLogModel? = null
    /**
     * Set to true only in deletePersonalFoodLog and never reset while this instance lives.
     */
    private var foodLogDeleteSent = false
    /**
     * Sent as createdAt by both update paths, so an amount edit keeps a time chosen earlier in the
     * time picker.
     */
    private var foodLogTime: Long = 0
    /**
     * Position in the 32-entry day list; it keeps its previous value when the log's day is not
     * among those days, starting at 0, which is today.
     */
    private var selectedDateIndex: Int = 0
    /**
     * Day and month strings of the log's date, compared against each DateItem to find its
     * position.
     */
    private var selectedDay: String? = null
    private var selectedMonth: String? = null
    private var selectedDayLabel: String? = null
    private var selectedMonthLabel: String? = null
    private val argsEdit: EditPersonalFoodLogFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here; the reload path reuses this id later.
        foodLogId = argsEdit.foodLogId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_food, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRightToolbarAction()
        setupLeftToolbarAction()
        // The load is requested before the observers attach; LiveData still delivers the latest
        // value once they start observing.
        foodLogViewModel.loadPersonalFoodLog(useCaseHandler, foodLogId ?: "")
        observeViewModels()

        // Toggles the nutrition table between hidden and shown; any other visibility state is left
        // unchanged.
        header_nutrition_group.setOnClickListener {
            if (expand_list_food_table_value.visibility == View.GONE) {
                expand_list_food_table_value.visibility = View.VISIBLE
            } else if (expand_list_food_table_value.visibility == View.VISIBLE) {
                expand_list_food_table_value.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing until a log has loaded. The flag is set before the request so that both delete
     * observers accept the result.
     */
    private fun deletePersonalFoodLog() {
        personalFoodLog?.let {
            foodLogDeleteSent = true
            foodLogViewModel.deleteFoodLog(useCaseHandler, it)
        }
    }

    private fun observeViewModels() {
        // First link of the chain: each new log triggers a load of its food and refreshes the time
        // text.
        foodLogViewModel.personalFoodLogLiveData.observe(viewLifecycleOwner, Observer {
            personalFoodLog = it
            personalFoodViewModel.loadPersonalFood(useCaseHandler, personalFoodLog?.personalFoodId ?: "")
            text_view_date_hour.text = formatCreatedAt()
        })

        // Second link: the unit list is requested before binding, and that list later resolves the
        // unit name and enables the amount picker.
        personalFoodViewModel.personalFoodLiveData.observe(viewLifecycleOwner, Observer {
            personalFood = it
            personalFoodViewModel.loadFoodUnits(useCaseHandler)
            bindFood(it)
        })

        // Any emission reloads the log by the same id, which reruns the whole chain and refreshes
        // every shown value.
        foodLogViewModel.reloadLiveData.observe(viewLifecycleOwner, Observer {
            foodLogViewModel.loadPersonalFoodLog(useCaseHandler, foodLogId ?: "")
        })

        // Any load error shows a fixed message and leaves the screen, whatever the error value
        // holds.
        foodLogViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            MessageUtils.showMessage(requireContext(), getString(R.string.message_personal_log_error))
            findNavController().popBackStack()
        })

        // The unit id is the log's own id, or the food's first-unit id when the log's is null or
        // empty. For example, a log with no unit and a food with unit "u1" picks the unit whose
        // objectId is "u1". With no log loaded or no match, the name is empty.
        personalFoodViewModel.foodUnitsLiveData.observe(viewLifecycleOwner, Observer { units ->
            foodUnitName = units?.find { foodUnit ->
                personalFoodLog?.let { log ->
                    foodUnit.objectId == if (log.foodUnitId.isNullOrEmpty()) personalFood?.foodUnitId else log.foodUnitId
                } ?: false
            }?.name ?: ""
            // The amount can only be edited after this point, and the picker keeps the unit name
            // resolved here.
            showAmountPicker(foodUnitName)
            // Shows the stored size, not the amount field, joined with the unit name through the
            // placeholder string.
            text_view_food_amount.text =
                String.format(getString(R.string.single_space_placeholder), personalFoodLog?.size.toString(), foodUnitName)

        })

        // Leaves the screen once the delete succeeds. A delete result left in the shared view
        // model from an earlier visit is delivered at once on observe; both delete observers
        // ignore it until this screen has sent its own delete.
        foodLogViewModel.deleteSuccessLiveData.observe(viewLifecycleOwner,
            Observer {
                if (!foodLogDeleteSent) return@Observer
                Log.i("TAG_FOOD", "DeleteFoodLog successful")
                Toast.makeText(
                    requireContext(),
                    R.string.delete_food_log_successful,
                    Toast.LENGTH_SHORT
                ).show()
                findNavController().popBackStack()
            })

        foodLogViewModel.deleteErrorLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (!foodLogDeleteSent) return@Observer
                showErrorAndExitMessage(it)
            })

    }

    /**
     * The message may be null; the toast is shown before the screen is popped.
     */
    private fun showErrorAndExitMessage(msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        findNavController().popBackStack()
    }

    /**
     * Builds "year/day/month - hour:minute" from the log's createdAt, taking the date parts from
     * DateUtils. Hour and minute are not padded, so 14:07 gives "14:7", and a missing createdAt
     * uses time 0.
     */
    private fun formatCreatedAt(): String {
        val calendar = Calendar.getInstance()
        val date = Date(personalFoodLog?.createdAt ?: 0)
        calendar.time = date
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        return "${DateUtils.getYear(date)}/${DateUtils.getDay(date)}/${DateUtils.getMonth(date)} - $hour:$minute"
    }

    /**
     * Uses the food's first-unit calorie when the log's unit is that unit or is absent, and
     * otherwise secondUnitCal. For example, a log in the second unit with secondUnitCal 50 and
     * quantity 2 shows 100.
     */
    private fun getCaloriePerUnit(personalFoodLog: PersonalFoodLogModel): Float {
        return if (personalFoodLog.foodUnitId == personalFood?.foodUnitId || personalFoodLog.foodUnitId.isNullOrEmpty()) {
            personalFood?.calorie ?: 0f
        } else {
            personalFood?.secondUnitCal ?: 0f
        }
    }

    /**
     * Same unit choice as for calories, applied to protein.
     */
    private fun getProteinPerUnit(personalFoodLog: PersonalFoodLogModel): Float {
        return if (personalFoodLog.foodUnitId == personalFood?.foodUnitId || personalFoodLog.foodUnitId.isNullOrEmpty()) {
            personalFood?.protein ?: 0f
        } else {
            personalFood?.secondUnitProtein ?: 0f
        }
    }

    //Show Values
    private fun bindFood(food: PersonalFood) {
        text_view_food_name_value.text = food.foodName
        // The amount is copied from the stored size, so a missing size gives 0.
        amount = personalFoodLog?.size ?: 0f
        foodLogTime = personalFoodLog?.createdAt ?: 0
        // Both branches pass the stored size here, because amount was just taken from it.
        if (amount == 0f) {
            showNutritionValues(personalFoodLog?.size ?: 0f)
        } else {
            showNutritionValues(amount)
        }
        // The time picker is attached only once the food has loaded, and this happens again each
        // time the food live data emits.
        setupDateTimePicker()
    }

    private fun setupDateTimePicker() {
        text_view_date_hour
            .setOnClickListener {
                val pickerDialog = WheelPickerDialog(requireContext(), ":")
                val minutes = arrayListOf<String>()
                // The strings are zero-padded and start at 0, so a position equals its value:
                // position 7 is "07", which parses back to 7.
                for (i in 0..59) {
                    minutes.add(if (i in 0..9) "0$i" else "$i")
                }
                val hours = arrayListOf<String>()
                for (i in 0..23) {
                    hours.add(if (i in 0..9) "0$i" else "$i")
                }
                val dates = arrayListOf<DateItem>()
                val days = arrayListOf<String>()
                // Builds 32 entries, from today back to 31 days ago, so index i is i days before
                // now. The dates list and the days list share the same indexes.
                for (i in 0..31) {
                    val dateItem = DateItem()
                    dateItem.date = DateTime().minusDays(i).toDate()
                    dateItem.day = DateFormatters.formatDay(DateTime().minusDays(i).toDate())
                    dateItem.month = DateFormatters.formatMonth(DateTime().minusDays(i).toDate())
                    dateItem.label = DateFormatters.formatLabel(DateTime().minusDays(i).toDate())

                    dates.add(dateItem)
                    days.add(dateItem.label!!)
                }

                pickerDialog.setItems(minutes, hours, days)
                // The confirm listener given here is empty; the working one is set on
                // confirmButton after the dialog is shown.
                pickerDialog.setButtons(
                    confirmText = getString(R.string.accept_text_date_picker),
                    confirmClickListener = View.OnClickListener { _ ->
                    },
                    cancelText = getString(R.string.cancel_text_date_picker),
                    cancelClickListener = View.OnClickListener {
                        pickerDialog.dismiss()
                    }
                )
                // The dialog is shown first, and only then are the pickers positioned; each access
                // uses a null-safe call.
                pickerDialog.show(requireActivity().supportFragmentManager, "")

                // Formatting createdAt to a date and parsing it back yields a Date at the start of
                // that day, from which the day and month strings are taken.
                val year: String =
                    DateTimeFormat.forPattern("YYYY-MM-dd").print(DateTime(personalFoodLog?.createdAt))
                val datetime =
                    SimpleDateFormat("yyyy-MM-dd").parse(year) as Date
                selectedDay = DateUtils.getDay(datetime).toString()
                selectedMonth = DateUtils.getMonth(datetime).toString()
                // Finds the log's day among the 32 entries by day and month; indexOf returns the
                // first entry with that label.
                for (item in dates) {
                    if (item.day == selectedDay && item.month == selectedMonth) {
                        selectedDateIndex = days.indexOf(item.label)
                    }
                }

                // The initial hour and minute positions equal their values, because both lists
                // start at zero.
                val calendar = Calendar.getInstance()
                calendar.time = Date(personalFoodLog?.createdAt ?: 0)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                pickerDialog.firstPicker?.setSelectedItemPosition(hour)
                pickerDialog.secondPicker?.setSelectedItemPosition(minute)
                pickerDialog.thirdPicker?.setSelectedItemPosition(selectedDateIndex)


                // Builds the new time from the chosen day's Date with hour and minute replaced.
                // Seconds and milliseconds stay as they were in that DateItem, which was created
                // from the clock when the picker opened.
                pickerDialog.confirmButton?.setOnClickListener {
                    val selectedDayIndex = pickerDialog.thirdPicker?.currentItemPosition
                    val selectedHourIndex = pickerDialog.firstPicker?.currentItemPosition
                    val selectedMinuteIndex = pickerDialog.secondPicker?.currentItemPosition

                    val mCalendar = Calendar.getInstance()
                    // A null day position falls back to the current date further down.
                    val day = if (selectedDayIndex != null) dates[selectedDayIndex].date else null
                    if (selectedDayIndex != null) {
                        selectedDayLabel = dates[selectedDayIndex].day
                        selectedMonthLabel = dates[selectedDayIndex].month
                    }
                    val hour = if (selectedHourIndex != null) {
                        hours[selectedHourIndex].toInt()
                    } else {
                        0
                    }
                    val minute = if (selectedMinuteIndex != null) {
                        minutes[selectedMinuteIndex].toInt()
                    } else {
                        0
                    }
                    mCalendar.time = day ?: Date()
                    mCalendar.set(Calendar.HOUR_OF_DAY, hour)
                    mCalendar.set(Calendar.MINUTE, minute)
                    val date = mCalendar.time
                    // Stored so that a later amount edit sends the same time.
                    foodLogTime = date.time
                    pickerDialog.dismiss()
                    // Sends nothing when no log is loaded. Otherwise it rebuilds the log with the
                    // current amount, the new createdAt, the current time as updatedAt and dirty
                    // set to false, and copies the meal, unit and food ids from the loaded log.
                    personalFoodLog?.let {
                        foodLogViewModel.updateFoodLog(
                            useCaseHandler,
                            PersonalFoodLogModel(
                                objectId = it.objectId,
                                updatedAt = System.currentTimeMillis(),
                                createdAt = foodLogTime,
                                size = amount,
                                meal = personalFoodLog?.meal,
                                dirty = false,
                                foodUnitId = personalFoodLog?.foodUnitId,
                                personalFoodId = personalFoodLog?.personalFoodId
                            )
                        )
                    }
                }
            }
    }

    /**
     * Offers whole numbers from 0 to 999 and one decimal digit from 0 to 9, giving amounts from
     * 0.0 to 999.9 in steps of 0.1.
     */
    private fun showAmountPicker(unitName: String) {
        text_view_food_amount.setOnClickListener {
            val pickerDialog = WheelPickerDialog(requireContext(), ".")
            val integerNumbers = arrayListOf<String>()
            val decimalNumbers = arrayListOf<String>()

            for (i in 0 until 1000) {
                integerNumbers.add("$i")
            }
            for (i in 0 until 10) {
                decimalNumbers.add("$i")
            }

            pickerDialog.setItems(decimalNumbers, integerNumbers, arrayListOf(unitName))
            pickerDialog.setButtons(
                confirmText = getString(R.string.accept_text_date_picker),
                confirmClickListener = View.OnClickListener {
                    //accept clicked
                },
                cancelText = getString(R.string.cancel_text_date_picker),
                cancelClickListener = View.OnClickListener {
                    pickerDialog.dismiss()
                }
            )
            pickerDialog.show(requireActivity().supportFragmentManager, "")

            // The initial positions split the stored size into its integer part and first decimal
            // digit. Float.toBigDecimal goes through the float's string form, so 2.3 gives (2.3 -
            // 2) × 10 = 3, where plain float arithmetic would give 2.9999995 and truncate to 2.
            // Any further digits are dropped, so 2.35 gives 3.
            pickerDialog.firstPicker?.setSelectedItemPosition(personalFoodLog?.size?.toInt() ?: 0)
            pickerDialog.secondPicker?.setSelectedItemPosition(((personalFoodLog?.size ?: 0f).toBigDecimal() - (personalFoodLog?.size?.toInt()
                ?: 0).toBigDecimal()).times(10.toBigDecimal()).toInt())
            pickerDialog.thirdPicker?.setSelectedItemPosition(0)

            pickerDialog.confirmButton?.setOnClickListener {
                // The two positions combine into one amount: positions 2 and 5 give 2.5.
                amount = pickerDialog.firstPicker!!.currentItemPosition.toFloat() +
                        pickerDialog.secondPicker!!.currentItemPosition.toFloat() / 10
                text_view_food_amount.text =
                    String.format(getString(R.string.single_space_placeholder), amount.toString(), unitName)
                pickerDialog.dismiss()

                // A chosen amount of 0 leaves the table at the stored size, while the update below
                // still sends 0 as the size.
                if (amount == 0f) {
                    showNutritionValues(personalFoodLog?.size ?: 0f)
                } else {
                    showNutritionValues(amount)
                }

                // Uses the same model rebuild as the time picker, keeping foodLogTime as
                // createdAt.
                personalFoodLog?.let {
                    foodLogViewModel.updateFoodLog(
                        useCaseHandler,
                        PersonalFoodLogModel(
                            objectId = it.objectId,
                            updatedAt = System.currentTimeMillis(),
                            createdAt = foodLogTime,
                            size = amount,
                            meal = personalFoodLog?.meal,
                            dirty = false,
                            foodUnitId = personalFoodLog?.foodUnitId,
                            personalFoodId = personalFoodLog?.personalFoodId
                        )
                    )
                }
            }
        }
    }

    /**
     * The left toolbar action opens a confirmation sheet; its red action closes the sheet before
     * starting the delete.
     */
    private fun setupLeftToolbarAction() {
        toolbar_edit_food
            .setLeftOnclickListener(View.OnClickListener {

                val bottomSheet = ConfirmBottomSheet(
                    requireContext(),
                    getString(R.string.personal_food_fragment_title_bottom_sheet),
                    getString(R.string.personal_food_fragment_cancel_bottom_bottom_sheet)
                )

                bottomSheet.addActionButton(
                    getString(R.string.delete_food_log), View.OnClickListener {
                        bottomSheet.dismiss()
                        deletePersonalFoodLog()
                    }, R.color.red
                )
                bottomSheet.show(requireActivity().supportFragmentManager, "")
            })
    }

    /**
     * The right toolbar action leaves without further saving, since each picker confirmation has
     * already sent its update.
     */
    private fun setupRightToolbarAction() {
        toolbar_edit_food
            .setRightOnclickListener(View.OnClickListener { findNavController().popBackStack() })
    }

    ///////// Show Nutritions
    private fun showNutritionValues(quantity: Float) {
        // The list stays empty when no log is loaded, and it holds only calories and protein when
        // the food has not loaded. Calories and protein use the unit-specific value; every other
        // nutrient multiplies the food's own value by the quantity whatever the unit, and a
        // missing nutrient shows -1 rather than a scaled value. For example, fat 3 with quantity 2
        // shows 6.
        val dataList = ArrayList<NutritionItem>()
        personalFoodLog?.let { log ->
            dataList.add(
                NutritionItem(
                    getString(R.string.calorie),
                    (getCaloriePerUnit(log) * quantity),
                    getString(R.string.unit_calories)
                )
            )
            dataList.add(
                NutritionItem(
                    getString(R.string.add_new_food_fragment_protein_title),
                    (getProteinPerUnit(log) * quantity),
                    getString(R.string.unit_grams)
                )
            )

            personalFood?.let { food ->
                dataList.add(
                    NutritionItem(
                        getString(R.string.add_new_food_fragment_carbohydrate_title),
                        food.carbohydrate?.times(quantity) ?: -1f,
                        getString(R.string.unit_grams)
                    )
                )
                dataList.add(
                    NutritionItem(
                        getString(R.string.add_new_food_fragment_fat_title),
                        food.fat?.times(quantity) ?: -1f,
                        getString(R.string.unit_grams)
                    )
                )
                dataList.add(
                    NutritionItem(
                        getString(R.string.add_new_food_fragment_sugar_title),
                        food.sugar?.times(quantity) ?: -1f,
                        getString(R.string.unit_grams)
                    )
                )
                dataList.add(
                    NutritionItem(
                        getString(R.string.add_new_food_fragment_sodium_title),
                        food.sodium?.times(quantity) ?: -1f,
                        getString(R.string.unit_milli_gram)
                    )
                )
                dataList.add(
                    NutritionItem(
                        getString(R.string.add_new_food_fragment_cholesterol_title),
                        food.cholesterol?.times(quantity) ?: -1f,
                        getString(R.string.unit_milli_gram)
                    )
                )
                dataList.add(
                    NutritionItem(
                        getString(R.string.add_new_food_fragment_calcium_title),
                        food.calcium?.times(quantity) ?: -1f,
                        getString(R.string.unit_milli_gram)
                    )
                )
                dataList.add(
                    NutritionItem(
                        getString(R.string.add_new_food_fragment_iron_title),
                        food.iron?.times(quantity) ?: -1f,
                        getString(R.string.unit_milli_gram)
                    )
                )
                dataList.add(
                    NutritionItem(
                        getString(R.string.add_new_food_fragment_fiber_title),
                        food.fiber?.times(quantity) ?: -1f,
                        getString(R.string.unit_grams)
                    )
                )

                dataList.add(
                    NutritionItem(
                        getString(R.string.add_new_food_fragment_trans_title),
                        food.transFat?.times(quantity) ?: -1f,
                        getString(R.string.unit_grams)
                    )
                )
            }
        }
        // Runs even for an empty list, so the table is cleared in that case.
        showNutritionTable(dataList)
    }


    /**
     * Creates a new adapter and layout manager on every call, replacing the ones set before.
     */
    private fun showNutritionTable(
        dataList: List<NutritionItem>
    ) {
        val nutritionAdapter =
            NutritionAdapter(
                dataList,
                requireContext()
            )
        expand_list_food_table_value.layoutManager =
            LinearLayoutManager(context)
        expand_list_food_table_value.adapter =
            nutritionAdapter
    }
}
