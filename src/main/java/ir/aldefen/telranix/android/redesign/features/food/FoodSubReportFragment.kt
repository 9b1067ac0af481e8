/*
 * Shows one meal's logged foods for a chosen date, together with summed calorie and macro rows
 * that are compared against suggested targets. onCreate reads the meal and date from the
 * navigation arguments, onViewCreated wires the toolbar and add-food button, and onResume asks the
 * shared FoodViewModel to load logs and then attaches observers. Each isLoading emission rebuilds
 * the title, the list and the nutrition rows, in that order, while dashboard summary emissions
 * only refresh the cached calorie goal used by the next rebuild. Fat and carbohydrate details are
 * locked unless FeatureAccessChecker allows them, and taps on locked content are debounced before
 * opening a popup.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel.DashboardViewModel
import ir.aldefen.telranix.android.redesign.features.food.adapter.FoodHistoryAdapter
import ir.aldefen.telranix.android.redesign.features.food.adapter.FoodHistoryAdapter.FoodHistoryAdapterListener
import ir.aldefen.telranix.android.redesign.features.food.adapter.NutritionFactAdapter
import ir.aldefen.telranix.android.redesign.features.food.helper.NutritionCalculator
import ir.aldefen.telranix.android.redesign.features.food.helper.MealTitleFormatter
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.model.FoodReportModel
import ir.aldefen.telranix.android.redesign.features.foodlog.FoodActivity
import ir.aldefen.telranix.android.redesign.features.profile.helper.ProfileHelper
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.common.CalorieGoalCalculator
import ir.aldefen.telranix.android.redesign.common.FeatureAccessChecker
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsLogger
import ir.aldefen.telranix.android.redesign.R as AppR
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.widget.components.mealrow.FoodMealRow
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.TelranixFullToolbarComponent

import java.util.Date

import org.joda.time.DateTime

import kotlin.math.roundToInt

class FoodSubReportFragment : BaseFragment(), FoodHistoryAdapterListener,
    NutritionFactAdapter.FoodReportClickListener {
    /**
     * Assigned only in setupFoodList; updateNutritionRows reads it, so the list must be built
     * first or the lateinit access throws.
     */
    private lateinit var foodReportModelList: List<FoodReportModel>
    /**
     * Set in onCreate from the string navigation argument; Meal.valueOf throws
     * IllegalArgumentException if that string matches no constant.
     */
    private lateinit var meal: Meal
    private lateinit var date: Date
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and shared
     * with other fragments there, unlike dashboardViewModel below, which is scoped to this
     * fragment.
     */
    private val foodViewModel: FoodViewModel by sharedViewModel()
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by sharedViewModel()
    private val profileHelper by lazy {
        ProfileHelper(requireContext().applicationContext)
    }
    private val navArgs: FoodSubReportFragmentArgs by navArgs()
    private lateinit var foodHistoryAdapter: FoodHistoryAdapter
    /**
     * Default daily goal used until the dashboard summary emits; rows drawn before that emission
     * show targets based on 1000.
     */
    private var calorieGoal = 1000f
    private lateinit var navController: NavController
    /**
     * Starts at construction time, so a locked-content tap within clickDebounceMillis of the
     * fragment being created is also ignored.
     */
    private var lastClickTime = System.currentTimeMillis()
    /**
     * Minimum gap in milliseconds between two accepted locked-content taps.
     */
    private val clickDebounceMillis = 500

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_food_sub,
            container,
            false
        )
    }

    /**
     * Runs before onViewCreated and onResume, so meal and date are ready before any listener or
     * observer uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        meal = Meal.valueOf(navArgs.meal)
        date = navArgs.date
    }

    override fun onResume() {
        super.onResume()
        // Requests logs from one month before now up to now, plus the selected date, on every
        // resume so food added in FoodActivity shows up on return.
        foodViewModel.loadFoodLogs(DateTime(Date()).minusMonths(1).toDate(), Date(), date)
        // Observers are attached after the load request, and because they use viewLifecycleOwner
        // they stop with the view.
        observeViewModels()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupAddFoodButton()
        // Stored here for the toolbar and history-click handlers, which can only fire after the
        // view exists.
        navController = findNavController()
        view.findViewById<View>(AppR.id.add_food_button_green)?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds a fresh adapter from the current report list on each call instead of updating the old
     * one.
     */
    private fun setupFoodList() {
        foodReportModelList = loadFoodReportList()
        foodHistoryAdapter = FoodHistoryAdapter(foodReportModelList, meal, requireContext(), this)
        requireView().findViewById<RecyclerView>(AppR.id.recycler_view_sub_food).apply {
            layoutManager = LinearLayoutManager(this@FoodSubReportFragment.context)
            adapter = foodHistoryAdapter
        }
    }

    /**
     * The view model filters its loaded logs down to the selected date and meal.
     */
    private fun loadFoodReportList(): List<FoodReportModel> {
        return foodViewModel.getFoodReportList(date, meal)
    }

    /**
     * Logs two analytics events for the current meal, then opens FoodActivity with the meal as its
     * enum name under MEAL and the date as epoch milliseconds under DATE.
     */
    private fun setupAddFoodButton() {
        requireView().findViewById<View>(AppR.id.add_food_button_green)?.setOnClickListener {
            when (meal) {
                Meal.BREAKFAST -> {
                    AnalyticsLogger.logEvent("foodchart_hsttbl_brkfst_addfood_btn")
                    AnalyticsLogger.logEvent("foodlog_fdchrt_hsttbl_brkfst_addfd_btn")
                }

                Meal.LUNCH -> {
                    AnalyticsLogger.logEvent("foodchart_hsttbl_lunch_addfood_button")
                    AnalyticsLogger.logEvent("foodlog_fdchrt_hsttbl_lunch_addfd_btn")
                }

                Meal.SNACK -> {
                    AnalyticsLogger.logEvent("foodchart_hsttbl_snack_addfood_button")
                    AnalyticsLogger.logEvent("foodlog_fdchrt_hsttbl_snack_addfd_btn")
                }

                Meal.DINNER -> {
                    AnalyticsLogger.logEvent("foodchart_hsttbl_dinner_addfood_button")
                    AnalyticsLogger.logEvent("foodlog_fdchrt_hsttbl_dinner_addfd_btn")
                }
            }
            val intent = Intent(context, FoodActivity::class.java)
            intent.putExtra("MEAL", meal.name)
            intent.putExtra("DATE", date.time)
            startActivity(intent)
        }
    }

    /**
     * The toolbar's right button acts as back: it logs a meal-specific event and then pops this
     * destination.
     */
    private fun setupToolbar() {
        val toolbar =
            requireView().findViewById<TelranixFullToolbarComponent>(AppR.id.toolbar_food_sub)
        toolbar.setRightOnclickListener {
            when (meal) {
                Meal.BREAKFAST -> AnalyticsLogger.logEvent("foodchart_hsttbl_brkfst_navbar_back_btn")
                Meal.LUNCH -> AnalyticsLogger.logEvent("foodchart_hsttbl_lunch_navbar_back_btn")
                Meal.SNACK -> AnalyticsLogger.logEvent("foodchart_hsttbl_snack_navbar_back_btn")
                Meal.DINNER -> AnalyticsLogger.logEvent("foodchart_hsttbl_dinner_navbar_back_btn")
            }
            navController.navigateUp()
        }
    }

    private fun observeViewModels() {
        // The emitted value itself is ignored; any emission rebuilds the screen, and setupFoodList
        // must run before updateNutritionRows because the latter sums the list it creates.
        foodViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            updateHistoryTitle()
            setupFoodList()
            updateNutritionRows()
        })
        // Only caches the goal from the weight plus exercise and activity calories; nothing is
        // redrawn here, so the new goal appears at the next isLoading emission.
        dashboardViewModel.summary.observe(viewLifecycleOwner, Observer { model ->
            calorieGoal = CalorieGoalCalculator.calculate(
                dashboardViewModel.weight,
                model.exerciseCalories + model.activityCalories
            )
        })
    }

    /**
     * Breakfast and lunch titles include the profile name through MealTitleFormatter, while snack
     * and dinner use plain string resources.
     */
    private fun updateHistoryTitle() {
        when (meal) {
            Meal.BREAKFAST -> {
                requireView().findViewById<TextView>(AppR.id.food_history_title).text =
                    MealTitleFormatter.format(
                        requireContext(),
                        profileHelper.getName(),
                        Meal.BREAKFAST
                    )
            }

            Meal.LUNCH -> {
                requireView().findViewById<TextView>(AppR.id.food_history_title).text =
                    MealTitleFormatter.format(
                        requireContext(),
                        profileHelper.getName(),
                        Meal.LUNCH
                    )
            }

            Meal.SNACK -> {
                requireView().findViewById<TextView>(AppR.id.food_history_title).text =
                    getString(R.string.snack)
            }

            Meal.DINNER -> {
                requireView().findViewById<TextView>(AppR.id.food_history_title).text =
                    getString(R.string.dinner)
            }
        }
    }

    /**
     * The meal parameter comes from the adapter and shadows the field. After logging, the
     * destination is chosen by the runtime type of logItem; any type other than FoodLog or
     * PersonalFoodLogModel causes no navigation.
     */
    override fun onHistoryItemClick(foodLogHistoryItem: FoodReportModel, meal: Meal) {
        when (meal) {
            Meal.BREAKFAST -> AnalyticsLogger.logEvent("foodchart_hsttbl_brkfst_meals_tapped")
            Meal.LUNCH -> AnalyticsLogger.logEvent("foodchart_hsttbl_lunch_meals_tapped")
            Meal.DINNER -> AnalyticsLogger.logEvent("foodchart_hsttbl_dinner_meals_tapped")
            Meal.SNACK -> AnalyticsLogger.logEvent("foodchart_hsttbl_snack_meals_tapped")
        }
        when (foodLogHistoryItem.logItem) {
            is FoodLog -> navController.navigate(
                FoodSubReportFragmentDirections.actionToFoodLogDetail(
                    foodLogHistoryItem.logId
                )
            )

            is PersonalFoodLogModel -> navController.navigate(
                FoodSubReportFragmentDirections.actionToPersonalFoodLogDetail(
                    foodLogHistoryItem.logId
                )
            )
        }
    }

    /**
     * Sums the list's totals, counting a null protein, fat or carbohydrate as zero, then fills the
     * four rows and applies the lock or expand behaviour.
     */
    private fun updateNutritionRows() {
        var calories = 0f
        var protein = 0f
        var fat = 0f
        var carbohydrate = 0f
        for (foodReport in foodReportModelList) {
            calories += foodReport.calories
            protein += foodReport.protein ?: 0f
            fat += foodReport.fat ?: 0f
            carbohydrate += foodReport.carbohydrate ?: 0f
        }
        // Fraction of the daily goal expected for this meal; with a goal of 2000, lunch targets
        // 800 kcal and each other meal 400 kcal.
        val percentOfCalorieGoal = when (meal) {
            Meal.SNACK -> 0.2f
            Meal.LUNCH -> 0.4f
            Meal.DINNER -> 0.2f
            Meal.BREAKFAST -> 0.2f
        }
        val context = requireContext()
        FeatureAccessChecker.isAvailable(context)
        // Indices 0, 1 and 2 of the result are read below as the protein, fat and carbohydrate
        // suggestions; a missing sex falls back to MALE.
        val nutritionSuggestions = NutritionCalculator.calculateSuggestions(
            dailyCalorieGoal = calorieGoal,
            age = profileViewModel.age,
            sex = profileViewModel.sex ?: Sex.MALE,
            activityLevel = profileViewModel.activityLevel,
            mealPercentOfDailyCalories = percentOfCalorieGoal,
        )
        requireView().findViewById<FoodMealRow>(AppR.id.food_sub_micro_calorie)?.let { row ->
            row.setDescription(getString(R.string.calorie_amount_int, calories.roundToInt()))
            row.setSubtitle(
                getString(
                    R.string.food_fact_table_suggestion,
                    getString(
                        R.string.calorie_amount_int,
                        (calorieGoal * percentOfCalorieGoal).roundToInt()
                    ),
                )
            )
            // Rounded intake minus the meal target; with a goal of 2000 at lunch, 950.4 kcal gives
            // 950 − 800 = 150, shown with the plus text in red, while 700 gives −100 and exactly
            // 800 gives 0, both shown in green.
            val difference = calories.roundToInt() - (calorieGoal * percentOfCalorieGoal)
            if (difference > 0) {
                row.setDifference(
                    getString(
                        R.string.food_fact_table_difference_plus_int,
                        difference.roundToInt()
                    ),
                    ContextCompat.getColor(requireContext(), R.color.red_1),
                )
            } else {
                row.setDifference(
                    getString(R.string.food_fact_table_difference_int, difference.roundToInt()),
                    ContextCompat.getColor(requireContext(), R.color.green_2),
                )
            }
        }
        // Protein is always compared with its suggestion, whether or not the feature is available.
        requireView().findViewById<FoodMealRow>(AppR.id.food_sub_micro_protein)?.let { row ->
            row.setDescription(getString(R.string.gram_amount, protein))
            row.setSubtitle(
                getString(
                    R.string.food_fact_table_suggestion,
                    nutritionSuggestions[0]
                ),
            )
            // a suggestion text starts with its amount, followed by a space
            val difference = protein.roundToInt() - nutritionSuggestions[0].split(" ")[0].toFloat()
            // For example, 42.6 g rounds to 43, and a suggestion starting with 35 gives 8, shown
            // with the plus text in red; a suggestion whose first token is not a number makes
            // toFloat throw NumberFormatException.
            if (difference > 0) {
                row.setDifference(
                    getString(R.string.food_fact_table_difference_plus, difference),
                    ContextCompat.getColor(requireContext(), R.color.red_1),
                )
            } else {
                row.setDifference(
                    getString(R.string.food_fact_table_difference, difference),
                    ContextCompat.getColor(requireContext(), R.color.green_2),
                )
            }
        }
        requireView().findViewById<FoodMealRow>(AppR.id.food_sub_micro_fat)?.let { row ->
            row.setDescription(getString(R.string.gram_amount, fat))
            // Without access, the fat row shows only the summed amount, and the lock block below
            // marks it as locked.
            if (FeatureAccessChecker.isAvailable(row.context)) {
                row.setSubtitle(
                    getString(
                        R.string.food_fact_table_suggestion,
                        nutritionSuggestions[1]
                    ),
                )
                val difference = fat.roundToInt() - nutritionSuggestions[1].split(" ")[0].toFloat()
                if (difference > 0) {
                    row.setDifference(
                        getString(R.string.food_fact_table_difference_plus, difference),
                        ContextCompat.getColor(requireContext(), R.color.red_1),
                    )
                } else {
                    row.setDifference(
                        getString(R.string.food_fact_table_difference, difference),
                        ContextCompat.getColor(requireContext(), R.color.green_2),
                    )
                }
            }
        }
        requireView().findViewById<FoodMealRow>(AppR.id.food_sub_micro_carbohydrate)?.let { row ->
            row.setDescription(getString(R.string.gram_amount, carbohydrate))
            // Same availability rule as fat: the carbohydrate suggestion and difference are shown
            // only when access is granted.
            if (FeatureAccessChecker.isAvailable(row.context)) {
                row.setSubtitle(
                    getString(
                        R.string.food_fact_table_suggestion,
                        nutritionSuggestions[2]
                    ),
                )
                val difference = carbohydrate.roundToInt() - nutritionSuggestions[2].split(" ")[0].toFloat()
                if (difference > 0) {
                    row.setDifference(
                        getString(R.string.food_fact_table_difference_plus, difference),
                        ContextCompat.getColor(requireContext(), R.color.red_1),
                    )
                } else {
                    row.setDifference(
                        getString(R.string.food_fact_table_difference, difference),
                        ContextCompat.getColor(requireContext(), R.color.green_2),
                    )
                }
            }
        }
        // Without access, the fat and carbohydrate rows and the nutrition header all send taps to
        // onLockedClick, and the header image is replaced with a lock icon.
        if (!FeatureAccessChecker.isAvailable(requireContext())) {
            requireView().findViewById<FoodMealRow>(AppR.id.food_sub_micro_fat)?.let { row ->
                row.setOnClickListener { onLockedClick() }
                row.setLock(true)
            }
            requireView().findViewById<FoodMealRow>(AppR.id.food_sub_micro_carbohydrate)?.let { row ->
                row.setOnClickListener { onLockedClick() }
                row.setLock(true)
            }
            requireView().findViewById<ImageView>(AppR.id.header_nutrition_image)?.let {
                it.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_lock_new))
            }
            requireView().findViewById<Group>(AppR.id.sub_report_header_nutrition_group)
                ?.setOnClickListener {
                    onLockedClick()
                }
        } else {
            // Clears any lock set by an earlier rebuild, so a change in access is reflected the
            // next time the rows are drawn.
            requireView().findViewById<FoodMealRow>(AppR.id.food_sub_micro_fat)?.setLock(false)
            requireView().findViewById<FoodMealRow>(AppR.id.food_sub_micro_carbohydrate)
                ?.setLock(false)
            // Only a layout manager is attached here; this method gives the list no adapter.
            requireView().findViewById<RecyclerView>(AppR.id.expand_list_food_table_value)?.let {
                it.layoutManager = LinearLayoutManager(context)
            }
            // The detail list starts collapsed on every rebuild, even if the user had expanded it
            // before.
            requireView().findViewById<RecyclerView>(AppR.id.expand_list_food_table_value)?.visibility =
                View.GONE
            requireView().findViewById<Group>(AppR.id.sub_report_header_nutrition_group)
                ?.setOnClickListener {
                    // The header toggles the list between GONE and VISIBLE; any other state, or a
                    // missing view, leaves it unchanged.
                    if (requireView().findViewById<RecyclerView>(AppR.id.expand_list_food_table_value)
                            ?.visibility == View.GONE
                    ) {
                        requireView().findViewById<RecyclerView>(AppR.id.expand_list_food_table_value)
                            ?.visibility = View.VISIBLE
                    } else if (requireView().findViewById<RecyclerView>(AppR.id.expand_list_food_table_value)
                            ?.visibility == View.VISIBLE
                    ) {
                        requireView().findViewById<RecyclerView>(AppR.id.expand_list_food_table_value)
                            ?.visibility = View.GONE
                    }
                }
        }
    }

    // called when the user is clicked on a locked content
    // in the report page
    override fun onLockedClick() {
        // Accepts a tap only when at least clickDebounceMillis have passed since the last accepted
        // one; with taps at 1000, 1300 and 1600 ms, the 1300 tap is dropped and the 1600 one
        // passes, because only accepted taps move lastClickTime.
        val now = System.currentTimeMillis()
        if (now - lastClickTime < clickDebounceMillis) return
        lastClickTime = now

        // Opens the advanced counter popup and passes TrackingSource.MicroCounter under the key
        // from.
        navController.navigate(
            R.id.action_foodSubReportFragment_to_advancedCalorieCounterPopUpFragment,
            bundleOf(
                "from" to TrackingSource.MicroCounter
            )
        )
    }
}
