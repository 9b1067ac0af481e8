/*
 * Lets the user log burned calories for a chosen day, with an optional description. The day starts
 * from the navigation argument quickDate, can be changed with a date picker, and is shown in the
 * date text view. Saving checks the calorie field and asks QuickExerciseViewModel to create the
 * log. On createSuccess it posts a message through the shared ExerciseLogViewModel, reloads the
 * last month's logs and closes the sheet; on createError it shows a toast and closes. The binding
 * exists only between onCreateView and onDestroyView, so each binding!! access assumes the view is
 * alive.
 */
package ir.aldefen.telranix.android.redesign.features.exerciselog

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
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.databinding.ExerciseLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exerciselog.viewmodel.QuickExerciseViewModel
import ir.aldefen.telranix.android.redesign.helper.DateFormatter
import ir.aldefen.telranix.android.redesign.helper.KeyboardUtils
import ir.aldefen.telranix.android.redesign.util.normalizeDigits
import ir.aldefen.telranix.android.redesign.util.setOnViewClickListener
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.common.BaseBottomSheetFragment
import ir.aldefen.telranix.android.redesign.widget.bottomsheet.common.DatePickerDialogFragment
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddQuickExerciseLogBottomSheetFragment :
    BaseBottomSheetFragment(),
    View.OnClickListener,
    DatePickerDialogFragment.DatePickerListener {

    /**
     * Obtained with sharedViewModel, so it is shared beyond this sheet; the success message and
     * reloaded logs go through it.
     */
    private val exerciseLogViewModel: ExerciseLogViewModel by sharedViewModel()
    /**
     * Obtained with viewModel, so it belongs to this sheet alone and only creates the quick log.
     */
    private val quickExerciseViewModel: QuickExerciseViewModel by viewModel()

    /**
     * Arguments are read only on first access; a missing arguments bundle throws
     * IllegalStateException.
     */
    private val navArgsLazy =
        NavArgsLazy(AddQuickExerciseLogBottomSheetFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }
    private var binding: ExerciseLogBottomSheetBinding? = null
    /**
     * Stays null until a date is picked or a save runs; createQuickLog then fills it, and later
     * saves reuse that exact moment.
     */
    private var selectedDate: Date? = null
    /**
     * The day to log, in epoch millis. onCreate replaces this default with the navigation
     * argument.
     */
    private var timeMillis: Long = Date().time

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists so setupDateView formats the passed day, not the default.
        timeMillis = getNavArgs().quickDate.time
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ExerciseLogBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped so the destroyed view is not held; any binding!! after this point would throw.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        setupDateView()
        observeViewModels()
        // Opens the keyboard on the calorie field, since it is the one required input.
        KeyboardUtils.showKeyboard(context, binding!!.editTexExerciseLogCalorie)
    }

    private fun showErrorAndDismiss() {
        Toast.makeText(context, R.string.problem_occurred, Toast.LENGTH_LONG).show()
        dismissAllowingStateLoss()
    }

    private fun reloadLastMonthLogs() {
        // Loads from one month before now up to now; the third argument is also now.
        exerciseLogViewModel
            .loadExerciseLogs(DateTime(Date()).minusMonths(1).toDate(), Date(), Date())
    }

    private fun setupDateView() {
        val dateView = binding!!.tvExerciseLogDate
        dateView.text = DateFormatter.formatDate(requireContext(), Date(timeMillis))
        dateView.setOnViewClickListener {
            // The picker opens at the current timeMillis and reports back through onDateSelected,
            // because this fragment is passed as the listener.
            DatePickerDialogFragment(requireContext(), ":", timeMillis, this)
                .show(parentFragmentManager, "")
        }
    }

    private fun showCalorieError() {
        val calorieErrorMessage = getString(R.string.enter_calorie_error)
        val context = requireContext()
        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        builder.setMessage(calorieErrorMessage)
        builder.setPositiveButton(
            context.getString(R.string.alert_dialog_positive_button_text)
        ) { _, _ -> }
        builder.setCancelable(false)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        // The message view can only be found after show(); the null-safe call skips the font if it
        // is absent.
        alertDialog.findViewById<TextView>(android.R.id.message)?.typeface =
            Typeface.createFromAsset(context.assets, "vazir_regular.ttf")
        // Marks the empty field with a red hint; nothing shown here resets the colour.
        binding!!.editTexExerciseLogCalorie.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.red
            )
        )
    }

    private fun saveExerciseLog() {
        val calorieEditText = binding!!.editTexExerciseLogCalorie
        val calorieStr = calorieEditText.text.toString()
        // Only empty text is rejected; text that toFloatOrNull cannot parse after normalizeDigits,
        // such as "abc", is saved as 0f.
        if (calorieStr.isEmpty()) {
            showCalorieError()
        } else {
            val descriptionText = binding!!.editTextExerciseLogTitle.text
            val descriptionStr: String? =
                if (descriptionText?.isEmpty() != false) null else descriptionText.toString()
            val calorie: Float = calorieStr.normalizeDigits().toFloatOrNull() ?: 0f
            createQuickLog(descriptionStr, calorie)
        }
    }

    private fun createQuickLog(description: String?, calorie: Float) {
        // Example: timeMillis at 5 May 08:00:30 and a clock reading 14:25 give 5 May 14:25:30, as
        // seconds and millis come from timeMillis.
        if (selectedDate == null) {
            // Chosen day with the current time of day
            val calendar = Calendar.getInstance()
            val minutes = calendar[Calendar.MINUTE]
            val hour = calendar[Calendar.HOUR_OF_DAY]
            calendar.timeInMillis = timeMillis
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minutes
            selectedDate = calendar.time
        }
        quickExerciseViewModel
            .createQuickExerciseLog(description, calorie, selectedDate ?: Date())
    }

    private fun observeViewModels() {
        quickExerciseViewModel
            .createSuccess
            .observe(
                viewLifecycleOwner,
                Observer {
                    Log.i("TAG_EXERCISE", "create quick exercise log Successful")
                    exerciseLogViewModel
                        .messageEvent
                        .post(R.string.insert_exercise_log_successful)
                    // Reloads so screens using the shared view model include the new log.
                    reloadLastMonthLogs()
                    // Allows state loss so closing after the result does not throw if the state
                    // was already saved.
                    dismissAllowingStateLoss()
                }
            )

        quickExerciseViewModel
            .createError
            .observe(
                viewLifecycleOwner,
                Observer {
                    Log.i("TAG_EXERCISE", it)
                    showErrorAndDismiss()
                }
            )
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // A null view gives a null id, which matches neither button, so the click is ignored.
        if (id == binding!!.btnSaveExerciseLog.id) {
            saveExerciseLog()
        } else if (id == binding!!.imgCloseBottomSheet.id) {
            dismissAllowingStateLoss()
        }
    }

    private fun bindClickListeners() {
        binding!!.run {
            btnSaveExerciseLog.setOnClickListener(this@AddQuickExerciseLogBottomSheetFragment)
            imgCloseBottomSheet.setOnClickListener(this@AddQuickExerciseLogBottomSheetFragment)
        }
    }

    private fun getNavArgs(): AddQuickExerciseLogBottomSheetFragmentArgs {
        return navArgsLazy.value
    }

    /**
     * The picked calendar's full time is used as given, unlike createQuickLog, which puts the
     * current hour and minute on timeMillis.
     */
    override fun onDateSelected(calendar: Calendar) {
        selectedDate = calendar.time
        timeMillis = calendar.timeInMillis
        binding!!.tvExerciseLogDate.text = DateFormatter.formatDate(requireContext(), Date(timeMillis))
    }
}
