/*
 * Shows a bottom sheet for editing or deleting one existing quick food log. onCreate looks the log
 * up by its navigation id in the activity-shared FoodLogViewModel. onViewCreated then wires the
 * date picker, subscribes to the view model's results and fills the form. Edit reads the form back
 * into the same QuickFoodLog object and hands it to editQuickFoodLog, while remove first asks for
 * confirmation. A success reloads the last month of logs and closes the sheet, and an error shows
 * a toast and closes it.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import java.util.Calendar
import java.util.Date

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetFoodLogBinding
import ir.aldefen.telranix.android.redesign.dialog.base.ConfirmationDialogHolder
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.helper.DateFormatter
import ir.aldefen.telranix.android.redesign.util.normalizeDigits
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.common.BaseBottomSheetFragment
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.common.DatePickerDialogFragment
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditQuickFoodLogBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener,
    DatePickerDialogFragment.DatePickerListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: BottomSheetFoodLogBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the screen behind this sheet shares the same LiveData and
     * successMessage.
     */
    private val viewModel: FoodLogViewModel by sharedViewModel()
    private val args: EditQuickFoodLogBottomSheetFragmentArgs by navArgs()
    /**
     * Assigned only in onCreate, and only when the lookup finds the log.
     */
    private lateinit var quickFoodLog: QuickFoodLog
    /**
     * Starts as the construction time, then takes the log's stored date in onCreate and any picked
     * date in onDateSet; it feeds both the date label and the picker's starting day.
     */
    private var relatedDateMillis: Long = Date().time

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetFoodLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references because the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDateField()
        observeViewModel()
        // onCreate runs before this. If the lookup there returned null, quickFoodLog is never set
        // and populateViews throws. The catch then closes the sheet.
        try {
            populateViews()
        } catch (e: Exception) {
            e.printStackTrace()
            dismissAllowingStateLoss()
        }
    }

    override fun onDateSet(calendar: Calendar) {
        // The picked date goes straight into the held log, so the next edit sends it;
        // relatedDateMillis is kept in step so reopening the picker starts on this day.
        quickFoodLog.relatedDate = calendar.time
        relatedDateMillis = calendar.timeInMillis
        binding.tvFoodLogDate.text = DateFormatter.formatDate(requireContext(), Date(relatedDateMillis))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val quickFoodLog = viewModel.getQuickFoodLog(args.quickFoodLogId)
        // Only shows a toast here; the sheet is closed later by the catch in onViewCreated.
        if (quickFoodLog == null) showLoadError()
        else {
            this.quickFoodLog = quickFoodLog
            relatedDateMillis = quickFoodLog.relatedDate.time
        }
    }

    @Throws(UninitializedPropertyAccessException::class)
    fun populateViews() {
        // The when covers every Meal value; mealLabel serves both the title and the fallback name.
        val (mealDrawable, mealLabel) = when (quickFoodLog.meal) {
            Meal.BREAKFAST -> R.drawable.ic_breakfast_row to "\u0635\u0628\u062d\u0627\u0646\u0647 \u0633\u0631\u06cc\u0639"
            Meal.LUNCH -> R.drawable.ic_lunch_row to "\u0646\u0627\u0647\u0627\u0631 \u0633\u0631\u06cc\u0639"
            Meal.DINNER -> R.drawable.ic_dinner_row to "\u0634\u0627\u0645 \u0633\u0631\u06cc\u0639"
            Meal.SNACK -> R.drawable.ic_snack_row to "\u0645\u06cc\u0627\u0646\u200c\u0648\u0639\u062f\u0647 \u0633\u0631\u06cc\u0639"
        }

        with(binding) {
            // Puts the shared form into edit mode by hiding save and showing edit and remove.
            btnSaveFoodLog.visibility = View.GONE
            btnEditFoodLog.visibility = View.VISIBLE
            btnRemoveFoodLog.visibility = View.VISIBLE
            tvBottomSheetTitle.text = getString(R.string.edit_quick_food_title_place_holder, mealLabel)
            imgMealIcon.setImageResource(mealDrawable)
            tvFoodLogDate.text = DateFormatter.formatDate(requireContext(), Date(relatedDateMillis))
            // A null or empty name falls back to the meal label, so the label itself is saved as
            // the name if left untouched.
            editTextFoodLogTitle.setText(quickFoodLog.name?.ifEmpty { mealLabel } ?: mealLabel)
            // Values are rounded for display, e.g. 249.6 becomes "250"; a null protein shows "0".
            editTextFoodLogCalorie.setText(quickFoodLog.calorie.roundToInt().toString())
            editTextFoodLogProtein.setText(quickFoodLog.protein?.roundToInt()?.toString() ?: "0")
            btnEditFoodLog.setOnClickListener(this@EditQuickFoodLogBottomSheetFragment)
            btnRemoveFoodLog.setOnSingleClickListener(this@EditQuickFoodLogBottomSheetFragment)
            imgCloseBottomSheet.setOnClickListener(this@EditQuickFoodLogBottomSheetFragment)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Bound to viewLifecycleOwner, so these observers are removed when the view is
            // destroyed.
            editQuickFoodLogSuccess.observe(viewLifecycleOwner) {
                reloadFoodLogs()
                // Hands the message to the shared view model instead of showing a toast from a
                // sheet that is about to close.
                successMessage.value = R.string.edit_food_log_successful
                dismissAllowingStateLoss()
            }
            deleteQuickFoodLogSuccess.observe(viewLifecycleOwner) {
                Toast.makeText(requireContext(), R.string.delete_food_log_successful, Toast.LENGTH_SHORT).show()
                reloadFoodLogs()
                dismissAllowingStateLoss()
            }
            quickFoodLogError.observe(viewLifecycleOwner) {
                Toast.makeText(
                    context,
                    getString(R.string.problem_occurred),
                    Toast.LENGTH_LONG
                ).show()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun reloadFoodLogs() {
        // Reloads from one month before now up to now, e.g. opened on 15 March it starts at 15
        // February.
        val startDate = DateTime(Date()).minusMonths(1).toDate()
        viewModel.loadFoodLogs(startDate, Date(), Date())
    }

    private fun showLoadError() {
        Toast.makeText(context, "مشکلی رخ داده است.", Toast.LENGTH_LONG).show()
    }

    private fun setupDateField() {
        binding.tvFoodLogDate.setOnSingleClickListener {
            // Opens on relatedDateMillis, and the chosen date comes back through onDateSet.
            DatePickerDialogFragment(
                requireContext(),
                ":",
                initialDateMillis = relatedDateMillis,
                datePickerListener = this@EditQuickFoodLogBottomSheetFragment
            )
                .show(parentFragmentManager, "")
        }
    }

    override fun onClick(view: View?) {
        // Dispatches on view id; a null view matches no branch and does nothing.
        when (view?.id) {
            binding.btnEditFoodLog.id -> saveQuickFoodLog(quickFoodLog)
            binding.btnRemoveFoodLog.id -> ConfirmationDialogHolder.newInstance(
                message = getString(R.string.text_confirm_decide),
                onCancel = {}
            ) {
                // Deletion runs only from the confirm callback; cancelling does nothing.
                viewModel.deleteQuickFoodLog(quickFoodLog)
            }.show(parentFragmentManager, "dialog_tag")

            binding.imgCloseBottomSheet.id -> dismissAllowingStateLoss()
        }
    }

    private fun saveQuickFoodLog(quickFoodLog: QuickFoodLog) {
        // Only an empty calorie field blocks saving; non-numeric text still passes and is stored
        // as 0f below.
        if (binding.editTextFoodLogCalorie.text.isNullOrEmpty()) showCalorieError()
        else {
            quickFoodLog.name = binding.editTextFoodLogTitle.text.toString()
            // After normalizeDigits, text that fails to parse gives 0f calories, while unparsable
            // protein becomes null.
            quickFoodLog.calorie = binding.editTextFoodLogCalorie.text.toString().normalizeDigits().toFloatOrNull() ?: 0f
            quickFoodLog.protein = binding.editTextFoodLogProtein.text.toString().normalizeDigits().toFloatOrNull()
            // The fragment's own log object is modified in place before being passed to the view
            // model.
            viewModel.editQuickFoodLog(quickFoodLog = quickFoodLog)
        }
    }

    private fun showCalorieError() {
        val context = requireContext()
        val message =
            getString(R.string.enter_calorie_error)
        // With setCancelable(false) the dialog can only be closed by its positive button, whose
        // handler does nothing.
        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        builder.setMessage(message)
        builder.setPositiveButton(context.getString(R.string.alert_dialog_positive_button_text)) { _, _ -> }
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        // The typeface is set after show() because the dialog's message TextView is found only
        // once the dialog is built.
        dialog.findViewById<TextView>(android.R.id.message)?.typeface =
            Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
        // Turns the calorie hint red to point at the empty field.
        binding.editTextFoodLogCalorie.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red))
    }
}
