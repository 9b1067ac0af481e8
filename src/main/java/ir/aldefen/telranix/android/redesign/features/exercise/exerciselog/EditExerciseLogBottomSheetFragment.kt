/*
 * Runs a bottom sheet that edits an existing exercise log, shares its layout with the add sheet,
 * and keeps a calorie preview current as the amount or unit changes. onViewCreated asks the view
 * model for the log by id, and LiveData observers then fill mExerciseLog, exerciseRatio, mExercise
 * and the ratio list. The ratio list handler reads exerciseRatio, so the ratio must be delivered
 * before the list. A new unit comes back as a fragment result from the unit picker sheet, and a
 * new date arrives through the time picker callback. Submitting sends the values to the view
 * model; success notifies the shared MainActionViewModel, and any error shows a toast and closes
 * the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.content.Context
import android.graphics.Typeface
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
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddExerciseLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.holder.RowTypeEnums
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.util.ExerciseCalorieHelper
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.EditExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentTimePicker
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

import app.koin.registry.CommonUtils.currentTimeMillis

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt

/**
 * Acts as the click listener for its own views, as the time picker's accept callback, and as the
 * receiver of the unit picker's fragment result.
 */
class EditExerciseLogBottomSheetFragment : RoundedBottomSheetDialogFragment(),
    View.OnClickListener,
    TelranixBottomSheetComponentTimePicker.OnAcceptButtonClickListener, FragmentResultListener {

    private val viewModel: EditExerciseLogViewModel by viewModel()
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()
    private val args: EditExerciseLogBottomSheetFragmentArgs by navArgs()
    /**
     * Filled with the unit of every ratio in the ratio list and passed as an array to the unit
     * picker sheet, which shows it as the choices.
     */
    private val tempExerciseUnitList: ArrayList<ExerciseUnit> = arrayListOf()

    /**
     * Searched by unit id when the user picks a unit, to find the ratio whose met drives the
     * calorie preview.
     */
    private var exerciseRatioList: List<ExerciseRatio> = arrayListOf()
    private var _binding: FragmentAddExerciseLogBottomSheetBinding? = null
    /**
     * Date shown on the sheet and handed to the time picker; it holds the current time until the
     * log arrives, then the log's relatedDate.
     */
    private var time: Long = currentTimeMillis()
    /**
     * Set only by the view model observers, so reading it before its LiveData has emitted throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mExercise: Exercise
    private lateinit var exerciseRatio: ExerciseRatio
    /**
     * Submit reads this, so the button depends on the log having been loaded.
     */
    private lateinit var mExerciseLog: ExerciseLog
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAddExerciseLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        subscribeViews()
        // Brings up the keyboard on the amount field so the user can type the new quantity at
        // once.
        KeyboardHelper.showKeyboardFrom(context, binding.textExerciseLogAmount)
        // The "-" literal is sent as the id when the navigation argument is null.
        viewModel.getExerciseLogById(args.exerciseLogId ?: "-")
    }

    /**
     * Dispatches on view id, because one listener serves the close button, the submit button and
     * the unit field.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imgCloseBottomSheet.id -> {
                context?.let { KeyboardHelper.hideKeyboardFrom(it, view) }
                dismissAllowingStateLoss()
            }

            binding.btnSubmitChangesEdit.id -> {
                TelranixEventLogger.log(
                    "exercise_log_completed",
                    hashMapOf("scenario" to "other")
                )
                editExerciseLog(mExerciseLog)
            }

            binding.exerciseUnit.id -> {
                showExerciseUnit()
            }
        }
    }

    /**
     * Writes the picked moment into the log's relatedDate in place, so submit sends it and the
     * picker reopens at it.
     */
    override fun onAcceptButtonClickListener(calendar: Calendar) {
        mExerciseLog.relatedDate.time = calendar.timeInMillis
        time = calendar.timeInMillis
        binding.tvExerciseLogDate.setText(DateConvertorHelper.getDateName(requireContext(), Date(time)))
    }

    /**
     * Only the unit picker's key is handled; a result without "edit_unit_key" makes the !! throw.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "edit_unit_request") {
            val unitId = result.getString("edit_unit_key")
            getExerciseFactByExerciseUnitId(unitId!!)
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The text watcher is attached here, so the calorie preview starts following typed amounts
     * once the exercise is known.
     */
    private fun onExerciseChanged(exercise: Exercise) {
        mExercise = exercise
        binding.tvExerciseTitle.setText(mExercise.title)
        exerciseSizeChangeListener()
    }

    /**
     * A null ratio is treated as a load failure, which shows a toast and closes the sheet.
     */
    private fun onExerciseRatioChanged(ratio: ExerciseRatio?) {
        if (ratio != null) {
            exerciseRatio = ratio
            binding.exerciseUnit.setText(exerciseRatio.unit.title)
        } else {
            makeError()
        }
    }

    /**
     * After building the unit choices, it looks the current ratio up again by unit id so the label
     * and calorie preview refresh from the list entry.
     */
    private fun onExerciseRatioListChanged(ratios: List<ExerciseRatio>) {
        exerciseRatioList = ratios
        ratios.forEach {
            tempExerciseUnitList.add(it.unit)
        }
        getExerciseFactByExerciseUnitId(exerciseRatio.unit.id)
    }

    /**
     * Setting the amount text fires the watcher if it is already attached, which recomputes the
     * calorie preview.
     */
    private fun onExerciseLogChanged(exerciseLog: ExerciseLog) {
        mExerciseLog = exerciseLog
        time = exerciseLog.relatedDate.time
        setupDatePicker()
        binding.textExerciseLogAmount.setText(mExerciseLog.quantity.toString())
    }

    private fun onErrorOccurred(msg: String) {
        makeError()
    }

    private fun onEditFailed(msg: String) {
        makeError()
    }

    /**
     * The Unit value carries nothing; it is used only as a success signal.
     */
    private fun onEditSucceeded(isSuccess: Unit) {
        Toast.makeText(
            context, R.string.edit_exercise_log_successful, Toast.LENGTH_SHORT
        ).show()
        mainActionViewModel.exerciseLogEdited.call()
        mainActionViewModel.activityLogChanges.value = true
        this.dismissAllowingStateLoss()
    }

    /**
     * An empty field opens a blocking dialog. Otherwise digits are normalized by changeDigits
     * before parsing, so "12" gives 12f and unparsable text gives 0f.
     */
    private fun editExerciseLog(exerciseLog: ExerciseLog) {
        val quantity = binding.textExerciseLogAmount.text.toString()
        if (quantity.isEmpty()) {
            showAlertDialogNullExerciseSize()
        } else {
            viewModel.editExerciseLog(
                exerciseLog.objectId,
                exerciseLog.relatedDate.time,
                quantity.changeDigits().toFloatOrNull() ?: 0f,
                // The ratio picked in the unit sheet replaces the log's own fact and unit ids,
                // in whichever of the two the log keeps.
                exerciseLog.exerciseFactId?.let { exerciseRatio._id },
                exerciseLog.exerciseId,
                exerciseLog.unitId?.let { exerciseRatio.unit.id }
            )
        }
    }

    /**
     * An empty amount shows the default placeholder instead of computing calories for 0.
     */
    private fun exerciseSizeChangeListener() {
        binding.textExerciseLogAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(changedText: Editable?) {
                if (changedText.isNullOrEmpty()) {
                    binding.tvExerciseFact.text = getString(R.string.calorie_place_holder_default)
                    return
                }
                initialExerciseFactAmount()
            }
        })
    }

    /**
     * If no ratio has this unit id, the current ratio, its label and the preview stay as they
     * were.
     */
    private fun getExerciseFactByExerciseUnitId(exerciseUnitId: String) {
        val exerciseFact = exerciseRatioList.find {
            it.unit.id == exerciseUnitId
        }

        if (exerciseFact != null) {
            exerciseRatio = exerciseFact
            binding.exerciseUnit.text = exerciseFact.unit.title
            initialExerciseFactAmount()
        }
    }

    /**
     * A value above 10 is rounded to a whole number, so 12.6 gives "13". A value of 10 or less
     * keeps two decimals, so 3.456 gives "3.46" and 10 gives "10.00"; its digits then go through
     * changeDigits.
     */
    private fun initialExerciseFactAmount() {
        val calorie = calculateExerciseFact()
        val formattedCalorie = if (calorie > 10) calorie.roundToInt().toString()
        else "%.2f".format(calorie).changeDigits()
        binding.tvExerciseFact.text =
            getString(R.string.calorie_place_holder, formattedCalorie)
    }

    /**
     * The layout also serves the add sheet, so the add button is hidden and the edit button shown.
     */
    private fun initialView() = with(binding) {
        btnSubmitChanges.visibility = View.GONE
        btnSubmitChangesEdit.visibility = View.VISIBLE
        btnSubmitChangesEdit.setOnClickListener(this@EditExerciseLogBottomSheetFragment)
        imgCloseBottomSheet.setOnClickListener(this@EditExerciseLogBottomSheetFragment)
        exerciseUnit.setOnSingleClickListener(this@EditExerciseLogBottomSheetFragment)
        tvBottomSheetTitle.text = getString(R.string.edit_exercise_log_bottom_sheet_title)
    }

    private fun subscribeViews() {
        viewModel.mExerciseLog.observe(viewLifecycleOwner, ::onExerciseLogChanged)
        viewModel.mExerciseRatio.observe(viewLifecycleOwner, ::onExerciseRatioChanged)
        viewModel.mExercise.observe(viewLifecycleOwner, ::onExerciseChanged)
        viewModel.mExerciseRatioList.observe(viewLifecycleOwner, ::onExerciseRatioListChanged)
        viewModel.onSuccessEdit.observe(viewLifecycleOwner, ::onEditSucceeded)
        viewModel.onError.observe(viewLifecycleOwner, ::onErrorOccurred)
        viewModel.onFailedEdit.observe(viewLifecycleOwner, ::onEditFailed)
    }

    /**
     * Uses the typed amount (0f if it does not parse), the ratio's met, and the latest weight log,
     * falling back to 75f when no weight value is loaded.
     */
    private fun calculateExerciseFact() = ExerciseCalorieHelper.calculateExerciseLogCalorie(
        binding.textExerciseLogAmount.text.toString().changeDigits().toFloatOrNull() ?: 0f,
        exerciseRatio.met,
        viewModel.mWeightLog.value?.weightAmount ?: 75f
    )

    /**
     * The listener is registered on the activity's fragment manager, so results posted there reach
     * this sheet. It is tied to the view lifecycle and is replaced whenever the same key is
     * registered again.
     */
    private fun setFragmentResultListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "edit_unit_request",
            viewLifecycleOwner,
            this
        )
    }

    /**
     * The result listener is set before navigating, so the chosen unit id is caught when the
     * picker returns; the current label is passed as the selected entry.
     */
    private fun showExerciseUnit() {
        setFragmentResultListener()

        val action =
            EditExerciseLogBottomSheetFragmentDirections
                .actionEditExerciseLogFragmentToExerciseReportBottomSheetFragment(
                    "\u0648\u0627\u062d\u062f \u0641\u0639\u0627\u0644\u06cc\u062a",
                    R.drawable.ic_check_list,
                    RowTypeEnums.EXERCISE_UNIT.tag,
                    tempExerciseUnitList.toTypedArray(),
                    binding.exerciseUnit.text.toString()
                )

        findNavController().safeNavigate(action)
    }

    /**
     * The picker opens at the current time value and reports back through
     * onAcceptButtonClickListener.
     */
    private fun setupDatePicker() {
        binding.tvExerciseLogDate.run {
            text = DateConvertorHelper.getDateName(requireContext(), Date(time))
            setOnSingleClickListener {
                TelranixBottomSheetComponentTimePicker(
                    requireContext(),
                    ":",
                    time,
                    this@EditExerciseLogBottomSheetFragment
                ).show(parentFragmentManager, "")
            }
        }
    }

    /**
     * Shown when the amount is empty; it does not dismiss the sheet and turns the amount hint red.
     */
    private fun showAlertDialogNullExerciseSize() {
        val context: Context = requireContext()
        val errorMessage: String = context.getString(R.string.dialog_enter_exercise_quantity_when_null)
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogCustom)

        alertDialogBuilder.setMessage(errorMessage) // Set the error message in alert dialog
        alertDialogBuilder.setPositiveButton(context.getString(R.string.alert_dialog_positive_button_text)) { _, _ -> }
        alertDialogBuilder.setCancelable(false) // Set this to true to allow dismissing the dialog by tapping outside of it
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        // The font is applied after show, because the dialog's message view is only created when
        // the dialog is shown.
        alertDialog.findViewById<TextView?>(android.R.id.message)?.typeface =
            Typeface.createFromAsset(
                context.assets,
                "vazir_regular.ttf"
            )
        binding.textExerciseLogAmount.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.red
            )
        )
    }

    /**
     * Every load or edit error ends here: the user gets a long toast and the sheet closes.
     */
    private fun makeError() {
        Toast.makeText(
            context,
            R.string.problem_occurred,
            Toast.LENGTH_LONG
        )
            .show()
        this.dismissAllowingStateLoss()
    }
}
