/*
 * A bottom sheet where the user logs an amount of one exercise in a chosen unit and date, with a
 * calorie estimate that updates as they type. In onViewCreated it starts loading the user's
 * weight, the exercise title and the facts for the exercise type, and then registers observers.
 * The facts observer resolves each fact to a unit and selects the first one. selectFact runs again
 * whenever the shared ExerciseLogViewModel emits a selected unit. Submitting saves an ExerciseLog;
 * a successful save reloads the last month of logs, posts a message to the shared view model and
 * dismisses the sheet, while load errors show a toast and dismiss it.
 */
package ir.aldefen.telranix.android.redesign.features.exerciselog

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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

import com.google.firebase.crashlytics.FirebaseCrashlytics

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.base.common.model.type.ExerciseFactType
import ir.aldefen.telranix.android.redesign.databinding.ExerciseLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.exerciselog.model.ExerciseFact2
import ir.aldefen.telranix.android.redesign.features.exerciselog.viewmodel.ExerciseFactViewModel
import ir.aldefen.telranix.android.redesign.features.exerciselog.viewmodel.ExerciseFactViewModel2
import ir.aldefen.telranix.android.redesign.features.exerciselog.viewmodel.ExerciseLogInputViewModel
import ir.aldefen.telranix.android.redesign.features.exerciselog.viewmodel.ExerciseLogSaveViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.weightlog.viewmodel.WeightLogViewModel
import ir.aldefen.telranix.android.redesign.helper.AlertDialogHelper
import ir.aldefen.telranix.android.redesign.helper.CalorieCalculator
import ir.aldefen.telranix.android.redesign.helper.DateFormatter
import ir.aldefen.telranix.android.redesign.helper.KeyboardUtils
import ir.aldefen.telranix.android.redesign.util.normalizeDigits
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setClickListener
import ir.aldefen.telranix.android.redesign.util.showMessage
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.common.BaseBottomSheetFragment
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.common.DatePickerDialogFragment

import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar
import java.util.Date
import java.util.UUID

import kotlin.math.roundToInt

/**
 * Acts as the click listener for the submit button, the close icon and the unit label, and as the
 * date picker's callback.
 */
class AddExerciseLogBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener, DatePickerDialogFragment.DatePickerListener {
    private val exerciseLogViewModel by sharedViewModel<ExerciseLogViewModel>()
    private val exerciseFactViewModel by viewModel<ExerciseFactViewModel>()
    private val exerciseLogInputViewModel by viewModel<ExerciseLogInputViewModel>()
    private val exerciseLogSaveViewModel by viewModel<ExerciseLogSaveViewModel>()
    private val exerciseFactViewModel2 by sharedViewModel<ExerciseFactViewModel2>()
    private val weightLogViewModel by viewModel<WeightLogViewModel>()

    private var _binding: ExerciseLogBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the !! operator.
     */
    private val binding get() = _binding!!

    private val args: ExerciseLogArgs by navArgs()

    /**
     * Taken from the navigation args; a null arg becomes the empty string before it is passed to
     * the input and facts loaders.
     */
    private var exerciseType: String = ""
    /**
     * Stays 0 until weightData emits a non-null weight, so any estimate shown before then uses a
     * weight of 0.
     */
    private var weight = 0f
    /**
     * Starts as the current time, is replaced by the args date in onCreate, and is replaced again
     * by any date chosen in the picker.
     */
    private var logTimeMillis = Date().time
    /**
     * Null until the date picker fires or submit fills it in; a non-null value tells submit that
     * the user picked a date.
     */
    private var selectedDate: Date? = null
    private var selectedFact: ExerciseFact2? = null

    /**
     * Filled in the facts observer, in the same order as the facts; units[0] is the default
     * selection, and the whole list is handed to the unit picker.
     */
    private val units = mutableListOf<ExerciseUnit>()
    private var exerciseFacts: List<ExerciseFact2> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exerciseType = args.exerciseType ?: ""
        logTimeMillis = args.date.time
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ExerciseLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These loads start before the observers are registered. LiveData delivers its latest
        // value when an observer attaches, so results that arrive early still reach the UI.
        weightLogViewModel.loadWeight(useCaseHandler())
        exerciseLogInputViewModel.loadInput(useCaseHandler(), exerciseType)
        exerciseFactViewModel.loadFacts(useCaseHandler(), exerciseType)

        setupListeners()
        observeViewModels()
        setupDateView()
        KeyboardUtils.showKeyboard(context, binding.textExerciseLogAmount)
    }

    private fun selectFact(unitId: String?) {
        // The argument is matched against fact.id. A null or unmatched id leaves selectedFact
        // null, and the estimate then reads "0".
        val fact = exerciseFacts.firstOrNull { it.id == unitId }
        selectedFact = fact

        // Publish the selected unit to the shared view model
        exerciseFactViewModel2.unitName().value = fact?.unitId

        // Show the unit name
        binding.exerciseUnit.text = exerciseLogViewModel.getExerciseUnit(fact?.id ?: "")?.name

        updateFactText()
    }

    private fun updateFactText() {
        // Values above 10 are rounded to whole numbers and the rest keep two decimals: 123.6 gives
        // "124", 7.456 gives "7.46", and exactly 10 gives "10.00". A null result, meaning no fact
        // is selected, shows "0".
        val fact = calculateFact()?.let {
            if (it > 10) it.roundToInt().toString() else String.format("%.2f", it)
        } ?: "0"
        binding.tvExerciseFact.text = getString(R.string.calorie_place_holder, fact)
    }

    /**
     * Keeps both the Date and the millis, so submit uses the picked time as it is and does not
     * rebuild it from the current clock.
     */
    override fun onDateSelected(calendar: Calendar) {
        selectedDate = calendar.time
        logTimeMillis = calendar.timeInMillis
        binding.tvExerciseLogDate.text = DateFormatter.formatDate(requireContext(), Date(logTimeMillis))
    }

    private fun setupListeners() {
        with(binding) {
            btnSubmitChanges.setOnClickListener(this@AddExerciseLogBottomSheetFragment)
            imgCloseBottomSheet.setOnClickListener(this@AddExerciseLogBottomSheetFragment)
            exerciseUnit.setClickListener(this@AddExerciseLogBottomSheetFragment)
        }
        setupAmountWatcher()
    }

    private fun setupAmountWatcher() {
        binding.textExerciseLogAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Emptied text shows the default placeholder, not a computed "0".
                if (s.isNullOrEmpty()) {
                    binding.tvExerciseFact.text = getString(R.string.calorie_place_holder_default)
                } else {
                    updateFactText()
                }
            }
        })
    }

    private fun observeViewModels() {
        exerciseLogInputViewModel.titleData().observe(viewLifecycleOwner) {
            binding.tvExerciseTitle.text = it.title
        }

        exerciseFactViewModel.factsData().observe(viewLifecycleOwner) { facts ->
            exerciseFacts = facts
            for (fact in facts) {
                exerciseLogViewModel.getExerciseUnit(fact.id)?.let(units::add)
            }

            // If no fact resolves to a unit, the sheet cannot offer a choice. It logs the last
            // fact's unitId to Crashlytics when there are facts, shows a toast, and posts the
            // dismissal so it runs after this observer callback has returned.
            if (units.isEmpty()) {
                if (facts.isNotEmpty()) {
                    FirebaseCrashlytics.getInstance().log(
                        getString(R.string.unavailable_exercise_log_holder, exerciseType, facts.last().unitId)
                    )
                }
                Toast.makeText(context, R.string.add_exercise_fragment_unit_not_found, Toast.LENGTH_LONG).show()
                Handler(Looper.getMainLooper()).post {
                    context?.let { KeyboardUtils.hideKeyboard(it, view) }
                    dismissAllowingStateLoss()
                }
            } else {
                // The first unit's objectId is what selectFact compares against fact ids.
                selectFact(units[0].objectId)
            }
        }

        // Reloads the logs and posts the success message through the shared view model before
        // dismissing, so the screen underneath can react to both.
        exerciseLogSaveViewModel.saveSuccessData().observe(viewLifecycleOwner) {
            Log.i("TAG_EXERCISE", "create exercise log Successful")
            loadExerciseLogs()
            exerciseLogViewModel.messageData().value = R.string.insert_exercise_log_successful
            dismissAllowingStateLoss()
        }

        exerciseLogInputViewModel.errorData().observe(viewLifecycleOwner) { message ->
            Log.i("TAG_EXERCISE", message)
            Toast.makeText(context, "مشکلی در مورد فعالیت پیش آمده", Toast.LENGTH_LONG).show()
            KeyboardUtils.hideKeyboard(context, view)
            dismissAllowingStateLoss()
        }

        exerciseFactViewModel.errorData().observe(viewLifecycleOwner) { message ->
            Log.i("TAG_EXERCISE", message)
            Toast.makeText(context, "مشکلی در مورد فعالیت پیش آمده", Toast.LENGTH_LONG).show()
            KeyboardUtils.hideKeyboard(context, view)
            dismissAllowingStateLoss()
        }
        // Save errors are only logged; the sheet stays open and the user sees nothing.
        exerciseLogSaveViewModel.saveErrorData().observe(viewLifecycleOwner, LogOnlyObserver)
        // A null weight keeps the previous value instead of resetting it.
        weightLogViewModel.weightData().observe(viewLifecycleOwner) { it.weight?.toFloat()?.let { value -> this.weight = value } }
        weightLogViewModel.weightErrorData().observe(viewLifecycleOwner) {
            Log.i("TAG_WEIGHT", "lastWeightLog is null")
            context?.let { ctx -> showMessage(ctx, "در دریافت وزن مشکلی پیش آمده است") }
        }
        // Re-runs selectFact whenever the shared view model emits a selected unit id, which is how
        // a different unit becomes active after the first selection.
        exerciseLogViewModel.observeSelectedUnit()
            .observe(viewLifecycleOwner) { selectedUnitId ->
            selectFact(selectedUnitId)
        }
    }

    override fun onClick(v: View?) {
        // Dispatches on the view id, because this one listener serves all three clickable views.
        when (v?.id) {
            binding.btnSubmitChanges.id -> submit()
            binding.imgCloseBottomSheet.id -> {
                context?.let { KeyboardUtils.hideKeyboard(it, view) }
                dismissAllowingStateLoss()
            }
            binding.exerciseUnit.id -> openUnitPicker()
        }
    }

    private object LogOnlyObserver : Observer<String> {
        override fun onChanged(value: String) {
            Log.i("TAG_EXERCISE", value)
        }
    }

    private fun loadExerciseLogs() {
        // The reload covers the window from one month before now up to now.
        val fromDate = DateTime(Date()).minusMonths(1).toDate()
        exerciseLogViewModel.loadExerciseLogs(fromDate, Date(), Date())
    }

    private fun submit() {
        val amount = binding.textExerciseLogAmount.text.toString()
        // Only a truly empty field is rejected. Text that does not parse passes this check and is
        // saved as 0 further down.
        if (amount.isEmpty()) {
            showEmptyQuantityDialog()
            return
        }

        // With no picked date, the current hour and minute are placed onto the day of
        // logTimeMillis. For an args date at 00:00 and a clock reading 14:35, the log time becomes
        // 14:35 on that day, with seconds and milliseconds taken from logTimeMillis.
        if (selectedDate == null) {
            val calendar = Calendar.getInstance().apply {
                val minute = get(Calendar.MINUTE)
                val hour = get(Calendar.HOUR_OF_DAY)
                timeInMillis = logTimeMillis
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
            }
            selectedDate = calendar.time
        }

        // Nothing is saved, and no message is shown, when no fact is selected or its unitId is
        // null. Each log gets a fresh random id, the current time as its first date, and
        // selectedDate as its second.
        selectedFact?.unitId?.let { unitId ->
            exerciseLogSaveViewModel.saveLog(
                useCaseHandler(),
                ExerciseLog(UUID.randomUUID().toString(), false, Date(), selectedDate ?: Date(),
                    unitId, normalizeDigits(amount).toFloatOrNull() ?: 0f)
            )
        }
    }

    private fun setupDateView() {
        // The picker starts at the current logTimeMillis and reports back to onDateSelected on
        // this fragment.
        binding.tvExerciseLogDate.text = DateFormatter.formatDate(requireContext(), Date(logTimeMillis))
        binding.tvExerciseLogDate.setClickListener {
            DatePickerDialogFragment(
                requireContext(),
                ":", logTimeMillis, this
            ).show(parentFragmentManager, "")
        }
    }

    private fun showEmptyQuantityDialog() {
        val ctx = requireContext()
        // Besides the dialog, the amount hint turns red to point at the empty field.
        AlertDialogHelper.showMsgDialog(ctx, getString(R.string.dialog_enter_exercise_quantity_when_null))
        binding.textExerciseLogAmount.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red))
    }

    private fun calculateFact(): Float? {
        // Parses the text with its digits normalized; an unparsable or empty amount counts as 0.
        val amount = normalizeDigits(binding.textExerciseLogAmount.text.toString()).toFloatOrNull() ?: 0f
        return selectedFact?.let {
            CalorieCalculator.calculate(it, weight, amount).toFloat()
        }
    }

    private fun openUnitPicker() {
        // Passes the current unit label and every resolved unit to the picker.
        val direction = UnitPickerDirections.actionToUnitPicker(
            "واحد فعالیت",
            R.drawable.ic_check_list,
            ExerciseFactType.EXERCISE_UNIT.tag,
            units.toTypedArray(),
            binding.exerciseUnit.text.toString()
        )
        findNavController().navigate(direction)
    }
}
