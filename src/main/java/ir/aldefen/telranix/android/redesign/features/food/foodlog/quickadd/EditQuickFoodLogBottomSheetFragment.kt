/*
 * Loads one quick food log by the id passed in navigation args, lets the user change its name,
 * calories, protein and time, and sends the edited log to the view model. Observers are set up
 * before the load is requested. The loaded log then fills the form and enables the date picker.
 * The picker callback writes the chosen time into that same QuickFoodLog object, and the edit
 * button copies the text fields into it before submitting. Edit and delete results notify the
 * shared MainActionViewModel, show a toast and close the sheet, while any error shows a generic
 * toast and closes it too.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddQuickFoodLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.helper.DialogHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.getActualAmount
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentTimePicker
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.koin.registry.CommonUtils
import java.util.Calendar
import java.util.Date

class EditQuickFoodLogBottomSheetFragment :
    RoundedBottomSheetDialogFragment(),
    View.OnClickListener,
    TelranixBottomSheetComponentTimePicker.OnAcceptButtonClickListener {
    private var _binding: FragmentAddQuickFoodLogBottomSheetBinding? = null
    private val viewModel: EditQuickFoodLogViewModel by viewModel()
    private val mMainActionViewModel: MainActionViewModel by sharedViewModel()
    /**
     * Throws if read after onDestroyView has cleared _binding, so it must only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    /**
     * Set only in onQuickLogLoaded; until the log loads the edit button does nothing and the
     * date picker is not wired.
     */
    private lateinit var quickFoodLog: QuickFoodLog
    private val args: EditQuickFoodLogBottomSheetFragmentArgs by navArgs()
    /**
     * Holds the current time until onQuickLogLoaded replaces it with the log's relatedDate; the
     * picker opens at this value and the date label shows it.
     */
    private var time = CommonUtils.currentTimeMillis()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentAddQuickFoodLogBottomSheetBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        subscribeView()
        // Results come back through mQuickLog, so onQuickLogLoaded runs only after this request
        // answers.
        viewModel.getQuickLog(args.foodLogId)
    }

    private fun subscribeView() {
        viewModel.mQuickLog.observe(viewLifecycleOwner, ::onQuickLogLoaded)
        viewModel.mQuickFoodLogResponseEdit.observe(viewLifecycleOwner, ::onFoodLogEdited)
        viewModel.mQuickFoodLogResponseDelete.observe(viewLifecycleOwner, ::onFoodLogDeleted)
        viewModel.mQuickFoodLogError.observe(viewLifecycleOwner, ::onErrorOccurred)
    }

    private fun onFoodLogDeleted(unit: Unit) {
        // Reads the meal from the view model's cached log, so it is null if the log never loaded.
        FoodLogAnalytics.loggedFoodRemoved(viewModel.mQuickLog.value?.meal, FoodLogType.QUICK_FOOD_LOG)
        Toast.makeText(requireContext(), R.string.delete_food_log_successful, Toast.LENGTH_SHORT).show()
        mMainActionViewModel.refreshDashboardLiveData.call()
        // The boolean flag and the refresh event let screens sharing MainActionViewModel reload
        // their food data.
        mMainActionViewModel.foodLogChanges.value = true
        dismissAllowingStateLoss()
    }

    private fun onFoodLogEdited(unit: Unit) {
        FoodLogAnalytics.loggedFoodEdited(viewModel.mQuickLog.value?.meal, FoodLogType.QUICK_FOOD_LOG)
        Toast.makeText(context, getString(R.string.edit_food_log_successful), Toast.LENGTH_SHORT).show()
        mMainActionViewModel.refreshDashboardLiveData.call()
        mMainActionViewModel.foodLogChanges.value = true
        // The actions sheet that opened this one closes on it.
        mMainActionViewModel.foodLogEdited.call()
        dismissAllowingStateLoss()
    }

    /**
     * Every error gets the same text, whatever the message, and the sheet closes, dropping any
     * unsaved edits.
     */
    private fun onErrorOccurred(s: String) {
        Toast.makeText(
            context, getString(R.string.problem_occurred),
            Toast.LENGTH_LONG
        ).show()
        dismissAllowingStateLoss()
    }

    private fun onQuickLogLoaded(it: QuickFoodLog) {
        quickFoodLog = it
        time = quickFoodLog.relatedDate.time
        // The else branch maps every other meal value to the snack title and icon.
        val (title, iconId) = when (quickFoodLog.meal) {
            Meal.BREAKFAST -> "صبحانه سریع" to R.drawable.ic_breakfast_row
            Meal.LUNCH -> "ناهار سریع" to R.drawable.ic_lunch_row
            Meal.DINNER -> "شام سریع" to R.drawable.ic_dinner_row
            Meal.SNACK -> "میان\u200cوعده سریع" to R.drawable.ic_snack_row
            else -> "میان\u200cوعده سریع" to R.drawable.ic_snack_row
        }
        binding.tvBottomSheetTitle.text = getString(
            R.string.edit_quick_food_title_place_holder,
            title
        )
        binding.imgBottomSheetIcon.setImageResource(iconId)
        binding.tvFoodLogDate.text = requireContext().run { DateConvertorHelper.getDateName(this, Date(time)) }
        // A null or empty saved name is shown as the meal title, so saving without touching the
        // field stores that title as the name.
        binding.editTextFoodLogTitle.setText(
            if (quickFoodLog.name.isNullOrEmpty()) {
                title
            } else {
                quickFoodLog.name
            }
        )
        binding.editTextFoodLogCalorie.setText(getActualAmount(quickFoodLog.calorie))
        binding.editTextFoodLogProtein.setText(getActualAmount(quickFoodLog.protein))
        // The date label becomes clickable only here, so the picker can never open before
        // quickFoodLog is set.
        setupDatePicker()
    }

    fun initialView() {
        binding.apply {
            btnSaveFoodLog.visibility = View.GONE
            btnEditFoodLog.visibility = View.VISIBLE
            btnEditFoodLog.setOnClickListener(this@EditQuickFoodLogBottomSheetFragment)
            imgCloseBottomSheet.setOnClickListener(this@EditQuickFoodLogBottomSheetFragment)
        }
    }

    private fun setupDatePicker() {
        binding.tvFoodLogDate.setOnSingleClickListener {
            onDatePickClicked()
        }
    }

    private fun onDatePickClicked() {
        TelranixBottomSheetComponentTimePicker(
            requireContext(),
            ":",
            time,
            this
        ).show(parentFragmentManager, "")
    }

    override fun onAcceptButtonClickListener(calendar: Calendar) {
        // Changes the loaded log's date in place; nothing is sent until the edit button is
        // pressed, and closing the sheet discards the change.
        quickFoodLog.relatedDate.time = calendar.timeInMillis
        time = calendar.timeInMillis
        binding.tvFoodLogDate.text = requireContext().run { DateConvertorHelper.getDateName(this, Date(time)) }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Taps before the log has loaded are ignored instead of reading the uninitialized
            // property.
            binding.btnEditFoodLog.id -> if (::quickFoodLog.isInitialized) editFoodLog(quickFoodLog)
            binding.imgCloseBottomSheet.id -> dismissAllowingStateLoss()
        }
    }

    private fun editFoodLog(quickFoodLog: QuickFoodLog) {
        when {
            // Only calories are required; a blank protein field is allowed.
            binding.editTextFoodLogCalorie.text.isNullOrEmpty() -> showAlertDialog()
            else -> {
                quickFoodLog.name = binding.editTextFoodLogTitle.text.toString()
                // Text that still fails to parse after changeDigits is saved as 0, so "abc"
                // becomes 0f rather than blocking the save.
                quickFoodLog.calorie = binding.editTextFoodLogCalorie.text.toString().changeDigits().toFloatOrNull()
                    ?: 0f
                // Unlike calories, protein has no fallback, so blank or unparseable input sets it
                // to null.
                quickFoodLog.protein =
                    binding.editTextFoodLogProtein.text.toString().changeDigits().toFloatOrNull()
                viewModel.editQuickFoodLog(quickFoodLog)
            }
        }
    }

    private fun showAlertDialog() {
        DialogHelper.showInfoMessage(
            requireContext(),
            getString(R.string.enter_calorie_error)
        )
        // A red hint is visible because the field is empty whenever this branch runs.
        binding.editTextFoodLogCalorie.setHintTextColor(
            ContextCompat.getColor(requireContext(), R.color.red)
        )
    }
}
