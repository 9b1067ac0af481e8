/*
 * Shows a bottom sheet where the user logs a quick food entry (a title, calories and optional
 * protein) for the meal held by the shared FoodViewModel, at a time that can be changed. onCreate
 * picks the starting time, onViewCreated wires the date picker, fills the header and then
 * registers observers. A save click passes a fasting check, then parsing, then
 * QuickAddViewModel.saveQuickAddLog. The success observer updates preferences, sets
 * isFoodLogInserted and reloads the shared food-log lists. When the list counter then reaches 3,
 * decideToShowEmoji either navigates to the emoji sheet or posts a snackbar message and dismisses.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.data.food.util.FoodSharePrefManager
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddQuickFoodLogBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.account.util.AfterRegisterSharedPreference
import ir.aldefen.telranix.android.redesign.features.challenge.util.ChallengePrefManager
import ir.aldefen.telranix.android.redesign.features.emojis.util.EmojiSharedPreferencesHelper
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel
import ir.aldefen.telranix.android.redesign.features.feedback.RateUsAfterWhat
import ir.aldefen.telranix.android.redesign.features.feedback.util.FeedbackSharedPreferences
import ir.aldefen.telranix.android.redesign.features.food.util.MealHelper
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.QuickAddViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DialogHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentTimePicker
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates

class AddQuickFoodLogBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    TelranixBottomSheetComponentTimePicker.OnAcceptButtonClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if read
     * outside that window.
     */
    private var _binding: FragmentAddQuickFoodLogBottomSheetBinding? = null
    private val binding get() = _binding!!

    /**
     * Koin viewModel is scoped to this fragment, while the sharedViewModel delegates below are
     * scoped to the host activity, so their state outlives this sheet.
     */
    private val mQuickAddViewModel by viewModel<QuickAddViewModel>()
    private val mShareViewModel by sharedViewModel<FoodViewModel>()
    private val mNewFoodShareViewModel by sharedViewModel<NewFoodLogHistoryShareViewModel>()
    private val mMainActionViewModel by sharedViewModel<MainActionViewModel>()
    /**
     * Set in initialView; the save, success and emoji paths read it, so they need initialView to
     * have reached that assignment.
     */
    private lateinit var meal: Meal
    /**
     * Guards the counter observer so the emoji decision runs once per insert made from this sheet,
     * not on every list reload.
     */
    private var isFoodLogInserted: Boolean = false
    /**
     * Stays null until the picker is accepted or the first save fills it; while null,
     * decideToShowEmoji checks the current date instead.
     */
    private var relatedDateFood: Date? = null
    private val args by navArgs<AddQuickFoodLogBottomSheetFragmentArgs>()
    /**
     * Each preference helper is lazy and built from the application context, so first access needs
     * the fragment attached (requireContext).
     */
    private val afterRegistrationSharedPreferences: AfterRegisterSharedPreference by lazy {
        AfterRegisterSharedPreference.initialWith(requireContext().applicationContext)
    }
    private val feedbackSharedPreferences: FeedbackSharedPreferences by lazy {
        FeedbackSharedPreferences(requireContext().applicationContext)
    }
    private val challengePrefManager: ChallengePrefManager by lazy {
        ChallengePrefManager.initialWith(requireContext().applicationContext)
    }
    private val emojiSharedPreferencesHelper: EmojiSharedPreferencesHelper by lazy {
        EmojiSharedPreferencesHelper.initWith(requireContext().applicationContext)
    }
    /**
     * Reading it before onCreate assigns it throws IllegalStateException.
     */
    private var time: Long by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An argument of -1 means no time was passed, so the sheet starts at the current moment.
        time = if (args.time == -1L) System.currentTimeMillis()
        else args.time
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddQuickFoodLogBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDatePicker()
        // Observers are registered in finally, so they still attach even if filling the header
        // throws.
        try {
            initialView()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            subscribeView()
        }
    }

    @SuppressLint("SetTextI18n")
    fun initialView() {
        var title = ""
        val icon: Int
        meal = mShareViewModel.getMeal()
        when (meal) {
            Meal.BREAKFAST -> {
                icon = R.drawable.ic_breakfast_row
                title =
                    MealHelper.getRamadanMealName(requireContext(), false, Meal.BREAKFAST) + " \u0633\u0631\u06cc\u0639"
            }
            Meal.LUNCH -> {
                icon = R.drawable.ic_lunch_row
                title = MealHelper.getRamadanMealName(requireContext(), false, Meal.LUNCH) + " \u0633\u0631\u06cc\u0639"
            }
            Meal.DINNER -> {
                icon = R.drawable.ic_dinner_row
                title = "\u0634\u0627\u0645 \u0633\u0631\u06cc\u0639"
            }
            Meal.SNACK -> {
                icon = R.drawable.ic_snack_row
                title = "\u0645\u06cc\u0627\u0646\u200c\u0648\u0639\u062f\u0647 \u0633\u0631\u06cc\u0639"
            }
            else -> {
                icon = R.drawable.ic_snack_row
                title = "\u0645\u06cc\u0627\u0646\u200c\u0648\u0639\u062f\u0647 \u0633\u0631\u06cc\u0639"
            }
        }
        // The meal title is inserted into the placeholder string resource, and the date label is
        // rendered from time.
        binding.tvBottomSheetTitle.text =
            getString(R.string.add_quick_food_title_place_holder, title)
        binding.imgBottomSheetIcon.setImageResource(icon)
        binding.tvFoodLogDate.text = DateConvertorHelper.getDateName(requireContext(), Date(time))
        // Both controls route to onClick, which tells them apart by view id.
        binding.btnSaveFoodLog.setOnSingleClickListener(this)
        binding.imgCloseBottomSheet.setOnClickListener(this)

    }

    private fun subscribeView() {
        mNewFoodShareViewModel.getFoodLogListsCounter().observe(viewLifecycleOwner) {
            // Acts only when an insert from this sheet is pending and the counter equals 3, and it
            // clears the flag first so a later emission does not repeat the decision.
            if (isFoodLogInserted && it == 3) {
                isFoodLogInserted = false
                decideToShowEmoji()
            }
        }
        mQuickAddViewModel.insertQuickFoodLogSuccessful.observe(viewLifecycleOwner) { onInsertSucceeded(it) }
        mQuickAddViewModel.insertQuickFoodLogError.observe(viewLifecycleOwner) { onInsertFailed() }
        // Another screen can ask through the shared view model to close this sheet.
        mNewFoodShareViewModel.getDismissEmojiBottomSheetLiveData().observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }

    private fun onInsertSucceeded(exerciseModel: ExerciseModel) {
        // Logs the quick-add scenario with the meal and the source mapped from the navigation
        // argument.
        FoodLogAnalytics.logged(
            "quick",
            meal,
            FoodLogAnalytics.source(args.from)
        )
        val sharedPref = FoodSharePrefManager(requireContext().applicationContext)
        // Both first-log flags are written at most once: the food flag only when unset, and the
        // after-registration flag only if it was not already submitted.
        if (!sharedPref.getIsFirstFoodLogAdded()) {
            sharedPref.setIsFirstFoodLogAdded()
            if (!afterRegistrationSharedPreferences.isFirstLogSubmitted())
                afterRegistrationSharedPreferences.firstLogSubmitted()
        }
        with(feedbackSharedPreferences) {
            // Users who have not rated yet get the rate-us popup queued with AddFoodLog as the
            // trigger.
            if (!isUserRated())
                setShowPopUp(true, RateUsAfterWhat.AddFoodLog)
        }
        // Marks that the insert came from here, so the counter observer may go on to the emoji
        // decision once the food-log lists are loaded again.
        isFoodLogInserted = true
        mNewFoodShareViewModel.loadFoodLogLists()
        // Tells the dashboard to refresh and marks that food logs changed, so other screens
        // observing the main action view model update.
        mMainActionViewModel.refreshDashboardLiveData.call()
        mMainActionViewModel.foodLogChanges.value = true
        Toast.makeText(
            context,
            getString(R.string.insert_food_log_successful),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun onInsertFailed() {
        // On failure the sheet hides the keyboard and closes instead of staying open for a retry.
        Toast.makeText(context, R.string.problem_occurred, Toast.LENGTH_LONG).show()
        KeyboardHelper.hideKeyboardFrom(context, view)
        dismissAllowingStateLoss()
    }


    private fun addQuickFoodLogLogic() {
        // Each field goes through changeDigits before toFloatOrNull, so blank or non-numeric text
        // gives null; for example an empty calorie field yields null and opens the alert instead
        // of saving.
        val convertedCal: Float? =
            binding.editTextFoodLogCalorie.text.toString().changeDigits().toFloatOrNull()
        val convertedProtein =
            binding.editTextFoodLogProtein.text.toString().changeDigits().toFloatOrNull()
        KeyboardHelper.hideKeyboardFrom(context, view)
        // Only calories are required; a null protein is passed on to the save as is.
        if (convertedCal != null) {
            TelranixEventLogger.log(
                "food_log_completed", hashMapOf(
                    "meal" to meal, "scenario" to when (args.from) {
                        TrackingSource.Recipe -> {
                            "recipe"
                        }
                        TrackingSource.CalorieNet -> {
                            "calorie_net"
                        }
                        TrackingSource.Dashboard -> {
                            "dash_card"
                        }
                        TrackingSource.Shortcut -> {
                            "plus"
                        }
                        else -> {
                            "plus"
                        }
                    }
                )
            )
            saveQuickAddLog(
                binding.editTextFoodLogTitle.text.toString(),
                convertedCal.toFloat(),
                convertedProtein
            )
        } else {
            showAlertDialog()
        }
    }

    private fun decideToShowEmoji() {
        // The emoji sheet opens only if emojis are enabled, not muted, the log date lies strictly
        // between the start and end times (a date equal to either bound fails), and this meal had
        // no earlier entry in the logs.
        val startEnd = DateHelper.getStartAndEndTimeForEmoji()
        val date = relatedDateFood ?: Date()
        if (emojiSharedPreferencesHelper.isEmojiEnabled() && !emojiSharedPreferencesHelper.doNotShowEmojiAgain() &&
            date.after(startEnd.first) && date.before(startEnd.second) && !mNewFoodShareViewModel.isThereFromThisMealInFoodLogsBefore(
                meal
            )
        ) {
            findNavController().safeNavigate(
                AddQuickFoodLogBottomSheetFragmentDirections
                    .actionAddQuickFoodLogBottomSheetFragmentToEmojiBottomSheetFragment(
                        mNewFoodShareViewModel.getNumberOfInsertedMeals()
                    )
            )
        } else {
            // Otherwise the success message is handed to the shared view model for a snackbar and
            // the sheet closes.
            mNewFoodShareViewModel.getShowSnackbarForBottomSheetLiveData().value =
                R.string.insert_food_log_successful
            dismissAllowingStateLoss()
        }
    }

    override fun onAcceptButtonClickListener(calendar: Calendar) {
        // Updates both fields, so the next save uses the picked date and a reopened picker starts
        // at the picked time.
        relatedDateFood = calendar.time
        time = calendar.timeInMillis
        binding.tvFoodLogDate.text = DateConvertorHelper.getDateName(requireContext(), Date(time))
    }

    private fun showAlertDialog() {
        val errorMessage = getString(R.string.enter_calorie_error)

        DialogHelper.showInfoMessage(requireContext(), errorMessage)
        // Besides the dialog, the calorie hint turns red to point at the empty field.
        binding.editTextFoodLogCalorie.setHintTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.red
            )
        )
    }

    private fun saveQuickAddLog(name: String, cal: Float, protein: Float?) {
        // Inside with, time refers to the Calendar's getTime, so relatedDateFood becomes a Date
        // built from the fragment's time in millis; a date picked earlier is kept as is.
        with(Calendar.getInstance()) {
            if (relatedDateFood == null) {
                timeInMillis = this@AddQuickFoodLogBottomSheetFragment.time
                relatedDateFood = time
            }
            mQuickAddViewModel.saveQuickAddLog(name, cal, protein, meal, relatedDateFood ?: Date())
        }
    }

    private fun setupDatePicker() {
        binding.tvFoodLogDate.setOnSingleClickListener {
            // The picker starts at the current time and calls back onAcceptButtonClickListener on
            // this fragment; it is shown on the parent fragment manager.
            TelranixBottomSheetComponentTimePicker(requireContext(), ":", time, this)
                .show(parentFragmentManager, "")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnSaveFoodLog.id -> {
                // With an active fasting, the save runs only after the user confirms the fasting
                // alert, whose callback repeats the same logic.
                if (!challengePrefManager.hasActiveFasting()) {
            addQuickFoodLogLogic()
        } else {
                DialogHelper.fastingAlertDialog(
                    requireContext(),
                    getString(R.string.fasting_alert_food_log)
                ) { addQuickFoodLogLogic() }
                }
            }
            binding.imgCloseBottomSheet.id -> {
                dismissAllowingStateLoss()
            }
        }
    }
}
