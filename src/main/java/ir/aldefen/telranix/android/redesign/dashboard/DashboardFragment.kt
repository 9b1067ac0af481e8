/*
 * Drives the dashboard screen: four summary cards, a toolbar, and a three-scene panel (protein,
 * calories, steps) that swaps layouts inside layout_consumption, plus two one-time spotlight
 * tutorials. onViewCreated loads the scenes and the scale animation first, binds the calorie panel
 * with defaults and then registers LiveData observers. onResume asks the view models to reload,
 * and the observers write card text and fill shared fields such as consumption, totalGrams,
 * currentMaxScale, proteinGoal and goalState. bindConsumptionCard, the scene lambdas and the angle
 * calculations read those fields, so each panel shows whatever they hold when it is bound. Taps
 * log an analytics event, then navigate, start a report activity or raise an event on the shared
 * MainActionViewModel.
 */
package ir.aldefen.telranix.android.redesign.dashboard

import android.content.Intent
import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoalType
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.ShopDesignType
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.findNavController
import androidx.transition.Scene
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.dashboard.viewmodel.DashboardViewModel
import ir.aldefen.telranix.android.redesign.dashboard.viewmodel.DashboardWaterViewModel
import ir.aldefen.telranix.android.redesign.exercise.ExerciseReportActivity
import ir.aldefen.telranix.android.redesign.goal.viewmodel.WeightGoalViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainViewModel
import ir.aldefen.telranix.android.redesign.shop.AdvancedCalorieCounterPopUpFragment
import ir.aldefen.telranix.android.redesign.ui.TouchGestureListener
import ir.aldefen.telranix.android.redesign.ui.components.dashboard.DashboardSquadCard
import ir.aldefen.telranix.android.redesign.ui.components.speedometer.RaySpeedometer
import ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.util.OverlayStyler
import ir.aldefen.telranix.android.redesign.util.PersianDigitHelper
import ir.aldefen.telranix.android.redesign.util.SubscriptionUtils
import ir.aldefen.telranix.android.redesign.helper.TutorialHelper
import ir.aldefen.telranix.android.redesign.util.calorie.CalorieCalculator
import ir.aldefen.telranix.android.redesign.water.ObsaVexActivity
import ir.aldefen.telranix.android.redesign.weight.WeightReportActivity
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Uses no saved instance state: every field below starts from the default declared here and is
 * rebuilt from the view models after the view is created.
 */
class DashboardFragment : BaseFragment() {

    /**
     * Inflated in loadTransitionScenes with layout_consumption as its root; every tap or swipe
     * between the three panels goes through transitionTo on this manager.
     */
    private lateinit var transitionManager: TransitionManager
    /**
     * Protein panel (protein_scene); first in swipe order, so swiping next from here reaches
     * scene2.
     */
    private lateinit var scene1: Scene
    /**
     * Calorie panel (calorie_scene); the middle scene, reachable from both neighbours by swipe or
     * by tapping the calorie image.
     */
    private lateinit var scene2: Scene
    /**
     * Steps panel (steps_scene); last in swipe order, so only swiping previous leaves it.
     */
    private lateinit var scene3: Scene
    /**
     * Started on each speedometer whenever its panel is bound; lateinit, so loadTransitionScenes
     * must assign it before any bind runs.
     */
    private lateinit var scaleUp: Animation

    /**
     * Net calories, meaning food, snack and extra intake minus exercise and activity burn, set by
     * the nutritionInfo observer. It can be negative and is clamped to 0 only where it is
     * displayed or turned into an angle.
     */
    private var consumption = 0f
    /**
     * Total protein grams from food, snack and extra, set by the nutritionInfo observer; it is the
     * numerator of calculateProteinAngle.
     */
    private var totalGrams = 0f
    /**
     * Picks markActive or markInactive on the speedometers. It is read only when a panel is bound,
     * so a change shows up on the next bind.
     */
    private var isGoalActive = false
    /**
     * Read once per onViewCreated from SubscriptionUtils; it keeps its previous value if that call
     * throws IllegalStateException. It gates the SET_CHANGE goal labels and isGoalActive.
     */
    private var hasSubscription = false
    /**
     * Daily calorie target. The 1000 default holds until the weightInfo observer replaces it; the
     * rounded value is also shown in the calorie goal label.
     */
    private var currentMaxScale = 1000f
    /**
     * Floor for the calorie angle's divisor, so a target below 1000 still divides by 1000.
     */
    private val defaultMaxScale = 1000f
    /**
     * Chooses which goal-label branch the calorie and protein panels take; it stays NOT_SET until
     * weightInfo first emits.
     */
    private var goalState = DashboardViewModel.GoalState2.NOT_SET
    /**
     * Divisor in calculateProteinAngle and the number shown in the protein goal label; the default
     * 10 is used until weightInfo emits.
     */
    private var proteinGoal = 10f
    /**
     * Koin's viewModel() delegates are scoped to this fragment. The sharedViewModel() ones below
     * are scoped to the host activity, so events raised on MainActionViewModel and MainViewModel
     * reach any other observer in that activity.
     */
    private val mDashboardViewModelNew: DashboardViewModel by viewModel()
    private val mDashboardWaterViewModel: DashboardWaterViewModel by viewModel()
    private val mViewModelGoalWeight: WeightGoalViewModel by viewModel()
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    /**
     * Runs on every resume, including the return from the report activities the cards start.
     */
    override fun onResume() {
        super.onResume()
        // These calls return nothing; their results arrive through the observers registered in
        // observeViewModels.
        mDashboardViewModelNew.loadDashboard()
        mDashboardWaterViewModel.loadWater()
        mViewModelGoalWeight.loadWeightGoal(sharedPref)
    }

    override fun onStart() {
        super.onStart()
        // Waits one second on the main dispatcher before trying the tutorial, which gives layout
        // and the first LiveData values time to arrive before showTutorial reads consumption and
        // looks up anchor views. showTutorial catches the IllegalStateException requireContext
        // throws if the fragment has detached by then.
        GlobalScope.async(Dispatchers.Main) {
            delay(1000)
            showTutorial()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext can throw IllegalStateException; the catch then leaves hasSubscription
        // unchanged and setup continues.
        try {
            hasSubscription = SubscriptionUtils.hasActiveSubscription(requireContext())
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        // Enabled from creation and bound to viewLifecycleOwner, so it is removed together with
        // the view. While it is registered, back presses raise backPressedEvent on the shared view
        // model instead of getting the default handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mainActionViewModel.backPressedEvent().call()

            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,callback)
        // Must run before the three calls that follow. animateStepsSpeedometer,
        // animateProteinSpeedometer and updateConsumption read the lateinit scenes and scaleUp,
        // and would throw UninitializedPropertyAccessException if they had not been assigned.
        loadTransitionScenes()
        updateToolbarTitle()
        animateStepsSpeedometer()
        animateProteinSpeedometer()
        // Binds the calorie panel with default arguments, so the needle starts at 0 and the
        // amounts come from the fields' current values until the observers supply data.
        updateConsumption()
        // Registered after the panel is bound. LiveData hands over any value it already holds once
        // the view lifecycle starts, and that can re-bind the panel right away.
        observeViewModels()

        // Food is the only card that navigates inside this navigation graph, so it also passes
        // HIDE to the shared actionVisibility. The other three cards start separate activities.
        requireView().findViewById<DashboardSquadCard>(R.id.foodDashboardCard).setOnClickListener {
            Analytics.logEvent("dashboard_card_food_visited")
            findNavController().navigate(R.id.action_go_to_food_graph)
            mainActionViewModel.actionVisibility().o(MainActionViewModel.MainActionType.HIDE)

        }
        requireView().findViewById<DashboardSquadCard>(R.id.waterDashboardCard).setOnClickListener {
            Analytics.logEvent("dashboard_card_water_visited")
            val reportIntent = Intent(requireContext(), ObsaVexActivity::class.java)
            startActivity(reportIntent)
        }
        requireView().findViewById<DashboardSquadCard>(R.id.weightDashboardCard)
            .setOnClickListener {
                Analytics.logEvent("dashboard_card_weight_visited")
                val reportIntent = Intent(requireContext(), WeightReportActivity::class.java)
                startActivity(reportIntent)
            }

        requireView().findViewById<DashboardSquadCard>(R.id.exerciseDashboardCard)
            .setOnClickListener {
                Analytics.logEvent("dashboard_card_exercise_visited")
                val exerciseIntent = Intent(requireContext(), ExerciseReportActivity::class.java)
                startActivity(exerciseIntent)
            }


        // The toolbar's right button does not navigate itself; it raises openSideMenuEvent on the
        // shared view model for the host to handle.
        requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_dashboard)
            .setRightOnclickListener {
                Analytics.logEvent("dashboard_navbar_sidemenu_visited")
                mainActionViewModel.openSideMenuEvent().call()
            }
    }

    /**
     * Every observer is tied to viewLifecycleOwner and finds views with requireView, so callbacks
     * run only while the view exists. weightInfo and nutritionInfo re-bind the calorie panel
     * through updateConsumption; the two weight-goal observers only change isGoalActive.
     */
    fun observeViewModels() {
        mainActionViewModel.showTutorialEvent().observe(viewLifecycleOwner, {
            // Creates a new Handler for each event, on the looper of the thread that creates it
            // (the main thread for LiveData). It is passed to showTutorial so the plus-button
            // branch can clear the queue of this handler only.
            val handler = Handler()
            handler.postDelayed({
                showTutorial(handler)
            },300)
        })
        // The water amount goes straight into the card's format string; refreshCardAmounts later
        // rewrites whatever text the card holds.
        mDashboardWaterViewModel.waterAmount().observe(viewLifecycleOwner,{
            requireView().findViewById<DashboardSquadCard>(R.id.waterDashboardCard)
                .setCardAmountText(
                    String.format(
                        resources
                            .getString(R.string.dasboard_fragment_water_amount),
                        it
                    )
                )
        })
        // Three things update here: the weight card text, the target (currentMaxScale), and the
        // protein goal and goal state that decide the goal labels.
        mDashboardViewModelNew.weightInfo().observe(viewLifecycleOwner,{
            requireView().findViewById<DashboardSquadCard>(R.id.weightDashboardCard)
                .setCardAmountText(
                    String.format(
                        resources
                            .getString(R.string.dashboard_fragment_weight_amount),
                        it.currentWeight()
                    )
                )
            // The target comes from CalorieCalculator, using the user profile and base calorie
            // plus adjustment. It then scales calculateCalorieAngle.
            currentMaxScale = CalorieCalculator.calculateDailyCalorie(mDashboardViewModelNew.userProfile(), (it.baseCalorie() + it.calorieAdjustment()))
            proteinGoal = it.proteinGoal();
            goalState = it.goalState()
            // Only the needle value is passed. Consumption and grams fall back to the current
            // fields, which stay 0 if nutritionInfo has not emitted yet.
            updateConsumption(calculateCalorieAngle())
        })
        mDashboardViewModelNew.nutritionInfo().observe(viewLifecycleOwner,{
            // Worked example: food 1200 + snack 300 + extra 100 gives a totalChunks of 1600,
            // exercise 200 + activity 100 gives 300, so consumption becomes 1300.
            val totalChunks = it.foodCalories() + it.snackCalories() + it.extraCalories()
            val totalExercise = it.exerciseCalories() + it.activityCalories()
            this.consumption = totalChunks - totalExercise
            this.totalGrams = it.foodProtein() + it.snackProtein() + it.extraProtein()
            requireView().findViewById<DashboardSquadCard>(R.id.foodDashboardCard).setCardAmountText(
                String.format(
                    resources
                        .getString(R.string.dashboard_fragment_food_amount),
                    totalChunks
                )
            )
            // The exercise card reuses the food amount format string, filled with the burned
            // total.
            requireView().findViewById<DashboardSquadCard>(R.id.exerciseDashboardCard).setCardAmountText(
                String.format(
                    resources
                        .getString(R.string.dashboard_fragment_food_amount),
                    totalExercise
                )
            )
            // The angle is computed after consumption is updated, so it reflects this emission;
            // grams default to the totalGrams just set above.
            updateConsumption(calculateCalorieAngle(), this.consumption)
        })
        // && binds tighter than ||, so this reads MAINTENANCE, or CHANGE together with a
        // subscription. A null goal gives false. Nothing is re-bound here, so the new flag shows
        // on the next bind.
        mViewModelGoalWeight.weightGoal().observe(viewLifecycleOwner,{ weightGoal ->
            isGoalActive = weightGoal != null && (weightGoal.type == WeightGoalType.MAINTENANCE || weightGoal.type == WeightGoalType.CHANGE && hasSubscription)
        })
        // Any goal loading error turns the speedometers inactive from the next bind onward.
        mViewModelGoalWeight.weightGoalError().observe(viewLifecycleOwner,{
            isGoalActive = false
        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fills the calorie panel of whichever scene currently sits in layout_consumption. Views are
     * found through view? and safe calls, so a missing view is skipped. The first parameter is the
     * needle value handed to speedTo, the second is the net calories shown as text and clamped at
     * 0, and the third is shown as whole protein grams.
     */
    private fun bindConsumptionCard(
        exercise: Float,
        consumption: Float,
        protein: Float
    ) {
        val layout = view?.findViewById<ConstraintLayout>(R.id.layout_consumption)
        val caloriesSpeedometer =
            layout?.findViewById<RaySpeedometer>(R.id.raySpeedometer_calories)
        // Reads isGoalActive at bind time, so a goal result that arrives later changes the look
        // only after another bind.
        if (isGoalActive) {
            caloriesSpeedometer?.markActive()
        } else {
            caloriesSpeedometer?.markInactive()
        }
        // Tapping the calorie speedometer opens the shop design screen and passes HIDE to the
        // shared actionVisibility, as the food card does.
        caloriesSpeedometer?.setOnClickListener {

            // A null stored type falls back to TYPE_G. valueOf throws IllegalArgumentException for
            // a string that matches no ShopDesignType constant.
            val type = mainViewModel.shopDesignType()?.let { type -> ShopDesignType.valueOf(type) }
                ?: ShopDesignType.TYPE_G
            val action = ShopDesignDirections.actionToShopDesign(type)
            findNavController().navigate(action)
            mainActionViewModel.actionVisibility().o(MainActionViewModel.MainActionType.HIDE)
        }
        caloriesSpeedometer?.speedTo(exercise, 1000)
        // The typeface is created from the asset again on each bind.
        caloriesSpeedometer?.setSpeedTextTypeface(
            Typeface.createFromAsset(
                requireActivity().assets,
                "iransans_fa_num.ttf"
            )
        )
        // The scale-up plays again on every bind, including re-binds caused by observer updates.
        caloriesSpeedometer?.startAnimation(this.scaleUp)
        val proteinAmount = layout?.findViewById(R.id.text_view_protein_amount) as TextView?
        val caloriesAmount = layout?.findViewById(R.id.text_view_calories_amount) as TextView?
        val stepAmount = layout?.findViewById(R.id.text_view_step_amount) as TextView?
        caloriesAmount?.setTypeface(
            Typeface.createFromAsset(
                requireActivity().assets,
                "iransans_fa_num.ttf"
            )
        )
        // Every branch of the when below replaces the literal assigned just under this line.
        val caloriesGoal = layout?.findViewById(R.id.text_view_calories_goal) as TextView?
        caloriesGoal?.visibility = View.VISIBLE
        caloriesGoal?.text = "سلام کالری"
        // In SET_CHANGE the target shows only with a subscription; without one, a green label
        // opens the advanced counter popup tagged CalorieGoal. SET_MAINTENANCE always shows the
        // target. Any other state, NOT_SET included, links to goal settings. In the grey cases the
        // listener is set to null so a click from an earlier bind does not remain. Example: a
        // target of 1850.6 is shown as 1851.
        when (this.goalState) {
            DashboardViewModel.GoalState2.SET_CHANGE -> {
                if (hasSubscription) {
                    caloriesGoal?.text = String.format(
                        getString(
                            R.string.dashboard_calorie_goal
                        ), currentMaxScale.roundToInt().toString()
                    )
                    caloriesGoal?.setTextColor(resources.getColor(R.color.tertiary_gray))
                    caloriesGoal?.setOnClickListener(null)
                } else {
                    caloriesGoal?.text =
                        getString(R.string.dashboard_no_active_subscription)
                    caloriesGoal?.setTextColor(resources.getColor(R.color.green_1))
                    caloriesGoal?.setOnClickListener { showAdvancedCounter(TrackingSource.CalorieGoal) }
                }
            }
            DashboardViewModel.GoalState2.SET_MAINTENANCE -> {
                caloriesGoal?.text = String.format(
                    getString(
                        R.string.dashboard_calorie_goal
                    ), currentMaxScale.roundToInt().toString()
                )
                caloriesGoal?.setTextColor(resources.getColor(R.color.tertiary_gray))
                caloriesGoal?.setOnClickListener(null)
            }
            else -> {
                caloriesGoal?.text = getString(R.string.dashboard_goal_not_set)
                caloriesGoal?.setTextColor(resources.getColor(R.color.green_1))
                caloriesGoal?.setOnClickListener { openGoalSettings() }
            }
        }
        proteinAmount?.visibility = View.VISIBLE
        caloriesAmount?.visibility = View.VISIBLE
        // Runs before caloriesAmount and proteinAmount get their text at the end of this method,
        // so only the text already on screen goes through PersianDigitHelper in this call.
        refreshCardAmounts()
        // In the calorie panel the steps image leads to scene3 and the protein image to scene1,
        // the same as the swipe directions below.
        val stepsImage =
            layout?.findViewById(R.id.image_view_step) as ImageView?
        stepsImage?.setOnClickListener {
            transitionManager.transitionTo(scene3)
            Analytics.logEvent("dashboard_speedometer_steps_visited")
        }
        val proteinImage =
            layout?.findViewById(R.id.image_view_protein) as ImageView?
        proteinImage?.setOnClickListener {
            transitionManager.transitionTo(scene1)
            Analytics.logEvent("dashboard_speedometer_protein_visited")
        }

        // Each scene sets its own listener on the shared layout_consumption root, replacing the
        // previous one, so swipe directions follow the scene bound last: next goes to steps,
        // previous goes to protein.
        layout?.setOnTouchListener(object : TouchGestureListener() {
            override fun onSwipeNext() {
                transitionManager.transitionTo(scene3)
            }

            override fun onSwipePrevious() {
                transitionManager.transitionTo(scene1)
            }
        })
        // Negative net calories, such as when exercise exceeds intake, are shown as 0; for example
        // -120 becomes 0.
        var consumedConsumption = consumption
        if (consumedConsumption <= 0) {
            consumedConsumption = 0f
        }
        caloriesAmount?.text = getString(
            R.string.dashboard_fragment_food_amount,
            consumedConsumption
        )
        // toInt truncates, so 45.9 grams shows as "45".
        proteinAmount?.text = protein.toInt().toString()
    }

    /**
     * Reads the text currently shown in three panel labels and the four cards, passes each through
     * PersianDigitHelper.convertToPersian and writes the result back. It only affects text set
     * before it runs. Missing panel labels are skipped by safe calls, but the cards are found with
     * requireView with no null checks.
     */
    private fun refreshCardAmounts() {
        val layout = view?.findViewById<ConstraintLayout>(R.id.layout_consumption)
        val proteinAmount = layout?.findViewById(R.id.text_view_protein_amount) as TextView?
        val caloriesAmount = layout?.findViewById(R.id.text_view_calories_amount) as TextView?
        val stepAmount = layout?.findViewById(R.id.text_view_step_amount) as TextView?
        proteinAmount?.text = PersianDigitHelper.convertToPersian(proteinAmount?.text.toString())
        caloriesAmount?.text = PersianDigitHelper.convertToPersian(caloriesAmount?.text.toString())
        stepAmount?.text = PersianDigitHelper.convertToPersian(stepAmount?.text.toString())
        requireView().findViewById<DashboardSquadCard>(R.id.foodDashboardCard)
            .setCardAmountText(
                PersianDigitHelper.convertToPersian(
                    requireView().findViewById<DashboardSquadCard>(R.id.foodDashboardCard)
                        .getCardAmountText()
                )
            )
        requireView().findViewById<DashboardSquadCard>(R.id.waterDashboardCard)
            .setCardAmountText(
                PersianDigitHelper.convertToPersian(
                    requireView().findViewById<DashboardSquadCard>(R.id.waterDashboardCard)
                        .getCardAmountText()
                )
            )
        requireView().findViewById<DashboardSquadCard>(R.id.weightDashboardCard)
            .setCardAmountText(
                PersianDigitHelper.convertToPersian(
                    requireView().findViewById<DashboardSquadCard>(R.id.weightDashboardCard)
                        .getCardAmountText()
                )
            )
        requireView().findViewById<DashboardSquadCard>(R.id.exerciseDashboardCard)
            .setCardAmountText(
                PersianDigitHelper.convertToPersian(
                    requireView().findViewById<DashboardSquadCard>(R.id.exerciseDashboardCard)
                        .getCardAmountText()
                )
            )
    }

    /**
     * Piecewise linear. The ratio r is consumption over max(currentMaxScale, 1000), with slope 60
     * up to r = 1, 27 up to r = 2 and 13 after that, and no upper cap. With a target of 2000: 1500
     * gives r 0.75 and 45; 3000 gives 1.5 and 73.5; 5000 gives 2.5 and 93.5. A target of 800
     * divides by 1000, so eating 800 gives 48. Zero or negative consumption gives 0.
     */
    private fun calculateCalorieAngle(): Float {
        val angleCoefficient =
            consumption / java.lang.Math.max(currentMaxScale, defaultMaxScale)
        // تراز تبدیل الگوریتم محاسبه به رندر در اسپیدومتر
        // with fixed default range
        // 0 -> 0
        // currentMaxScale -> 60
        // 2*currentMaxScale -> 87
        return when {
            angleCoefficient <= 0 -> 0f
            angleCoefficient <= 1 -> angleCoefficient * 60f
            angleCoefficient <= 2 -> 60f + (angleCoefficient - 1) * 27f
            else -> 87f + (angleCoefficient - 2) * 13f
        }
    }

    /**
     * Linear, with no cap or floor. 50 g against a goal of 100 gives 30, and 150 g gives 90. This
     * is float division, so a goal of 0 yields Infinity, or NaN when grams are also 0, instead of
     * throwing.
     */
    private fun calculateProteinAngle(): Float {
        return (totalGrams / proteinGoal) * 60
    }

    /**
     * The title uses the device's current time: a fixed literal, then the day of month passed
     * through PersianDigitHelper, then the text in hour, which holds DateUtils.monthName.
     */
    private fun updateToolbarTitle() {
        val calendar = Calendar.getInstance()
        val hour = DateUtils.monthName(calendar.time)
        val day = PersianDigitHelper.convertToPersian(DateUtils.dayOfMonth(calendar.time).toString())
        requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_dashboard)
            .setToolbarTitle("امروز $day $hour")
    }

    /**
     * Default arguments are evaluated at call time. Omitted consumption and grams therefore take
     * the fields' current values, and the lambda given to scene2.h captures those values, not the
     * fields.
     */
    private fun updateConsumption(
        exercise: Float = 0f,
        consumption: Float = this.consumption,
        grams: Float = this.totalGrams
    ) {
        // Binds the panel currently inflated in layout_consumption right away, whichever scene it
        // is.
        bindConsumptionCard(exercise, consumption, grams)
        // The same bind, with the same captured arguments, is handed to scene2.h.
        scene2.h {
            bindConsumptionCard(exercise, consumption, grams)
        }
    }


    /**
     * Only hands a lambda to scene1.h. Unlike updateConsumption, this lambda reads goalState,
     * totalGrams, consumption, proteinGoal and isGoalActive when it runs, not when it is created.
     */
    private fun animateProteinSpeedometer() {
        scene1.h {
            val layout = requireView().findViewById<ConstraintLayout>(R.id.layout_consumption)
            val proteinSpeedometer = layout.findViewById<RaySpeedometer>(
                R.id.raySpeedometer_protein
            )
            if (isGoalActive) {
                proteinSpeedometer.markActive()
            } else {
                proteinSpeedometer.markInactive()
            }
            proteinSpeedometer.speedTo(
                calculateProteinAngle(),
                1000
            )
            proteinSpeedometer.setSpeedTextTypeface(
                Typeface.createFromAsset(
                    requireActivity().assets,
                    "iransans_fa_num.ttf"
                )
            )
            proteinSpeedometer.startAnimation(scaleUp)
            // Both text sizes are set to 0 so the speedometer draws no number of its own; the
            // amounts are written to the TextViews found below.
            proteinSpeedometer.setSpeedTextSize(0f)
            proteinSpeedometer.setUnitTextSize(0f)


            val proteinAmount = layout.findViewById(R.id.text_view_protein_amount) as TextView
            val caloriesAmount = layout.findViewById(R.id.text_view_calories_amount) as TextView?
            val proteinGoal = layout.findViewById(R.id.text_view_protein_goal) as TextView

            proteinAmount.visibility = View.VISIBLE
            caloriesAmount?.visibility = View.VISIBLE
            proteinGoal.visibility = View.VISIBLE

            proteinAmount.setTypeface(
                Typeface.createFromAsset(
                    requireActivity().assets,
                    "iransans_fa_num.ttf"
                )
            )
            // The local TextView named proteinGoal shadows the field, which is why the number is
            // read through this@DashboardFragment. The branches follow the calorie label's rules,
            // with ProteinGoal as the popup source; for example a goal of 92.4 g is shown as 92.
            when (goalState) {
                DashboardViewModel.GoalState2.SET_CHANGE -> {
                    if (hasSubscription) {
                        proteinGoal.text = String.format(
                            getString(
                                R.string.dashboard_protein_goal
                            ), this@DashboardFragment.proteinGoal.roundToInt().toString()
                        )
                        proteinGoal.setTextColor(resources.getColor(R.color.tertiary_gray))
                        proteinGoal.setOnClickListener(null)
                    } else {
                        proteinGoal.text =
                            getString(R.string.dashboard_no_active_subscription)
                        proteinGoal.setTextColor(resources.getColor(R.color.green_1))
                        proteinGoal.setOnClickListener { showAdvancedCounter(TrackingSource.ProteinGoal) }
                    }
                }
                DashboardViewModel.GoalState2.SET_MAINTENANCE -> {
                    proteinGoal.text = String.format(
                        getString(
                            R.string.dashboard_protein_goal
                        ), this@DashboardFragment.proteinGoal.roundToInt().toString()
                    )
                    proteinGoal.setTextColor(resources.getColor(R.color.tertiary_gray))
                    proteinGoal.setOnClickListener(null)
                }
                else -> {
                    proteinGoal.text =
                        getString(R.string.dashboard_goal_not_set)
                    proteinGoal.setTextColor(resources.getColor(R.color.green_1))
                    proteinGoal.setOnClickListener { openGoalSettings() }
                }
            }

            // Runs before caloriesAmount and proteinAmount are written at the end of this lambda,
            // so it rewrites only the text already present.
            refreshCardAmounts()

            val calorieImage = layout.findViewById<ImageView>(R.id.image_view_calories)
            calorieImage.setOnClickListener {
                transitionManager.transitionTo(scene2)
                Analytics.logEvent(
                    "dashboard_speedometer_calories_visited"
                )
            }


            // Protein is the first scene, so swiping previous does nothing and swiping next goes
            // to the calorie scene.
            layout.setOnTouchListener(object : TouchGestureListener() {
                override fun onSwipeNext() {
                    transitionManager.transitionTo(scene2)
                }

                override fun onSwipePrevious() {}
            })
            // max clamps negative net calories to 0, and toInt truncates: -50 gives "0", and
            // 1234.7 gives "1234".
            caloriesAmount?.text = java.lang.Math.max(consumption, 0f).toInt().toString()
            // Shows whole grams followed by a fixed literal, unlike the calorie panel, which
            // passes the raw Float to a format string.
            proteinAmount.text = "${totalGrams.toInt()} گرم"
        }
    }

    /**
     * All three scenes and the transition manager use the same layout_consumption root, so
     * transitionTo swaps which layout is inflated into that one view. If requireContext or
     * requireView throws IllegalStateException, the exception is printed and the fields not yet
     * assigned stay uninitialised.
     */
    private fun loadTransitionScenes() {
        try {
            val context = requireContext()
            // Scenes are created in protein, calorie, steps order to match scene1, scene2 and
            // scene3.
            scene1 = Scene.getSceneForLayout(
                requireView().findViewById<ConstraintLayout>(R.id.layout_consumption),
                R.layout.protein_scene,
                context
            )
            scene2 = Scene.getSceneForLayout(
                requireView().findViewById<ConstraintLayout>(R.id.layout_consumption),
                R.layout.calorie_scene,
                context
            )
            scene3 = Scene.getSceneForLayout(
                requireView().findViewById<ConstraintLayout>(R.id.layout_consumption),
                R.layout.steps_scene,
                context
            )
            // Transitions between the scenes come from R.transition.transition_manager, not from
            // code here.
            transitionManager =
                TransitionInflater.from(context)
                    .inflateTransitionManager(
                        R.transition.transition_manager,
                        requireView().findViewById<ConstraintLayout>(R.id.layout_consumption)
                    )
            scaleUp =
                AnimationUtils.loadAnimation(context, R.anim.scale_up_speedometer)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    /**
     * Hands a lambda to scene3.h. In the steps panel the needle is fixed at 0 with its text
     * hidden; only the net calories and a fixed title are filled in.
     */
    private fun animateStepsSpeedometer() {
        scene3.h {
            // Each RaySpeedometer call below repeats the findViewById lookup over the whole view.
            requireView().findViewById<RaySpeedometer>(R.id.raySpeedometer_step).setSpeedAt(0f)
            requireView().findViewById<RaySpeedometer>(R.id.raySpeedometer_step)
                .setSpeedTextTypeface(
                    Typeface.createFromAsset(
                        requireActivity().assets,
                        "iransans_fa_num.ttf"
                    )
                )
            requireView().findViewById<RaySpeedometer>(R.id.raySpeedometer_step)
                .startAnimation(scaleUp)
            requireView().findViewById<RaySpeedometer>(R.id.raySpeedometer_step)
                .setSpeedTextSize(0f)
            requireView().findViewById<RaySpeedometer>(R.id.raySpeedometer_step)
                .setUnitTextSize(0f)

            val layout = requireView().findViewById<ConstraintLayout>(R.id.layout_consumption)
            val caloriesAmount = layout.findViewById(R.id.text_view_calories_amount) as TextView?
            caloriesAmount?.visibility = View.VISIBLE
            val caloriesTitle = layout.findViewById(R.id.text_view_calories_goal) as TextView?
            caloriesTitle?.visibility = View.VISIBLE
            caloriesTitle?.text = "سلام قدم"

            refreshCardAmounts()

            val calorieImage = layout.findViewById<ImageView>(R.id.image_view_calories)
            calorieImage?.setOnClickListener {
                transitionManager.transitionTo(scene2)
                Analytics.logEvent(
                    "dashboard_speedometer_calories_visited"
                )
            }

            // Steps is the last scene, so swiping next does nothing and swiping previous goes back
            // to the calorie scene.
            layout.setOnTouchListener(object : TouchGestureListener() {
                override fun onSwipePrevious() {
                    transitionManager.transitionTo(scene2)
                }

                override fun onSwipeNext() {
                }
            })
            // Same clamping as the protein scene: negative net calories show as 0 and fractions
            // are truncated.
            caloriesAmount?.text = java.lang.Math.max(consumption, 0f).toInt().toString()
        }

    }


    /**
     * The host handles goal settings through the shared event; this fragment does not navigate
     * there itself.
     */
    private fun openGoalSettings() {
        mainActionViewModel.openGoalEvent().call()
    }

    /**
     * Each call creates a new popup and stores the source under the key "from", then shows it on
     * parentFragmentManager with the tag dialog1.
     */
    private fun showAdvancedCounter(from: TrackingSource) {
        val popupFragment = AdvancedCalorieCounterPopUpFragment.newInstance()
        popupFragment.arguments = bundleOf("from" to from)
        popupFragment.show(parentFragmentManager, "dialog1")
    }


    /**
     * Shows at most one of two spotlight tutorials per call. The calorie tutorial runs whenever
     * TutorialHelper says it is due; otherwise the plus-button tutorial runs if it is due and
     * consumption is positive. handler is non-null only when the showTutorialEvent observer makes
     * the call. The catch covers only the synchronous part; the doOnPreDraw callbacks run later,
     * outside it.
     */
    private fun showTutorial(handler: Handler? = null) {
        try {
            val context = requireContext()
            if (TutorialHelper(context).shouldShowCalorieTutorial()) {
                val typefaceCache =
                    Typeface.createFromAsset(context.assets, "iransansmobile.ttf")
                // The three nested doOnPreDraw calls wait until the calorie speedometer, the
                // activity's fbShortcut and the food card are each about to draw, so the food card
                // has its layout when it becomes an anchor. If any lookup returns null, nothing is
                // shown and the tutorial stays due.
                view?.findViewById<RaySpeedometer>(R.id.raySpeedometer_calories)
                    ?.let { caloriemeter ->
                        caloriemeter.doOnPreDraw {
                            activity?.findViewById<View>(R.id.fbShortcut)
                                ?.let { fbShortcut ->
                                    fbShortcut.doOnPreDraw {
                                        view?.findViewById<DashboardSquadCard>(R.id.foodDashboardCard)
                                            ?.let { foodCard ->
                                                foodCard.doOnPreDraw {
                                                    val target1Content = FrameLayout(context)
                                                    val target1View = layoutInflater.inflate(
                                                        R.layout.tutorial_caloriemeter_overlay,
                                                        target1Content
                                                    )
                                                    OverlayStyler.applyTypeface(target1View, typefaceCache)
                                                    // A zero-radius circle with no anchor cuts nothing
                                                    // out of the background, so the first step shows
                                                    // only its overlay.
                                                    val target1 = com.takusemba.spotlight.Target.Builder()
                                                        .setShape(com.takusemba.spotlight.shape.Circle(0f))
                                                        .setOverlay(target1View)
                                                        .setOnTargetListener(object :
                                                            com.takusemba.spotlight.OnTargetListener {
                                                            override fun onEnded() {

                                                            }

                                                            override fun onStarted() {
                                                                Analytics.logEvent(
                                                                    "dashboard_caloriemeter_help_show"
                                                                )
                                                            }

                                                        })
                                                        .build()
                                                    val target2Content = FrameLayout(context)
                                                    val target2View =
                                                        layoutInflater.inflate(
                                                            R.layout.tutorial_food_card_overlay,
                                                            target2Content
                                                        )
                                                    OverlayStyler.applyTypeface(target2View, typefaceCache)
                                                    val target2 = com.takusemba.spotlight.Target.Builder()
                                                        .setAnchor(foodCard)
                                                        .setShape(com.takusemba.spotlight.shape.Circle(300f))
                                                        .setOnTargetListener(object :
                                                            com.takusemba.spotlight.OnTargetListener {
                                                            override fun onEnded() {
                                                            }

                                                            override fun onStarted() {
                                                                Analytics.logEvent(
                                                                    "dashboard_food_card_help_show"
                                                                )
                                                            }

                                                        })
                                                        .setOverlay(target2View)
                                                        .build()
                                                    // Targets play in the order target1, then target2.
                                                    // close_target moves ahead with next(), and either
                                                    // close_spotlight ends the whole sequence with
                                                    // finish().
                                                    val spotlight2 = com.takusemba.spotlight.Spotlight.Builder(
                                                        requireActivity()
                                                    )
                                                        .setTargets(target1, target2)
                                                        .setBackgroundColorRes(R.color.green_1_transparent)
                                                        .setDuration(1000)
                                                        .setAnimation(DecelerateInterpolator(2f))
                                                        .build()
                                                    // Only the first overlay has a next button here; the
                                                    // food card overlay can only close.
                                                    target1View.findViewById<android.view.View>(R.id.close_target)
                                                        .setOnClickListener {
                                                            spotlight2.next()
                                                            Analytics.logEvent(
                                                                "dashboard_caloriemeter_help_next"
                                                            )
                                                        }
                                                    target1View.findViewById<android.view.View>(R.id.close_spotlight)
                                                        .setOnClickListener {
                                                            spotlight2.finish()
                                                            Analytics.logEvent(
                                                                "dashboard_caloriemeter_help_close"
                                                            )
                                                        }
                                                    target2View.findViewById<android.view.View>(R.id.close_spotlight)
                                                        .setOnClickListener {
                                                            spotlight2.finish()
                                                            Analytics.logEvent(
                                                                "dashboard_food_card_help_close"
                                                            )
                                                        }
                                                    spotlight2.start()
                                                    // The flag is set right after start, inside the
                                                    // innermost callback only, so a failed view lookup
                                                    // above leaves the tutorial due for the next call.
                                                    TutorialHelper(requireContext()).setCalorieTutorialShown()
                                                }
                                            }
                                    }
                                }
                        }
                    }
            } else if (TutorialHelper(requireContext()).shouldShowPlusButtonTutorial() && consumption > 0) {
                // Reached only when the calorie tutorial is not due. If the fragment has no
                // activity, the early return exits showTutorial entirely, and the handler below is
                // not cleared.
                val context = activity ?: return
                val typefaceCache =
                    Typeface.createFromAsset(context.assets, "iransansmobile.ttf")
                val target1Content = FrameLayout(context)
                val target1View = layoutInflater.inflate(
                    R.layout.tutorial_plus_button_overlay,
                    target1Content
                )
                OverlayStyler.applyTypeface(target1View, typefaceCache)
                // Anchored to the activity's fbShortcut, found on the activity because that view
                // is not in this fragment's layout.
                val target1 = com.takusemba.spotlight.Target.Builder()
                    .setAnchor(context.findViewById<View>(R.id.fbShortcut))
                    .setShape(com.takusemba.spotlight.shape.Circle(150f))
                    .setOverlay(target1View)
                    .setOnTargetListener(object : com.takusemba.spotlight.OnTargetListener {
                        override fun onEnded() {
                        }

                        override fun onStarted() {
                            Analytics.logEvent(
                                "dashboard_plus_button_help_show"
                            )
                        }
                    })
                    .build()
                val target2Content = FrameLayout(context)
                val target2View = layoutInflater.inflate(
                    R.layout.tutorial_speedometer_overlay,
                    target2Content
                )
                OverlayStyler.applyTypeface(target2View, typefaceCache)
                // If the calorie speedometer is not found, no spotlight is built and the
                // plus-button tutorial stays due, but the handler below is still cleared.
                val caloriemeter: RaySpeedometer? =
                    view?.findViewById(R.id.raySpeedometer_calories)
                caloriemeter?.let { speedometer ->
                    val target2 = com.takusemba.spotlight.Target.Builder()
                        .setAnchor(speedometer)
                        .setShape(com.takusemba.spotlight.shape.Circle(350f))
                        .setOnTargetListener(object : com.takusemba.spotlight.OnTargetListener {
                            override fun onEnded() {

                            }

                            override fun onStarted() {
                                Analytics.logEvent(
                                    "dashboard_speedometer_help_show"
                                )
                            }
                        })
                        .setOverlay(target2View)
                        .build()
                    val target3Content = FrameLayout(context)
                    val target3View = layoutInflater.inflate(
                        R.layout.tutorial_video_overlay,
                        target3Content
                    )
                    OverlayStyler.applyTypeface(target3View, typefaceCache)
                    val target3 = com.takusemba.spotlight.Target.Builder()
                        .setShape(com.takusemba.spotlight.shape.Circle(0f))
                        .setOnTargetListener(object : com.takusemba.spotlight.OnTargetListener {
                            override fun onEnded() {
                            }

                            override fun onStarted() {
                                Analytics.logEvent("dashboard_food_card_help_show")
                            }
                        })
                        .setOverlay(target3View)
                        .build()
                    // setTargets shows the speedometer first, then the plus button, then the video
                    // overlay. The target variables are numbered in inflation order, not display
                    // order.
                    val spotlight2 = com.takusemba.spotlight.Spotlight.Builder(context)
                        .setTargets(target2, target1, target3)
                        .setBackgroundColorRes(R.color.green_1_transparent)
                        .setDuration(1000)
                        .setAnimation(DecelerateInterpolator(2f))
                        .build()
                    target1View.findViewById<android.view.View>(R.id.close_spotlight).setOnClickListener {
                        spotlight2.finish()
                    }
                    target1View.findViewById<android.view.View>(R.id.close_target)
                        .setOnClickListener {
                            spotlight2.next()
                            Analytics.logEvent(
                                "dashboard_plus_button_help_next"
                            )
                        }
                    target2View.findViewById<android.view.View>(R.id.close_target)
                        .setOnClickListener {
                            spotlight2.next()
                            Analytics.logEvent(
                                "dashboard_speedometer_help_next"
                            )
                        }
                    target2View.findViewById<android.view.View>(R.id.close_spotlight)
                        .setOnClickListener {
                            spotlight2.finish()
                            Analytics.logEvent(
                                "dashboard_speedometer_help_close"
                            )
                        }
                    // Opens a fixed URI through an ACTION_VIEW intent and logs the event, leaving
                    // the spotlight running.
                    target3View.findViewById<android.view.View>(R.id.show_video_target)
                        .setOnClickListener {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse("https://www.aparat.com/v/FzUYp")
                            startActivity(intent)
                            Analytics.logEvent(
                                "dashboard_video_help_show"
                            )
                        }
                    target3View.findViewById<android.view.View>(R.id.close_spotlight_video)
                        .setOnClickListener {
                            spotlight2.finish()
                            Analytics.logEvent(
                                "dashboard_video_help_close"
                            )
                        }
                    // Unlike the calorie branch, the flag is set before start().
                    TutorialHelper(requireContext()).setPlusButtonTutorialShown()
                    spotlight2.start()
                }
                // Removes every pending callback and message on the handler created by the
                // showTutorialEvent observer. handler is null when onStart makes the call, so
                // nothing happens then.
                handler?.removeCallbacksAndMessages(null)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
