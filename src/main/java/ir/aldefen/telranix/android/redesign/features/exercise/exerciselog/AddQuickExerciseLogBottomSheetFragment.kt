/*
 * Shows a bottom sheet for logging a quick exercise entry from a calorie amount, an optional title
 * and a date, then hands it to QuickExerciseLogViewModel for saving. The date starts from the
 * navigation argument and can be changed with a time picker. On save, the calorie text is checked
 * and the values are passed to saveQuickExerciseLog. The view model's success and error LiveData
 * are observed: success records analytics, flags the shared MainActionViewModel so other screens
 * refresh, and closes the sheet, while an error shows a toast and closes it. The binding exists
 * only between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.koin.registry.CommonUtils
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.workout.ExerciseAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddQuickExerciseLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.account.util.AfterRegisterSharedPreference
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.QuickExerciseLogViewModel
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

class AddQuickExerciseLogBottomSheetFragment : RoundedBottomSheetDialogFragment(),
    View.OnClickListener,
    TelranixBottomSheetComponentTimePicker.OnAcceptButtonClickListener {

    private var _binding: FragmentAddQuickExerciseLogBottomSheetBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, so every binding
     * access has to happen while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the change flags set after a successful save are seen by
     * other screens sharing this view model.
     */
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()

    private val mQuickExerciseViewModel: QuickExerciseLogViewModel by viewModel()

    /**
     * Stays null until the picker is accepted or a submit fills it from time, so it always ends up
     * matching time.
     */
    private var relatedDateQuickExercise: Date? = null

    private val args: AddQuickExerciseLogBottomSheetFragmentArgs by navArgs()

    private val afterRegistrationSharedPreferences: AfterRegisterSharedPreference by lazy {
        AfterRegisterSharedPreference.initialWith(requireContext().applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the field's default of the current time with the date passed in, before
        // setupDatePicker reads time in onViewCreated.
        time = args.date.time
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentAddQuickExerciseLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        setupDatePicker()
        subscribeViews()

        // Opens the keyboard on the calorie field, since a calorie value is the only required
        // input.
        KeyboardHelper.showKeyboardFrom(context, binding.editTexExerciseLogCalorie)
    }

    private fun initialView() {
        binding.btnSaveExerciseLog.setOnClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)
    }

    private fun subscribeViews() {
        // Observed with viewLifecycleOwner, so the observer is removed with the view and never
        // touches a null binding.
        mQuickExerciseViewModel.addExerciseResponse.observe(
            viewLifecycleOwner,
            { response ->
                ExerciseAnalytics.activityLogged("quick", true)

                Log.i("TAG_EXERCISE", "create quick exercise log Successful")

                // Marks the first submitted log only once; later saves see the flag already set
                // and skip the write.
                if (afterRegistrationSharedPreferences.isFirstLogSubmitted().not()) afterRegistrationSharedPreferences.firstLogSubmitted()

                Toast.makeText(context, getString(R.string.insert_exercise_log_successful), Toast.LENGTH_SHORT).show()

                // Setting these to true and firing refreshDashboardActivityLogs tells observers of
                // the shared view model that activity and progress data changed.
                mainActionViewModel.activityLogChanges.value = true
                mainActionViewModel.progressLogChanges.value = true
                mainActionViewModel.refreshDashboardActivityLogs.call()

                // Allows the dismissal even if the state was already saved when the response
                // arrives, instead of throwing.
                dismissAllowingStateLoss()
            }
        )

        mQuickExerciseViewModel.addExerciseError.observe(
            viewLifecycleOwner,
            {
                makeError()
            }
        )
    }


    private fun makeError() {
        Toast.makeText(context, R.string.problem_occurred, Toast.LENGTH_LONG).show()

        dismissAllowingStateLoss()
    }

    private fun setupDatePicker() {
        binding.tvExerciseLogDate.run {
            text = DateConvertorHelper.getDateName(requireContext(), Date(time))
            setOnSingleClickListener {
                showTimePicker(it)
            }
        }
    }

    /**
     * Both fields are updated so the label, the next picker opening (which starts from time) and
     * the saved date all use the chosen moment.
     */
    override fun onAcceptButtonClickListener(calendar: Calendar) {
        relatedDateQuickExercise = calendar.time
        time = calendar.timeInMillis
        binding.tvExerciseLogDate.text = DateConvertorHelper.getDateName(requireContext(), Date(time))
    }

    private fun showTimePicker(view: View) {
        // Passes this fragment as the accept listener, so a confirmed choice comes back through
        // onAcceptButtonClickListener.
        TelranixBottomSheetComponentTimePicker(
            requireContext(),
            ":",
            time,
            this
        ).show(parentFragmentManager, "")
    }

    private fun showAlertDialog() {

        val responseMsg = getString(R.string.enter_calorie_error)

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        //set message for alert dialog
        builder.setMessage(responseMsg)

        builder.setPositiveButton(requireContext().getString(R.string.alert_dialog_positive_button_text)) { _, _ -> }

        //dialog can only be closed with the button
        builder.setCancelable(false)
        //creating alert dialog
        val alertDialog = builder.create()
        alertDialog.show()
        // The message view is looked up only after show(), because it exists only once the dialog
        // is built, and it may still be null.
        val textView = alertDialog.findViewById<TextView>(android.R.id.message)
        if (textView != null) {
            textView.typeface = Typeface.createFromAsset(requireContext().assets, "vazir_regular.ttf")
        }

        // Turns the calorie hint red, so the empty field stays marked after the dialog is closed.
        binding.editTexExerciseLogCalorie.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.red
            )
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnSaveExerciseLog.id -> {
                submitButtonClicked()
            }

            binding.imgCloseBottomSheet.id -> {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun submitButtonClicked() {
        val calorie = binding.editTexExerciseLogCalorie.text.toString()
        // Only an empty string is caught here; after changeDigits, text that toFloatOrNull cannot
        // parse, such as "abc", is saved as 0f.
        if (calorie.isEmpty()) {
            showAlertDialog()
        } else {
            TelranixEventLogger.log("exercise_log_completed", hashMapOf("scenario"  to "other"))
            val exerciseNameText = binding.editTextExerciseLogTitle.text
            // An empty title is sent as null rather than as an empty string.
            val exerciseName: String? =
                if (exerciseNameText.isNullOrEmpty()) null else binding.editTextExerciseLogTitle.text.toString()
            val exerciseCalorie = calorie.changeDigits().toFloatOrNull() ?: 0f
            submitQuickExerciseLog(exerciseName, exerciseCalorie)
        }
    }

    /**
     * Defaults to the current time at construction and is overwritten from the navigation argument
     * in onCreate.
     */
    private var time = CommonUtils.currentTimeMillis()

    private fun submitQuickExerciseLog(quickExerciseName: String?, exerciseCalorie: Float) {
        // Used when the picker was never accepted: for example, if the argument date is 1,000,000
        // ms, the saved date is built from those same 1,000,000 ms.
        if (relatedDateQuickExercise == null) {
            val dt =
                Calendar.getInstance().apply { timeInMillis = this@AddQuickExerciseLogBottomSheetFragment.time }
            relatedDateQuickExercise = dt.time
        }

        mQuickExerciseViewModel.saveQuickExerciseLog(
            quickExerciseName,
            exerciseCalorie,
            relatedDateQuickExercise ?: Date()
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
