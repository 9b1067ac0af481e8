/*
 * Drives the main dashboard screen, a RecyclerView whose ConcatAdapter stacks fixed row adapters
 * for the calorie summary, campaigns, meals, water, activity and a daily tip. onCreate builds the
 * meal rows and starts a performance trace. onViewCreated wires the adapters, toolbar, step
 * counter service and back handling, then subscribes one observer object per LiveData stream from
 * several Koin-provided view models, handing each observer this fragment so it can update the
 * fields and adapters. Card, water and toolbar clicks come back through the listener interfaces
 * and become navigation or writes to SubscriptionViewModel LiveData. onResume refreshes data and
 * runs one-shot flows keyed on shared preferences, and onStart and onStop pair registration of the
 * local step broadcast receiver.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard

import analytics.AnalyticsLogger
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import banner.DashboardBannerAdapter
import banner.DashboardBannerHeaderAdapter
import browser.openUrl
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import common.BaseFragment
import common.ConfirmDialog
import dashboardadapter.DashboardCalorieAdapter
import dashboardadapter.DashboardRowAdapter
import dashboardadapter.DashboardTipAdapter
import dashboardadapter.DashboardWaterAdapter
import dashboardmodel.DashboardData
import dashboardui.BannerListener
import dashboardui.CalorieSummaryObserver
import dashboardui.CampaignListObserver
import dashboardui.DashboardBackPressedCallback
import dashboardui.DietInfoObserver
import dashboardui.ExerciseInfoObserver
import dashboardui.GoalErrorObserver
import dashboardui.GoalInfoObserver
import dashboardui.GoalProgressObserver
import dashboardui.GoalResultObserver
import dashboardui.GoalSettingObserver
import dashboardui.GoalStatusObserver
import dashboardui.MealLogObserver
import dashboardui.NavigationEventObserver
import dashboardui.NotificationGuideRunnable
import dashboardui.OpenShopAction
import dashboardui.StepCountObserver
import dashboardui.StepGoalObserver
import dashboardui.SubscriptionStatusObserver
import dashboardui.TipInfoObserver
import dashboardui.TrackingEventObserver
import dashboardui.UserInfoObserver
import dashboardui.WaterLogObserver
import dashboardui.WeightGoalObserver
import dashboardui.WeightInfoObserver
import dashboardviewmodel.DashboardViewModel
import dashboardviewmodel.GoalViewModel
import databinding.FragmentDashboardBinding
import emoji.EmojiPreferences
import foodhistory.ShowMealHistoryAction
import foodlog.MealViewModel
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.data.step.counter.util.StepCounterService
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import mealsuggestion.MealSuggestionPreferences
import mealtitle.MealTitles
import notification.NotificationPreferences
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import progress.FoodChartViewModel
import progress.WeightViewModel
import registration.AfterRegistrationPreferences
import settings.SettingsViewModel
import step.StepViewModel
import stepcounter.StepCounterPreferences
import stepcounter.StepCounterReceiver
import stepcounter.StepCounterServiceUtils
import subscription.SubscriptionViewModel
import tracking.TrackingViewModel
import userdata.UserSummary
import utils.PersianDateUtils
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import utils.setupDefaults
import water.WaterLog
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class DashboardFragment : BaseFragment(), DashboardRowAdapter.OnCardClickListener,
    DashboardWaterAdapter.OnWaterChangeListener, View.OnClickListener {

    /**
     * Shared view models are scoped to the activity, so other screens see the same instances; the
     * goal, food chart and weight models come from viewModel() and live only as long as this
     * fragment.
     */
    val mDashboardViewModel: DashboardViewModel by sharedViewModel()
    val settingsViewModel: SettingsViewModel by sharedViewModel()
    val goalViewModel: GoalViewModel by viewModel()
    val foodChartViewModel: FoodChartViewModel by viewModel()
    val weightViewModel: WeightViewModel by viewModel()
    val subscriptionViewModel: SubscriptionViewModel by sharedViewModel()
    val mealViewModel: MealViewModel by sharedViewModel()
    val stepViewModel: StepViewModel by sharedViewModel()
    val trackingViewModel: TrackingViewModel by sharedViewModel()

    /**
     * Each preference holder is built lazily. requireContext throws IllegalStateException when the
     * fragment is not attached, and that is caught so the value becomes null. Because lazy caches
     * its first result, a null from an early access stays null for this fragment instance.
     */
    val stepCounterPreferences by lazy {
        try {
            val context = requireContext()
            // The singleton object is initialised with the application context, which outlives the
            // fragment, and then returned itself.
            StepCounterPreferences.also { it.init(context.applicationContext) }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }
    val afterRegistrationPreferences by lazy {
        try {
            val context = requireContext()
            AfterRegistrationPreferences.also { it.init(context.applicationContext) }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }
    val emojiPreferences by lazy {
        try {
            val context = requireContext()
            EmojiPreferences.also { it.init(context.applicationContext) }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Unlike the three holders above, these two are ordinary instances created per fragment rather
     * than initialised singletons.
     */
    val notificationPreferences by lazy {
        try {
            NotificationPreferences(requireContext().applicationContext)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }
    val mealSuggestionPreferences by lazy {
        try {
            MealSuggestionPreferences(requireContext().applicationContext)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Created in onViewCreated only when step counting is enabled and null otherwise, which makes
     * the register, unregister and observe calls below skip it.
     */
    var stepCounterReceiver: StepCounterReceiver? = null
    lateinit var dashboardRecyclerAdapter: ConcatAdapter
    lateinit var navController: NavController

    var dashboardTrace: Trace? = null
    /**
     * These keep their defaults until onViewCreated reads SettingsViewModel; planType is later
     * compared against "pro" when gating cards and choosing the subscription message.
     */
    var isPremium: Boolean = false
    var planType: String = "regular"
    var stepsText: String = "۰ قدم"
    var stepGoalText: String = "بدون هدف"
    var calorieGoalText: String = "بدون هدف"

    var consumedCalories: Float = 0f
    var userSummary: UserSummary? = null
    /**
     * A non-null value means a calorie goal is active; onCardClicked and the subscription dialog's
     * cancel button both branch on it.
     */
    var activeGoalId: String? = null
    var startWeight: Float = 0f
    var targetWeight: Float = 0f

    lateinit var currentDate: Date
    /**
     * When set, onGoalChanged updates that day's water log instead of adding a new one for the
     * current time.
     */
    var selectedDate: Date? = null
    var isDataLoaded: Boolean = false

    companion object {
        const val STATE_NONE = 0
    }

    var goalAdapter: DashboardTipAdapter? = null
    var bannerAdapter: DashboardBannerAdapter? = null
    var bannerHeaderAdapter: DashboardBannerHeaderAdapter? = null
    lateinit var mealAdapter: DashboardRowAdapter
    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView.
     */
    var _binding: FragmentDashboardBinding? = null

    /**
     * Assigned in onCreate after updateMealTitles, so the breakfast and lunch rows carry the
     * titles current at that moment.
     */
    lateinit var breakfastData: DashboardData.Item
    lateinit var lunchData: DashboardData.Item
    lateinit var dinnerData: DashboardData.Item

    // Meal titles, updated from the meal suggestion preferences
    var breakfastTitle: String = Meal.BREAKFAST.getMealName()
    var lunchTitle: String = Meal.LUNCH.getMealName()

    /**
     * Kept as a field because onGoalChanged sets its info value after each water change; this same
     * object is handed to waterAdapter.
     */
    val waterData: DashboardData.Item = DashboardData.Item(
        DashboardData.ItemInfo(
            "آب",
            "", "بدون هدف",
            R.drawable.ic_water_row
        ), null, 4, DashboardData.ItemType.WATER
    )

    /**
     * Starts with an all-zero summary and no goal text; updateGoal pushes calorieGoalText into it
     * later.
     */
    val calorieAdapter = DashboardCalorieAdapter(
        this, DashboardData.createCalorieSummary(
            0, 0,
            0, 0.0, "بدون هدف",
            false, false
        )
    )

    /**
     * The campaign list starts with no rows. The fragment acts as click listener for every row
     * adapter and also as change listener for the water adapter.
     */
    val campaignAdapter = DashboardRowAdapter(this, ArrayList())
    val waterAdapter = DashboardWaterAdapter(this, this, waterData)
    /**
     * Activity rows in order are exercise, step counter and weight, each showing placeholder text
     * until real values are set.
     */
    val activityAdapter = DashboardRowAdapter(
        this, arrayListOf(
            DashboardData.createExerciseItem("۰ کالری"),
            DashboardData.Item(
                DashboardData.ItemInfo(
                    "قدم\u200cشمار",
                    "بدون هدف",
                    "۰ قدم",
                    R.drawable.ic_steps_row
                ), null, 2, DashboardData.ItemType.STEP
            ),
            DashboardData.createWeightItem("بدون هدف", "۰ کیلوگرم")
        )
    )
    /**
     * The tip row starts with a fixed default recommendation text.
     */
    val tipAdapter = DashboardTipAdapter(
        this, DashboardData.Item(
            DashboardData.ItemInfo(
                "توصیه امروز",
                "توصیه من به تو اینه که ابتدا وارد محدوده سالم وزنت بشی بعدش در مورد ادامه مسیر تصمیم بگیری.",
                "",
                R.drawable.ic_tips_row
            ), null, 3, DashboardData.ItemType.DEFAULT
        )
    )

    /**
     * updateMealTitles must run before the meal items are built, because breakfastData and
     * lunchData take the title strings at construction; a later title change does not reach these
     * items.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateMealTitles()

        breakfastData = DashboardData.Item(
            DashboardData.ItemInfo(breakfastTitle, "پیشنهاد: ...", "۰ کالری", R.drawable.ic_breakfast_row),
            null, 1, DashboardData.ItemType.BREAKFAST
        )
        lunchData = DashboardData.Item(
            DashboardData.ItemInfo(lunchTitle, "پیشنهاد: ...", "۰ کالری", R.drawable.ic_lunch_row),
            null, 1, DashboardData.ItemType.LUNCH
        )
        dinnerData = DashboardData.Item(
            DashboardData.ItemInfo("شام", "پیشنهاد: ...", "۰ کالری", R.drawable.ic_dinner_row),
            null, 1, DashboardData.ItemType.DINNER
        )
        val internalLogTabItem = DashboardData.Item(
            DashboardData.ItemInfo("میان\u200cوعده", "پیشنهاد: ...", "۰ کالری", R.drawable.ic_snack_row),
            null, 1, DashboardData.ItemType.SNACK
        )
        // Row order here sets the on-screen order: breakfast, lunch, dinner, then snack.
        mealAdapter = DashboardRowAdapter(this, arrayListOf(breakfastData, lunchData, dinnerData, internalLogTabItem))
        // currentDate is fixed at creation, and getMealCalories sums logs for this date, not for
        // selectedDate.
        currentDate = Date()
        // The trace handle is kept in a nullable field so it can be stopped later.
        dashboardTrace = FirebasePerformance.getInstance().newTrace("dashboard_fragment_trace")
        dashboardTrace!!.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // View Binding declaration
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every view creation. Observers and the back callback are tied to viewLifecycleOwner
     * and dropped when the view is destroyed, so subscribing again here does not stack them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsLogger.logEvent("dashboard_tab_visited", null)
        updateMealTitles()
        configAdapter()
        navController = findNavController()
        binding.dashboardSubscriptionLayout.imgClosePopup.setOnClickListener(this)
        val toolbar = binding.toolbarDashboard
        toolbar.setOnSideMenuClickListener(this)
        toolbar.setOnEmojiClickListener(this)
        // The null check forces the lazy holder to run init before EmojiPreferences.isEnabled is
        // read; if no context was available, the emoji control is hidden.
        toolbar.setEmojiComponentVisibility(
            if (emojiPreferences != null && EmojiPreferences.isEnabled()) View.VISIBLE else View.GONE
        )

        try {
            val context = requireContext()
            // Same lazy-then-static pattern as the emoji check: the null test triggers init before
            // the enabled flag is read.
            if (stepCounterPreferences != null && StepCounterPreferences.isStepCounterEnabled()) {
                stepCounterReceiver = StepCounterReceiver()
                // The service is started only if it is not already running. From API 26 it has to
                // be started as a foreground service; older versions use plain startService.
                if (!StepCounterServiceUtils.isServiceRunning(context)) {
                    val intent = Intent(context, StepCounterService::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        try {
            // Called only for its exception: if the fragment is detached, the settings reads are
            // skipped and isPremium and planType keep their defaults.
            requireContext()
            val settings = settingsViewModel
            isPremium = settings.isPremium()
            planType = settings.getUserPlan()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        // Bound to viewLifecycleOwner so the callback is removed automatically when the view is
        // destroyed.
        val backPressedCallback = DashboardBackPressedCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        val calendar = Calendar.getInstance()
        // The toolbar title shows today's Persian month and day from the device clock, not
        // selectedDate.
        binding.toolbarDashboard.setToolbarTitle(PersianDateUtils.concatPersianMonthAndDay(calendar.time))

        // Loading starts before the observers attach. LiveData hands each new observer its latest
        // value, so a value set in between is still delivered.
        mDashboardViewModel.loadDashboard()

        val subscriptionStatusObserver = SubscriptionStatusObserver(this)
        mDashboardViewModel.subscriptionStatus.observe(viewLifecycleOwner) { subscriptionStatusObserver(it) }
        val calorieSummaryObserver = CalorieSummaryObserver(this)
        mDashboardViewModel.calorieSummary.observe(viewLifecycleOwner) { calorieSummaryObserver(it) }
        val campaignListObserver = CampaignListObserver(this)
        mDashboardViewModel.campaignList.observe(viewLifecycleOwner) { campaignListObserver(it) }
        val dietInfoObserver = DietInfoObserver(this)
        mDashboardViewModel.dietInfo.observe(viewLifecycleOwner) { dietInfoObserver(it) }

        // Step updates come from the receiver's own LiveData, so this subscription exists only
        // when step counting is enabled.
        stepCounterReceiver?.let {
            val stepCountObserver = StepCountObserver(this)
            it.stepCount.observe(viewLifecycleOwner) { count -> stepCountObserver(count) }
        }

        val exerciseInfoObserver = ExerciseInfoObserver(this)
        mDashboardViewModel.exerciseInfo.observe(viewLifecycleOwner) { exerciseInfoObserver(it) }
        val weightInfoObserver = WeightInfoObserver(this)
        mDashboardViewModel.weightInfo.observe(viewLifecycleOwner) { weightInfoObserver(it) }
        val waterLogObserver = WaterLogObserver(this)
        goalViewModel.waterLog.observe(viewLifecycleOwner) { waterLogObserver(it) }
        val tipInfoObserver = TipInfoObserver(this)
        mDashboardViewModel.tipInfo.observe(viewLifecycleOwner) { tipInfoObserver(it) }
        val goalInfoObserver = GoalInfoObserver(this)
        mDashboardViewModel.goalInfo.observe(viewLifecycleOwner) { goalInfoObserver(it) }
        val mealLogObserver = MealLogObserver(this)
        mealViewModel.mealLogs.observe(viewLifecycleOwner) { mealLogObserver(it) }
        val stepGoalObserver = StepGoalObserver(this)
        stepViewModel.stepGoal.observe(viewLifecycleOwner) { stepGoalObserver(it) }
        val goalStatusObserver = GoalStatusObserver(this)
        foodChartViewModel.goalStatus.observe(viewLifecycleOwner) { goalStatusObserver(it) }
        val weightGoalObserver = WeightGoalObserver(this)
        weightViewModel.weightGoal.observe(viewLifecycleOwner) { weightGoalObserver(it) }
        val goalResultObserver = GoalResultObserver(this)
        foodChartViewModel.goalResult.observe(viewLifecycleOwner) { goalResultObserver(it) }
        val goalProgressObserver = GoalProgressObserver(this)
        foodChartViewModel.goalProgress.observe(viewLifecycleOwner) { goalProgressObserver(it) }
        foodChartViewModel.goalError.observe(viewLifecycleOwner) { GoalErrorObserver(it) }
        val goalSettingObserver = GoalSettingObserver(this)
        foodChartViewModel.goalSetting.observe(viewLifecycleOwner) { goalSettingObserver(it) }
        val userInfoObserver = UserInfoObserver(this)
        subscriptionViewModel.userInfo.observe(viewLifecycleOwner) { userInfoObserver(it) }
        val navigationEventObserver = NavigationEventObserver(this)
        subscriptionViewModel.navigationEvent.observe(viewLifecycleOwner) { navigationEventObserver(it) }
        val trackingEventObserver = TrackingEventObserver(this)
        trackingViewModel.trackingEvent.observe(viewLifecycleOwner) { trackingEventObserver(it) }
    }

    override fun onClick(view: View?) {
        // The close button is matched by view identity first; a tap on it hides the subscription
        // popup and ends here. A null view reaches the when with a null id and matches no branch.
        val subscriptionLayout = _binding?.dashboardSubscriptionLayout
        if (view != null && subscriptionLayout != null && view === subscriptionLayout.imgClosePopup) {
            subscriptionLayout.root.visibility = View.GONE
            return
        }
        when (view?.id) {
            R.id.btnClick -> {
                // Setting these LiveData values only signals their observers; this fragment does
                // not open the shop or side menu itself.
                subscriptionViewModel.openShop.value = TrackingSource.SubscriptionPopUp
            }
            R.id.tvSideMenu -> subscriptionViewModel.openSideMenu.value = null
            R.id.emojiCircularProgressComponent -> navController.safeNavigate(
                ActionOnlyNavDirections(R.id.action_dashboardFragment_to_emojisGuideBottomSheetFragment)
            )
        }
    }

    /**
     * Example: with selectedDate null and point 5, a WaterLog for the current time with value 5 is
     * added and the water row text becomes "5". With a selectedDate, that date's log is updated
     * instead.
     */
    override fun onGoalChanged(point: Int) {
        val date = selectedDate
        if (date != null) {
            goalViewModel.updateWaterLog(WaterLog(date, false, point))
        } else {
            goalViewModel.addWaterLog(WaterLog(Date(), false, point))
        }
        waterData.info?.value = point.toString()
    }

    /**
     * Adds the calorie of every food log for currentDate and this meal as a Float, then rounds to
     * the nearest integer. For example, 120.4 and 80.3 give 200.7, which is returned as 201. An
     * empty list returns 0.
     */
    fun getMealCalories(meal: Meal): Int {
        val logs = mealViewModel.getFoodLogs(currentDate, meal)
        var total = 0f
        for (log in logs) {
            total += log.calorie
        }
        return total.roundToInt()
    }

    /**
     * Builds a fresh goal item and swaps it into goalAdapter at position 0. If goalAdapter is
     * null, only the calorie summary receives the new calorieGoalText.
     */
    fun updateGoal(title: String, isGoalSet: Boolean) {
        val goalItem = DashboardData.createGoalItem(title, calorieGoalText, isGoalSet)
        goalAdapter?.let {
            it.item = goalItem
            it.notifyItemChanged(0)
        }
        calorieAdapter.updateGoal(calorieGoalText)
    }

    // Card types are matched by their position in DashboardData.ItemType
    override fun onCardClicked(position: DashboardData.ItemType, items: DashboardData.Campaign?) {
        // Reordering or inserting constants in DashboardData.ItemType changes which branch runs
        // for a card.
        when (position.ordinal) {
            0 -> {
                // Chart access is open to premium users, and to non-premium users who have no
                // active goal and are not diet users. Example: isPremium false and activeGoalId
                // "g1" goes straight to the subscription dialog.
                if (isPremium || (activeGoalId == null && mDashboardViewModel.isDietUser.value != true)) {
                    // Even when the outer check passes, a diet user on the DIET method without the
                    // "pro" plan gets the dialog instead. isDietUser must be exactly true here, so
                    // null counts as false.
                    if (mDashboardViewModel.isDietUser.value == true
                        && mDashboardViewModel.dietInfo.value?.plan?.dietMethod == DietMethod.DIET
                        && planType != "pro"
                    ) {
                        onCardClickedSubscription()
                        return
                    }
                    val action = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_calorieNetReportFragment)
                    navController.safeNavigate(action)
                    // Hides the bottom navigation for the destination screen. Branches 7 to 10 do
                    // the same, but the meal branches do not.
                    subscriptionViewModel.bottomNavigationState.value = SubscriptionViewModel.VisibilityState.HIDE
                } else {
                    onCardClickedSubscription()
                }
            }
            1 -> {
                // The whole campaign is logged as JSON. Null items are serialised too, and then
                // nothing else happens.
                Log.d("TAG", "onItemClicked: " + Gson().toJson(items))
                items?.let {
                    // Campaigns with action "URL" open their url; the rest dispatch on type, and
                    // types other than the two below are ignored. openUrl is skipped if the
                    // fragment is detached.
                    if (it.action == "URL") {
                        try {
                            requireContext().openUrl(it.url)
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    } else {
                        when (it.type) {
                            "INVITE_FRIEND" -> {
                                subscriptionViewModel.openInviteFriend.value = TrackingSource.CampaignCard
                            }
                            "SHOP" -> {
                                subscriptionViewModel.openShop.value = TrackingSource.CampaignCard
                            }
                        }
                    }
                }
            }
            2 -> {
                subscriptionViewModel.openGoal.value = TrackingSource.DashboardGoalCard
            }
            // Meal cards log their own analytics event and open meal history for that meal,
            // without hiding the bottom navigation.
            3 -> openMeal("foodchart_historytable_breakfast_tapped", Meal.BREAKFAST)
            4 -> openMeal("foodchart_historytable_lunch_tapped", Meal.LUNCH)
            5 -> openMeal("foodchart_historytable_dinner_tapped", Meal.DINNER)
            6 -> openMeal("foodchart_historytable_snack_tapped", Meal.SNACK)
            7 -> {
                AnalyticsLogger.logEvent("dashboard_card_water_visited", null)
                val action = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_water_graph)
                navController.safeNavigate(action)
                subscriptionViewModel.bottomNavigationState.value = SubscriptionViewModel.VisibilityState.HIDE
            }
            8 -> {
                AnalyticsLogger.logEvent("dashboard_card_exercise_visited", null)
                val action = ActionOnlyNavDirections(R.id.action_go_to_exercise_graph)
                navController.safeNavigate(action)
                subscriptionViewModel.bottomNavigationState.value = SubscriptionViewModel.VisibilityState.HIDE
            }
            9 -> {
                AnalyticsLogger.logEvent("dashboard_card_step_visited", null)
                val action = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_stepReportFragment)
                navController.safeNavigate(action)
                subscriptionViewModel.bottomNavigationState.value = SubscriptionViewModel.VisibilityState.HIDE
            }
            10 -> {
                AnalyticsLogger.logEvent("dashboard_card_weight_visited", null)
                val action = ActionOnlyNavDirections(R.id.action_go_to_weight_graph)
                navController.safeNavigate(action)
                subscriptionViewModel.bottomNavigationState.value = SubscriptionViewModel.VisibilityState.HIDE
            }
        }
    }

    /**
     * Shows a confirm dialog in place of the gated screen, using the diet message only for a diet
     * user not on "pro". Confirming opens the shop, tagged by whether the user is on a diet.
     * Cancelling ends the active calorie goal when activeGoalId is set, and otherwise calls
     * cancelDietGoal with false.
     */
    private fun onCardClickedSubscription() {
        val subMessage = if (mDashboardViewModel.isDietUser.value == true && planType != "pro") {
            getString(R.string.dashboard_diet_subscription_message)
        } else {
            getString(R.string.dashboard_subscription_message)
        }
        ConfirmDialog.newInstance(
            R.string.extend_text, R.string.cancel_goal_text, subMessage,
            positiveListener = {
                if (mDashboardViewModel.isDietUser.value == true) {
                    subscriptionViewModel.openShop.value = TrackingSource.DietDashboardChart
                } else {
                    subscriptionViewModel.openShop.value = TrackingSource.SubscriptionFinishedAlert
                }
            },
            negativeListener = {
                val goalId = activeGoalId
                if (goalId != null) {
                    foodChartViewModel.cancelGoal(goalId)
                } else {
                    mDashboardViewModel.cancelDietGoal(false)
                }
            }
        ).show(childFragmentManager, "dialog_tag")
    }

    /**
     * Shared by the four meal branches: it logs one analytics event, then navigates to meal
     * history for the given meal.
     */
    private fun openMeal(event: String, meal: Meal) {
        AnalyticsLogger.logEvent(event, null)
        val action = ShowMealHistoryAction(meal)
        navController.safeNavigate(action)
    }

    override fun onResume() {
        super.onResume()
        // refresh runs on every resume, including the first one right after loadDashboard, so data
        // changed on other screens shows when the user returns.
        mDashboardViewModel.refresh()
        // Two one-shot flows are keyed on the after-registration test type stored in preferences.
        // A missing type defaults to AFTER_REGISTER_NEVER, which matches neither branch; the two
        // types tested are distinct, so at most one branch runs.
        afterRegistrationPreferences?.let { prefs ->
            if (!prefs.getPreferences().getBoolean("is_after_registration_shown", false)
                && prefs.getPreferences()
                    .getString("after_registration_test_type", "AFTER_REGISTER_NEVER") == "AFTER_REGISTER_AFTER_LOG"
                && prefs.isFoodLogged()
            ) {
                // The shown flag is written before navigating, so later resumes see it and the
                // after-registration shop opens at most once.
                with(prefs.getPreferences().edit()) {
                    putBoolean("is_after_registration_shown", true)
                    apply()
                }
                subscriptionViewModel.bottomNavigationState.value = SubscriptionViewModel.VisibilityState.HIDE
                navController.safeNavigate(
                    OpenShopAction(TrackingSource.Unknown, ShopFeatureType.AFTER_REGISTER, true, false, false)
                )
            } else if (!prefs.getPreferences().getBoolean("is_dashboard_seen", false)
                && prefs.getPreferences()
                    .getString("after_registration_test_type", "AFTER_REGISTER_NEVER") == "AFTER_REGISTER_DEFAULT"
            ) {
                // Likewise marks the dashboard as seen on the first qualifying resume only, then
                // tells the view model.
                with(prefs.getPreferences().edit()) {
                    putBoolean("is_dashboard_seen", true)
                    apply()
                }
                mDashboardViewModel.onDashboardSeen()
            }
        }

        notificationPreferences?.let {
            val prefs: SharedPreferences = it.preferences
            // A pending guide is shown only when its type is AddFoodLog or SetGoal and the
            // matching done flag is still false. Any other type, or a missing one, leaves the
            // pending flag set.
            if (prefs.getBoolean(it.pendingKey, false)) {
                val status = prefs.getString(it.typeKey, null)
                if (status != null) {
                    if ((status == "AddFoodLog" && !prefs.getBoolean(it.foodLogDoneKey, false)) ||
                        (status == "SetGoal" && !prefs.getBoolean(it.goalSetDoneKey, false))
                    ) {
                        // The runnable receives this fragment and the handler. The pending flag is
                        // cleared straight after posting, before the runnable runs, so a resume
                        // within that delay does not post a second guide.
                        val handler = Handler(Looper.getMainLooper())
                        val takeJob = NotificationGuideRunnable(status, this, handler)
                        handler.postDelayed(takeJob, 1000L) // Delay in milliseconds (1 second)

                        it.setPending(false, 0)
                    }
                }
            }
        }
    }

    /**
     * Registers the step receiver for the local step-counter broadcast while the fragment is
     * started; onStop unregisters it, keeping registrations paired.
     */
    override fun onStart() {
        super.onStart()
        try {
            val context = requireContext()
            stepCounterReceiver?.let {
                LocalBroadcastManager.getInstance(context)
                    .registerReceiver(it, IntentFilter("com.aldefen.stepcounter.STEP_COUNTER_ACTION"))
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        try {
            val context = requireContext()
            stepCounterReceiver?.let {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(it)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        super.onStop()
    }

    /**
     * Also unregisters the receiver and then drops it, so the next onViewCreated creates a new one
     * only if step counting is still enabled.
     */
    override fun onDestroyView() {
        try {
            val context = requireContext()
            stepCounterReceiver?.let {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(it)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        stepCounterReceiver = null // Clear the BroadcastReceiver instance
        // The row adapters are fields that outlive the view, so detaching them lets the
        // RecyclerView be released. This must come before clearing _binding, because binding
        // throws once it is null.
        binding.rvDashboard.adapter = null

        _binding = null
        super.onDestroyView()
    }

    // Removes the current banner adapter from the list and creates a fresh one
    fun replaceChartItem() {
        // The ConcatAdapter is touched only when an old banner adapter exists, so a call before
        // configAdapter does nothing while bannerAdapter is null. The new adapter's BannerListener
        // holds this fragment.
        bannerAdapter?.let { dashboardRecyclerAdapter.removeAdapter(it) }
        bannerAdapter = DashboardBannerAdapter().apply { listener = BannerListener(this@DashboardFragment) }
    }

    /**
     * Adapter order sets screen order from the top: calorie summary, campaigns, meals, water,
     * activity, tip. A new ConcatAdapter is built for each view, while the child adapters are
     * reused.
     */
    private fun configAdapter() {
        dashboardRecyclerAdapter = ConcatAdapter(
            calorieAdapter, campaignAdapter, mealAdapter, waterAdapter, activityAdapter, tipAdapter
        )
        binding.rvDashboard.also {
            it.setupDefaults()
            it.adapter = dashboardRecyclerAdapter
            // Posting waits until the list has been laid out before resuming the postponed enter
            // transition.
            it.post {
                startPostponedEnterTransition()
            }
        }
    }

    /**
     * Both titles depend on whether the meal suggestion test is enabled, and a missing preferences
     * holder counts as disabled. The dinner and snack titles are not touched.
     */
    fun updateMealTitles() {
        val mealSuggestionPrefs = mealSuggestionPreferences
        val abTestEnabled = mealSuggestionPrefs?.isEnabled() ?: false

        breakfastTitle = MealTitles.getTitle(Meal.BREAKFAST, abTestEnabled)
        lunchTitle = MealTitles.getTitle(Meal.LUNCH, abTestEnabled)
    }

    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView. onClick
     * reads _binding directly so a late click does not throw.
     */
    private val binding get() = _binding!!
}
