/*
 * Shows a bottom sheet for editing or deleting one existing food log. onViewCreated resolves a
 * chain of lookups: the log from the navigation argument, then its food fact, then the food, then
 * every fact of that food. Each step runs only if the previous one produced a value, and a failed
 * lookup shows a toast and dismisses. bindViews fills the title, amount, unit and nutrition text
 * and wires the clicks. Amount edits, unit choices arriving through the activity-shared view
 * models and date picks change the in-memory FoodLog until edit sends it to FoodLogViewModel,
 * whose success and error LiveData close the sheet.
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.base.components.ConfirmationDialogHolder
import ir.aldefen.telranix.android.redesign.base.components.picker.types.ExerciseFactType
import ir.aldefen.telranix.android.redesign.databinding.AddFoodLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactCalculator
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodFactViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.helpers.DateFormatter
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setClickListener
import ir.aldefen.telranix.android.redesign.util.toEnglishDigits
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.common.BaseBottomSheetFragment
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.common.DatePickerDialogFragment
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class EditFoodLogBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener,
    DatePickerDialogFragment.DatePickerListener {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: AddFoodLogBottomSheetBinding? = null
    private val binding get() = _binding!!

    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so the picker screens
     * opened from here read and write the same LiveData.
     */
    private val foodLogViewModel: FoodLogViewModel by sharedViewModel()
    private val foodFactViewModel: FoodFactViewModel by sharedViewModel()

    private val navArgs: EditFoodLogArgs by navArgs()
    private var foodLog: FoodLog? = null
    private var food: Food? = null
    private var foodFact: FoodFact? = null
    /**
     * Every fact of the current food; selectFoodFact searches it by unit id when the unit picker
     * reports a choice.
     */
    private var foodFacts: List<FoodFact>? = null

    /**
     * Starts at now, is replaced by the log's relatedDate once found, and follows every date pick
     * so the picker reopens on the shown date.
     */
    private var selectedDateMillis: Long = Date().time

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddFoodLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the log is missing, foodLog stays null, so the later lookups are skipped by their
        // safe calls and showLoadError runs at most once; bindViews still runs with null values.
        foodLog = foodLogViewModel.findFoodLog(navArgs.foodLogId)?.also {
            selectedDateMillis = it.relatedDate.time
        } ?: run {
            showLoadError()
            null
        }

        foodLog?.foodFactId?.let {
            foodLogViewModel.findFoodFact(it)?.let { fact ->
                foodFact = fact
                // Publishes the current fact id so the fact picker can mark it.
                foodFactViewModel.selectedFoodFactId().value = foodFact?.objectId
            } ?: run {
                showLoadError()
            }
        }

        foodFact?.foodId?.let {
            foodLogViewModel.findFood(it)?.let { food ->
                this.food = food
            } ?: run {
                showLoadError()
            }
        }

        // Loaded only to offer units in openFoodUnitPicker.
        food?.objectId?.let { foodId ->
            foodFacts = foodLogViewModel.findFoodFacts(foodId)
        }

        bindViews()
        observeViewModels()
    }

    private fun showLoadError() {
        Toast.makeText(
            context,
            "مشکلی رخ داده است.",
            Toast.LENGTH_LONG
        ).show()
        // dismissAllowingStateLoss does not throw if the fragment state was already saved.
        dismissAllowingStateLoss()
    }

    private fun buildFoodFactModels(): Array<FoodFactNameAmountModel>? {
        // Falls back to the stored size when the field is empty or not a number, and then to 0.
        // For example, a field reading "abc" with a stored size of 2.0 computes with 2.0.
        val amount = binding.textFoodLogAmount.text.toString().toEnglishDigits().toFloatOrNull()
            ?: foodLog?.size
            ?: 0.0f

        // Returns null when no fact is loaded, so callers do nothing.
        val model = foodFact?.let {
            FoodFactCalculator.calculate(
                fact = it,
                foodAmount = amount
            )
        }
        return model?.toTypedArray()
    }

    fun updateFoodFactText() {
        buildFoodFactModels()?.let { factModels ->
            // Amounts above 10 are shown rounded, smaller ones with two decimals
            val amount = factModels[0].run {
                if (factAmount > 10) factAmount.roundToInt() else String.format("%.2f", factAmount)
            }
            binding.tvFoodFact.text = getString(
                R.string.protein_calorie_etc_dynamic_place_holder, amount
            )
        }
    }

    private fun bindViews() {
        val mealStringRes: String
        // The lunch icon is the default, used for LUNCH and for a null or unknown meal; in those
        // unknown cases the title receives an empty meal name.
        var mealIconRes = R.drawable.ic_lunch_row

        when (foodLog?.meal) {
            Meal.BREAKFAST -> {
                mealIconRes = R.drawable.ic_breakfast_row
                mealStringRes = getString(R.string.breakfast)
            }

            Meal.LUNCH -> {
                mealStringRes = getString(R.string.lunch)
            }

            Meal.DINNER -> {
                mealIconRes = R.drawable.ic_dinner_row
                mealStringRes = getString(R.string.dinner)
            }

            Meal.SNACK -> {
                mealIconRes = R.drawable.ic_snack_row
                mealStringRes = getString(R.string.snack)
            }

            else -> {
                mealStringRes = ""
            }
        }

        binding.btnSubmitChanges.visibility = View.GONE
        binding.btnEditFoodLog.visibility = View.VISIBLE
        binding.btnRemoveFoodLog.visibility = View.VISIBLE
        binding.tvBottomSheetTitle.text =
            getString(R.string.edit_food_log_bottom_sheet_title, mealStringRes)
        binding.imgMeal.setImageResource(mealIconRes)
        // These views all route to this fragment's onClick, which tells them apart by id; the date
        // view gets its own listener in setupDatePicker.
        binding.btnRemoveFoodLog.setClickListener(this)
        binding.btnEditFoodLog.setOnClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)
        binding.tvFoodFact.setClickListener(this)
        binding.foodUnit.setClickListener(this)

        binding.tvFoodTitle.text = food?.name
        // Shares the food's name and id with the picker screens.
        foodFactViewModel.foodNameLiveData().value = food?.name
        foodFactViewModel.foodIdLiveData().value = food?.objectId

        binding.tvFoodLogDate.text =
            DateFormatter.formatDate(requireContext(), Date(selectedDateMillis))

        // Set before the TextWatcher below is added, so this initial text triggers no
        // recalculation; the explicit updateFoodFactText call does that instead.
        binding.textFoodLogAmount.setText(foodLog?.size?.toString())

        foodLogViewModel.findFoodUnit(foodFact?.foodUnitId).let {
            binding.foodUnit.text = it?.name
        }

        updateFoodFactText()

        binding.textFoodLogAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // An empty field shows the generic placeholder rather than the values computed
                // from the stored size that buildFoodFactModels would fall back to.
                if (editable == null || editable.isEmpty()) {
                    binding.tvFoodFact.text = getString(R.string.protein_calorie_etc_place_holder)
                } else {
                    updateFoodFactText()
                }
            }
        })

        setupDatePicker()
    }


    private fun setupDatePicker() {
        binding.tvFoodLogDate.setClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The fragment itself is the listener, so the chosen date arrives in
                // onDateSelected.
                DatePickerDialogFragment(
                    context = requireContext(),
                    title = ":",
                    dateInMillis = selectedDateMillis,
                    listener = this@EditFoodLogBottomSheetFragment
                ).show(parentFragmentManager, "")
            }
        })
    }

    private fun openFoodFactPicker() {
        // The picker receives values computed from the amount currently typed; nothing opens
        // without a loaded fact.
        buildFoodFactModels()?.let { factModels ->
            FoodPickerNavigator
                .buildFoodFactPicker(
                    title = "ارزش غذایی",
                    listIconId = R.drawable.ic_check_list,
                    tag = ExerciseFactType.FOOD_LOG_FOOD_FACT.tag,
                    foodFacts = factModels
                )
                .let {
                    findNavController().navigate(it)
                }
        }
    }

    private fun openFoodUnitPicker() {
        foodFacts?.let { facts ->
            val units = facts.mapNotNull {
                foodLogViewModel.findFoodUnit(it.foodUnitId)
            }

            binding.foodUnit.let {
                FoodPickerNavigator
                    .buildFoodUnitPicker(
                        title = "واحد غذایی",
                        listIconId = R.drawable.ic_check_list,
                        tag = ExerciseFactType.FOOD_UNITS.tag,
                        foodUnits = units.toTypedArray(),
                        selectedUnitName = it.text.toString()
                    )
                    .let {
                        findNavController().navigate(it)
                    }
            }
        }
    }

    private fun observeViewModels() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        foodLogViewModel.deleteFoodLogSuccess().observe(viewLifecycleOwner) {
            Log.i("TAG_FOOD", "DeleteFoodLog successful")
            Toast.makeText(
                requireContext(),
                R.string.delete_food_log_successful,
                Toast.LENGTH_SHORT
            ).show()

            refreshFoodLogs()

            dismissAllowingStateLoss()
        }

        // Unlike delete, success here is reported through the shared snackbarMessage instead of a
        // toast.
        foodLogViewModel.editFoodLogSuccess().observe(viewLifecycleOwner) {
            Log.i("TAG_FOOD", "EditFoodLog successful")
            refreshFoodLogs()
            foodLogViewModel.snackbarMessage().value = R.string.edit_food_log_successful
            dismissAllowingStateLoss()
        }

        // One observer covers failures of both delete and edit.
        foodLogViewModel.foodLogError().observe(viewLifecycleOwner) {
            Log.i("TAG_FOOD", "something bad happened during removing or editing food log")
            Toast.makeText(
                context,
                getString(R.string.problem_occurred),
                Toast.LENGTH_LONG
            ).show()

            dismissAllowingStateLoss()
        }

        // The unit picker's choice comes back through this shared LiveData; a null value is
        // ignored.
        foodLogViewModel.selectedFoodUnitId().observe(viewLifecycleOwner) {
            it?.also {
                selectFoodFact(it)
            }
        }
    }

    private fun refreshFoodLogs() {
        // Joda's minusMonths clamps to the month's length, so the 31st of a month falls back to
        // the last day of a shorter previous month.
        val startDate = DateTime(Date())
            .minusMonths(1)
            .toDate()
        foodLogViewModel.loadFoodLogs(startDate, Date(), Date())
    }

    private fun selectFoodFact(foodUnitId: String) {
        // If no fact uses that unit, foodFact becomes null, the log's foodFactId becomes an empty
        // string, the unit text is cleared, and the nutrition text keeps its old value because
        // buildFoodFactModels returns null.
        foodFact = foodFacts?.firstOrNull {
            it.foodUnitId == foodUnitId
        }
        foodLog?.foodFactId = foodFact?.objectId ?: ""

        foodFactViewModel.selectedFoodFactId().value = foodFact?.objectId

        foodLogViewModel.findFoodUnit(foodFact?.foodUnitId).let { unit ->
            binding.foodUnit.text = unit?.name
        }

        updateFoodFactText()
    }

    private fun saveFoodLog(foodLog: FoodLog) {
        // An empty or non-numeric field saves a size of 0, with no fallback to the stored size as
        // in buildFoodFactModels.
        val amount = binding.textFoodLogAmount.text.toString().toEnglishDigits().toFloatOrNull()

        foodLog.size = amount ?: 0.0f

        // The date comes from foodLog.relatedDate, which onDateSelected already updated. The fact
        // id may have been changed by selectFoodFact. The result arrives through
        // editFoodLogSuccess or foodLogError.
        foodLogViewModel.editFoodLog(
            foodLog.objectId,
            foodLog.relatedDate.time,
            foodLog.size,
            foodLog.foodFactId
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.tvFoodFact.id -> {
                openFoodFactPicker()
            }

            binding.foodUnit.id -> {
                openFoodUnitPicker()
            }

            binding.imgCloseBottomSheet.id -> {
                dismissAllowingStateLoss()
            }

            binding.btnRemoveFoodLog.id -> {
                // Deletion runs only from the confirm callback; dismissing the dialog does
                // nothing.
                ConfirmationDialogHolder.ConfirmDialog.newInstance(
                    message = getString(R.string.text_confirm_decide),
                    onDismissListener = {

                    },
                    onConfirmListener = {
                        foodLog?.objectId?.let {
                            foodLogViewModel.deleteFoodLog(it)
                        }
                    }).show(parentFragmentManager, "dialog_tag")
            }

            binding.btnEditFoodLog.id -> {
                foodLog?.let {
                    saveFoodLog(it)
                }
            }
        }
    }

    override fun onDateSelected(calendar: Calendar) {
        // Changes only the in-memory log and the label; nothing is saved until the edit button is
        // pressed.
        foodLog?.relatedDate = calendar.time
        selectedDateMillis = calendar.timeInMillis
        binding.tvFoodLogDate.text =
            DateFormatter.formatDate(requireContext(), Date(selectedDateMillis))
    }

}
