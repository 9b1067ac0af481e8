/*
 * Edits or deletes one existing quick exercise log, chosen by the id in the navigation args and
 * loaded in onCreate from a view model shared with the host activity. onViewCreated switches the
 * shared layout to edit mode, wires the buttons and date picker, and subscribes to the view
 * model's delete, edit and error results. Each of those results reports to the user and dismisses
 * the sheet, and the delete and edit results also reload the last month of logs. Title, calorie
 * and date changes are written into the loaded log object itself before it is passed to the view
 * model. The log must be loaded in onCreate, or the whole view setup is skipped.
 */
package ir.aldefen.telranix.android.redesign.features.exerciselog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.databinding.ExerciseLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.dialog.confirm.ConfirmDialog
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.helper.AlertDialogHelper
import ir.aldefen.telranix.android.redesign.helper.DateFormatter
import ir.aldefen.telranix.android.redesign.helper.KeyboardUtils
import ir.aldefen.telranix.android.redesign.util.normalizeNumber
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.dialogs.common.BaseBottomSheetFragment
import ir.aldefen.telranix.android.redesign.widget.dialogs.common.DatePickerDialogFragment
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.Date

class EditQuickExerciseLogBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener, DatePickerDialogFragment.DatePickerListener {

    /**
     * sharedViewModel scopes the instance to the activity, so the screen behind this sheet sees
     * the same snackMessage and reloaded logs.
     */
    private val viewModel by sharedViewModel<ExerciseLogViewModel>()
    private val args: ExerciseLogNavArgs by navArgs()
    private var _binding: ExerciseLogBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Stays uninitialized when the navigation args carry no id; onViewCreated checks this before
     * touching it.
     */
    private lateinit var quickExercise: QuickExerciseLog
    /**
     * Starts at the current time but is replaced in onCreate by the log's own date.
     */
    private var selectedDateMillis: Long = Date().time

    private fun populateFields() {
        binding.apply {
            // The layout is shared with the add flow, so its save button is hidden and the edit
            // and remove buttons are shown.
            btnSaveExerciseLog.visibility = View.GONE
            btnSubmitChangesEdit.visibility = View.VISIBLE
            btnRemoveExerciseLog.visibility = View.VISIBLE
            btnSubmitChangesEdit.setOnClickListener(this@EditQuickExerciseLogBottomSheetFragment)
            // Remove uses setOnSingleClickListener while the other two use plain listeners; all
            // three end up in onClick.
            btnRemoveExerciseLog.setOnSingleClickListener(this@EditQuickExerciseLogBottomSheetFragment)
            imgCloseBottomSheet.setOnClickListener(this@EditQuickExerciseLogBottomSheetFragment)
            tvBottomSheetTitle.text = getString(R.string.edit_quick_exercise_log_bottom_sheet_title)
            // A null or empty name shows the default name; since saveChanges stores null only for
            // an empty field, leaving that default text untouched saves it as the real name.
            editTextExerciseLogTitle.setText(
                if (quickExercise.name.isNullOrEmpty()) getString(R.string.quick_exercise_default_name)
                else quickExercise.name
            )
            editTexExerciseLogCalorie.setText(quickExercise.calorie.toString())
        }
    }

    private fun showProblemAndDismiss() {
        Toast.makeText(context, R.string.problem_occurred, Toast.LENGTH_LONG).show()
        // dismissAllowingStateLoss lets this run from onCreate or from a late observer without
        // failing on saved state.
        dismissAllowingStateLoss()
    }

    private fun fetchRecentExerciseLogs() {
        // Reloads logs from one month before now up to now.
        val from = DateTime(Date()).minusMonths(1).toDate()
        viewModel.getExerciseLogsFromTo(from, Date(), Date())
    }

    private fun setupDateView() {
        binding.tvExerciseLogDate.apply {
            text = DateFormatter.formatTimestampToWelcomeLookDate(requireContext(), Date(selectedDateMillis))
            setOnSingleClickListener {
                // The picker opens on the currently selected date and reports back through
                // onDateSet.
                DatePickerDialogFragment(requireContext(), ":", selectedDateMillis, this@EditQuickExerciseLogBottomSheetFragment).show(parentFragmentManager, "")
            }
        }
    }

    private fun showEmptyCalorieError() {
        // requireContext throws IllegalStateException once detached; catching it stops a late
        // error from crashing.
        try {
            val context = requireContext()
            AlertDialogHelper.showErrorDialog(context, getString(R.string.enter_calorie_error))
            // The hint stays red after this; nothing here resets it.
            binding.editTexExerciseLogCalorie.setHintTextColor(
                ContextCompat.getColor(context, R.color.red))
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }

    private fun observeViewModel() {
        viewModel.deleteExerciseSuccess.observe(viewLifecycleOwner, {
            Log.i("TAG_EXERCISE", "Delete Exercise successful")
            Toast.makeText(requireContext(), R.string.delete_exercise_log_successful, Toast.LENGTH_SHORT).show()
            quickExercise.isDeleted = true
            fetchRecentExerciseLogs()
            dismissAllowingStateLoss()
        })
        viewModel.editExerciseSuccess.observe(viewLifecycleOwner, {
            Log.i("TAG_EXERCISE", "Edit Exercise successful")
            // Posted to the shared view model so the host screen can show it after this sheet is
            // gone.
            viewModel.snackMessage.value = R.string.edit_exercise_log_successful
            fetchRecentExerciseLogs()
            dismissAllowingStateLoss()
        })
        viewModel.editDeleteError.observe(viewLifecycleOwner, {
            Log.i("TAG_EXERCISE", it)
            showProblemAndDismiss()
        })
    }

    private fun deleteExerciseLog() {
        viewModel.deleteQuickExerciseLog(quickExercise)
    }

    private fun saveChanges(exercise: QuickExerciseLog) {
        val calorie = binding.editTexExerciseLogCalorie.text.toString()
        // Only empty text counts as missing; text that still fails toFloatOrNull after
        // normalizeNumber, such as "12a", is saved as 0.
        if (calorie.isEmpty()) showEmptyCalorieError()
        else {
            exercise.apply {
                // An empty title is stored as null, which populateFields later shows as the
                // default name.
                name = binding.editTextExerciseLogTitle.text.let { if (it.isNullOrEmpty()) null else it.toString() }
                this.calorie = normalizeNumber(calorie).toFloatOrNull() ?: 0f
            }
            viewModel.editQuickExercise(exercise)
        }
    }

    override fun onClick(v: View?) {
        val current = v?.id
        // A null view id matches no branch, so nothing happens.
        when (current) {
            binding.btnSubmitChangesEdit.id -> saveChanges(quickExercise)
            binding.btnRemoveExerciseLog.id -> {
                //this means delete button clicked
                ConfirmDialog.newInstance(
                        message = getString(R.string.text_confirm_decide),
                        onCancel = {},
                        onConfirm = { deleteExerciseLog() }).show(parentFragmentManager, "dialog_tag")
            }
            binding.imgCloseBottomSheet.id -> dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // apply returns its non-null receiver, so the elvis branch runs only when the id is null,
        // leaving quickExercise unset while the sheet dismisses.
        args.quickExerciseId?.apply {
            quickExercise = viewModel.getQuickExerciseLogById(this)
            selectedDateMillis = quickExercise.relatedDate.time
        } ?: showProblemAndDismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = ExerciseLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips setup when no log was loaded, since every step below reads quickExercise.
        if (!::quickExercise.isInitialized) return
        populateFields()
        setupDateView()
        observeViewModel()
        KeyboardUtils.showKeyboard(context, binding.editTexExerciseLogCalorie)
    }

    override fun onDateSet(calendar: Calendar) {
        // The date is written into the log right away but is saved only when submit sends the log
        // through editQuickExercise.
        quickExercise.relatedDate = calendar.time
        selectedDateMillis = calendar.timeInMillis
        binding.tvExerciseLogDate.text = DateFormatter.formatTimestampToWelcomeLookDate(requireContext(), Date(selectedDateMillis))
    }
}
