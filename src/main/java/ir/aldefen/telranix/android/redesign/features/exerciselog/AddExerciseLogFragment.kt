/*
 * Screen for logging one exercise session: it takes an exercise id and a date from navigation
 * arguments, loads the exercise, its facts and the last weight log through view models, and lets
 * the user pick a unit, type an amount and optionally choose a date and time. Only facts whose
 * unit resolves are kept, in the same order as the spinner items, so one spinner position indexes
 * both lists. Each amount edit or spinner change recomputes the calorie label from the selected
 * fact, the stored weight and the amount. Saving sends an ExerciseLog to the create view model,
 * and its success observer navigates back; if no fact has a unit, the screen shows a toast and
 * leaves.
 */
package ir.aldefen.telranix.android.redesign.features.exerciselog

import android.content.DialogInterface
import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsLogger
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import ir.aldefen.telranix.android.redesign.features.exerciselog.viewmodel.CreateExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exerciselog.viewmodel.ExerciseFactViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.food.date.DateFormatter
import ir.aldefen.telranix.android.redesign.features.food.date.DateItem
import ir.aldefen.telranix.android.redesign.features.weightlog.viewmodel.WeightLogViewModel
import ir.aldefen.telranix.android.redesign.helper.CalorieCalculator
import ir.aldefen.telranix.android.redesign.helper.FeedbackUtils
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.DialogUtils
import ir.aldefen.telranix.android.redesign.widget.SpinnerItem
import ir.aldefen.telranix.android.redesign.widget.dialog.picker.WheelPickerDialog
import ir.aldefen.telranix.android.redesign.widget.spinner.SpinnerAdapter
import kotlinx.android.synthetic.main.fragment_add_exercise.*
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

class AddExerciseLogFragment : BaseFragment() {

    /**
     * Obtained with sharedViewModel, so it is scoped to the host activity rather than to this
     * fragment; it resolves the unit of each fact.
     */
    private val exerciseLogViewModel: ExerciseLogViewModel by sharedViewModel()
    private val exerciseFactViewModel: ExerciseFactViewModel by viewModel()
    private val exerciseViewModel: ExerciseViewModel by viewModel()
    private val createExerciseLogViewModel: CreateExerciseLogViewModel by viewModel()
    private val weightLogViewModel: WeightLogViewModel by viewModel()
    private val navArgs: AddExerciseLogFragmentArgs by navArgs()
    /**
     * Set from the navigation argument, or blank when that argument is null; passed to both loads
     * and to the Crashlytics message.
     */
    private var exerciseId = ""
    /**
     * Set in onCreate from the navigation arguments; it must be set before setupDatePicker reads
     * it in onViewCreated.
     */
    private lateinit var date: Date
    /**
     * Time stamped on the saved log: overwritten on save while mode is 0, or by the picker's
     * accept button.
     */
    private var exerciseDateTime = Date()
    /**
     * Last logged weight; it stays 0 until the weight observer delivers a value, so calories
     * computed earlier use 0.
     */
    private var weight = 0.0f
    /**
     * 0 until the picker's accept button is pressed, then 1; it decides whether saving uses the
     * current clock time and whether the picker reopens at the clock or at the last pick.
     */
    private var mode = 0
    private var hour = 0
    private var minute = 0
    /**
     * Picker date position: 0 is today and n is n days before today.
     */
    private var dayOffset = 0
    private var selectedMinute: Int? = null
    /**
     * Ends up holding the id of the last fact the facts observer saw; it is read only in the
     * Crashlytics message.
     */
    private var exerciseFactId = "NA"
    private lateinit var exerciseSpinner: Spinner
    private val exerciseUnits = mutableListOf<ExerciseUnit>()
    private val spinnerItems: java.util.ArrayList<SpinnerItem> = java.util.ArrayList()
    /**
     * Indexes both spinnerItems and exerciseFacts, which are built in the same order.
     */
    private var selectedExercisePosition = 0
    private var exerciseFacts: List<ExerciseModel> = ArrayList()

    private fun saveExerciseLog() {
        // An empty amount only shows the error dialog; nothing is saved.
        if(edit_text_exercise_amount.text.toString().isEmpty() ){
            showAmountError()
        } else {
            // No date was picked, so the navigation date gets the current clock time: a date
            // argument of some day with the clock at 14:05 gives that day at 14:05.
            if (mode == 0) {
                val cal = Calendar.getInstance()
                val minute = cal.get(Calendar.MINUTE)
                val hour = cal.get(Calendar.HOUR_OF_DAY)
                cal.time = date
                cal.set(Calendar.HOUR_OF_DAY, hour)
                cal.set(Calendar.MINUTE, minute)
                exerciseDateTime = cal.time
            }

            // If no fact sits at the selected position, for example while the list is still empty,
            // the save returns without creating a log or telling the user.
            val selectedFact = exerciseFacts.getOrNull(selectedExercisePosition) ?: return
            // Completion is reported through successLiveData, whose observer shows a message and
            // navigates up.
            createExerciseLogViewModel.createExerciseLog(
                requireUseCaseHandler(),
                ExerciseLog(
                    UUID.randomUUID().toString(), false, Date(),
                    exerciseDateTime, selectedFact.objectId, readAmount()
                )
            )
        }
    }

    private fun setupDatePicker() {
        // Whole days elapsed, truncated: a date 36 hours back gives 1 and one 20 hours back gives
        // 0. The same value becomes the picker's initial date position.
        val dayNumber =
            TimeUnit.MILLISECONDS.toDays(Date().time - date.time).toInt()
        if (dayNumber == 0) {
            text_view_exercise_date.text = this@AddExerciseLogFragment.getString(R.string.today_name)
        } else {
            text_view_exercise_date.text = DateFormatter.format(date)
        }
        dayOffset = dayNumber
        text_view_exercise_date.setOnClickListener {
            val wheelPickerDialog = WheelPickerDialog(
                requireContext(), ":"
            )
            val minutesWheelPicker = ArrayList<String>()
            // Zero-padded so that each position equals its value: position 7 holds "07", which
            // lets the clock hour and minute be used directly as positions.
            for (i in 0..59) {
                when {
                    i<10 -> minutesWheelPicker.add("0$i")
                    else -> minutesWheelPicker.add(i.toString())
                }
            }
            val hoursWheelPicker = ArrayList<String>()
            for (i in 0..23) {
                when {
                    i<10 -> hoursWheelPicker.add("0$i")
                    else -> hoursWheelPicker.add(i.toString())
                }
            }
            // Position 0 is a fixed label and positions 1 to 31 are formatted dates of 1 to 31
            // days ago, 32 entries in all; datesWheelPicker keeps the Date of each dated entry,
            // one index lower.
            val dateHardCoded = ArrayList<String>()
            var datesWheelPicker = ArrayList<DateItem>()
            with(dateHardCoded) {
                add(0, "امروز")
                for (i in 1..31) {
                    val dateItem = DateItem()
                    dateItem.date = DateTime().minusDays(i).toDate()
                    val myDateTime = DateTime().minusDays(i).toDate()
                    dateItem.title = DateFormatter.format(myDateTime)
                    datesWheelPicker.add(dateItem)
                    add(dateItem.title!!)
                }
            }
            wheelPickerDialog.setPickerItems(
                minutesWheelPicker,
                hoursWheelPicker,
                dateHardCoded
            )
            // The accept button gets an empty listener here; the real handler is attached after
            // the dialog is shown.
            wheelPickerDialog.setButtons(
                getString(R.string.accept_text_date_picker),
                View.OnClickListener {},
                getString(R.string.cancel_text_date_picker),
                View.OnClickListener { wheelPickerDialog.dismiss() })
            wheelPickerDialog.show(parentFragmentManager, "")
            // Clock time used to preset the wheels while no pick has been made.
            val cal = Calendar.getInstance()
            val minute = cal.get(Calendar.MINUTE)
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            // The pickers are reached only after show() and through safe calls, so a preset is
            // skipped when a picker is null.
            if (mode == 0) {
                wheelPickerDialog.hourPicker?.selectedItemPosition = hour
                wheelPickerDialog.minutePicker?.selectedItemPosition = minute
                wheelPickerDialog.dayPicker?.selectedItemPosition = dayOffset
            }
            // Reopens at the last accepted pick, stored by the accept handler below.
            if (mode == 1) {
                wheelPickerDialog.hourPicker?.selectedItemPosition = this@AddExerciseLogFragment.hour
                wheelPickerDialog.minutePicker?.selectedItemPosition = this@AddExerciseLogFragment.minute
                wheelPickerDialog.dayPicker?.selectedItemPosition = dayOffset
            }
            // Replaces the empty accept listener passed to setButtons.
            wheelPickerDialog.acceptButton?.setOnClickListener {
                mode = 1
                val day = wheelPickerDialog.dayPicker?.currentItemPosition
                val h = wheelPickerDialog.hourPicker?.currentItemPosition
                val m = wheelPickerDialog.minutePicker?.currentItemPosition
                // Position 0 is today; position n is n days ago, stored at datesWheelPicker[n - 1]
                var myDatesWheelPicker: Date? = day?.let {
                    if (it - 1 >= 0) datesWheelPicker[it - 1].date else Date()
                }


                var myHoursWheelPicker = 0
                if (h != null) {
                    // Padded strings parse back to ints: position 5 holds "05", giving 5.
                    myHoursWheelPicker = hoursWheelPicker[h].toInt()
                }
                var myMinutesWheelPicker = 0
                if (m != null) {
                    myMinutesWheelPicker = minutesWheelPicker[m].toInt()
                }
                // Example: day 2, hour position 8 and minute position 30 give two days ago at
                // 08:30; seconds and milliseconds stay as in the chosen Date.
                cal.time = myDatesWheelPicker
                cal.set(Calendar.HOUR_OF_DAY, myHoursWheelPicker)
                cal.set(Calendar.MINUTE, myMinutesWheelPicker)
                exerciseDateTime = cal.time
                this@AddExerciseLogFragment.hour = cal.get(Calendar.HOUR_OF_DAY)
                selectedMinute = cal.get(Calendar.MINUTE)
                wheelPickerDialog.dismiss()
                // The label shows the picker's own text for that date position, not the chosen
                // time.
                val selectedDate = dateHardCoded[day!!]
                text_view_exercise_date.text = selectedDate
                this@AddExerciseLogFragment.minute=myMinutesWheelPicker
                dayOffset = day
            }
        }
    }

    private fun populateExerciseSpinner(it: List<ExerciseUnit>) {
        // Items are appended; the facts observer clears spinnerItems first, so a repeated emission
        // does not duplicate them.
        for (i in it.indices) {
            val ex = SpinnerItem(it[i].getObjectId(), it[i].getName())
            spinnerItems.add(ex)
        }
        exerciseSpinner = view?.findViewById<View>(R.id.spinner_exercise) as Spinner
        val adapter = SpinnerAdapter(context, spinnerItems)
        exerciseSpinner.adapter = adapter

        // Each selection change stores the index and refreshes the calorie label.
        spinner_exercise?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                selectedExercisePosition = pos
                updateCaloriesLabel()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectedExercisePosition = 0
                updateCaloriesLabel()
            }
        }
    }

    private fun observeViewModels() {

        exerciseViewModel.exerciseLiveData.observe(viewLifecycleOwner, Observer {
            text_view_exercise_name.text = it.name
        })

        // Rebuilds the unit and fact lists on every emission.
        exerciseFactViewModel.exerciseFactsLiveData.observe(viewLifecycleOwner, Observer {
            exerciseUnits.clear()
            spinnerItems.clear()
            val matchedFacts = mutableListOf<ExerciseModel>()
            for (exerciseFact in it) {
                exerciseFactId = exerciseFact.objectId
                // A fact whose unit is not found is dropped from both lists, keeping
                // exerciseUnits, matchedFacts and the spinner positions aligned.
                val currentExerciseUnit = exerciseLogViewModel.getExerciseUnit(exerciseFact.exerciseUnitId)
                if (currentExerciseUnit != null) {
                    exerciseUnits.add(currentExerciseUnit)
                    matchedFacts.add(exerciseFact)
                }
            }
            exerciseFacts = matchedFacts
            populateExerciseSpinner(exerciseUnits)
            // No fact could be matched to a unit: log to Crashlytics, show a toast and leave the
            // screen.
            if (exerciseUnits.isEmpty()) {
                FirebaseCrashlytics.getInstance()
                    .log(
                        "exercise facts are unavailable -> " +
                                "exerciseId: $exerciseId | " +
                                "exerciseFactId: $exerciseFactId " +
                                " @ AddExerciseLogFragment.kt"
                    )
                Toast.makeText(
                    context, R.string.add_exercise_fragment_unit_not_found,
                    Toast.LENGTH_LONG
                ).show()

                // Posted so that hiding the keyboard and navigating run after this observer
                // callback returns.
                Handler().post {
                    if (context != null) {
                        FeedbackUtils.hideKeyboard(context, view)
                    }
                    NavHostFragment.findNavController(this).navigateUp()
                }
            }
        })

        // Runs after a successful create: shows a message if still attached, then returns to the
        // previous screen.
        createExerciseLogViewModel.successLiveData.observe(viewLifecycleOwner, Observer {
            Log.i("TAG_EXERCISE", "create exercise log Successful")
            if (context != null) {
                DialogUtils.showMessage(
                    context!!,
                    getString(R.string.insert_exercise_log_successful)
                )
            }
            NavHostFragment.findNavController(this).navigateUp()
        })

        exerciseViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            Log.i("TAG_EXERCISE", it)
        })

        exerciseFactViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            Log.i("TAG_EXERCISE", it)
        })

        createExerciseLogViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            Log.i("TAG_EXERCISE", it)
        })

        // A log with a null weight leaves the stored weight unchanged.
        weightLogViewModel.lastWeightLogLiveData.observe(viewLifecycleOwner, Observer {
            it.weight?.let { lastWeight -> weight = lastWeight.toFloat() }
        })

        // A failed weight load only logs and shows a message; weight keeps its current value.
        weightLogViewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            Log.i("TAG_WEIGHT", "lastWeightLog is null")
            if (context != null)
                DialogUtils.showMessage(
                    context!!,
                    "در دریافت وزن مشکلی پیش آمده است")
        })

    }

    private fun setupAmountListener() {
        // Only onTextChanged acts, recomputing calories on every keystroke.
        edit_text_exercise_amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                updateCaloriesLabel()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    private fun readAmount(): Float {
        val inputLength = edit_text_exercise_amount?.text.toString()
        if (inputLength.isNotEmpty()) {
            // Parses with the default locale's NumberFormat, which reads the leading number:
            // "12abc" gives 12. A null parse result gives 0.
            val format = NumberFormat.getInstance()
            return format.parse(inputLength)?.toFloat() ?: 0f
        }
        return 0f
    }

    private fun updateCaloriesLabel() {
        val amount = edit_text_exercise_amount?.text.toString()
        // Both an amount and at least one fact are needed; otherwise the label shows zero
        // calories.
        if (amount.isNotEmpty() && exerciseFacts.isNotEmpty()) {
            // Here the amount is parsed with toFloatOrNull, not the locale parser used by
            // readAmount; text it cannot parse counts as 0.
            val calorieDaily = CalorieCalculator.calculateCalories(
                exerciseFacts[selectedExercisePosition],
                getWeight(),
                amount.toFloatOrNull() ?: 0f
            )

            // One decimal place with rounding: 123.46 is shown as "123.5".
            text_view_calories_unit_in_exercise.text = String.format("%.1f کالری", calorieDaily)
        } else {
            text_view_calories_unit_in_exercise.text = "0 کالری"
        }
        // The separator line is hidden on every refresh of the label.
        hideLineSpinner()
    }

    private fun getWeight() = weight

    private fun hideLineSpinner() {
        val view: View? = view?.findViewById(R.id.line_spinner)
        view?.setVisibility(View.GONE)

    }


    private fun showAmountError() {
        // Shown when the amount field is empty on save.
        val alertDialog = AlertDialog.Builder(requireActivity(), R.style.AlertDialogCustom)
        alertDialog.setMessage(getString(R.string.dialog_enter_exercise_quantity_when_null))
        alertDialog.setPositiveButton(getString(R.string.ok)) { dialogInterface: DialogInterface, i: Int -> }
        val alert = alertDialog.create()
        alert.show()
        // The message view is looked up after show(), once the dialog's content exists, and gets
        // the asset font if found.
        val textView = alert.findViewById<TextView>(android.R.id.message)
        if (textView != null) {
            val typeface = Typeface.createFromAsset(requireActivity().assets, "vazir_regular.ttf")
            textView.setTypeface(typeface)
        }
        // The empty field's hint turns red as a second cue.
        edit_text_exercise_amount.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before onViewCreated, which needs both exerciseId and date.
        exerciseId = navArgs.exerciseId ?: ""
        date = navArgs.date
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_add_exercise, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads start before the observers are registered; LiveData hands its latest value to a
        // new observer, so a result already posted is still delivered.
        weightLogViewModel.loadLastWeightLog(requireUseCaseHandler())
        exerciseViewModel.loadExercise(requireUseCaseHandler(), exerciseId = exerciseId)
        exerciseFactViewModel.loadExerciseFacts(requireUseCaseHandler(), exerciseId = exerciseId)
        setupAmountListener()
        observeViewModels()
        setupDatePicker()
        // Right toolbar button: logs an analytics event, tries to save and hides the keyboard.
        toolbar_add_exercise.setRightOnclickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AnalyticsLogger.logEvent("\u200cexerciselog_done")
                saveExerciseLog()
                FeedbackUtils.hideKeyboard(context, view)
            }
        })
        // Left toolbar button leaves without saving.
        toolbar_add_exercise.setLeftOnclickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (context != null) {
                    FeedbackUtils.hideKeyboard(context, view)
                }
                NavHostFragment.findNavController(this@AddExerciseLogFragment).navigateUp()
            }
        })
        // Focuses the amount field and opens the keyboard so entry can begin at once.
        edit_text_exercise_amount.requestFocus()
        FeedbackUtils.showKeyboard(context, edit_text_exercise_amount)
    }

    /**
     * Cache of views by id, valid only while the current view hierarchy exists.
     */
    private var _vc: HashMap<Int, View?>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a later view hierarchy is never served views from the destroyed one.
        clearFindViewByIdCache()
    }

    override fun clearFindViewByIdCache() {
        _vc?.clear()
    }

    /**
     * Creates the cache on first use; a null lookup is stored too, but since get then returns null
     * it is looked up again on the next call.
     */
    fun findViewCached(id: Int): View? {
        if (_vc == null) _vc = HashMap()
        var view = _vc!!.get(id)
        if (view == null) {
            val fragmentView = this.view ?: return null
            view = fragmentView.findViewById(id)
            _vc!!.put(id, view)
        }
        return view
    }
}
