/*
 * Shows a bottom sheet for editing one existing exercise log, looked up from the navigation
 * argument id. It edits the log's amount, date and unit, or deletes it, through the
 * activity-shared ExerciseLogViewModel. onCreate resolves the log, then its fact, then its
 * exercise, each lookup using the id from the one before; if any lookup returns null it shows a
 * toast and dismisses. The fact list loaded by the fragment-scoped ExerciseFactViewModel fills the
 * unit choices. The chosen unit picks an ExerciseFact2, which drives both the calorie preview and
 * the fact id sent on submit. An edit or delete success reloads recent logs and closes the sheet;
 * an error shows a toast and closes it.
 */
package ir.aldefen.telranix.android.redesign.features.exerciselog

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.common.dialog.ConfirmationDialogHolder
import ir.aldefen.telranix.android.redesign.common.dialog.picker.model.ExerciseFactType
import ir.aldefen.telranix.android.redesign.databinding.ExerciseLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.exerciselog.calculator.ExerciseCalorieCalculator
import ir.aldefen.telranix.android.redesign.features.exerciselog.model.ExerciseFact2
import ir.aldefen.telranix.android.redesign.features.exerciselog.viewmodel.ExerciseFactViewModel
import ir.aldefen.telranix.android.redesign.features.exerciselog.viewmodel.ExerciseFactViewModel2
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.helper.AlertDialogHelper
import ir.aldefen.telranix.android.redesign.helper.DateFormatter
import ir.aldefen.telranix.android.redesign.helper.KeyboardUtils
import ir.aldefen.telranix.android.redesign.util.ViewUtils
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.base.BaseBottomSheetFragment
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.base.DatePickerDialogFragment
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class EditExerciseLogBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener,
    DatePickerDialogFragment.DatePickerListener {
    /**
     * Koin's sharedViewModel is scoped to the host activity, so its LiveData and state are shared
     * with other fragments; viewModel on the next line is scoped to this fragment alone.
     */
    private val exerciseViewModel by sharedViewModel<ExerciseLogViewModel>()
    private val exerciseLogViewModel by viewModel<ExerciseFactViewModel>()
    private val exerciseFactViewModel by sharedViewModel<ExerciseFactViewModel2>()
    private val navArgs by navArgs<EditExerciseLogBottomSheetFragmentArgs>()
    /**
     * Filled by the exerciseFacts observer with the unit of each fact, and passed to the unit
     * picker as its choices.
     */
    private val exerciseUnits = mutableListOf<ExerciseUnit>()
    private var exerciseFacts = listOf<ExerciseFact2>()

    /**
     * Starts as the current time, is replaced by the log's relatedDate in onCreate, and changes
     * again in onDateSelected; it preselects the date picker and feeds the date label.
     */
    private var dateMillis: Long = Date().time
    private var binding: ExerciseLogBottomSheetBinding? = null

    /**
     * These three lateinit fields are set only in onCreate, in order; an early return there leaves
     * the later ones unset.
     */
    private lateinit var exerciseLog: ExerciseLog
    private lateinit var exercise: Exercise
    private lateinit var exerciseFact: ExerciseFact
    /**
     * Stays null until a unit is selected; submit and calorie calculation then fall back to the
     * log's own fact.
     */
    private var selectedExerciseFact: ExerciseFact2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val id = navArgs.id
        if (id != null) {
            exerciseViewModel.getExerciseLogById(id)?.let {
                exerciseLog = it
                dateMillis = it.relatedDate.time
            }
            // A null result from getExerciseLogById skips the let block, so the log is still
            // uninitialized here and the sheet is dismissed.
            if (!this::exerciseLog.isInitialized) {
                return showProblemAndDismiss()
            }
        } else {
            return showProblemAndDismiss()
        }

        // The fact must resolve before the exercise, because the exercise lookup uses
        // exerciseFact.exerciseId; the elvis return stops at the first missing link.
        exerciseViewModel.getExerciseFactById(exerciseLog.exerciseFactId)?.let {
            exerciseFact = it
        } ?: return showProblemAndDismiss()

        exerciseViewModel.getExerciseById(exerciseFact.exerciseId)?.let {
            exercise = it
        } ?: return showProblemAndDismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ExerciseLogBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If onCreate bailed out, the lateinit fields are unset and every step below would throw
        // on them, so setup is skipped while the dismissal completes.
        if (!this::exercise.isInitialized) return
        // The result arrives asynchronously through the exerciseFacts observer registered in
        // observeViewModels.
        exerciseLogViewModel.getExerciseFacts(useCaseHandler, exercise.objectId)
        setupViews()
        observeViewModels()
        setupDatePicker()
        KeyboardUtils.showKeyboard(
            context,
            binding!!.textExerciseLogAmount
        )
    }

    private fun setupDatePicker() {
        binding!!.tvExerciseLogDate.text =
            DateFormatter.formatDate(requireContext(), Date(dateMillis))
        ViewUtils.setOnSingleClickListener(
            binding!!.tvExerciseLogDate,
            View.OnClickListener {
                // The current dateMillis preselects the dialog, and this fragment is passed as the
                // listener, so the picked date reaches onDateSelected.
                val firstDialog = DatePickerDialogFragment(
                    requireContext(),
                    ":", this@EditExerciseLogBottomSheetFragment.dateMillis,
                    this@EditExerciseLogBottomSheetFragment
                )
                firstDialog.show(parentFragmentManager, "")
            }
        )

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Branches compare the clicked view's id with the binding's ids, so any view wired to
            // this listener must appear here to do anything.
            binding!!.btnSubmitChangesEdit.id -> {
                submitExerciseLogEdit(exerciseLog)
            }
            binding!!.btnRemoveExerciseLog.id -> {
                ConfirmationDialogHolder.newInstance(
                    message = getString(R.string.text_confirm_decide),
                    onCancel = {},
                    onConfirm = { removeExerciseLog() }
                ).show(parentFragmentManager, "dialog_tag")
            }
            binding!!.imgCloseBottomSheet.id -> {
                context?.let {
                    KeyboardUtils.hideKeyboard(
                        it,
                        view
                    )
                }
                dismissAllowingStateLoss()
            }
            binding!!.exerciseUnit.id -> {
                openExerciseUnitPicker()
            }
        }
    }

    private fun removeExerciseLog() {
        exerciseViewModel.deleteExerciseLog(useCaseHandler, exerciseLog.objectId)
    }


    /**
     * The exerciseLog passed in may carry a relatedDate already changed by onDateSelected, and
     * that date is what gets saved.
     */
    private fun submitExerciseLogEdit(exerciseLog: ExerciseLog) {
        val amountText = binding!!.textExerciseLogAmount.text.toString()
        if (amountText.isEmpty()) {
            showEnterQuantityDialog()
        } else {
            // Empty text is caught above, but text that still fails to parse after normalizeDigits
            // is saved as 0.
            val amount = ViewUtils.normalizeDigits(amountText).toFloatOrNull() ?: 0f
            exerciseViewModel.editExerciseLog(
                useCaseHandler,
                exerciseLog.objectId,
                exerciseLog.relatedDate.time,
                amount,
                selectedExerciseFact?.exerciseFactId ?: exerciseLog.exerciseFactId
            )
        }
    }


    private fun calculateCalories(): Float {
        val amount = ViewUtils.normalizeDigits(binding!!.textExerciseLogAmount.text.toString()).toFloatOrNull() ?: 0f
        // The selected fact is looked up again by id; if none is selected, or the lookup returns
        // null, the log's original fact is used. Weight comes from the log's relatedDate.
        return ExerciseCalorieCalculator.calculate(
            amount,
            selectedExerciseFact?.exerciseFactId?.let { exerciseViewModel.getExerciseFactById(it) } ?: exerciseFact,
            exerciseViewModel.getUserWeight(exerciseLog.relatedDate)
        )
    }

    private fun addAmountTextWatcher() {
        binding!!.textExerciseLogAmount.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty field shows the default placeholder instead of a calorie value computed
                // from 0.
                if (s == null || s.isEmpty()) {
                    binding!!.tvExerciseFact.text =
                        getString(R.string.calorie_place_holder_default)
                } else {
                    updateCaloriesText()
                }
            }
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }
        })
    }

    private fun setupViews() {
        binding!!.apply {
            btnSubmitChanges.visibility = View.GONE
            btnSubmitChangesEdit.visibility = View.VISIBLE
            btnRemoveExerciseLog.visibility = View.VISIBLE
            btnSubmitChangesEdit.setOnClickListener(this@EditExerciseLogBottomSheetFragment)
            ViewUtils.setOnSingleClickListener(
                btnRemoveExerciseLog,
                this@EditExerciseLogBottomSheetFragment
            )

            imgCloseBottomSheet.setOnClickListener(this@EditExerciseLogBottomSheetFragment)

            ViewUtils.setOnSingleClickListener(
                exerciseUnit,
                this@EditExerciseLogBottomSheetFragment
            )

            tvBottomSheetTitle.text = getString(R.string.edit_exercise_log_bottom_sheet_title)
            tvExerciseTitle.text = exercise.name
            textExerciseLogAmount.setText(exerciseLog.quantity.toString())
            // Shows the original fact's unit name; this is null if the unit is not found.
            exerciseUnit.text = exerciseViewModel.getExerciseUnitById(exerciseFact.exerciseUnitId)?.name
        }
        addAmountTextWatcher()
    }

    private fun updateCaloriesText() {
        val calculatedCalories = calculateCalories()
        // Values above 10 are rounded to whole calories, and smaller ones keep two decimals. For
        // example, 12.6 shows as 13, 4.5 as 4.50 and exactly 10 as 10.00. The format uses the
        // default locale.
        val formattedCalories = if (calculatedCalories > 10) {
            calculatedCalories.roundToInt().toString()
        } else {
            "%.2f".format(calculatedCalories)
        }
        binding!!.tvExerciseFact.text = getString(
            R.string.calorie_place_holder,
            formattedCalories
        )
    }

    private fun showEnterQuantityDialog() {
        AlertDialogHelper.showAlertDialog(
            requireContext(),
            getString(R.string.dialog_enter_exercise_quantity_when_null),
            getString(R.string.alert_dialog_positive_button_text),
            {},
            false
        )
        binding!!.textExerciseLogAmount.setHintTextColor(
            ContextCompat.getColor(requireContext(), R.color.red)
        )
    }

    private fun openExerciseUnitPicker() {
        // Passes the collected unit list and the currently shown unit name as the picker's choices
        // and preselection. The selectedExerciseUnit observer below treats the values it receives
        // as unit ids.
        findNavController().navigate(
            EditExerciseLogBottomSheetFragmentDirections.toUnitPicker(
                "واحد فعالیت",
                R.drawable.ic_check_list,
                ExerciseFactType.EXERCISE_UNIT.tag,
                exerciseUnits.toTypedArray(),
                binding!!.exerciseUnit.text.toString()
            )
        )
    }

    private fun showProblemAndDismiss() {
        Toast.makeText(context, R.string.problem_occurred, Toast.LENGTH_LONG).show()
        dismissAllowingStateLoss()
    }

    private fun observeViewModels() {
        exerciseLogViewModel.exerciseFacts.observe(viewLifecycleOwner, Observer<List<ExerciseFact2>> { exerciseFacts ->
            this.exerciseFacts = exerciseFacts
            // Adds the unit of each fact, in fact order, and skips facts whose unit lookup returns
            // null.
            for (i in exerciseFacts) {
                exerciseViewModel.getExerciseUnitById(i.exerciseUnitId)?.let { exerciseUnit ->
                    exerciseUnits.add(exerciseUnit)
                }
            }

            // Preselects the unit of the log's original fact when it is in the list, which also
            // sets selectedExerciseFact and draws the first calorie preview.
            exerciseUnits.find {
                it.objectId == exerciseViewModel.getExerciseUnitById(exerciseFact.exerciseUnitId)?.objectId
            }?.objectId?.let {
                selectExerciseUnit(it)
            }
        })

        exerciseViewModel.deleteExerciseLogSuccess.observe(viewLifecycleOwner, Observer {
            Log.i("TAG_EXERCISE", "DeleteExerciseLog successful")
            Toast.makeText(requireContext(), R.string.delete_exercise_log_successful, Toast.LENGTH_SHORT).show()
            // The logs are reloaded into the shared view model before dismissing, so screens
            // observing it see the change.
            loadRecentExerciseLogs()
            dismissAllowingStateLoss()
        })

        exerciseViewModel.editExerciseLogSuccess.observe(viewLifecycleOwner, Observer {
            Log.i("TAG_EXERCISE", "EditExerciseLog successful")
            // Here the success message goes through the shared view model's toastMessage rather
            // than a Toast, so it can still be shown after this sheet is dismissed.
            exerciseViewModel.toastMessage.n(R.string.edit_exercise_log_successful)
            loadRecentExerciseLogs()
            dismissAllowingStateLoss()
        })

        exerciseViewModel.exerciseLogError.observe(viewLifecycleOwner, Observer { errorMessage ->
            Log.i("TAG_EXERCISE", "something bad happened during removing or editing exercise log $errorMessage")
            showProblemAndDismiss()
        })

        exerciseViewModel.selectedExerciseUnit.observe(viewLifecycleOwner, Observer<String> { message ->
            selectExerciseUnit(message)
        })
    }

    private fun loadRecentExerciseLogs() {
        // The range runs from one month before now up to now; the third argument is also the
        // current date.
        val startDate = DateTime(Date())
            .minusMonths(1)
            .toDate()
        exerciseViewModel.loadExerciseLogs(startDate, Date(), Date())
    }

    private fun selectExerciseUnit(exerciseUnitId: String) {
        // Takes the first fact whose unit matches; if none does, the result is null and calories
        // fall back to the original fact.
        selectedExerciseFact = exerciseFacts.firstOrNull { it.exerciseUnitId == exerciseUnitId }
        // Publishes the selected fact id, or null, to the activity-shared ExerciseFactViewModel2.
        exerciseFactViewModel.selectedExerciseFactId.n(
            selectedExerciseFact?.exerciseFactId
        )
        binding!!.exerciseUnit.text =
            exerciseViewModel.getExerciseUnitById(selectedExerciseFact?.exerciseUnitId ?: "")?.name
        updateCaloriesText()
    }

    override fun onDateSelected(calendar: Calendar) {
        // Mutates the loaded log object in place, so the submit path reads this date from
        // exerciseLog.relatedDate. The weight used for calories also comes from this field, but
        // the preview is not recalculated here.
        exerciseLog.relatedDate = calendar.time
        dateMillis = calendar.timeInMillis
        binding!!.tvExerciseLogDate.text =
            DateFormatter.formatDate(requireContext(), Date(dateMillis))
    }
}
