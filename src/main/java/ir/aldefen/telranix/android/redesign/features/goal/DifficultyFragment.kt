/*
 * Shows a screen where the user picks one of four weight-change difficulty levels, each labelled
 * with an estimated number of days to reach the goal weight, and then submits a weight goal. The
 * chosen level lives in the companion's selectedDifficulty, where 100 means nothing is chosen. The
 * two checkbox callbacks keep that value, the adapter's selectedPosition and the next-step
 * button's enabled state in step. onViewCreated wires the button, toolbar, list and LiveData
 * observers and starts loading the goal and the difficulties. The goal observer fills goalName,
 * which submitGoal needs before it sends anything, while a failed difficulty load falls back
 * through observers to fetching diet details and then diet progress rates.
 */
package ir.aldefen.telranix.android.redesign.features.goal

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import calorie.CalorieViewModel
import checkbox.CheckboxListAdapter
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import diet.DietViewModel
import difficulty.GoalDifficultyViewModel
import goal.GoalViewModel
import goalinfo.GoalInfo
import goalmodel.WeightGoal
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.goal.weightgoal.model.WeightGoalType
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent
import navargs.DifficultyFragmentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import settings.GoalSettings
import storage.LocalStorage
import weightgoal.GoalInfoViewModel
import weightgoal.WeightGoalStateViewModel
import weightgoal.WeightGoalViewModel
import java.util.Date
import java.util.UUID
import kotlin.math.roundToInt

class DifficultyFragment : BaseFragment(),
    CheckboxListAdapter.OnCheckSelectedListener,
    CheckboxListAdapter.OnCheckToggledListener {
    private val calorieViewModel: CalorieViewModel by sharedViewModel()
    private val goalInfoViewModel: GoalInfoViewModel by sharedViewModel()
    private val weightGoalViewModel: WeightGoalViewModel by viewModel()
    private val weightGoalStateViewModel: WeightGoalStateViewModel by viewModel()
    private val goalViewModel: GoalViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()
    private val args: DifficultyFragmentArgs by navArgs()
    private val dietViewModel: DietViewModel by viewModel()
    private val goalDifficultyViewModel: GoalDifficultyViewModel by viewModel()

    /**
     * Lazy because requireContext only works once the fragment is attached, so this must not be
     * touched before then.
     */
    private val localStorage by lazy { LocalStorage(requireContext().applicationContext) }

    /**
     * Set by the goalViewModel.goal observer; while it is null, submitGoal does nothing.
     */
    private var goalName: String? = null
    private var goalInfo: GoalInfo? = null
    private var selectedMethod: String? = null

    var goalSettings: GoalSettings? = null

    var isEditing = false

    lateinit var adapter: CheckboxListAdapter

    private lateinit var navController: NavController

    /**
     * Cached so that repeated onCreateView calls hand back the same inflated view rather than a
     * fresh layout.
     */
    private var rootView: View? = null

    var isSubmitting = false

    private var selectedIndex = 0
    var weightChange = 0f
    /**
     * Recomputed in onViewCreated from trackingSource: "change_method" for the diet suggestion
     * banner, otherwise "calorie".
     */
    private var registrationType: String = "calorie"
    /**
     * Read from the navigation arguments in onCreate, which runs before onViewCreated branches on
     * it.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown

    /**
     * Stores the row position both locally and in the companion so the choice outlives this
     * instance, logs one analytics event for positions 0 to 3 (any other position logs nothing),
     * then redraws the list and enables the next-step button.
     */
    override fun onCheckSelected(position: Int, viewCheckbox: CheckBox) {
        selectedIndex = position
        selectedDifficulty = selectedIndex
        when (selectedIndex) {
            0 -> {
                AnalyticsTracker.logEvent("gr_difficulty_easy_button", null)
            }
            1 -> {
                AnalyticsTracker.logEvent("gr_difficulty_normal_button", null)
            }
            2 -> {
                AnalyticsTracker.logEvent("gr_difficulty_hard_button", null)
            }
            3 -> {
                AnalyticsTracker.logEvent("gr_difficulty_very_hard_button", null)
            }
        }

        // A full refresh is used so the row that was checked before is redrawn unchecked, not only
        // the new one.
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()

        view?.findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
            ?.run {
                isActivated = true
                isEnabled = true
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingSource = args.trackingSource
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only on the first call; later calls reuse the stored view, which keeps its
        // earlier state.
        if (rootView == null) {
            rootView =
                inflater.inflate(R.layout.fragment_goal_registration, container, false)
        }
        return rootView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsTracker.logEvent("gr_difficulty_visited", null)

        // For example, a source of DietSuggestionBanner gives "change_method"; any other source,
        // including Unknown, gives "calorie".
        registrationType =
            if (trackingSource == TrackingSource.DietSuggestionBanner) "change_method" else "calorie"

        navController = findNavController()

        requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
            .setText(R.string.submit_weight_goal);
        requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
            .setOnClickListener { submitGoal() }


        requireView().findViewById<ToggleButtonToolbarComponent>(R.id.goalRegisterToolbar)
            .setOnCloseListener {
                // Closing returns to the dashboard once onboarding is complete, otherwise to the
                // other activity, and in both cases ends the hosting activity.
                if (localStorage.getIsCompleteOnboarding()) {
                    MainActivity.getInstance().goToDashboard()
                } else {
                    MainActivity.getInstance().goToActivity()
                }
                requireActivity().finish()
            }

        // Starts the loads whose results reach the goal and difficulties observers registered
        // below.
        goalViewModel.getGoal()
        goalDifficultyViewModel.loadGoalDifficulties()

        //Check selected button
        requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)?.run {
            // 100 is the "nothing chosen" marker; because the companion value survives the
            // fragment being recreated, an earlier choice keeps the button enabled.
            val active = selectedDifficulty != 100
            isActivated = active
            isEnabled = active
        }

        requireView().findViewById<ToggleButtonToolbarComponent>(R.id.goalRegisterToolbar)
            .setToolbarTitle(getString(R.string.text_view_difficulty_title_decrease))

        // Rows are ordered slow, normal, fast, very fast, and each row's index is the one passed
        // to getDayUntilTarget and reported back by the checkbox callbacks.
        val difficultyList = listOf(
            ItemModel(
                resources.getString( R.string.text_view_difficulty_slow_title_detail),
                "",
                getDayUntilTarget(0)
            ),
            ItemModel(
                resources.getString( R.string.text_view_difficulty_normal_title_detail),
                "",
                getDayUntilTarget(1)
            ),
            ItemModel(
                resources.getString( R.string.text_view_difficulty_fast_title_detail),
                "",
                getDayUntilTarget(2)
            ),
            ItemModel(
                resources.getString(R.string.text_view_difficulty_very_fast_title_detail),
                "",
                getDayUntilTarget(3)
            ),
        )



        // The stored companion selection is handed to the adapter as its starting position, so a
        // returning user sees the earlier choice.
        adapter = CheckboxListAdapter(
            difficultyList,
            this@DifficultyFragment,
            this@DifficultyFragment,
            selectedDifficulty
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerview_goal_registration)?.run {
            layoutManager = LinearLayoutManager(this@DifficultyFragment.context)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerview_goal_registration)?.run {
            adapter = this@DifficultyFragment.adapter
        }
        //Observer
        weightGoalStateViewModel.cachedWeightChange.observe(viewLifecycleOwner) {
        }

        goalViewModel.goal.observe(viewLifecycleOwner) {
            goalName = it.goalValue
            if (trackingSource != TrackingSource.DietSuggestionBanner) {
                selectedMethod = it.goalValue
            }
        }

        goalViewModel.goalSaved.observe(viewLifecycleOwner) {
        }

        goalViewModel.error.observe(viewLifecycleOwner) {
        }

        weightGoalViewModel.weightGoalSuccess.observe(viewLifecycleOwner) {
        }

        // Retries the difficulty load when the value is null, but only if the last attempt did not
        // fail, so a failure does not loop forever.
        goalDifficultyViewModel.difficulties.observe(viewLifecycleOwner) {
            if (it == null && !goalDifficultyViewModel.isLoadFailure) {
                goalDifficultyViewModel.loadGoalDifficulties()
            }
        }

        // Runs after the fallback in the isLoading observer: a diet with a goal name leads to a
        // request for that diet's progress rates.
        dietViewModel.dietDetail.observe(viewLifecycleOwner) {
            it?.goalName?.let { goalName ->
                goalDifficultyViewModel.getProgressRatesForDiet(goalName)
            }
        }

        // Once loading finishes with a failure, diet details are fetched instead, which feeds the
        // dietDetail observer above.
        goalDifficultyViewModel.isLoading.observe(viewLifecycleOwner) {
            if (!it && goalDifficultyViewModel.isLoadFailure) {
                dietViewModel.getDietDetail()
            }
        }

        // Attaches the loaded progress rates to the custom diet value. When rates exist, the
        // calorie target is updated using the first rate; otherwise the rates are copied from the
        // supported target whose day matches. The result is then saved through calorieViewModel.
        dietViewModel.customDietCalorie.observe(viewLifecycleOwner) {
            val progressRates = goalDifficultyViewModel.progressRates
            it.progressRates = progressRates
            if (!progressRates.isNullOrEmpty()) {
                CalorieTarget.updateDay(
                    it.day,
                    it.targetWeight,
                    progressRates,
                    progressRates.first()
                )
            } else {
                CalorieTarget
                    .getSupportedCalorieTargets(profileViewModel.profile.value)
                    .find { item -> item.day == it.day }
                    ?.let { item -> it.progressRates = item.progressRates }
            }
            calorieViewModel.setCalorieTarget(requireContext(), it)
        }

        // A profile server error also falls back to fetching diet details.
        profileViewModel.serverError.observe(viewLifecycleOwner) {
            dietViewModel.getDietDetail()
        }

        // Every profile emission asks for goal progress rates again, so later profile updates
        // refresh them too.
        profileViewModel.profile.observe(viewLifecycleOwner) {
            goalDifficultyViewModel.getProgressRatesForGoal()
        }

        // Brings the local index in line with whatever position the adapter started with.
        selectedIndex = adapter.selectedPosition
    }

    /**
     * Turns the weight gap into days using a per-level coefficient. For example, with a goal of 70
     * and a start weight of 80 the gap is 10; at index 1 (0.5) this gives 10 / 0.5 × 7 = 140 days.
     * Callers here pass only 0 to 3.
     */
    private fun getDayUntilTarget(index: Int): String {
        val difficultyCoefficient = when (index) {
            0 -> 0.2f
            1 -> 0.5f
            2 -> 0.8f
            3 -> 1.0f
            else -> 0.0f
        }

        // A null goal weight gives a gap of 0, and so 0 days; a null start weight counts as 0.
        val curWeight = goalInfoViewModel.weightGoal?.let {
            it - (goalInfoViewModel.startWeight.value ?: 0.0f)
        } ?: 0.0f
        //Display in day equal difficult change(kg per week)
        return getString(R.string.text_view_difficulty_day_until_target, (kotlin.math.abs(curWeight) / difficultyCoefficient * 7).roundToInt())
    }

    /**
     * Builds a new CHANGE-type weight goal with a random UUID, the current date, the loaded goal
     * name and weightChange, and sends it through weightGoalViewModel; nothing is sent while
     * goalName is null.
     */
    fun submitGoal() {
        goalName?.let { goalName ->
            weightGoalViewModel.setGoal(
                WeightGoal(
                    UUID.randomUUID().toString(),
                    false,
                    WeightGoalType.CHANGE,
                    goalName,
                    Date(),
                    null,
                    weightChange,
                    null
                )
            )
        }
    }

    /**
     * A check goes through onCheckSelected. An uncheck disables the button, clears the adapter
     * selection with -1 and resets the companion value to the 100 marker, so the screen returns to
     * its "nothing chosen" state.
     */
    override fun onCheckToggled(position: Int, viewCheckbox: CheckBox) {
        if (viewCheckbox.isChecked) {
            onCheckSelected(position, viewCheckbox)
            view?.findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
                ?.run {
                    isActivated = true
                    isEnabled = true
                }
        } else if (!viewCheckbox.isChecked) {
            view?.findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
                ?.run {
                    isActivated = false
                    isEnabled = false
                }

            adapter.selectedPosition = -1
            adapter.notifyDataSetChanged()
            selectedDifficulty = 100
        }
    }

    companion object {
        /**
         * A companion property, so one value is shared by every instance and survives the fragment
         * being recreated; 100 means no level is chosen.
         */
        var selectedDifficulty = 100
    }
}
