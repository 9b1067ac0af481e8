/*
 * Runs a bottom sheet where the user enters an amount of one food, picks one of its units and a
 * date, sees a nutrient value computed live, and saves the entry as a food log for the current
 * meal. onViewCreated starts loading the food and its facts. When the facts arrive, the unit list
 * is rebuilt and its first unit is selected. Typing in the amount field, choosing another unit or
 * choosing a date updates the shared fields selectedFoodFact, time and selectedDate. Submitting
 * may first ask for confirmation during an active fast, then builds a FoodLog from those fields. A
 * success reply refreshes the activity-scoped history and closes the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetAddFoodLogBinding
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFact2
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactCalculator
import ir.aldefen.telranix.android.redesign.features.food.model.FoodUnitMapper
import ir.aldefen.telranix.android.redesign.features.food.model.FoodUnitModel
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodFactViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodFactsViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogCreateViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.MealViewModel
import ir.aldefen.telranix.android.redesign.features.food.util.MealLabelProvider
import ir.aldefen.telranix.android.redesign.features.challenge.helper.FastingChallengeManager
import ir.aldefen.telranix.android.redesign.features.profile.helper.ProfileManager
import ir.aldefen.telranix.android.redesign.common.state.StateSource
import ir.aldefen.telranix.android.redesign.common.state.manager.FastingStateManager
import ir.aldefen.telranix.android.redesign.common.sheet.list.model.ListSheetTag
import ir.aldefen.telranix.android.redesign.helper.DateFormatter
import ir.aldefen.telranix.android.redesign.helper.KeyboardUtils
import ir.aldefen.telranix.android.redesign.util.digitsToEnglish
import ir.aldefen.telranix.android.redesign.util.setSafeOnClickListener
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.dialog.DatePickerDialogFragment
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.dialog.DatePickerDialogFragment.DatePickerListener
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.dialog.BaseBottomSheetFragment
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click listener for its own buttons and as the date picker's callback, so onClick and
 * onDateSelected both change this fragment's state.
 */
class AddFoodLogBottomSheetFragment :
    BaseBottomSheetFragment(),
    View.OnClickListener
    , DatePickerListener
     {

    // Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
    // window, so it must only be read while the view exists.
    private var _binding: BottomSheetAddFoodLogBinding? = null
    private val binding
        get() = _binding!!

    private val foodViewModel: FoodViewModel by viewModel()

    private val foodFactsViewModel: FoodFactsViewModel by viewModel()

    private val foodLogViewModel: FoodLogCreateViewModel by viewModel()

    // Activity-scoped, so these models are shared with the host activity. Through them the sheet
    // reads the selected meal and the unit map, and writes the selected fact, food name, history
    // and message.
    private val mealViewModel: MealViewModel by viewModel(ownerProducer = { activity!! })

    private val foodHistoryViewModel: FoodLogViewModel by viewModel(ownerProducer = { activity!! })

    private val foodNameViewModel: FoodFactViewModel by viewModel(
        ownerProducer = { activity!! }
    )
    private val navArgs by navArgs<FoodArgs>()

    // Only ever read in the Crashlytics message sent when no units are found.
    private var foodId = "null"

    private val fastingStateManager: FastingStateManager by lazy {
        FastingStateManager(requireContext().applicationContext)
    }

    private val profileManager : ProfileManager by lazy {
        ProfileManager(requireContext().applicationContext)
    }

    // Null when initialize throws IllegalStateException; the submit path then skips the fasting
    // confirmation, because a null result never equals true.
    private val fastingManager: FastingChallengeManager? by lazy {
        try {
            FastingChallengeManager.initialize(requireContext().applicationContext)
            FastingChallengeManager
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    // Replaced on each facts emission; foodUnits is cleared and rebuilt at the same time, with no
    // two units sharing an id.
    private var foodFacts: List<FoodFact2> = listOf()
    private var foodUnits: MutableList<FoodUnitModel> = mutableListOf()

    // Stays null until the user picks a date or submitFoodLog fills it; once set, later submits
    // reuse it.
    private var selectedDate: Date? = null
    private lateinit var meal: Meal
    private var selectedFoodFact: FoodFact2? = null
    // Epoch millis of the log. Delegates.notNull throws if it is read before onCreate assigns it.
    private var time: Long by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A time argument of -1 means none was passed, so the current moment is used.
        time = navArgs.time.let {
            if (it == -1L) {
                Date().time
            } else {
                it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAddFoodLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null foodId becomes an empty string for the food fetch, while the facts fetch receives
        // the nullable id unchanged.
        foodViewModel.fetchFood(useCaseHandler(), navArgs.foodId ?: "")
        foodFactsViewModel.fetchFoodFacts(useCaseHandler(), navArgs.foodId)

        setupViews()

        observeViewModels()

        setupDatePicker()

        KeyboardUtils.showKeyboard(context, binding.textFoodLogAmount)
    }

    // Updates both fields: time also seeds the picker the next time it opens, and a non-null
    // selectedDate makes submitFoodLog use the picked moment as is.
    override fun onDateSelected(selectedDate: Calendar) {
        this.selectedDate = selectedDate.time
        this.time = selectedDate.timeInMillis

        binding.tvFoodLogDate.text = DateFormatter.formatDate(
            requireContext(),
            Date(this.time)
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnSubmitChanges.id -> {
                // Confirmation is asked only when a fasting manager exists and reports an active
                // fast. Yes runs addFoodLog and No does nothing.
                if (fastingManager?.isFastingActive() == true) {
                    try {
                        val context = requireContext()
                        val text = getString(R.string.fasting_alert_food_log)
                        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)

                        builder.setMessage(text)
                        builder.setPositiveButton(context.getString(R.string.yes)) { dialog, which -> addFoodLog() }
                        builder.setNegativeButton(context.getString(R.string.no)) { dialog, which -> }

                        val alertDialog = builder.create()
                        // Applies the app font to the dialog buttons once they exist
                        alertDialog.setOnShowListener {
                            val face = Typeface.createFromAsset(alertDialog.context.assets, "vazir_regular.ttf")
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.typeface = face
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.typeface = face
                        }
                        // The message view exists only after show(), so its font is set after this
                        // call.
                        alertDialog.show()
                        (alertDialog.findViewById<View>(android.R.id.message) as TextView?)?.let {
                            it.typeface = Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                } else {
                    addFoodLog()
                }
            }

            binding.tvFoodFact.id -> {
                navigateToFoodFacts()
            }

            binding.imgCloseBottomSheet.id -> {
                // dismissAllowingStateLoss lets the sheet close even if its state was already
                // saved.
                context?.let { KeyboardUtils.hideKeyboard(it, view) }
                dismissAllowingStateLoss()
            }

            binding.foodUnit.id -> {
                navigateToFoodUnits()
            }
        }
    }

    // Parses the typed amount after digitsToEnglish; empty or unparseable text becomes 0f. Returns
    // null while no fact is selected, e.g. "1.5" with a fact selected gives
    // FoodFactCalculator.calculate(fact, 1.5f).
    private fun getFoodFactModels(): Array<FoodFactNameAmountModel>? {
        val amount =
            binding.textFoodLogAmount.text.toString().digitsToEnglish().toFloatOrNull() ?: 0f

        return selectedFoodFact?.let {
            FoodFactCalculator
                .calculate(it, amount)
                .toTypedArray()
        }
    }

    // The argument is a food unit id. The first fact with that foodUnitId is selected; if none
    // matches, the fact id and unit label become null and the value text keeps its old content.
    private fun selectFoodFact(fact: String) {
        selectedFoodFact = foodFacts.find { it.foodUnitId == fact }
        foodNameViewModel.foodFactId.value = selectedFoodFact?.id

        // The unit's display name comes from the history model, not from foodUnits.
        val selectedFoodUnit = foodHistoryViewModel.getFoodUnit(selectedFoodFact?.foodUnitId)
        binding.foodUnit.text = selectedFoodUnit?.name

        updateFoodFactText()
    }

    private fun updateFoodFactText() {
        // Requires calculate to return at least one entry; only the first entry's amount is shown.
        // Values above 10 are rounded, e.g. 123.6 gives 124, and others keep two decimals, e.g.
        // 4.567 gives "4.57" in the default locale.
        getFoodFactModels()?.let { models ->
            val calorieString = models
                .get(0)
                .factAmount
                .let {
                    if (it > 10) {
                        it.roundToInt()
                    } else {
                        String.format("%.2f", it)
                    }
                }.let {
                    getString(R.string.protein_calorie_etc_dynamic_place_holder, it)
                }
            binding.tvFoodFact.text = calorieString
        }
    }

    private fun setupViews() {
        // With no selected meal, LUNCH is assumed. Breakfast and lunch labels depend on the
        // profile, while dinner and snack use fixed strings.
        meal = mealViewModel.selectedMeal ?: Meal.LUNCH
        val (imageId, descriptionId) = when (meal) {
            Meal.BREAKFAST -> {
                val label = requireContext().let {
                    MealLabelProvider.getMealLabel(
                        it,
                        profileManager.getProfile(),
                        Meal.BREAKFAST
                    )
                }
                Pair(
                    R.drawable.ic_breakfast_row,
                    label
                )
            }
            Meal.LUNCH -> {
                val label = requireContext().let {
                    MealLabelProvider.getMealLabel(
                        it,
                        profileManager.getProfile(),
                        Meal.LUNCH
                    )
                }
                Pair(
                    R.drawable.ic_lunch_row,
                    label
                )
            }
            Meal.DINNER -> {
                    Pair(
                        R.drawable.ic_dinner_row,
                        getString(R.string.dinner)
                    )
            }
            Meal.SNACK -> {
                Pair(
                    R.drawable.ic_snack_row,
                    getString(R.string.snack)
                )
            }
        }
        binding.tvBottomSheetTitle.text =
            getString(R.string.add_food_log_bottom_sheet_title, descriptionId)
        binding.imgMeal.setImageResource(imageId)

        binding.btnSubmitChanges.setOnClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)

        binding.tvFoodFact.setSafeOnClickListener(this)
        binding.foodUnit.setSafeOnClickListener(this)

        binding.tvFoodLogDate.text = DateFormatter.formatDate(requireContext(), Date(time))

        // Non-empty text recomputes the value; clearing the field restores the placeholder.
        // Non-numeric text still recomputes, with an amount of 0.
        binding.textFoodLogAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    updateFoodFactText()
                } else {
                    binding.tvFoodFact.text = getString(R.string.protein_calorie_etc_place_holder)
                }
            }
        })
    }

    // Reloads the shared history for the month ending now, so screens using the activity-scoped
    // model see the new log.
    private fun fetchFoodHistory() {
        val dateTime = DateTime(Date())
        val oneMonthBefore = dateTime.minusMonths(1).toDate()

        foodHistoryViewModel.fetchFoodLogs(oneMonthBefore, Date(), Date())
    }

    // An empty amount shows the alert and creates nothing; only a fully empty field counts, so any
    // text goes on and parses to 0 if it is not a number.
    private fun submitFoodLog() {
        val foodUnitSize = binding.textFoodLogAmount.text.toString()

        if (foodUnitSize.isEmpty()) {
            showEmptyAmountAlert()
        } else {
            val meal = mealViewModel.selectedMeal ?: Meal.LUNCH
            // With no picked date, the log gets the day of time combined with the current hour and
            // minute; seconds come from time. For example, time on day D at 08:00 and a submit at
            // 14:35 give D at 14:35.
            if (selectedDate == null) {
                val calender = Calendar.getInstance()
                val calenderMinute = calender.get(Calendar.MINUTE)
                val calenderHour = calender.get(Calendar.HOUR_OF_DAY)
                calender.timeInMillis = time
                calender[Calendar.HOUR_OF_DAY] = calenderHour
                calender[Calendar.MINUTE] = calenderMinute
                selectedDate = calender.time
            }
            // Nothing is created when no fact is selected. The log gets a fresh random id, the
            // current moment as its creation date, the chosen date, the meal, the fact id and the
            // parsed amount.
            val convertValue = selectedFoodFact?.id
            val foodLog = convertValue?.let {
                FoodLog(
                    UUID.randomUUID().toString(),
                    false,
                    Date(),
                    selectedDate ?: Date(),
                    meal,
                    it,
                    foodUnitSize.digitsToEnglish().toFloatOrNull() ?: 0f
                )
            }
            foodLog?.let {
                foodLogViewModel.createFoodLog(useCaseHandler(), it)
            }
        }
    }

    // The dialog can't be cancelled; its only button just closes it. The amount hint is also
    // turned red.
    private fun showEmptyAmountAlert() {
        requireContext().let { context ->
            val text = getString(R.string.dialog_enter_food_size_when_null)
            val builder =
                AlertDialog.Builder(context, R.style.AlertDialogCustom)

            builder.setMessage(text)
            builder.setPositiveButton(context.getString(R.string.alert_dialog_positive_button_text)) { dialog, which -> }
            builder.setCancelable(false)

            val alertDialog = builder.create()
            alertDialog.show()
            (alertDialog.findViewById<View>(android.R.id.message) as TextView?)?.let {
                it.typeface = Typeface.createFromAsset(
                    context.assets, "vazir_regular.ttf"
                )
            }
            binding.textFoodLogAmount.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        }
    }

    // Does nothing until a fact is selected. Otherwise it passes the values computed for the
    // current amount to the list sheet.
    private fun navigateToFoodFacts() {
        getFoodFactModels()?.let { foodFact ->
            val navSheet = AddFoodLogBottomSheetFragmentDirections.actionToListBottomSheet(
                    title = "ارزش غذایی",
                    icon = R.drawable.ic_check_list,
                    tag = ListSheetTag.FOOD_LOG_FOOD_FACT.getTag(),
                    foodFactNameAmountModelList = foodFact
                )
            findNavController().navigate(navSheet)
        }


    }

    // Each unit goes through FoodUnitMapper, and the current unit label is passed as the
    // preselected entry. A unit choice only reaches this sheet through the selectedFoodUnitId
    // observer below.
    private fun navigateToFoodUnits() {
        val tag = ListSheetTag.FOOD_UNITS.getTag()
        val foodUnitList = foodUnits.map {
            FoodUnitMapper.toFoodUnit(it)
        }.toTypedArray()
        val sheet = AddFoodLogBottomSheetFragmentDirections.actionToListBottomSheet(
            title = "واحد غذایی",
            icon = R.drawable.ic_check_list,
            tag = tag,
            foodUnits = foodUnitList,
            selectedFoodUnit = binding.foodUnit.text.toString()
        )
        findNavController().navigate(sheet)
    }

    private fun observeViewModels() {
        // The observers are tied to the view lifecycle, so they stop at onDestroyView, when the
        // binding becomes null.
        viewLifecycleOwner.run {
            foodViewModel.food.observe(this)
            { bookmarkedFood ->
                binding.tvFoodTitle.text = bookmarkedFood.name
                foodNameViewModel.foodName.value = bookmarkedFood.name
                foodNameViewModel.foodId.value = bookmarkedFood.id
            }

            // Only facts whose foodUnitId is in the meal model's unit map contribute a unit, and
            // repeats are skipped. For example, facts with unit ids a, a and b, where b is not in
            // the map, give the list [a].
            foodFactsViewModel.foodFacts.observe(this)
            { newFoodFacts ->
                this@AddFoodLogBottomSheetFragment.foodFacts = newFoodFacts
                foodUnits.clear()
                newFoodFacts.forEach { foodFact ->
                    mealViewModel.foodUnits[foodFact.foodUnitId]?.let {
                        if (foodUnits.none { unit -> unit.id == it.id }) {
                            foodUnits.add(it)
                        }
                    }
                }
                // A foodAmount of -1f means none was passed. Whole values drop the decimal, e.g.
                // 2.0 shows "2" and 2.5 shows "2.5", and the cursor moves to the end.
                val foodAmount = navArgs.foodAmount
                if (foodAmount != -1f) {
                    if (foodAmount % 1.0 != 0.0) {
                        // setText fires afterTextChanged, which uses whatever fact is selected at
                        // that moment; selectFoodFact further down recomputes with the new first
                        // unit.
                        binding.textFoodLogAmount.setText(foodAmount.toString())
                    } else {
                        binding.textFoodLogAmount.setText(foodAmount.toInt().toString())
                    }

                    binding.textFoodLogAmount.setSelection(binding.textFoodLogAmount.length())
                }
                // With no usable unit, the sheet can't log anything, so it reports and closes. The
                // dismiss is posted to the main looper, so it runs after this observer returns.
                if (foodUnits.isEmpty()) {
                    FirebaseCrashlytics.getInstance().log("food facts are unavailable -> foodId: $foodId | foodFactId: ${newFoodFacts.lastOrNull()?.id}  @ AddFoodLogFragment.kt")
                    Toast.makeText(context, R.string.add_new_food_fragment_unit_not_found, Toast.LENGTH_LONG).show()
                    Handler(Looper.getMainLooper()).post {
                        context?.let { KeyboardUtils.hideKeyboard(it, view) }
                        dismissAllowingStateLoss()
                    }
                } else {
                    // The first unit is preselected, so a value shows without any user choice.
                    foodUnits[0].id?.let { selectFoodFact(it) }
                }
            }

            // Refreshes the history, leaves a success message on the activity-scoped model for the
            // host, and closes the sheet.
            foodLogViewModel.createFoodLogSuccess.observe(this)
            { foodLog ->
                Log.i("TAG_FOOD", "create FoodLog Successful")
                fetchFoodHistory()
                foodHistoryViewModel.message.value = R.string.insert_food_log_successful
                dismissAllowingStateLoss()
            }

            // A failed food load closes the sheet, as does a failed facts load below.
            foodViewModel.error.observe(this)
            {
                Log.i("TAG_FOOD", it)
                Toast.makeText(context, "مشکلی در مورد غذا پیش آمده", Toast.LENGTH_LONG).show()
                KeyboardUtils.hideKeyboard(context, view)
                dismissAllowingStateLoss()
            }

            foodFactsViewModel.error.observe(this)
            {
                Log.i("TAG_FOOD", it)
                Toast.makeText(context, "مشکلی در مورد غذا پیش آمده", Toast.LENGTH_LONG).show()
                KeyboardUtils.hideKeyboard(context, view)
                dismissAllowingStateLoss()
            }

            // Create failures are only logged; the sheet stays open, so the user can submit again.
            foodLogViewModel.error.observe(this)
            { error ->
                Log.i("TAG_FOOD", error)
            }

            // The id is matched against foodFacts, so a unit choice only takes effect once the
            // facts have loaded.
            foodHistoryViewModel.selectedFoodUnitId.observe(this)
            { uid ->
                selectFoodFact(uid)
            }
        }
    }

    // Opens the picker at the current time with this fragment as its listener, so the choice comes
    // back through onDateSelected.
    private fun setupDatePicker() {
        binding.tvFoodLogDate.setSafeOnClickListener(View.OnClickListener {
            DatePickerDialogFragment(
                requireContext(),
                ":",
                time,
                this@AddFoodLogBottomSheetFragment
            ).show(parentFragmentManager, "")
        })
    }

    // The analytics event, the first-log flag and the fasting state change all run even when
    // submitFoodLog stops at the empty-amount alert, because none of them depends on its result.
    private fun addFoodLog() {
        AnalyticsTracker.logEvent("foodlog_done")
        val foodSharePrefManager = FoodSharePrefManager(requireContext().applicationContext)
        if (!foodSharePrefManager.getIsFirstFoodLogAdded()) {
            AnalyticsTracker.logEvent("foodlog_first_food_log_added")
            foodSharePrefManager.setIsFirstFoodLogAdded()
        }
        submitFoodLog()
        KeyboardUtils.hideKeyboard(context, view)
        // The fasting state is switched on, tagged with the AddFoodLog source, only if it isn't
        // already active.
        fastingStateManager.let {
            if (!it.isActive()) {
                it.setActive(true, StateSource.AddFoodLog)
            }
        }
    }

}
