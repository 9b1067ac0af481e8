/*
 * Loads a food log by id from an activity-shared view model in onCreate, then follows it to its
 * food fact, its food and all facts of that food, leaving any lookup after a missing link unset.
 * The view shows name, date and time, amount with unit and a nutrition table computed from the
 * current fact and amount. Wheel pickers change the date, time, amount and fact of the in-memory
 * log only; nothing reaches the view model until a save, delete or leave sends it. The flag
 * foodLogHandled is set when this screen sends a save or delete, and the result observers and
 * onLeave both check it.
 */
package ir.aldefen.telranix.android.redesign.food

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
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
import ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.ui.dialog.bottomsheet.ConfirmBottomSheet
import ir.aldefen.telranix.android.redesign.ui.dialog.bottomsheet.WheelPickerDialog
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.food.adapter.NutritionAdapter
import ir.aldefen.telranix.android.redesign.food.nutrition.NutritionItem
import ir.aldefen.telranix.android.redesign.food.nutrition.NutritionCalculator
import ir.aldefen.telranix.android.redesign.food.date.DateFormatters
import ir.aldefen.telranix.android.redesign.food.date.DateItem
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Edits one food log looked up by the navigation argument id. The toolbar's right button, the back
 * press or else onLeave send the edited log to the view model; the delete action removes it.
 */
class EditFoodLogFragment : BaseFragment(), NutritionAdapter.NutritionFactListener {

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the activity and keeps data and
     * results across visits to this screen.
     */
    private val mNewShareViewModel: NewFoodLogHistoryShareViewModel by sharedViewModel()
    private val args by navArgs<EditFoodLogFragmentArgs>()

    /**
     * Edited in place by both pickers; the edits are only sent by saveFoodLog or onLeave.
     */
    private var foodLog: FoodLog? = null
    private var food: Food? = null
    /**
     * The fact in use for the log's unit; the amount picker replaces it, and the nutrition table
     * and unit label are computed from it.
     */
    private var foodFact: FoodFact? = null
    /**
     * Every fact of the food; its order defines the positions of the unit wheel in the amount
     * picker.
     */
    private var foodFacts: List<FoodFact>? = null

    /**
     * Set before a save or delete is sent; the observers and onLeave read it.
     */
    private var foodLogHandled = false

    /**
     * Month and day of the log's date, compared with the date picker's items to find the starting
     * position.
     */
    private var month: String? = null
    private var day: String? = null
    /**
     * Kept between picker openings: when no item in the 32-day list matches the log's date, the
     * previous value stays, which is 0 (today) at first.
     */
    private var dateIndex = 0
    private var selectedMonth: String? = null
    private var selectedDay: String? = null

    /**
     * Returns null when foodFacts is unset or no fact has that id.
     */
    private fun findFoodFact(objectId: String): FoodFact? {
        return foodFacts?.firstOrNull { it.objectId == objectId }
    }

    /**
     * Shows a toast and leaves the screen; in onCreate each later lookup only runs on a non-null
     * earlier result, so it is shown at most once.
     */
    private fun showLoadError() {
        Toast
            .makeText(context, "مشکلی رخ داده است.", Toast.LENGTH_LONG)
            .show()
        findNavController().navigateUp()
    }

    /**
     * Does nothing without a log; the flag is set first so the result observers accept the reply
     * to this update.
     */
    private fun saveFoodLog() {
        foodLog?.let {
            foodLogHandled = true
            updateFoodLog(it)
        }
    }

    /**
     * The minute is zero-padded, so 14:05 shows as 14:05.
     */
    private fun formatDateTime(): String {
        // With no log the label is empty.
        if (foodLog == null) return ""
        // Uses the device's default time zone; the hour is 0 to 23 and not padded, so 9:05 shows
        // as 9:05.
        val calendar = Calendar.getInstance().apply { time = foodLog?.relatedDate }
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val year = DateUtils.year(foodLog?.relatedDate)
        val month = DateUtils.month(foodLog?.relatedDate)
        val day = DateUtils.day(foodLog?.relatedDate)
        return "$year/$month/$day - $hour:${minute.toString().padStart(2, '0')}"
    }

    private fun setupToolbar() {
        requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_edit_food)
            .setRightOnclickListener { saveFoodLog() }

        // Stays enabled and never pops the back stack itself, so a back press only sends the
        // update and the screen closes when the edit result or error arrives.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveFoodLog()
            }
        }
        // Tied to the view lifecycle, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setupDatePicker() {
        requireView().findViewById<TextView>(R.id.text_view_date_hour).setOnClickListener {
            val bottomSheet = WheelPickerDialog(requireContext(), ":")

            // Padded "00" to "59" starting at 0, so a wheel position equals the minute and can be
            // set straight from Calendar.MINUTE.
            val minuteList = ArrayList<String>()
            for(m in 0 .. 59) {
                if (m in 0..9) {
                    minuteList.add("0$m")
                } else {
                    minuteList.add("$m")
                }
            }

            // Same for hours "00" to "23", so the position equals HOUR_OF_DAY.
            val hourList = ArrayList<String>()
            for (h in 0..23) {
                if (h in 0..9) {
                    hourList.add("0$h")
                } else {
                    hourList.add("$h")
                }
            }

            val dateItems = ArrayList<DateItem>()
            val labels = ArrayList<String>()
            // 32 entries: i = 0 is today and i = 31 is 31 days ago, each keeping the current time
            // of day until hour and minute are overwritten on confirm.
            for (i in 0..31) {
                DateItem().let {
                    it.date = DateTime().minusDays(i).toDate()
                    it.label = DateFormatters.formatter.formatLabel(DateTime().minusDays(i).toDate())
                    it.day = DateFormatters.formatter.formatDay(DateTime().minusDays(i).toDate())
                    it.month = DateFormatters.formatter.formatMonth(DateTime().minusDays(i).toDate())
                    dateItems.add(it)
                    labels.add(it.label!!)
                }
            }

            // The major wheel is read back as the hour index and the minor wheel as the minute
            // index, so these lists must stay in the order used below.
            bottomSheet.setPickerData(minuteList, hourList, labels)
            val acceptTextDatePicker = getString(R.string.accept_text_date_picker)
            val cancelTextDatePicker = getString(R.string.cancel_text_date_picker)
            bottomSheet.setButtons(acceptTextDatePicker, { }, cancelTextDatePicker) {
                bottomSheet.dismiss()
            }
            bottomSheet.show(requireActivity().supportFragmentManager, "")

            // The log's date is printed as a date-only string and parsed back, giving a Date at
            // midnight of that day for the month and day lookup.
            val dtf = DateTimeFormat.forPattern("YYYY-MM-dd")
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dtf.print(DateTime(foodLog?.relatedDate?.time))) as Date

            month = DateUtils.month(date).toString()
            day = DateUtils.day(date).toString()

            // Matches on month and day only; both sides must render the same text, and within 32
            // consecutive days a month and day pair cannot repeat, so at most one item matches.
            dateItems.forEach { item ->
                if (item.month == month && item.day == day) {
                    dateIndex = labels.indexOfFirst { it == item.label }
                }
            }

            val calendar = Calendar.getInstance().apply { time = foodLog?.relatedDate }
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            // Positions equal values because both lists start at 0, e.g. 14:05 selects positions
            // 14 and 5.
            bottomSheet.majorPicker?.setSelectedItemPosition(hour)
            bottomSheet.minorPicker?.setSelectedItemPosition(minute)
            bottomSheet.labelPicker?.setSelectedItemPosition(dateIndex)

            bottomSheet.confirmButton?.setOnClickListener {
                // Each wheel position indexes the list it was filled from.
                val currentDate = bottomSheet.labelPicker?.currentItemPosition
                val currentHour = bottomSheet.majorPicker?.currentItemPosition
                val currentMinute = bottomSheet.minorPicker?.currentItemPosition

                val calendar = Calendar.getInstance()
                var date: Date? = null
                // A missing hour or minute wheel counts as 0.
                var hour = 0
                var minute = 0

                if (currentDate != null) {
                    date = dateItems[currentDate].date
                    selectedMonth = dateItems[currentDate].month
                    selectedDay = dateItems[currentDate].day
                }
                if (currentHour != null) {
                    hour = hourList[currentHour].toInt()
                }
                if (currentMinute != null) {
                    minute = minuteList[currentMinute].toInt()
                }
                // Seconds and milliseconds come from the picked item, i.e. from when the picker
                // was opened.
                calendar.time = date
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                // Only the in-memory log changes here; the label below is refreshed from it.
                foodLog?.relatedDate = Date(calendar.timeInMillis)
                bottomSheet.dismiss()
                requireView().findViewById<TextView>(R.id.text_view_date_hour).text = formatDateTime()
            }
        }
    }

    private fun setupAmountPicker(unitNames: ArrayList<String>) {
        requireView().findViewById<TextView>(R.id.text_view_food_amount).setOnClickListener {
            // The amount is a whole part of 0 to 999 plus tenths of 0 to 9.
            val bottomSheet = WheelPickerDialog(requireContext(), ".")
            val firstPart = ArrayList<String>()
            val secondPart = ArrayList<String>()

            for (i in 0 .. 999) {
                firstPart.add("$i")
            }
            for (i in 0 .. 9) {
                secondPart.add("$i")
            }

            bottomSheet.setPickerData(secondPart, firstPart, unitNames)
            val acceptTextDatePicker = getString(R.string.accept_text_date_picker)
            val cancelTextDatePicker = getString(R.string.cancel_text_date_picker)
            bottomSheet.setButtons(acceptTextDatePicker, { }, cancelTextDatePicker) {
                bottomSheet.dismiss()
            }
            bottomSheet.show(parentFragmentManager, "")

            foodLog?.let { foodLog ->
                bottomSheet.majorPicker?.setSelectedItemPosition(Math.round(foodLog.size * 10) / 10)
                bottomSheet.minorPicker?.setSelectedItemPosition(Math.round(foodLog.size * 10) % 10)
                // Selects the first unit whose name equals the current fact's unit name; with
                // duplicate names the first one wins.
                bottomSheet.labelPicker?.setSelectedItemPosition(unitNames.indexOfFirst { it == mNewShareViewModel.getFoodUnit(foodFact?.foodUnitId)?.name })

                bottomSheet.confirmButton?.setOnClickListener {
                    // The unit wheel's position is taken as an index into foodFacts, relying on
                    // unitNames being built in the same order.
                    val foodFactId = foodFacts?.get(bottomSheet.labelPicker?.currentItemPosition!!)?.objectId!!
                    val ff = findFoodFact(foodFactId)
                    if (ff != null) {
                        foodLog.foodFactId = foodFactId
                        // whole part plus tenths; a missing picker counts as zero
                        foodLog.size = bottomSheet.majorPicker?.let { whole ->
                            whole.currentItemPosition.toFloat() + (bottomSheet.minorPicker?.let { it.currentItemPosition.toFloat() / 10 } ?: 0f)
                        } ?: 0f

                        // Later nutrition tables and the next opening of this picker use the newly
                        // chosen fact.
                        foodFact = ff

                        // The Float is printed as is, so whole 3 and tenths 0 show as 3.0.
                        requireView().findViewById<TextView>(R.id.text_view_food_amount).text =
                            String.format(
                                getString(R.string.single_space_placeholder),
                                "${foodLog.size}",
                                unitNames[bottomSheet.labelPicker?.currentItemPosition!!]
                            )
                        bottomSheet.dismiss()

                        // Recomputes the table for the new fact and size.
                        updateNutritionTable()
                    } else {
                        Toast.makeText(context, "مشکلی رخ داده است.", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private fun setupDeleteAction() {
        requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_edit_food)
            .setLeftOnclickListener {
                val title = getString(R.string.personal_food_fragment_title_bottom_sheet)

                val cancelText = getString(R.string.personal_food_fragment_cancel_bottom_bottom_sheet)
                // The sheet asks for confirmation; only its red action deletes.
                val bsDelete = ConfirmBottomSheet(requireContext(), title, cancelText)

                val deleteText = getString(R.string.delete_food_log)
                bsDelete.setAction(deleteText, {
                    // The sheet is dismissed before the delete is sent.
                    bsDelete.dismiss()
                    deleteFoodLog()
                }, R.color.red)
                bsDelete.show(parentFragmentManager, "")
            }
    }

    private fun observeViewModel() {
        // A value left in the shared view model from an earlier visit is delivered at once on
        // observe; each observer acts only once this screen has sent its own save or delete.
        mNewShareViewModel.deleteFoodLogResult.observe(viewLifecycleOwner) {
            if (!foodLogHandled) return@observe
            // A delete result shows a short toast and then leaves the screen.
            Log.i("TAG_FOOD", "DeleteFoodLog successful")
            Toast.makeText(requireContext(), R.string.delete_food_log_successful, Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
        }

        // An edit result leaves the screen with no toast.
        mNewShareViewModel.editFoodLogResult.observe(viewLifecycleOwner) {
            if (!foodLogHandled) return@observe
            Log.i("TAG_FOOD", "EditFoodLog successful")
            findNavController().navigateUp()
        }

        // One error stream serves both edit and delete, so the same message appears for either
        // failure.
        mNewShareViewModel.errorEvent.observe(viewLifecycleOwner) {
            if (!foodLogHandled) return@observe
            Log.i("TAG_FOOD", "something bad happened during removing or editing food log")
            Toast.makeText(context, getString(R.string.problem_occurred), Toast.LENGTH_LONG).show()
            findNavController().navigateUp()
        }
    }

    private fun updateNutritionTable() {
        // Without a fact the table is left as it is; a missing log counts as size 0.
        if (foodFact != null) {
            val nutritionItems = NutritionCalculator.calculate(foodFact!!, foodLog?.size ?: 0f)
            val unit = mNewShareViewModel.getFoodUnit(foodFact!!.foodUnitId)?.name

            bindNutritionTable(nutritionItems, unit, "${foodLog?.size}")
        }
    }

    private fun deleteFoodLog() {
        // Without a log or its id nothing is sent and the flag stays false.
        foodLog?.objectId?.let {
            foodLogHandled = true
            mNewShareViewModel.deleteFoodLog(it)
        }
    }

    private fun updateFoodLog(foodLog: FoodLog) {
        with(foodLog) {
            // Sends the date as epoch milliseconds; unlike saveFoodLog it leaves the flag
            // unchanged, so the observers ignore the result of a send made from onLeave.
            mNewShareViewModel.updateFoodLog(objectId, relatedDate.time, size, foodFactId)
        }
    }

    private fun bindNutritionTable(list: List<NutritionItem>, unit: String?, overwrited: String?) {
        val header = requireView().findViewById<TextView>(R.id.header_nutrition_unit)
        // The header shows the amount text first, then the unit name.
        header.text = String.format(getString(R.string.food_fact_placeholder), overwrited, unit)
        // A new adapter is built on each call, replacing the previous list.
        val adapter = NutritionAdapter(list, requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).apply {
            layoutManager = LinearLayoutManager(this@EditFoodLogFragment.context)
            this.adapter = adapter
        }
    }

    override fun onNutritionFactClick() {
        // Passes TrackingSource.NutritionFact under the key "from" to the next screen.
        findNavController()
            .navigate(
                R.id.action_editFoodLogFragment_to_advancedCalorieCounterPopUpFragment,
                bundleOf("from" to TrackingSource.NutritionFact)
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance, before the view exists, so the shared view model must
        // already hold the log for this id.
        foodLog = mNewShareViewModel.getFoodLogById(args.foodLogId)
        if (foodLog == null) {
            showLoadError()
        }

        // A log without a fact id is not treated as an error; foodFact, food and foodFacts then
        // stay null.
        foodLog?.foodFactId?.let { foodFactId ->
            foodFact = mNewShareViewModel.getFoodFactById(foodFactId)
            if (foodFact == null) {
                showLoadError()
            }
        }

        foodFact?.foodId?.let { foodId ->
            food = mNewShareViewModel.getFoodById(foodId)
            if (food == null) {
                showLoadError()
            }
        }

        // When food is missing, foodFacts stays null and onViewCreated sets up no amount picker.
        food?.objectId?.let { foodId ->
            foodFacts = mNewShareViewModel.getFoodFactsByFoodId(foodId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
       return inflater.inflate(R.layout.fragment_edit_food, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back callback and toolbar save are set up before the fields are filled, using the
        // data loaded in onCreate.
        setupToolbar()

        requireView().findViewById<TextView>(R.id.text_view_food_name_value).text = food?.name

        requireView().findViewById<TextView>(R.id.text_view_date_hour).text = formatDateTime()
        requireView().findViewById<TextView>(R.id.text_view_food_amount).text = String.format(
            getString(R.string.single_space_placeholder),
            "${foodLog?.size}",
            mNewShareViewModel.getFoodUnit(foodFact?.foodUnitId)?.name
        )

        updateNutritionTable()

        setupDatePicker()

        setupDeleteAction()

        // Facts whose unit has no name are shown as blank entries, so positions match foodFacts.
        foodFacts?.let { foodFacts ->
            val units = ArrayList<String>()
            foodFacts.forEach { f ->
                units.add(mNewShareViewModel.getFoodUnit(f.foodUnitId)?.name ?: "")
            }
            setupAmountPicker(units)
        }

        // Registered after setup; values already held by the view model arrive now but are dropped
        // until the flag is set.
        observeViewModel()

        // Clicking the header group shows or hides the nutrition list.
        requireView().findViewById<Group>(R.id.header_nutrition_group).setOnClickListener {
            with(requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value)) {
                if (visibility == View.GONE){
                    visibility = View.VISIBLE
                } else if (visibility == View.VISIBLE){
                    visibility =View.GONE
                }
            }
        }
    }

    /**
     * Also sends the update from onLeave, unless the log was already saved or deleted.
     */
    override fun onLeave() {
        super.onLeave()
        // Skipped after a save or delete, so leaving never sends a second update or updates a
        // deleted log.
        if (!foodLogHandled) foodLog?.let { updateFoodLog(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
