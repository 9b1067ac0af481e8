/*
 * Shows a bottom sheet for editing an existing quick exercise log. It loads the log by the id from
 * the navigation arguments, then fills the title, calorie and date fields. On submit it writes the
 * edited values back into that same object and passes it to the view model. The loaded log and the
 * time field are shared state: the date picker callback and the submit button both act on the
 * object delivered by the mQuickLog observer, so submitting does nothing until that load arrives.
 * A successful edit notifies the activity-wide MainActionViewModel and closes the sheet, while an
 * error shows a toast and closes it.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.koin.registry.CommonUtils
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddQuickExerciseLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.EditQuickExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentTimePicker
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment itself is both the click listener for its buttons and the accept listener handed to
 * the time picker.
 */
class EditQuickExerciseLogBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
TelranixBottomSheetComponentTimePicker.OnAcceptButtonClickListener {
    private val viewModel: EditQuickExerciseLogViewModel by viewModel()
    /**
     * This view model is scoped to the activity, so the edit notifications sent here reach other
     * screens sharing it.
     */
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()
    private var _binding: FragmentAddQuickExerciseLogBottomSheetBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is null outside that
     * window and the non-null assertion throws.
     */
    private val binding get() = _binding!!
    private val args: EditQuickExerciseLogBottomSheetFragmentArgs by navArgs()
    /**
     * Starts at the current time and is replaced by the log's date once it loads; it feeds the
     * date label and the picker's initial value.
     */
    private var time: Long = CommonUtils.currentTimeMillis()
    private lateinit var quickExercise: QuickExerciseLog

    /**
     * Add ALL UI Component Listeners in this method
     */
    private fun initialView() {
        // The layout is shared with adding a log, so the save button is hidden and the edit submit
        // button shown instead.
        binding.btnSaveExerciseLog.visibility = View.GONE
        binding.btnSubmitChangesEdit.visibility = View.VISIBLE
        binding.btnSubmitChangesEdit.setOnClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)
        binding.tvBottomSheetTitle.text = getString(R.string.edit_quick_exercise_log_bottom_sheet_title)
    }

    private fun makeError() {
        Toast.makeText(context, R.string.problem_occurred, Toast.LENGTH_LONG).show()
        // Dismissing with state loss allowed lets this close the sheet even when it runs after the
        // fragment's state was saved.
        dismissAllowingStateLoss()
    }

    private fun setupDatePicker() {
        binding.tvExerciseLogDate.text = DateConvertorHelper.getDateName(requireContext(), Date(time))
        binding.tvExerciseLogDate.setOnSingleClickListener {
            // The picker opens on the current time value, and its result comes back through
            // onAcceptButtonClickListener.
            TelranixBottomSheetComponentTimePicker(requireContext(), ":", time, this@EditQuickExerciseLogBottomSheetFragment).show(parentFragmentManager, "")
        }
    }

    private fun showAlertDialog() {
        // requireContext throws IllegalStateException when the fragment is detached, and the catch
        // then skips the dialog without crashing.
        try {
            val context = requireContext()
            val message = getString(R.string.enter_calorie_error)
            val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
            builder.setMessage(message)
            builder.setPositiveButton(context.getString(R.string.alert_dialog_positive_button_text)) { _, _ -> }
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
            // The message TextView can only be found after show, so the font is applied after the
            // dialog is displayed.
            dialog.findViewById<TextView>(android.R.id.message)?.typeface = Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
            binding.editTexExerciseLogCalorie.setHintTextColor(ContextCompat.getColor(context, R.color.red))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Add ALL LiveData Observer and Flow Listeners in this method (if needed)
     */
    private fun subscribeView() {
        // Each delivered log replaces time before setupDatePicker runs, so the label and the
        // picker both use the log's own date.
        viewModel.mQuickLog.observe(viewLifecycleOwner) { quickExerciseLog ->
            quickExercise = quickExerciseLog
            time = quickExerciseLog.relatedDate.time
            setupDatePicker()
            // A null or empty name shows the default name text, which is then saved as the title
            // unless the user clears it.
            binding.editTextExerciseLogTitle.setText(quickExercise.name?.takeIf { it.isNotEmpty() } ?: getString(R.string.quick_exercise_default_name))
            binding.editTexExerciseLogCalorie.setText(quickExercise.calorie.toString())
        }
        viewModel.mQuickFoodLogResponseEdit.observe(viewLifecycleOwner) {
            Toast.makeText(context, getString(R.string.edit_exercise_log_successful), Toast.LENGTH_SHORT).show()
            mainActionViewModel.exerciseLogEdited.call()
            mainActionViewModel.activityLogChanges.value = true
            dismissAllowingStateLoss()
        }

        viewModel.mQuickFoodLogError.observe(viewLifecycleOwner) {
            makeError()
        }
    }

    private fun editQuickExerciseLog(quickExerciseLog: QuickExerciseLog) {
        val calorie = binding.editTexExerciseLogCalorie.text.toString()
        // Only fully empty text is rejected; for example, a single space passes here and later
        // parses to 0f.
        if (calorie.isEmpty()) {
            showAlertDialog()
            return
        }
        val name = binding.editTextExerciseLogTitle.text
        // The loaded object is mutated in place, so the fields keep these values even if the edit
        // request fails.
        quickExerciseLog.also {
            it.name = if (name.isNullOrEmpty()) null else name.toString()
            // The text passes through changeDigits before parsing; text that still fails to parse,
            // such as "12a", is stored as 0.
            it.calorie = calorie.changeDigits().toFloatOrNull() ?: 0f
        }
        viewModel.editQuickExerciseLog(quickExerciseLog)
    }

    override fun onAcceptButtonClickListener(calendar: Calendar) {
        // The new date is written into the loaded log at once, but it is only sent when the user
        // submits.
        quickExercise.relatedDate.time = calendar.timeInMillis
        time = calendar.timeInMillis
        binding.tvExerciseLogDate.text = DateConvertorHelper.getDateName(requireContext(), Date(time))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnSubmitChangesEdit.id -> {
                TelranixEventLogger.log(
                    "exercise_log_completed",
                    hashMapOf("scenario" to "other")
                )
                // Before the log has loaded, a tap is still logged as an event but no edit is
                // sent.
                if (::quickExercise.isInitialized) editQuickExerciseLog(quickExercise)
            }
            binding.imgCloseBottomSheet.id -> dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddQuickExerciseLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        subscribeView()
        // When the argument has no id, the string "-" is requested instead.
        viewModel.getQuickLog(args.exerciseLogId ?: "-")
        KeyboardHelper.showKeyboardFrom(
            context,
            binding.editTexExerciseLogCalorie
        )
    }

    override fun onDestroyView() {
        // Clearing the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
        super.onDestroyView()
    }
}
