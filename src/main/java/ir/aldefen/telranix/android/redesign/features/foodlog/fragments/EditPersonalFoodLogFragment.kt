/*
 * Shows one logged personal food entry for editing: its name, logged date and time, amount with
 * unit name, and a collapsible nutrition table. The user can change the time or the amount, or
 * delete the entry. Loading runs as a chain through shared view models: the log id from the
 * navigation arguments fetches the log, the log's observer fetches its personal food, and that
 * observer fetches the food units and binds the screen. The units observer then wires the amount
 * picker. Each picker's accept sends a rebuilt log that carries both the selectedTime and amount
 * fields, and the update event refetches the log, so the whole chain runs again from stored data.
 */
package ir.aldefen.telranix.android.redesign.features.foodlog.fragments

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.food.adapter.NutritionFactAdapter
import ir.aldefen.telranix.android.redesign.features.food.date.DateFormatter
import ir.aldefen.telranix.android.redesign.features.food.date.DateItem
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.PersonalFoodLogViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.util.DialogUtils
import ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet.ActionBottomSheet
import ir.aldefen.telranix.android.redesign.widget.dialog.bottomsheet.WheelPickerDialog
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.TelranixFullToolbarComponent
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.collections.listOf
import androidx.navigation.NavArgsLazy
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Holds the loaded log and food in fields because the observers arrive one after another, and each
 * later step reads what an earlier one stored.
 */
class EditPersonalFoodLogFragment : BaseFragment() {
  /**
   * The log time in epoch millis that the next update sends. bindFood seeds it from the log's
   * createdAt, and the time picker's accept replaces it.
   */
  private var selectedTime = 0L
  /**
   * The size that the next update sends. The amount picker's accept sets it, and bindFood resets
   * it to the stored size on every reload, so an edit to the time keeps the current amount.
   */
  private var amount: Float = 0f
  private var day: String? = null
  private var month: String? = null
  /**
   * The position on the date wheel to preselect. It is a field, so when the log date matches none
   * of the 32 listed days, it keeps the value from the last opening, or 0 on the first.
   */
  private var dateIndex: Int = 0
  private var pickedFoodName: String? = null
  private var foodUnitId: String? = null

  private var personalFoodLogId: String? = null
  private var personalFood: PersonalFood? = null
  private var personalFoodLog: PersonalFoodLogModel? = null
  /**
   * Set only by deleteLog. It gates the foodLogDeleted observer.
   */
  private var foodLogDeleteSent = false
  /**
   * Koin's sharedViewModel scopes these to the activity, so their LiveData can still hold values
   * from an earlier screen.
   */
  private val personalFoodLogViewModel: PersonalFoodLogViewModel by sharedViewModel()

  private val newFoodViewModel: NewFoodViewModel by sharedViewModel()

  private val argumentsLazy: NavArgsLazy<FoodLogArgs> = navArgs()
  private var foodUnitName: String = ""


  /**
   * Reads the log id once. A missing id is passed to the fetch as an empty string.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    personalFoodLogId = argumentsLazy.value.personalFoodLogId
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
    setupToolbar()
    setupDeleteAction()
    // The fetch is started before the observers are registered. LiveData delivers its latest value
    // when observe is called, so the result still reaches observeViewModels.
    personalFoodLogViewModel.fetchPersonalFoodLog(useCaseHandler(),personalFoodLogId ?: "")
    observeViewModels()
    // Tapping the nutrition header switches the table between GONE and VISIBLE. Any other
    // visibility state is left unchanged.
    requireView().findViewById<Group>(R.id.header_nutrition_group).setOnClickListener {
      if (requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).visibility == View.GONE) {
        requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).visibility = View.VISIBLE
      } else if(requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).visibility == View.VISIBLE){
        requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).visibility = View.GONE


      }
    }
  }

  /**
   * Returns calories per unit. The food's main-unit value is used when the log has no unit or has
   * the food's main unit, and the second-unit value is used otherwise. If the food is not loaded
   * yet, the result is 0.
   */
  private fun getFoodUnitPrice(model: PersonalFoodLogModel): Float {
    return if (model.getFoodUnitId() == personalFood?.getFoodUnitId() || model.getFoodUnitId().isNullOrEmpty()) {
      personalFood?.getCalorie() ?: 0f
    } else {
      personalFood?.getSecondUnitCal() ?: 0f
    }
  }

  /**
   * Returns protein per unit, chosen by the same unit rule as getFoodUnitPrice.
   */
  private fun getProteinOf(model: PersonalFoodLogModel): Float {
    return if (model.getFoodUnitId() == personalFood?.getFoodUnitId() || model.getFoodUnitId().isNullOrEmpty()) {
      personalFood?.getProtein() ?: 0f
    } else {
      personalFood?.getSecondUnitProtein() ?: 0f
    }
  }

  /**
   * Builds a new adapter and layout manager on each call, which replaces whatever the table showed
   * before.
   */
  private fun showNutritionList(list: MutableList<FoodFactNameAmountModel>) {
    val mAdapter = NutritionFactAdapter(list,requireContext())
    requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).layoutManager = LinearLayoutManager(context)
    requireView().findViewById<RecyclerView>(R.id.expand_list_food_table_value).adapter = mAdapter
  }


  /**
   * Runs on every personal-food delivery, including those after each update. It reloads amount and
   * selectedTime from the stored log, so edits that were not saved are dropped.
   */
  private fun bindFood(food: PersonalFood) {
    requireView().findViewById<TextView>(R.id.text_view_food_name_value).text = food.getFoodName()
    amount = personalFoodLog?.getSize() ?: 0f
    selectedTime = personalFoodLog?.getCreatedAt() ?: 0L
    if (amount == 0f) {
      showNutritionFacts(personalFoodLog?.getSize() ?: 0F)
    } else {
      showNutritionFacts(amount)
    }
    // Only attaches the tap listener to the date text. The dialog opens later, on tap.
    showTimePicker()
  }

  private fun showMessageAndGoBack(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    findNavController().navigateUp()
  }

  /**
   * The toolbar's left button opens a bottom sheet whose single red action deletes the log.
   */
  private fun setupDeleteAction() {
    requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_edit_food).setLeftOnclickListener(
            object : View.OnClickListener {
              override fun onClick(view: View?) {
                val sheetContent: String = getString(R.string.personal_food_fragment_title_bottom_sheet)
                var cancelMessage = getString(R.string.personal_food_fragment_cancel_bottom_bottom_sheet)
                var actionBottomSheet = ActionBottomSheet(requireContext(),sheetContent,cancelMessage)
                var messageToBeShownOnBottomSheet = getString(R.string.delete_food_log)


                actionBottomSheet.addAction(messageToBeShownOnBottomSheet,object:View.OnClickListener{
                  override fun onClick(view: View?) {
                    actionBottomSheet.dismiss()

                    // The sheet is dismissed before the delete starts. The result comes back
                    // through the foodLogDeleted observer.
                    deleteLog()
                  }

                },R.color.red)


                actionBottomSheet.show(requireActivity().supportFragmentManager,"")
              }

            })
  }

  /**
   * Does nothing until the log has loaded.
   */
  private fun deleteLog() {
    personalFoodLog?.let {
      foodLogDeleteSent = true
      personalFoodLogViewModel.deleteFoodLog(useCaseHandler(), it)
    }
  }


  /**
   * Formats the log time as year/day/month from DateUtils, followed by hour:minute. Neither part
   * is zero-padded, so 14:05 prints as "14:5". A missing createdAt is read as 0 millis.
   */
  private fun formatDateTime(): String {
    val calendar = Calendar.getInstance()
    val date = personalFoodLog?.getCreatedAt() ?: 0L

    Date(date).let {
      calendar.time = it
      val hour = calendar.get(Calendar.HOUR_OF_DAY)
      val minute = calendar.get(Calendar.MINUTE)
      return "${DateUtils.yearOf(it)}/${DateUtils.dayOf(it)}/${DateUtils.monthOf(it)}" + " - $hour:$minute"
    }
  }

  /**
   * The toolbar's right button only navigates up.
   */
  private fun setupToolbar() {
    val toolbar =
            requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_edit_food)
    toolbar.setRightOnclickListener(View.OnClickListener {
      findNavController().navigateUp()
    })
  }

  /**
   * Attaches a three-wheel time dialog to the date text. Minutes are on the first wheel, hours on
   * the second and days on the third, joined by ":".
   */
  private fun showTimePicker() {
    requireView().findViewById<TextView>(R.id.text_view_date_hour).setOnClickListener(object :
                    View.OnClickListener {

      override fun onClick(view: View?) {
        val myCustomPicker = WheelPickerDialog(requireContext(), ":")
        val minuteList = ArrayList<String>()
        val hourList = ArrayList<String>()
        val dateDescriptionList:MutableList<String> = ArrayList()
        val dateItems: MutableList<DateItem> = mutableListOf()
        // Each entry is zero-padded to two digits, so position n holds the value n. This lets a
        // raw hour or minute be used directly as a wheel position.
        for (minute in 0..59) {
          if (minute in 0..9) {
            minuteList.add("0$minute")
          } else {
            minuteList.add("$minute")
          }
        }
        for (hour in 0..23) {
          if (hour in 0..9) {
            hourList.add("0$hour")
          } else {
            hourList.add("$hour")
          }
        }
        // Builds 32 day entries, from today (index 0) back to 31 days ago. Each date keeps the
        // current clock time.
        for (i in 0..31) {
          val dateItem = DateItem()
          dateItem.date = DateTime().minusDays(i).toDate()
          dateItem.description = DateFormatter.formatDescription(DateTime().minusDays(i).toDate())
          dateItem.day = DateFormatter.formatDay(DateTime().minusDays(i).toDate())
          dateItem.month = DateFormatter.formatMonth(DateTime().minusDays(i).toDate())
          dateItems.add(dateItem)
          dateDescriptionList.add(dateItem.description!!)
        }
        myCustomPicker.setItems(minuteList, hourList, dateDescriptionList)
        myCustomPicker.setButtons(getString(R.string.accept_text_date_picker),NoOpClickListener,getString(R.string.cancel_text_date_picker),
                DismissClickListener(myCustomPicker))
        myCustomPicker.show(requireActivity()!!.supportFragmentManager, "")
        // Round-trips createdAt through a yyyy-MM-dd string to get that day's date. Its day and
        // month are then matched against the listed days to find dateIndex.
        val dateTime = DateTimeFormat.forPattern("YYYY-MM-dd")
        var formattedCreatedDate = dateTime.print(DateTime(personalFoodLog?.getCreatedAt()))
        val date = SimpleDateFormat("yyyy-MM-dd").parse(formattedCreatedDate)
        day = DateUtils.dayOf(date).toString()
        month = DateUtils.monthOf(date).toString()
        dateItems.forEach {
          if (it.day == day && it.month == month) {
            dateIndex = dateDescriptionList.indexOf(it.description)
          }
        }
        // Preselects the hour and minute from createdAt in the local time zone. For example, 14:05
        // selects hour position 14 and minute position 5.
        val calendar = Calendar.getInstance()
        val createdAt = personalFoodLog?.getCreatedAt() ?: 0L
        calendar.time = Date(createdAt)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE);

        // The wheels and the accept button are read after show(). Every read is null-checked, so a
        // null wheel simply skips its preselection.
        val hourPicker = myCustomPicker.secondWheel()
        hourPicker?.setSelectedItemPosition(hour)
        val minutePicker = myCustomPicker.firstWheel()
        minutePicker?.setSelectedItemPosition(minute)
        val datePicker = myCustomPicker.thirdWheel()
        datePicker?.setSelectedItemPosition(dateIndex)
        val acceptButton = myCustomPicker.acceptButton()
        // Replaces the accept action. The NoOpClickListener passed to setButtons does nothing.
        acceptButton?.setOnClickListener {
          val date = myCustomPicker.thirdWheel()?.getCurrentItemPosition()
          val hour = myCustomPicker.secondWheel()?.getCurrentItemPosition()
          val minute = myCustomPicker.firstWheel()?.getCurrentItemPosition()
          val calendar = Calendar.getInstance()
          var timeFromDate: Date? = null
          var selectedHour: Int = 0
          var selectedMinute: Int = 0
          // A wheel that returns null leaves its part at its default: the current date, or 0 for
          // the hour or minute.
          if (date != null) {
            timeFromDate = dateItems[date].date
            pickedFoodName = dateItems[date].day
            foodUnitId = dateItems[date].month
          }
          if (hour != null) {
            selectedHour = hourList[hour].toInt()
          }
          if (minute != null) {
            selectedMinute = minuteList[minute].toInt()
          }
          // Takes the chosen day and overwrites only the hour and minute. For example, the entry
          // for 2 days ago with 08:30 gives that day at 08:30, with the seconds and milliseconds
          // from when the dialog opened.
          calendar.time = timeFromDate ?: Date()
          calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
          calendar.set(Calendar.MINUTE, selectedMinute)
          selectedTime = calendar.time.time
          myCustomPicker.dismiss()
          // Sends the log with the new time together with the current amount, meal, unit and
          // personal food id. The update event then refetches the log.
          personalFoodLog?.let {
            personalFoodLogViewModel.updateFoodLog(useCaseHandler(), PersonalFoodLogModel(it.getObjectId(),
                    System.currentTimeMillis(), selectedTime,
                    amount, personalFoodLog?.getMeal(), false,personalFoodLog?.getFoodUnitId(),personalFoodLog?.getPersonalFoodId() ?: null))
          }

        }
      }

    })
  }


  /**
   * Attaches a decimal amount dialog with "." as the separator. Whole units 0–999 are on the
   * second wheel, tenths 0–9 on the first, and the unit name alone on the third.
   */
  private fun showAmountPicker(unitName: String) {
    requireView().findViewById<TextView>(R.id.text_view_food_amount).setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        val myCustomPicker = WheelPickerDialog(requireContext(), ".")
        val firstList = ArrayList<String>()
        val secondList = ArrayList<String>()
        for (hour in 0 until 1000) {
          firstList.add(hour.toString())
        }
        for (second in 0 until 10) {
          secondList.add(second.toString())
        }
        myCustomPicker.setItems(secondList, firstList, listOf(unitName))
        myCustomPicker.setButtons(getString(R.string.accept_text_date_picker),NoOpClickListener,getString(R.string.cancel_text_date_picker),
                DismissClickListener(myCustomPicker))
        myCustomPicker.show(requireActivity()!!.supportFragmentManager, "")
        myCustomPicker.secondWheel()?.setSelectedItemPosition(personalFoodLog?.getSize()?.toInt() ?: 0)
        // Subtracts the whole part through BigDecimal. Kotlin's Float.toBigDecimal goes through
        // the float's decimal string, so for a size of 2.5 it gives (2.5 − 2) × 10 = 5, with no
        // binary rounding.
        myCustomPicker.firstWheel()?.setSelectedItemPosition(((personalFoodLog?.getSize() ?: 0F).toBigDecimal() - (personalFoodLog?.getSize()?.toInt() ?: 0).toBigDecimal()).times(10.toBigDecimal()).toInt())
        myCustomPicker.thirdWheel()?.setSelectedItemPosition(0)

        val acceptButton = myCustomPicker.acceptButton()
        acceptButton?.setOnClickListener {
          // Rebuilds the amount as whole + tenths/10. For example, positions 2 and 5 give 2.5.
          val newAmount = myCustomPicker.secondWheel()!!.getCurrentItemPosition().toFloat() + (myCustomPicker.firstWheel()!!.getCurrentItemPosition().toFloat() / 10)
          amount = newAmount
          requireView().findViewById<TextView>(R.id.text_view_food_amount).text = String.format(getString(R.string.single_space_placeholder), amount.toString(), unitName)
          myCustomPicker.dismiss()
          // A chosen amount of 0 shows the facts for the stored size. The value 0 is still the one
          // sent.
          if (amount == 0F) {
            showNutritionFacts(personalFoodLog?.getSize() ?: 0F)
          } else {
            showNutritionFacts(amount)
          }
          // Sends the new amount with the current selectedTime, so a time set earlier in this
          // visit is kept.
          personalFoodLog?.let {
            personalFoodLogViewModel.updateFoodLog(useCaseHandler(), PersonalFoodLogModel(it.getObjectId(),
                    System.currentTimeMillis(), selectedTime, amount,
                    personalFoodLog?.getMeal(),false,personalFoodLog?.getFoodUnitId(),personalFoodLog?.getPersonalFoodId()))
          }

        }
      }

    })
  }

  /**
   * All observers are tied to the view lifecycle, so each one runs only while the view exists.
   */
  private fun observeViewModels() {
    personalFoodLogViewModel.personalFoodLogData().observe(viewLifecycleOwner,
            Observer<PersonalFoodLogModel?> {
              // Stores the log, then fetches its food. An empty id is sent when the log or its
              // food id is null.
              personalFoodLog = it
              newFoodViewModel.fetchPersonalFood(useCaseHandler(),personalFoodLog?.getPersonalFoodId() ?: "")
              requireView().findViewById<TextView>(R.id.text_view_date_hour).text = formatDateTime()
            })
    newFoodViewModel.personalFoodData().observe(viewLifecycleOwner,
            Observer<PersonalFood> {
              // The food must be stored before bindFood and the later units delivery, because both
              // read personalFood.
              personalFood = it
              newFoodViewModel.fetchFoodUnits(useCaseHandler())
              bindFood(it)
            })
    // Each successful update reloads the log, which runs the whole loading chain again.
    personalFoodLogViewModel.foodLogUpdated().observe(viewLifecycleOwner,
            Observer<Unit> {
              personalFoodLogViewModel.fetchPersonalFoodLog(useCaseHandler(), personalFoodLogId ?: "")
            })
    // A load failure shows a dialog and leaves the screen.
    personalFoodLogViewModel.personalFoodLogError().observe(viewLifecycleOwner,
            Observer<String> {
              DialogUtils.showMessage(requireContext(), getString(R.string.message_personal_log_error))
              findNavController().navigateUp()
            })
    newFoodViewModel.foodUnitsData().observe(viewLifecycleOwner,
            Observer<Any> {
              // Casts the delivered value to a list of FoodUnit. A null list gives an empty unit
              // name.
              setFoodUnitNameFrom(it as List<FoodUnit>?)
            })
    // A delete left in the shared view model from an earlier visit is delivered at once on
    // observe; it is ignored until this screen has sent its own delete.
    personalFoodLogViewModel.foodLogDeleted().observe(viewLifecycleOwner,
            Observer<Unit> {
              if (!foodLogDeleteSent) return@Observer
              Log.i("TAG_FOOD","DeleteFoodLog successful")
              Toast.makeText(requireContext(),R.string.delete_food_log_successful,Toast.LENGTH_SHORT).show()
              findNavController().navigateUp()
            })
    // Any other error message from the log view model is shown as a toast, and the screen closes.
    personalFoodLogViewModel.errorMessage().observe(viewLifecycleOwner,
        Observer<String> {
          showMessageAndGoBack(it)
        })
  }

  /**
   * Picks the unit name and wires the amount picker. This step needs both personalFoodLog and
   * personalFood to be loaded first.
   */
  private fun setFoodUnitNameFrom(foodUnits: List<FoodUnit>?) {

    // Matches on the log's unit id, or on the food's main unit id when the log's is null or empty.
    // It falls back to "" when there is no log or no unit matches.
    foodUnitName = foodUnits?.firstOrNull { unit -> personalFoodLog?.let { model -> unit.getObjectId() == (if (model.getFoodUnitId().isNullOrEmpty()) personalFood?.getFoodUnitId() else model.getFoodUnitId()) } ?: false }?.getName() ?: ""

    showAmountPicker(foodUnitName)
    requireView().findViewById<TextView>(R.id.text_view_food_amount).text =
            String.format(getString(R.string.single_space_placeholder), personalFoodLog?.getSize().toString(), foodUnitName)

  }

  /**
   * Builds the nutrition rows for the given amount. If the log is not loaded yet, an empty list is
   * shown.
   */
  private fun showNutritionFacts(amount: Float) {
    val nutritionFacts = mutableListOf<FoodFactNameAmountModel>()
    personalFoodLog?.let { model ->
      with(nutritionFacts) {
        // Calories and protein follow the log's unit through getFoodUnitPrice and getProteinOf.
        // For example, 50 per unit × 2.5 gives 125.
        add(
                FoodFactNameAmountModel(getString(R.string.calorie),
                        getFoodUnitPrice(model) * amount,
                        getString(R.string.unit_calories))
        )
        add(
                FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_protein_title),
                        getProteinOf(model) * amount,
                        getString(R.string.unit_grams))
        )
         // The remaining rows are added only when the food is loaded. They use the food's own
         // per-unit values without the unit switch, and a null value is sent as -1.
         personalFood?.let {food ->
           add(
                   FoodFactNameAmountModel(getString(R.string.carbohydrate),
                        if (food.getCarbohydrate() != null) {
                         food.getCarbohydrate()!! * amount
                        } else -1F,
                           getString(R.string.unit_grams))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.fat),
                       if (food.getFat()  != null) food.getFat()!! * amount else -1F,
                           getString(R.string.unit_grams))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_sugar_title),
                           if (food.getSugar()  != null) food.getSugar()!! * amount else -1F,
                           getString(R.string.unit_grams))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_sodium_title),
                       if (food.getSodium() != null)  food.getSodium()!!  * amount else -1F,
                           getString(R.string.unit_milli_gram))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_cholesterol_title),
                        if(food.getCholesterol()  != null) food.getCholesterol()!!  * amount else -1F,
                           getString(R.string.unit_milli_gram)
                   ))
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_calcium_title),
                        if( food.getCalcium()  != null) food.getCalcium()!! * amount else -1F,
                           getString(R.string.unit_milli_gram))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_iron_title),
                       if( food.getIron()  != null) food.getIron()!!  * amount else -1F,
                           getString(R.string.unit_milli_gram))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_magnesium_title),
                      if( food.getMagnesium()  != null) food.getMagnesium()!! * amount else -1F,
                           getString(R.string.unit_milli_gram))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_potassium_title),
                      if (food.getPotassium()  != null) food.getPotassium()!!  * amount else -1F,
                           getString(R.string.unit_milli_gram))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_phosphorus_title),
                        if (food.getPhosphorus() != null) food.getPhosphorus()!! * amount else -1F,
                           getString(R.string.unit_milli_gram))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_fiber_title),
                   if( food.getFiber() != null) food.getFiber()!!  * amount else -1F,
                           getString(R.string.unit_grams))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_trans_title),
                        if (food.getTransFat() != null) food.getTransFat()!!  * amount else -1F,
                           getString(R.string.unit_grams))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_saturated_fat_title),
                        if (food.getSaturatedFat() != null) food.getSaturatedFat()!! * amount else -1F,
                           getString(R.string.unit_grams))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_mono_unsaturated_fat_title),
                        if (food.getMonoUnsaturatedFat() != null) food.getMonoUnsaturatedFat()!! * amount else -1F,
                           getString(R.string.unit_grams))
           )
           add(
                   FoodFactNameAmountModel(getString(R.string.add_new_food_fragment_poly_unsaturated_fat_title),
                        if( food.getPolyUnsaturatedFat() != null) food.getPolyUnsaturatedFat()!!  * amount else -1F,
                           getString(R.string.unit_grams))
           )
      }

      }
    }
    // Always called, so the table is replaced even when the list is empty.
    showNutritionList(nutritionFacts)
  }

  /**
   * Stands in as the accept listener for setButtons until the pickers attach their own action.
   */
  internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {

    }
  }

  /**
   * Used as the cancel action. It only closes the dialog it was given, and nothing is saved.
   */
  private class DismissClickListener(private val dialog: WheelPickerDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
      dialog.dismiss()
    }
  }
}
