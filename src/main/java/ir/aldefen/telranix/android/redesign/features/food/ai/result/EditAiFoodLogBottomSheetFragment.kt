/*
 * Shows a bottom sheet that loads one AI food log by the id in its arguments, displays its name,
 * calories and unit, and lets the user edit the amount. Observers on the view model are registered
 * before the load starts. While the user types, the calorie label is rescaled live. On submit,
 * calories, protein, fat, carbs and weight are all scaled by the ratio of the new amount to the
 * loaded amount, and the copy is saved through the view model. A successful save publishes the new
 * values as a fragment result, notifies the shared view model and closes the sheet; an error shows
 * a toast and closes it.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.result

import airesult.EditAiFoodLogClickListener
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentEditAiFoodLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.getActualAmount
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

/**
 * Bottom sheet for editing an AI food log.
 * Uses EditText to enter amount with amount as the base unit.
 */
class EditAiFoodLogBottomSheetFragment : RoundedBottomSheetDialogFragment() {

    private var _binding: FragmentEditAiFoodLogBottomSheetBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: EditAiFoodLogViewModel by viewModel()
    private val mainActionsViewModel: MainActionViewModel by sharedViewModel()

    private lateinit var aiFoodLog: AiFoodLogItem
    /**
     * Baselines hold the values as they were loaded, and both the watcher and submit scale from
     * them, so submitting twice never compounds the ratio.
     */
    private var baselineAmount: Float = 0f
    private var baselineWeightInGrams: Double = 0.0
    private var baselineCalorie: Float = 0f
    private var baselineProtein: Float? = null
    private var baselineFat: Float = 0f
    private var baselineCarbs: Float = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditAiFoodLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgCollapse.setOnSingleClickListener(EditAiFoodLogClickListener(this, 0))
        binding.btnSubmit.setOnSingleClickListener(EditAiFoodLogClickListener(this, 1))

        subscribeView()
        loadFoodLog()
    }

    private fun loadFoodLog() {
        val foodLogId = requireArguments().getString(ARG_FOOD_LOG_ID).orEmpty()
        // A missing or blank id goes straight to the error path, which shows a toast and dismisses
        // the sheet.
        if (foodLogId.isBlank()) {
            viewModel.onError.call()
            return
        }
        viewModel.getAiFoodLog(foodLogId)
    }

    fun onCollapseClicked() {
        dismissAllowingStateLoss()
    }

    fun onSubmitClicked() {
        submit()
    }

    // Ratio of the entered amount to the loaded amount; 1 when either is missing or not positive.
    private fun ratioFor(amount: Float?): Float {
        // For example, a loaded amount of 2 and an entered 3 give 1.5, while an entered 0 or
        // unparsable text gives 1, so the original values show.
        if (amount == null || amount <= 0f || baselineAmount <= 0f) {
            return 1f
        }
        return amount / baselineAmount
    }

    private fun submit() {
        // The text goes through changeDigits before parsing, and input that is not numeric or not
        // positive returns without saving.
        val newAmount = binding.editTextFoodLogAmount.text.toString().changeDigits()
            .toDoubleOrNull() ?: return
        if (newAmount <= 0.0) return
        val ratio = ratioFor(newAmount.toFloat())

        // For example, 200 kcal at amount 2, resubmitted as 3, gives a ratio of 1.5 and 300 kcal,
        // with weight scaled the same way. Protein keeps its current value when the baseline has
        // none.
        val updatedLog = aiFoodLog.copy(
            calories = baselineCalorie * ratio,
            protein = baselineProtein?.times(ratio) ?: aiFoodLog.protein,
            fat = baselineFat * ratio,
            carbs = baselineCarbs * ratio,
            amount = newAmount,
            weightInGrams = baselineWeightInGrams * ratio
        )
        // The scaled copy is stored so the success handler reports the edited values.
        aiFoodLog = updatedLog

        viewModel.editAiFoodLog(updatedLog)
    }

    private fun subscribeView() {
        viewModel.mAiFoodLog.observe(viewLifecycleOwner) { log ->
            aiFoodLog = log
            // Each new emission resets every baseline to the freshly loaded log.
            baselineAmount = log.amount.toFloat()
            baselineWeightInGrams = log.weightInGrams
            baselineCalorie = log.calories
            baselineProtein = log.protein
            baselineFat = log.fat
            baselineCarbs = log.carbs

            binding.tvFoodTitle.text = log.foodName
            binding.tvFoodCalorie.text = getString(R.string.calorie_amount_int, log.calories.roundToInt())

            val displayUnit = log.unit.toAiFoodDisplayUnit()
            with(binding.tvFoodUnit) {
                text = displayUnit
                // Clears any compound drawables on the unit label, leaving only the text.
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            // The watcher is attached after setText, so filling the field here does not fire it.
            binding.editTextFoodLogAmount.setText(baselineAmount.getActualAmount())
            watchAmountChanges()
        }

        viewModel.onSuccessEdit.observe(viewLifecycleOwner) {
            val bundle = Bundle().apply {
                // These values come from aiFoodLog, which submit has replaced with the scaled
                // copy.
                putString(RESULT_EDITED_FOOD_LOG_ID, aiFoodLog.objectId)
                putFloat(RESULT_NEW_CALORIE, aiFoodLog.calories)
                putFloat(RESULT_NEW_PROTEIN, aiFoodLog.protein)
                putDouble(RESULT_NEW_AMOUNT, aiFoodLog.amount)
            }
            // The result is posted on the activity's fragment manager, so listeners registered
            // there receive it under RESULT_EDIT_EVENT.
            requireActivity().supportFragmentManager.setFragmentResult(RESULT_EDIT_EVENT, bundle)

            Toast.makeText(
                context,
                getString(R.string.edit_food_log_successful),
                Toast.LENGTH_SHORT
            ).show()

            mainActionsViewModel.foodLogEdited.call()
            dismissAllowingStateLoss()
        }

        viewModel.onError.observe(viewLifecycleOwner) {
            Toast.makeText(
                context,
                getString(R.string.problem_occurred),
                Toast.LENGTH_LONG
            ).show()
            dismissAllowingStateLoss()
        }
    }

    private fun watchAmountChanges() {
        binding.editTextFoodLogAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                // This only updates the calorie preview; empty or unparsable input shows the
                // baseline calories.
                val ratio = ratioFor(editable?.toString().changeDigits().toFloatOrNull())
                binding.tvFoodCalorie.text = getString(
                    R.string.calorie_amount_int,
                    (baselineCalorie * ratio).roundToInt()
                )
            }
        })
    }

    companion object {
        /**
         * The argument key and the fragment-result keys that callers must use to pass the id and
         * read the edited values.
         */
        const val ARG_FOOD_LOG_ID = "foodLogId"
        const val RESULT_EDIT_EVENT = "edit_ai_food_result"
        const val RESULT_EDITED_FOOD_LOG_ID = "edit_ai_food_log_id"
        const val RESULT_NEW_CALORIE = "edit_ai_food_calories"
        const val RESULT_NEW_PROTEIN = "edit_ai_food_protein"
        const val RESULT_NEW_AMOUNT = "edit_ai_food_amount"
    }
}

/**
 * Unrecognised units are returned trimmed but with their original case, not lowercased.
 */
private fun String.toAiFoodDisplayUnit(): String {
    // Maps English, Persian and plural unit names to one Persian display unit.
    return when (trim().lowercase()) {
        "tablespoon", "tablespoons", "tbsp", "قاشق" -> "قاشق"
        "spoon", "spoons" -> "قاشق"
        "cup", "cups", "لیوان" -> "لیوان"
        "glass", "glasses" -> "لیوان"
        "plate", "plates", "بشقاب" -> "بشقاب"
        "gram", "grams", "g", "gr", "گرم" -> "گرم"
        else -> trim()
    }
}
