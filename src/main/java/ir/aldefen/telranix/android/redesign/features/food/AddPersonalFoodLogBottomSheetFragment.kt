/*
 * Logs an amount of the user's personal food for a meal and a date, from a bottom sheet. When the
 * view is created it asks PersonalFoodDetailViewModel for the food named by the navigation
 * argument. The loaded food then triggers a unit load, and the units fill the unit label and the
 * unit picker list. While the amount is typed, nutrition facts are recomputed through
 * FoodFactMapper and the first one is shown. Submitting builds a PersonalFoodLogModel for
 * FoodLogInsertViewModel, asking for confirmation first when fasting is active; on success it
 * reloads recent logs through the shared FoodViewModel and dismisses the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.databinding.AddFoodLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.challenge.manager.FastingChallengeManager
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactMapper
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.features.food.util.MealTitleProvider
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodSharedViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.MealViewModel
import ir.aldefen.telranix.android.redesign.features.foodlog.newfood.FoodLogInsertViewModel
import ir.aldefen.telranix.android.redesign.features.foodlog.newfood.PersonalFoodDetailViewModel
import ir.aldefen.telranix.android.redesign.features.profile.manager.ProfileManager
import ir.aldefen.telranix.android.redesign.helper.DateFormatter
import ir.aldefen.telranix.android.redesign.helper.DialogShowListener
import ir.aldefen.telranix.android.redesign.helper.DismissDialogClickListener
import ir.aldefen.telranix.android.redesign.helper.KeyboardUtils
import ir.aldefen.telranix.android.redesign.shared.action.UserAction
import ir.aldefen.telranix.android.redesign.shared.action.manager.FastingStateManager
import ir.aldefen.telranix.android.redesign.shared.ui.picker.type.ExerciseFactType
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setClickListener
import ir.aldefen.telranix.android.redesign.util.toEnglishNumber
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.base.BaseBottomSheetFragment
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.base.DateTimePickerBottomSheet
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPersonalFoodLogBottomSheetFragment :
    BaseBottomSheetFragment(), View.OnClickListener, DateTimePickerBottomSheet.OnDateSelectedListener {

    /**
     * Shared view models come from the host activity through Koin, so the meal type, food id and
     * messages are seen by other screens; the two view models below are scoped to this fragment
     * alone.
     */
    private val mealViewModel by sharedViewModel<MealViewModel>()
    private val personalFoodLogViewModel by viewModel<PersonalFoodDetailViewModel>()
    private val newFoodViewModel by viewModel<FoodLogInsertViewModel>()
    private val foodViewModel by sharedViewModel<FoodViewModel>()
    private val sharedViewModel by sharedViewModel<FoodSharedViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it may only be dereferenced while the
     * view exists.
     */
    private var binding: AddFoodLogBottomSheetBinding? = null

    /**
     * Assigned in bindMealHeader from the shared meal type, falling back to LUNCH.
     */
    private lateinit var meal: Meal
    /**
     * Stays null until a date is picked or the first save fills it; once set, saveFoodLogEntry
     * uses it as is.
     */
    private var selectedDate: Date? = null
    private var personalFood: PersonalFood? = null
    /**
     * First holds the loaded food's foodUnitId and is replaced whenever the shared FoodViewModel
     * publishes a new id; the insert is skipped while it is null.
     */
    private var foodId: String? = null
    /**
     * Copy of the last loaded unit list, kept so the unit picker can receive it as an array.
     */
    private val foodUnits: MutableList<FoodUnit> = mutableListOf()

    private val foodLogPreferences: FastingStateManager by lazy {
        FastingStateManager(requireContext().applicationContext)
    }

    private val profileManager: ProfileManager by lazy {
        ProfileManager(requireContext().applicationContext)
    }

    /**
     * FastingChallengeManager is used as a singleton that is initialised with the application
     * context; if requireContext throws because the fragment is detached, this resolves to null
     * and the fasting check counts as false.
     */
    private val fastingManager: FastingChallengeManager? by lazy {
        try {
            val context = requireContext()
            FastingChallengeManager.apply { init(context.applicationContext) }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    private val args: AddPersonalFoodLogBottomSheetFragmentArgs by navArgs()
    /**
     * notNull delegate: reading it before onCreate assigns it throws.
     */
    private var time: Long by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A millis argument of -1 stands for no preset time, so the current time is used instead.
        time = args.millis.takeIf { it != -1L } ?: Date().time
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddFoodLogBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An absent food id is passed on as an empty string; the result arrives through the
        // observers registered just after.
        personalFoodLogViewModel.loadPersonalFood(useCaseHandler, args.foodId.orEmpty())

        bindMealHeader()
        observeViewModels()
        setupDatePicker()
        KeyboardUtils.showKeyboard(this.context, binding!!.textFoodLogAmount)
    }

    private fun bindMealHeader() {
        meal = mealViewModel.getMealType() ?: Meal.LUNCH

        // Breakfast and lunch titles come from MealTitleProvider using the user profile, while
        // dinner and snack use fixed string resources.
        val (iconRes, title) = when (meal) {
            Meal.BREAKFAST -> R.drawable.ic_breakfast_row to MealTitleProvider.getMealTitle(requireContext(), profileManager.getUserProfile(), Meal.BREAKFAST)
            Meal.LUNCH -> R.drawable.ic_lunch_row to MealTitleProvider.getMealTitle(requireContext(), profileManager.getUserProfile(), Meal.LUNCH)
            Meal.DINNER -> R.drawable.ic_dinner_row to getString(R.string.dinner)
            Meal.SNACK -> R.drawable.ic_snack_row to getString(R.string.snack)
        }

        binding!!.tvBottomSheetTitle.text = getString(R.string.add_food_log_bottom_sheet_title, title)
        binding!!.imgMeal.setImageResource(iconRes)
        binding!!.btnSubmitChanges.setOnClickListener(this)
        binding!!.imgCloseBottomSheet.setOnClickListener(this)

        binding!!.tvFoodFact.setClickListener(this)
        binding!!.foodUnit.setClickListener(this)

        binding!!.tvFoodLogDate.text = DateFormatter.formatDate(requireContext(), Date(time))

        binding!!.textFoodLogAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0.isNullOrEmpty()) {
                    binding!!.tvFoodFact.text = getString(R.string.protein_calorie_etc_place_holder)
                } else {
                    // Facts are recomputed from the current text each time; for example a first
                    // fact of 12.6 shows as 13 and 3.456 as 3.46. Nothing changes while the food
                    // has not loaded yet.
                    getFoodFactModels()?.get(0)?.factAmount?.let {
                        // Large amounts are shown rounded, small ones with two decimals
                        val formattedAmount = if (it > 10) it.roundToInt() else "%.2f".format(it)
                        binding!!.tvFoodFact.text = getString(R.string.protein_calorie_etc_dynamic_place_holder, formattedAmount)
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    private fun setupDatePicker() {
        binding!!.tvFoodLogDate.setClickListener(View.OnClickListener {
            // The picker opens at the current time value and reports back through onDateSelected
            // on this fragment.
            DateTimePickerBottomSheet(requireContext(), ":", time, this)
                .show(parentFragmentManager, "")
        })
    }

    private fun observeViewModels() {
        personalFoodLogViewModel.getErrorData().observe(viewLifecycleOwner, Observer { showProblemToast() })

        // Each loaded food replaces personalFood, requests its primary and secondary units
        // (missing ids become empty strings) and publishes its name and objectId to the shared
        // view model.
        personalFoodLogViewModel.getPersonalFoodData().observe(viewLifecycleOwner, Observer { item ->
            personalFood = item

            val foodUnitIdList = listOf(
                item.foodUnitId.orEmpty(),
                item.secondUnitId.orEmpty()
            )
            foodId = item.foodUnitId.orEmpty()

            personalFoodLogViewModel.loadFoodUnits(useCaseHandler, foodUnitIdList)
            binding!!.tvFoodTitle.text = item.foodName
            sharedViewModel.getFoodNameData().value = item.foodName
            sharedViewModel.getFoodObjectIdData().value = item.objectId
        })

        observeFoodUnits()

        newFoodViewModel.getErrorData().observe(viewLifecycleOwner, Observer { showProblemToast() })

        // After a save, recent logs are reloaded and a success message id is posted to the shared
        // FoodViewModel before the sheet closes, so the screen underneath can refresh and show it.
        newFoodViewModel.getSaveSuccessData().observe(viewLifecycleOwner, Observer {
            loadRecentFoodLogs()
            foodViewModel.getMessageData().value = R.string.insert_food_log_successful
            dismissAllowingStateLoss()
        })

        // When another screen posts a new id to the shared FoodViewModel, it becomes the id saved
        // with the log, and the unit label shows the name FoodViewModel finds for it.
        foodViewModel.getFoodIdData().observe(viewLifecycleOwner, Observer {
            foodId = it
            binding!!.foodUnit.text = foodViewModel.getFoodUnit(it)?.name
        })
    }

    private fun observeFoodUnits() {
        // The first unit in the list becomes the displayed unit, and the whole list is kept for
        // the unit picker.
        personalFoodLogViewModel.getUnitsData().observe(viewLifecycleOwner, Observer {
            binding!!.foodUnit.text = it[0].name
            foodUnits.clear()
            foodUnits.addAll(it)
        })
    }

    private fun showProblemToast() {
        Toast.makeText(requireContext(), R.string.problem_occurred, Toast.LENGTH_SHORT).show()
    }

    private fun loadRecentFoodLogs() {
        // Reloads the range from one month before now up to now, passing the current date for the
        // last argument as well.
        foodViewModel.loadFoodLogs(
            DateTime(Date()).minusMonths(1).toDate(),
            Date(),
            Date()
        )
    }

    private fun saveFoodLogEntry() {
        // An empty amount stops the save and shows the prompt dialog instead.
        val foodSize = binding!!.textFoodLogAmount.text.toString()

        if (foodSize.isEmpty()) {
            showEnterAmountDialog()
            return
        }

        val selectedMeal = mealViewModel.getMealType() ?: Meal.LUNCH
        // Example: if time falls on a day at 09:00 and the clock now reads 14:30, the entry is
        // dated that day at 14:30, keeping the seconds and millis of time.
        if (selectedDate == null) {
            // Use the chosen day with the current time of day
            val calendar = Calendar.getInstance()
            val minute = calendar[Calendar.MINUTE]
            val hour = calendar[Calendar.HOUR_OF_DAY]
            calendar.timeInMillis = time
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            selectedDate = calendar.time
        }

        // The amount is converted to English digits and parsed, with text that cannot be parsed
        // stored as 0; the log gets a random UUID, the creation time, the chosen date, the meal
        // name, the unit id held in foodId and the food id argument.
        if (foodId != null) {
            newFoodViewModel.insertPersonalFoodLog(
                useCaseHandler,
                PersonalFoodLogModel(
                    UUID.randomUUID().toString(),
                    Date().time,
                    (selectedDate ?: Date()).time,
                    foodSize.toEnglishNumber().toFloatOrNull() ?: 0f,
                    selectedMeal.name,
                    false,
                    foodId,
                    args.foodId
                )
            )
        }
    }

    /**
     * Dispatches on the view id; ids of views that are not listed are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding!!.btnSubmitChanges.id -> {
                // While fasting, the submit waits for the user to confirm in a dialog; choosing no
                // only dismisses the dialog.
                if (fastingManager?.isFasting() == true) {
                    try {
                        val context = requireContext()
                        val message = getString(R.string.fasting_alert_food_log)
                        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
                        builder.setMessage(message)
                        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
                            submitFoodLog()
                        }
                        builder.setNegativeButton(getString(R.string.no), DismissDialogClickListener)

                        val alertDialog = builder.create()
                        alertDialog.setOnShowListener(DialogShowListener(alertDialog))
                        alertDialog.show()
                        alertDialog.findViewById<TextView>(android.R.id.message)?.typeface =
                            Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                } else {
                    submitFoodLog()
                }
            }
            binding!!.tvFoodFact.id -> {
                openFoodFactPicker()
            }
            // Hides the keyboard before closing, but only if the fragment still has a context.
            binding!!.imgCloseBottomSheet.id -> {
                context?.let { KeyboardUtils.hideKeyboard(it, v) }
                dismissAllowingStateLoss()
            }
            binding!!.foodUnit.id -> {
                openFoodUnitPicker()
            }
        }
    }

    private fun submitFoodLog() {
        AnalyticsTracker.logEvent("foodlog_done")

        // The first-log event is sent once, guarded by a flag kept in FoodSharePrefManager.
        val firstFoodLog = FoodSharePrefManager(requireContext().applicationContext)
        if (!firstFoodLog.getIsFirstFoodLogAdded()) {
            AnalyticsTracker.logEvent("foodlog_first_food_log_added")
            firstFoodLog.setIsFirstFoodLogAdded()
        }

        saveFoodLogEntry()
        KeyboardUtils.hideKeyboard(context, view)

        // Records the AddFoodLog user action in FastingStateManager the first time a log is
        // submitted.
        if (!foodLogPreferences.isActionDone()) {
            foodLogPreferences.setActionDone(true, UserAction.AddFoodLog)
        }
    }

    /**
     * A dialog that cannot be cancelled and whose button does nothing; it also turns the amount
     * field's hint red to point at the missing value.
     */
    private fun showEnterAmountDialog() {
        val context = requireContext()
        val message = getString(R.string.dialog_enter_food_size_when_null)
        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        builder.setMessage(message)
        builder.setPositiveButton(context.getString(R.string.alert_dialog_positive_button_text)) { _, _ -> }
        builder.setCancelable(false)

        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.findViewById<TextView>(android.R.id.message)?.typeface =
            Typeface.createFromAsset(context.assets, "vazir_regular.ttf")

        binding!!.textFoodLogAmount.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red))
    }

    /**
     * Returns null until the personal food has loaded; otherwise the facts are scaled by the typed
     * amount, where text that cannot be parsed counts as 0.
     */
    fun getFoodFactModels(): Array<FoodFactNameAmountModel>? {
        return personalFood?.let {
            FoodFactMapper.getFoodFacts(
                it,
                binding!!.textFoodLogAmount.text.toString().toEnglishNumber().toFloatOrNull() ?: 0f
            ).toTypedArray()
        }
    }

    fun openFoodFactPicker() {
        // Does nothing while no food has loaded, so the picker never opens without facts.
        getFoodFactModels()?.let {
            findNavController().navigate(
                AddPersonalFoodLogBottomSheetFragmentDirections.actionToBottomSheetPicker(
                    title = "\u0627\u0631\u0632\u0634 \u063a\u0630\u0627\u06cc\u06cc",
                    iconRes = R.drawable.ic_check_list,
                    type = ExerciseFactType.FOOD_LOG_FOOD_FACT.tag,
                    foodFacts = it,
                    fromFoodLog = true
                )
            )
        }
    }

    private fun openFoodUnitPicker() {
        // The currently displayed unit name is passed along so the picker can mark it as selected.
        findNavController().navigate(
            AddPersonalFoodLogBottomSheetFragmentDirections.actionToBottomSheetPicker(
                title = "\u0648\u0627\u062d\u062f \u063a\u0630\u0627\u06cc\u06cc",
                iconRes = R.drawable.ic_check_list,
                type = ExerciseFactType.FOOD_UNITS.tag,
                units = foodUnits.toTypedArray(),
                selectedText = binding!!.foodUnit.text.toString(),
                fromFoodLog = true
            )
        )
    }

    /**
     * Storing both the date and time makes the next save use the exact picked moment, and the
     * picker reopens at that moment.
     */
    override fun onDateSelected(calendar: Calendar) {
        selectedDate = calendar.time
        time = calendar.timeInMillis
        binding!!.tvFoodLogDate.text = DateFormatter.formatDate(requireContext(), Date(time))
    }
}
