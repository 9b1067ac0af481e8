/*
 * Loads one food log by the navigation argument id, then its food fact, its food and all facts of
 * that food, and shows the log's name, date, amount and nutrition table for editing. Edits made
 * through the date and amount wheel pickers change the held FoodLog object in place. A toolbar
 * button, the back press, or leaving the fragment sends those edits to the shared FoodViewModel,
 * and the delete action sends a delete. The foodLogHandled flag is shared between the save,
 * delete, leave and observer paths: it stops a second save on leave and lets the LiveData
 * observers react only to requests this screen sent.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.food.adapter.NutritionFactAdapter
import ir.aldefen.telranix.android.redesign.features.food.date.DateFormatter
import ir.aldefen.telranix.android.redesign.features.food.date.DateItem
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.features.food.model.NutritionFactFactory
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet.ActionBottomSheet
import ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet.WheelPickerDialog
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Edit screen for one food log; it also receives nutrition-row clicks from NutritionFactAdapter
 * through openAdvancedCalorieCounter.
 */
class EditFoodLogFragment : BaseFragment(), NutritionFactAdapter.FoodReportClickListener {

    /**
     * Scoped to the activity through Koin's sharedViewModel, so its LiveData can still hold
     * results from an earlier visit to this screen.
     */
    private val foodLogViewModel by sharedViewModel<FoodViewModel>()
    private val args by navArgs<EditFoodLogFragmentArgs>()

    /**
     * Set once in onViewCreated and then changed in place by the pickers; updateFoodLog reads its
     * fields when saving.
     */
    private var foodLog: FoodLog? = null
    private var food: Food? = null
    private var foodFact: FoodFact? = null
    /**
     * All facts of the loaded food, one per unit, in the same order as the unit names passed to
     * the amount picker.
     */
    private var foodFacts: List<FoodFact>? = null

    /**
     * Becomes true only in saveCurrentFoodLog or deleteFoodLog, right before the request is sent.
     */
    private var foodLogHandled = false

    private var month: String? = null
    private var year: String? = null

    private var selectedDateIndex: Int = 0
    private var pickedMonth: String? = null
    private var pickedYear: String? = null

    /**
     * Starts at construction time, so a nutrition-row click within 500 ms of the fragment being
     * created is also ignored.
     */
    private var lastClickTime: Long = System.currentTimeMillis()

    private val clickDebounceMillis = 500

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_edit_food, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each lookup below needs the result of the one before, so one failure leaves all later
        // fields null and their lookups are skipped; showLoadError therefore runs at most once.
        foodLogViewModel.getFoodLogById(args.id)?.let { log ->
            foodLog = log
        } ?: run {
            showLoadError()
        }

        foodLog?.foodFactId?.let { foodFactId ->
            foodLogViewModel.getFoodFactById(foodFactId)?.let { fact ->
                foodFact = fact
            } ?: run {
                showLoadError()
            }
        }

        foodFact?.foodId?.let { foodId ->
            foodLogViewModel.getFoodById(foodId)?.let { food ->
                this.food = food
            } ?: run {
                showLoadError()
            }
        }

        // A missing food leaves foodFacts null, and then no amount picker is set up.
        food?.objectId?.let { foodObjectId ->
            foodFacts = foodLogViewModel.getFoodFactsByFoodId(foodObjectId)
        }

        setupToolbar()

        requireView().findViewById<TextView>(R.id.text_view_food_name_value).text =
            food?.name

        requireView().findViewById<TextView>(R.id.text_view_date_hour).text =
            formatDateTime()

        // Shows the size and the name of the current fact's unit; a null size prints as "null".
        requireView().findViewById<TextView>(R.id.text_view_food_amount).text =
            getString(R.string.single_space_placeholder,
                foodLog?.size.toString(),
                foodLogViewModel.getFoodUnitById(foodFact?.foodUnitId)?.name
            )

        buildNutritionTable()

        setupDateTimePicker()
        setupDeleteButton()

        foodFacts?.let { facts ->
            // units without a name are shown as blank entries in the picker
            setupAmountPicker(
                ArrayList(facts.map {
                    foodLogViewModel.getFoodUnitById(it.foodUnitId)?.name ?: ""
                })
            )
        }

        observeViewModel()

        // Only GONE and VISIBLE are swapped; a table that is INVISIBLE stays as it is.
        requireView().findViewById<Group>(R.id.header_nutrition_group).setOnClickListener{
            if (   requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).visibility == View.GONE    ) {
                requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).visibility=View.VISIBLE
            } else if (   requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).visibility == View.VISIBLE    ) {
                requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).visibility=View.GONE
            }

        }
    }

    /**
     * The log is saved when the fragment is left, unless it was already saved through the
     * toolbar button or back press, or deleted.
     */
    override fun onLeave() {
        super.onLeave()

        // This save does not set foodLogHandled, so the observers ignore its result.
        if (!foodLogHandled) foodLog?.let { updateFoodLog(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupToolbar() {

        requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_edit_food)
            .setRightOnclickListener {
                saveCurrentFoodLog()
            }

        // Enabled from the start, so it replaces the default back navigation; leaving the screen
        // then happens only through the observers after the save result arrives.
        val callback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                saveCurrentFoodLog()
            }
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and is
        // not stacked again on a new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun saveCurrentFoodLog() {
        // Without a loaded log nothing is sent and the flag stays false.
        foodLog?.let {
            foodLogHandled = true
            updateFoodLog(it)
        }
    }

    private fun setupDateTimePicker() {
        requireView().findViewById<TextView>(R.id.text_view_date_hour)
            .setOnClickListener(

                View.OnClickListener{
                    // The separator is shown between the hour and minute wheels.
                    var wheelPickerDialog = WheelPickerDialog(requireContext(), ":")

                    // Two-digit labels, so position n on each wheel is the value n, for example
                    // position 7 is "07"; the accept handler turns the label back into a number
                    // with toInt.
                    val minutes = ArrayList(
                        (0..59).map {
                            when (it) {
                                in 0..9 -> {
                                    "0$it"

                                }

                                else -> {
                                    "$it"
                                }
                            }
                        }
                    )

                    val hours = ArrayList(
                        (0..23).map {
                            when (it) {
                                in 0..9 -> {
                                    "0$it"

                                }

                                else -> {
                                    "$it"
                                }
                            }
                        }
                    )
                    // Index 0 is today and index 31 is 31 days ago; daysFirstItem and dates share
                    // indexes, so a wheel position can be used directly on dates.
                    val daysFirstItem = ArrayList<String>()
                    val dates = mutableListOf<DateItem>()
                    // today and the 31 days before it
                    for (i in 0..31) {
                        val dateItem = DateItem()
                        dateItem.date = DateTime().minusDays(i).toDate()
                        dateItem.title = DateFormatter.getDayTitle(DateTime().minusDays(i).toDate())
                        dateItem.month = DateFormatter.getMonth(DateTime().minusDays(i).toDate())
                        dateItem.year = DateFormatter.getYear(DateTime().minusDays(i).toDate())
                        dates.add(dateItem)
                        daysFirstItem.add(dateItem.title!!)
                    }
                    wheelPickerDialog.setPickerItems(minutes, hours, daysFirstItem)

                    // The accept handler is left empty here and is replaced on acceptButton after
                    // the dialog is shown.
                    wheelPickerDialog.setButtons(getString(R.string.accept_text_date_picker), View.OnClickListener { }, getString(R.string.cancel_text_date_picker),
                        View.OnClickListener { wheelPickerDialog.dismiss() })

                    wheelPickerDialog.show(requireActivity().supportFragmentManager, "")

                    val dateTimeFormatter = DateTimeFormat.forPattern("YYYY-MM-dd")
                    // The log date is printed and parsed back so the day, month and year come from
                    // DateUtils in the same way as for the list entries compared below.
                    val dateString = dateTimeFormatter.print(DateTime(foodLog?.relatedDate?.time))
                    month = DateUtils.monthOf(SimpleDateFormat("yyyy-MM-dd",Locale.US).parse(dateString) as Date).toString()
                    year = DateUtils.yearOf(SimpleDateFormat("yyyy-MM-dd",Locale.US).parse(dateString) as Date).toString()
                    val day = DateUtils.dayOf(SimpleDateFormat("yyyy-MM-dd",Locale.US).parse(dateString) as Date).toString()
                    // Only the entry with the same day, month and year matches. With no match,
                    // selectedDateIndex keeps its earlier value, which starts at 0 (today).
                    for (item in dates ){
                        if (DateUtils.dayOf(item.date).toString() == day && item.month == month && item.year == year){
                            // Takes the first entry with that title, which is the intended one as
                            // long as titles are unique.
                            selectedDateIndex = daysFirstItem.indexOf(item.title)
                        }
                    }

                    val calendar = Calendar.getInstance()
                    // A null relatedDate here would fail, unlike formatDateTime, which falls back
                    // to the current time.
                    calendar.time = foodLog?.relatedDate

                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val min = calendar.get(Calendar.MINUTE)

                    // The code reads majorPicker as the hour wheel and minorPicker as the minute
                    // wheel, so hour 14 selects position 14, which holds "14".
                    wheelPickerDialog.majorPicker?.setSelectedItemPosition(hour)
                    wheelPickerDialog.minorPicker?.setSelectedItemPosition(min)
                    wheelPickerDialog.optionPicker?.setSelectedItemPosition(selectedDateIndex)
                    wheelPickerDialog.acceptButton
                        ?.setOnClickListener(
                            View.OnClickListener {
                                val dayIndex = wheelPickerDialog.optionPicker?.currentItemPosition
                                val hourIndex = wheelPickerDialog.majorPicker?.currentItemPosition
                                val minutesIndex = wheelPickerDialog.minorPicker?.currentItemPosition
                                val tempCalendar = Calendar.getInstance()
                                var selectedDate: Date? = null
                                dayIndex?.let {
                                    // The date comes from the list entry, which was built from the
                                    // moment the dialog opened, so seconds and milliseconds keep
                                    // that moment's values while hour and minute are overwritten.
                                    selectedDate = dates[it].date
                                    pickedMonth=dates[it].month
                                    pickedYear=dates[it].year
                                }
                                // For example, day position 2 with hour position 8 and minute
                                // position 30 gives two days before today at 08:30.
                                val selectedHour = if (hourIndex != null) hours[hourIndex].toInt()else 0
                                val selectedMinute = if (minutesIndex != null) minutes[minutesIndex].toInt() else 0
                                tempCalendar.time = selectedDate
                                tempCalendar.set(Calendar.HOUR_OF_DAY, selectedHour)
                                tempCalendar.set(Calendar.MINUTE, selectedMinute)

                                // Only the held object changes; nothing is saved until the toolbar
                                // button, back press or leaving the screen.
                                foodLog?.relatedDate = Date(tempCalendar.timeInMillis)

                                wheelPickerDialog.dismiss()

                                // The label is refreshed at once from the new relatedDate.
                                requireView().findViewById<TextView>(R.id.text_view_date_hour)
                                    .text = formatDateTime()
                            }
                        )
                }
            )
    }

    private fun setupAmountPicker(foodUnits: ArrayList<String>) {
        requireView().findViewById<TextView>(R.id.text_view_food_amount)
            .setOnClickListener {
                // The separator is shown between the whole and tenths wheels.
                val wheelPickerDialog = WheelPickerDialog(requireContext(), ".")
                val wholeAmountItems = ArrayList<String>()
                val fractionAmountItems = ArrayList<String>()
                // The whole wheel covers 0 to 999 and the tenths wheel 0 to 9, so position n is
                // the value n on each.
                for (i in 0 until 1000) {
                    wholeAmountItems.add(i.toString())
                }
                for (i in 0 until 10) {
                    fractionAmountItems.add(i.toString())
                }
                wheelPickerDialog.setPickerItems(fractionAmountItems, wholeAmountItems, foodUnits)

                wheelPickerDialog.setButtons(getString(R.string.accept_text_date_picker),
                    View.OnClickListener {  },
                    getString(R.string.cancel_text_date_picker),
                    View.OnClickListener {
                        wheelPickerDialog.dismiss()
                    }
                )

                wheelPickerDialog.show(parentFragmentManager, "")

                foodLog?.let { tempFoodLog ->
                    wheelPickerDialog.majorPicker?.setSelectedItemPosition(Math.round(tempFoodLog.size * 10) / 10)
                    // Splits the stored size across the two wheels. For example, 2.5 puts the
                    // whole wheel on 2 and the tenths wheel on the rounded tenths digit, 5.
                    wheelPickerDialog.minorPicker?.setSelectedItemPosition(Math.round(tempFoodLog.size * 10) % 10)

                    // indexOf gives the first unit with the current unit's name, or -1 when none
                    // matches.
                    wheelPickerDialog.optionPicker
                        ?.setSelectedItemPosition(
                            foodUnits.indexOf(foodLogViewModel.getFoodUnitById(foodFact?.foodUnitId)?.name)
                        )

                    wheelPickerDialog.acceptButton
                        ?.setOnClickListener {
                            // The unit wheel position is used as an index into foodFacts, which
                            // works because foodUnits was mapped from foodFacts in the same order.
                            val tempFoodFact =
                                findFoodFactById(
                                    foodFacts?.get(wheelPickerDialog.optionPicker?.currentItemPosition!!)?.objectId!!
                                )

                            tempFoodFact?.let {
                                // Switching unit means switching to the fact of that unit, since
                                // each fact has its own unit.
                                tempFoodLog.foodFactId = foodFacts?.get(wheelPickerDialog.optionPicker?.currentItemPosition!!)?.objectId
                                // whole part plus tenths; zero when the whole-part picker is missing
                                tempFoodLog.size = wheelPickerDialog.majorPicker?.currentItemPosition?.toFloat()?.let { whole ->
                                    whole + ((wheelPickerDialog.minorPicker?.currentItemPosition?.toFloat() ?: 0f) / 10)
                                } ?: 0f
                                // Must be set before buildNutritionTable so the table uses the new
                                // fact and size.
                                foodFact = tempFoodFact

                                requireView().findViewById<TextView>(R.id.text_view_food_amount).text =
                                    getString(
                                        R.string.single_space_placeholder,
                                        tempFoodLog.size.toString(),
                                        foodUnits[wheelPickerDialog.optionPicker!!.currentItemPosition]
                                    )
                                wheelPickerDialog.dismiss()
                                buildNutritionTable()
                            } ?: run {
                                // Shown when the id found at that position has no matching fact in
                                // foodFacts.
                                Toast.makeText(
                                    context,
                                    "مشکلی رخ داده است.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                }
            }
    }

    private fun setupDeleteButton() {
        requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_edit_food)
            .setLeftOnclickListener {
                val bottomSheet = ActionBottomSheet(requireContext(),
                    getString(R.string.personal_food_fragment_title_bottom_sheet),
                    getString(R.string.personal_food_fragment_cancel_bottom_bottom_sheet)
                )
                // The sheet is closed before the delete is requested, and the result is handled by
                // the deleteFoodLogSuccess observer.
                bottomSheet.addAction(getString(R.string.delete_food_log), View.OnClickListener {
                    bottomSheet.dismiss()
                    deleteFoodLog()
                }, R.color.red)
                bottomSheet.show(parentFragmentManager, "")
            }
    }

    private fun observeViewModel() {
        // A value left in the shared view model from an earlier visit is delivered at once on
        // observe; each observer acts only once this screen has sent its own save or delete.
        foodLogViewModel.deleteFoodLogSuccess.observe(viewLifecycleOwner) {
            if (!foodLogHandled) return@observe
            Log.i("TAG_FOOD", "DeleteFoodLog successful")
            // The success message is shown before findNavController().t() is called.
            Toast.makeText(
                requireContext(),
                R.string.delete_food_log_successful,
                Toast.LENGTH_SHORT
            ).show()
            findNavController().t()
        }

        foodLogViewModel.editFoodLogSuccess.observe(viewLifecycleOwner) {
            if (!foodLogHandled) return@observe
            Log.i("TAG_FOOD", "EditFoodLog successful")
            findNavController().t()
        }

        // One error stream serves both edit and delete, so the log message and toast cover either
        // request.
        foodLogViewModel.foodLogError.observe(viewLifecycleOwner) {
            if (!foodLogHandled) return@observe
            Log.i("TAG_FOOD", "something bad happened during removing or editing food log")
            Toast.makeText(
                getContext(),
                getString(R.string.problem_occurred),
                Toast.LENGTH_LONG
            ).show()
            findNavController().t()
        }
    }

    private fun buildNutritionTable() {
        foodFact?.let {
            // A missing size is treated as 0 when the amounts are computed.
            val nutritionFacts = NutritionFactFactory.create(it, foodLog?.size?:0f)

            displayNutritionTable(
                nutritionFacts,
                    foodLogViewModel
                    .getFoodUnitById(foodFact?.foodUnitId)
                    ?.name,
                foodLog?.size.toString()
            )
        }
    }

    /**
     * Called again after each accepted amount change, each time with a new adapter that replaces
     * the old one.
     */
    private fun displayNutritionTable(
        nutritionFacts: List<FoodFactNameAmountModel>,
        unitName: String?,
        size: String?
    ) {

        // The header shows the size and unit name that the listed amounts are for.
        requireView().findViewById<TextView>(R.id.header_nutrition_unit)
            .text = String.format(getString(R.string.food_fact_placeholder),
            size,
            unitName
        )

        // Passing this fragment makes openAdvancedCalorieCounter the handler for row clicks.
        val nutritionFactAdapter = NutritionFactAdapter(
            nutritionFacts,
            requireContext(),
            foodReportClickListener = this
        )

        requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).layoutManager =
            LinearLayoutManager(getContext())
        requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).adapter =
            nutritionFactAdapter

    }

    /**
     * Called when a load in onViewCreated fails; the fields that could not be found stay null.
     */
    private fun showLoadError() {
        Toast.makeText(
            getContext(),
            "مشکلی رخ داده است.",
            Toast.LENGTH_LONG
        ).show()
        findNavController().t()
    }

    private fun updateFoodLog(foodLog: FoodLog) {
        // The date is sent as epoch milliseconds, along with the current size and the fact id,
        // which the amount picker may have changed.
        foodLogViewModel.editFoodLog(
            foodLog.objectId,
            foodLog.relatedDate.time,
            foodLog.size,
            foodLog.foodFactId
        )
    }

    private fun deleteFoodLog() {
        // The flag is set before the request so the observers accept its result.
        foodLog?.objectId?.let {
            foodLogHandled = true
            foodLogViewModel.deleteFoodLog(it)
        }
    }

    private fun findFoodFactById(foodFactObjectId: String): FoodFact? {
        // Returns the first fact with that id, or null when foodFacts is null or holds no match.
        return foodFacts?.find {
            it.objectId == foodFactObjectId
        }
    }

    private fun formatDateTime(): String {
        val calendar = Calendar.getInstance()
        // Hour and minute fall back to the current time when there is no date, but the day, month
        // and year parts still receive the null date.
        calendar.time = foodLog?.relatedDate ?: Date()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        // Only the minute is padded, so 9 hours and 7 minutes show as "9:07".
        return DateUtils.dayOf(foodLog?.relatedDate).toString()+"/" + DateUtils.monthOf(foodLog?.relatedDate).toString()+"/" +
                DateUtils.yearOf(foodLog?.relatedDate).toString() + " - $hour:" + min.toString().padStart(2, '0')
    }

    override fun openAdvancedCalorieCounter() {
        val currentTime = System.currentTimeMillis()

        // ignore repeated clicks that come too quickly
        if (currentTime - lastClickTime < clickDebounceMillis) {

            return
        }

        // For example, a click at 1000 ms is accepted, one at 1300 ms is ignored since 300 is
        // under 500, and one at 1600 ms is accepted.
        lastClickTime = currentTime

        // Passes the nutrition-fact source under the "from" key, the only data the popup receives
        // from here.
        findNavController().navigate(R.id.action_editFoodLogFragment_to_advancedCalorieCounterPopUpFragment, bundleOf("from" to TrackingSource.NutritionFact))
    }

}
