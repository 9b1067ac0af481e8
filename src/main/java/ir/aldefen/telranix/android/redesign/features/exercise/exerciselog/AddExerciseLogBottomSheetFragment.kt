/*
 * Shows a bottom sheet where the user enters an amount for one exercise, picks one of its units
 * and a date, sees the calories burned, and saves the result as an exercise log. onCreate reads
 * the exercise id and date from the navigation arguments. onViewCreated asks the view models for
 * the last weight log and the exercise, then wires the listeners and observers. When the exercise
 * arrives, its ratios become the unit list and the first unit is selected. Calories are recomputed
 * from the typed amount, the selected ratio's met and the stored weight whenever the amount or the
 * unit changes. Submitting inserts a log, and the insert observer handles analytics, notifications
 * and dismissal.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.workout.ExerciseAnalytics
import ir.aldefen.telranix.android.redesign.app.FirebaseGate
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddExerciseLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.account.util.AfterRegisterSharedPreference
import ir.aldefen.telranix.android.redesign.features.base.adapter.holder.RowTypeEnums
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.util.ExerciseCalorieHelper
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentTimePicker
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A BottomSheet dialog fragment for adding a new exercise log.
 * Lets the user enter the amount of an exercise, pick its unit and date, and shows the burned calories.
 */
class AddExerciseLogBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    TelranixBottomSheetComponentTimePicker.OnAcceptButtonClickListener, FragmentResultListener {

  /**
   * Set in onCreateView and cleared in onDestroyView; the binding getter force-unwraps, so it may
   * only be read while the view exists.
   */
  private var _binding: FragmentAddExerciseLogBottomSheetBinding? = null
  private val binding get() = _binding!!

  /**
   * viewModel() scopes these two to this fragment, while sharedViewModel() below scopes
   * MainActionViewModel to the activity, so values written to it reach other screens.
   */
  private val mExerciseViewModel: ExerciseViewModel by viewModel()
  private val mExerciseLogViewModel: ExerciseLogViewModel by viewModel()
  private val mainActionViewModel: MainActionViewModel by sharedViewModel()
  private val args: AddExerciseLogBottomSheetFragmentArgs by navArgs()
  /**
   * Assigned in onCreate, and Delegates.notNull throws if it is read earlier; queued callbacks are
   * cleared in onDestroyView.
   */
  private var handler by Delegates.notNull<Handler>()
  /**
   * Lazy, so requireContext() is only called on first use, when the fragment is attached.
   */
  private val afterRegistrationSharedPreferences: AfterRegisterSharedPreference by lazy {
    createAfterRegistrationSharedPreferences()
  }

  // Id of the exercise being logged
  private var exerciseId: String = ""

  /**
   * Filled with one unit per ratio of the loaded exercise; passed to the unit picker, and its
   * first entry is the default unit.
   */
  private val tempExerciseUnitList = ArrayList<ExerciseUnit>()
  /**
   * Searched by unit id when a unit is picked.
   */
  private var exerciseRatioList: List<ExerciseRatio> = ArrayList()
  /**
   * The selected ratio; while it is null the calorie text shows "0" and saving inserts nothing.
   */
  private var exerciseRatio: ExerciseRatio? = null
  /**
   * Stays null until the date picker is accepted; saveExerciseLog then falls back to time.
   */
  private var relatedDateExercise: Date? = null
  /**
   * Passed to the calorie helper as 0 until the last weight log arrives.
   */
  private var weightAmount = 0f
  /**
   * Replaced by the date argument in onCreate and by the picker's accepted time.
   */
  private var time: Long = System.currentTimeMillis()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A null argument becomes an empty string, which is what getExerciseById receives.
    exerciseId = args.exerciseId ?: ""
    time = args.date.time
    handler = Handler(Looper.getMainLooper())
  }

  private fun createAfterRegistrationSharedPreferences(): AfterRegisterSharedPreference {
    return AfterRegisterSharedPreference.initialWith(requireContext().applicationContext)
  }

  /**
   * Empty or unparsable text counts as 0f after changeDigits; returns null when no ratio is
   * selected, otherwise the helper's result for amount, met and weight.
   */
  private fun calculateExerciseFact(): Float? {
    val exerciseLogAmount =
      binding.textExerciseLogAmount.text.toString().changeDigits().toFloatOrNull() ?: 0f
    return exerciseRatio?.let {
      ExerciseCalorieHelper.calculateExerciseLogCalorie(
        exerciseLogAmount, it.met, weightAmount
      )
    }
  }

  private fun exerciseSizeChangeListener() {
    binding.textExerciseLogAmount.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(exerciseSize: Editable?) {
        // Empty text shows the default placeholder instead of computing calories for zero.
        if (exerciseSize == null || exerciseSize.isEmpty()) {
          binding.tvExerciseFact.text = getString(R.string.calorie_place_holder_default)
        } else {
          initialExerciseFactAmount()
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
  }

  private fun getExerciseFactByExerciseUnitId(exerciseUnitId: String) {
    // An unknown id sets the ratio to null, clears the unit label and makes the calorie text "0".
    val exerciseUnit = exerciseRatioList.firstOrNull { it.unit.id == exerciseUnitId }
    exerciseRatio = exerciseUnit
    binding.exerciseUnit.text = exerciseUnit?.unit?.title
    initialExerciseFactAmount()
  }

  private fun initialExerciseFactAmount() {
    val exerciseAmount = calculateExerciseFact()?.let {
      // Values above 10 are rounded to a whole number, e.g. 12.6 becomes "13"; 10 or less keeps
      // two decimals, e.g. 3.456 becomes "3.46"; a null result becomes "0".
      if (it > 10) it.roundToInt().toString() else String.format("%.2f", it).changeDigits()
    } ?: "0"
    binding.tvExerciseFact.text = getString(R.string.calorie_place_holder, exerciseAmount)
  }

  private fun initialView() {
    // All three views route to onClick, which tells them apart by view id.
    binding.btnSubmitChanges.setOnClickListener(this)
    binding.imgCloseBottomSheet.setOnClickListener(this)
    binding.exerciseUnit.setOnSingleClickListener(this)
    exerciseSizeChangeListener()
  }

  private fun saveExerciseLog() {
    val exerciseLogAmount = binding.textExerciseLogAmount.text.toString()
    // Checks the raw text before digit conversion; an empty field shows the dialog and nothing is
    // inserted.
    if (exerciseLogAmount.isEmpty()) {
      showAlertDialogNullExerciseSize()
      return
    }
    if (relatedDateExercise == null) {
      // Without a picked date, the log uses the same instant as time, which starts from the date
      // argument.
      val calendar = Calendar.getInstance()
      calendar.timeInMillis = time
      relatedDateExercise = calendar.time
    }

    // With no ratio selected, nothing is inserted, so the insert observer never runs and the sheet
    // stays open.
    exerciseRatio?.let { exerciseUnitModel ->
      val isExerciseIdValid = Pattern.matches(
        "[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}",
        args.exerciseId ?: ""
      )
      // When the exercise id argument has the 8-4-4-4-12 hex shape, the log holds the ratio's _id
      // and leaves the unit id and exercise id null; otherwise the ratio _id is null and the
      // ratio's unit id and exerciseId are stored. Creation time is now, and unparsable amounts
      // such as "." are stored as 0f.
      mExerciseLogViewModel.insertExerciseLog(
        ExerciseLog(
          UUID.randomUUID().toString(),
          false,
          Date(),
          relatedDateExercise ?: Date(),
          if (isExerciseIdValid) exerciseUnitModel._id else null,
          exerciseLogAmount.changeDigits().toFloatOrNull() ?: 0f,
          if (isExerciseIdValid) null else exerciseUnitModel.unit.id,
          if (!isExerciseIdValid) exerciseUnitModel.exerciseId else null
        )
      )
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the dialog attaches the returned root itself.
    _binding = FragmentAddExerciseLogBottomSheetBinding.inflate(inflater, container, false)
    return binding.root
  }

  private fun setFragmentResultListener() {
    // Tied to viewLifecycleOwner, so the listener is removed with the view; registering again for
    // the same key replaces the previous listener.
    requireActivity().supportFragmentManager.setFragmentResultListener(
      REQUEST_KEY_EDIT_UNIT, viewLifecycleOwner, this
    )
  }

  override fun onFragmentResult(requestKey: String, result: Bundle) {
    when (requestKey) {
      REQUEST_KEY_EDIT_UNIT -> {
        // The result must hold a string under RESULT_KEY_EDIT_UNIT; a missing value makes the cast
        // throw.
        getExerciseFactByExerciseUnitId(result.getString(RESULT_KEY_EDIT_UNIT) as String)
      }
    }
  }

  private fun setupDatePicker() {
    binding.tvExerciseLogDate.apply {
      // The label starts from time, the date argument.
      text = DateConvertorHelper.getDateName(requireContext(), Date(time))
      setOnSingleClickListener { view -> showTimePicker(view) }
    }
  }

  private fun showTimePicker(v: View) {
    // Opens with the current time; the accepted value comes back through
    // onAcceptButtonClickListener.
    TelranixBottomSheetComponentTimePicker(requireContext(), ":", time, this).show(parentFragmentManager, "")
  }

  private fun showAlertDialogNullExerciseSize() {
    val context = requireContext()
    val message = getString(R.string.dialog_enter_exercise_quantity_when_null)
    // Not cancelable, so only the positive button, whose handler does nothing, closes it.
    val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom).apply {
      setMessage(message)
      setPositiveButton(context.getString(R.string.alert_dialog_positive_button_text)) { _, _ -> }
      setCancelable(false)
    }
    val dialog = builder.create()

    dialog.show()

    // Apply the app font to the dialog message, if the message view exists
    val messageText = dialog.findViewById<TextView>(android.R.id.message)
    messageText?.typeface = Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
    // The hint stays red after the dialog closes, marking the empty field.
    binding.textExerciseLogAmount.setHintTextColor(
      ContextCompat.getColor(
        requireContext(), R.color.red
      )
    )
  }

  private fun showExerciseUnit() {
    // Registered before navigating, so the picker's result has a listener waiting for it.
    setFragmentResultListener()
    val direction =
      AddExerciseLogBottomSheetFragmentDirections.actionAddExerciseLogFragmentToExerciseReportBottomSheetFragment(
        title = "واحد فعالیت", imageSource = R.drawable.ic_check_list,
        type = RowTypeEnums.EXERCISE_UNIT.tag,
        exerciseUnitList = tempExerciseUnitList.toTypedArray(), exerciseUnitName = binding.exerciseUnit.text.toString()
      )
    findNavController().safeNavigate(direction)
  }

  private fun subscribeViews() {
    // Each observer uses viewLifecycleOwner, so no callback touches binding after the view is
    // destroyed.
    mExerciseViewModel.mResponse.observe(viewLifecycleOwner) { exercise ->
      onExerciseLoaded(exercise)
    }
    mExerciseLogViewModel.mResponseInsert.observe(viewLifecycleOwner) {
      onExerciseLogInserted(it)
    }
    mExerciseViewModel.mError.observe(viewLifecycleOwner) {
      showErrorAndDismiss(it)
    }
    mExerciseViewModel.mLastWeightLog.observe(viewLifecycleOwner) {
      onWeightLogLoaded(it)
    }
  }

  private fun onWeightLogLoaded(weightLogModel: WeightLog) {
    weightAmount = weightLogModel.weightAmount
  }

  /**
   * The unit list is appended to, not replaced, on each call.
   */
  private fun onExerciseLoaded(exercise: Exercise) {
    exerciseRatioList = exercise.ratios
    binding.tvExerciseTitle.text = exercise.title
    exercise.ratios.forEach {
      tempExerciseUnitList.add(it.unit)
    }
    if (tempExerciseUnitList.isEmpty()) {
      if (exercise.ratios.isNotEmpty() && FirebaseGate.isEnabled()) {
        FirebaseCrashlytics.getInstance().log(getString(R.string.unavailable_exercise_log_holder, exerciseId, exercise.ratios.last()._id))
      }
      Toast.makeText(context, R.string.add_exercise_fragment_unit_not_found, Toast.LENGTH_LONG)
        .show()
      // Dismissal is posted to the main thread, so it runs after this observer callback returns.
      handler.post {
        hideKeyboardAndDismiss()
      }
    } else {
      if (args.amount != 0L) {
        // Setting the text triggers the watcher before a ratio is chosen; the call below then
        // recomputes with the first unit.
        binding.textExerciseLogAmount.setText(args.amount.toString())
      }
      getExerciseFactByExerciseUnitId(tempExerciseUnitList[0].id)
    }
  }

  private fun hideKeyboardAndDismiss() {
    context?.let {
      KeyboardHelper.hideKeyboardFrom(it, view)
    }
    dismissAllowingStateLoss()
  }

  private fun onExerciseLogInserted(unit: Unit) {
    // Analytics: user logged an exercise successfully
    ExerciseAnalytics.activityLogged(if (args.isFromWorkout) "class" else "other", false)
    // Mark the first log as submitted
    if (!afterRegistrationSharedPreferences.isFirstLogSubmitted()) {
      afterRegistrationSharedPreferences.firstLogSubmitted()
    }
    // From a workout only a snackbar is requested; otherwise a toast is shown and the activity,
    // progress and dashboard refresh signals are raised on the shared view model.
    if (args.isFromWorkout) {
      mainActionViewModel.showSnackbarLiveData.value = R.string.insert_exercise_log_successful
    } else {
      Toast.makeText(
        context,
        getString(R.string.insert_exercise_log_successful),
        Toast.LENGTH_SHORT
      ).show()
      mainActionViewModel.activityLogChanges.value = true
      mainActionViewModel.progressLogChanges.value = true
      mainActionViewModel.refreshDashboardActivityLogs.call()
    }
    // Dismisses in both cases, allowing state loss.
    dismissAllowingStateLoss()
  }

  private fun showErrorAndDismiss(message: String) {
    // Shows a fixed toast text, hides the keyboard and closes the sheet.
    Toast.makeText(
      context, "مشکلی در مورد فعالیت پیش آمده", Toast.LENGTH_LONG
    ).show()
    KeyboardHelper.hideKeyboardFrom(context, view)
    dismissAllowingStateLoss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both loads start before the listeners and observers are set up below.
    mExerciseViewModel.getLastWeightLog()
    mExerciseViewModel.getExerciseById(exerciseId)
    initialView()
    subscribeViews()
    setupDatePicker()
    // Shows the keyboard on the amount field so typing can start at once.
    KeyboardHelper.showKeyboardFrom(context, binding.textExerciseLogAmount)
  }

  override fun onAcceptButtonClickListener(calendar: Calendar) {
    // Both are stored, so saving and the next opening of the picker use the accepted date.
    relatedDateExercise = calendar.time
    time = calendar.timeInMillis
    binding.tvExerciseLogDate.text = DateConvertorHelper.getDateName(requireContext(), Date(time))
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      binding.btnSubmitChanges.id -> {
        // Analytics: user tapped complete/done on exercise log
        TelranixEventLogger.log("exercise_log_completed", hashMapOf("scenario" to if (args.isFromWorkout) "class" else "other"))
        saveExerciseLog()
      }
      binding.imgCloseBottomSheet.id -> {
        context?.let {
          KeyboardHelper.hideKeyboardFrom(it, view)
        }
        dismissAllowingStateLoss()
      }
      binding.exerciseUnit.id -> {
        showExerciseUnit()
      }
    }
  }

  override fun onDestroyView() {
    _binding = null
    // Drops a pending posted dismissal so it does not run after the view is gone.
    handler.removeCallbacksAndMessages(null)
    super.onDestroyView()
  }

  companion object {
    // Request key for the edit exercise unit result
    const val REQUEST_KEY_EDIT_UNIT = "edit_unit_request"
    // Result key for the edit exercise unit result
    const val RESULT_KEY_EDIT_UNIT = "edit_unit_key"
  }
}
