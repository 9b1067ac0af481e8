package ir.aldefen.telranix.android.redesign.features.dashboard

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveToken
import ir.aldefen.telranix.android.domain.account.login.model.LoginParamsModel
import ir.aldefen.telranix.android.domain.account.login.usecase.GetLoginUserType
import ir.aldefen.telranix.android.domain.account.signup.model.MainGoal
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.diet.model.params.GenerateDietParams
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGenerateDiet
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDataInLocal
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetRemoteExercisesUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.SyncExercises
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase.GetRemoteExerciseCategoryUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase.SyncExerciseCategories
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.CreateQuickExerciseLog
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodsFromServer
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseInsertV2FoodsInLocal
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseInsertV2FoodFactsInLocal
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.CreateQuickFoodLog
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.userlog.model.ActivityLevel
import ir.aldefen.telranix.android.domain.user.userlog.model.BreastFeedingState
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.user.userlog.model.UserLog
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.CreateWaterLog
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.app.TelranixApplication
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.SignUpViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.util.SearchExerciseSharePrefManager
import ir.aldefen.telranix.android.redesign.features.food.FoodsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood.AddFoodLogBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.water.ObsaVexViewModel
import ir.aldefen.telranix.android.redesign.helper.SyncDataHelper
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import stub.host.StartupBeforeApplication

/**
 * A signed-in user's home opens on the dashboard, whose meals show the food the user logged today; a new user without a
 * plan goes through the automatic plan screen first.
 */
@RunWith(RobolectricTestRunner::class)
// the phone stand-in's configuration (stub.host.Phone): one sandbox, so the Keys library loads once
@Config(sdk = [35], qualifiers = "w360dp-h640dp-port-xhdpi", application = TelranixApplication::class,
    shadows = [StartupBeforeApplication::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardHomeTest {

    companion object {
        private const val PHONE = "09120000009"
        private lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun backend() {
            AndroidKeyStoreStandIn.install()
            server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))
            System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty("telranix.api.url")
        }

        /** Runs the main looper until [read] gives a value. */
        internal fun <T> await(read: () -> T?): T {
            repeat(1000) {
                shadowOf(Looper.getMainLooper()).idle()
                read()?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("no value")
        }

        /**
         * A new user's first home, once the automatic plan screen has made the day's plan and gone back to the dashboard:
         * its destinations are followed from the home's creation, as the plan screen can come and go while the home starts.
         */
        internal fun newUsersHome(): MainActivity {
            val start = Robolectric.buildActivity(MainActivity::class.java).create()
            val seen = mutableListOf<Int>()
            (start.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
                .addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }
            start.start().postCreate(null).resume().visible()
            // the plan screen goes back only once the generated plan is kept
            await { seen.takeIf { R.id.autoGenerateCalorieMeterPlanFragment in it && it.last() == R.id.dashboardFragment } }
            return start.get()
        }

        /** Signs in with the code [server] texted and completes the sign-up, as the sign-in screens do. */
        internal fun signUpByCode(server: Server, phone: String, birth: Date = Date(706_000_000_000L), referralCode: String? = null) {
            val koin = GlobalContext.get()
            koin.get<LoginViewModel>().getVerificationCode(phone, "MYKET")
            val code = await { server.lastCode(phone) }
            val token = runBlocking {
                val login = koin.get<GetLoginUserType>().executeUseCase(
                    GetLoginUserType.RequestValues(LoginParamsModel(phone, code, "", "MYKET", "7", "7"), "0", "0", ""))
                koin.get<SaveToken>().executeUseCase(SaveToken.RequestValue((login as BaseResult.Success).data!!.authorization))
                login.data!!.authorization
            }
            val signUp = koin.get<SignUpViewModel>()
            signUp.saveTokens(token ?: "", null)
            var answered = false
            signUp.mResponse.observeForever { answered = true }
            signUp.completeSignUp("Sara", null, null,
                UserLog("", false, Date(), birth, BreastFeedingState.INACTIVE, Sex.FEMALE, 165, ActivityLevel.LOW, false, ObjectStatus.NEW),
                WeightLog(Date(), false, 70f, null, null), phone, null, referralCode, null, null, MainGoal.WEIGHT_LOSS)
            // the sign-up's answer (an earlier user's profile may still be stored on the phone), then the profile:
            // the answer goes out before the weight log and the profile are stored
            await { answered.takeIf { it } }
            await { runBlocking { koin.get<GetUserProfile>().executeUseCase(GetUserProfile.RequestValues()) } }
        }
    }

    @After
    fun processEnds() {
        OpenScreens.close()
        stopKoin()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs up by the texted code, then loads the data as after sign-in. */
    private fun signIn(phone: String = PHONE, birth: Date = Date(706_000_000_000L)) {
        signUpByCode(server, phone, birth)
        // the data load after sign-in, which brings the foods that a plan's meals name
        runBlocking { SyncDataHelper.getAllDataSync(canSaveSubscription = false) }
    }

    /**
     * An adult's sign-up ends in the diet wizard, which keeps the plan that the backend generates; without a
     * subscription only a calorie-meter plan to keep the weight shows its meals (DashboardViewModel2.showLockView).
     */
    private fun keepAPlan() = runBlocking {
        val koin = GlobalContext.get()
        val plan = koin.get<UseCaseGenerateDiet>().executeUseCase(UseCaseGenerateDiet.RequestValues(GenerateDietParams(
            startWeight = 70f, goalWeight = 70f, startDate = 0, selectedCalorie = 1900, goal = "weightFix",
            activity = "light", difficulty = null, pregnancyDate = null, hatedFoods = emptyList(), diseases = emptyList(),
            specialTypes = emptyList(), dietTypeId = "cm03", sex = "female", height = 165, method = "calorieMeter",
        ))) as BaseResult.Success
        koin.get<UseCaseSaveDietDataInLocal>().executeUseCase(UseCaseSaveDietDataInLocal.RequestValues(mutableListOf(plan.data!!)))
    }

    /** The signed-in user logs a food for today's breakfast and opens the home; gives it with the meal's row. */
    private fun openHomeOnTheLoggedBreakfast(): Pair<MainActivity, View> {
        signIn()
        keepAPlan()
        runBlocking {
            GlobalContext.get().get<CreateQuickFoodLog>().executeUseCase(CreateQuickFoodLog.RequestValues(
                QuickFoodLog("q1", false, Date(), Date(), Meal.BREAKFAST, "Omelette", 250f, null)))
        }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val row = await {
            home.findViewById<ViewGroup>(R.id.rcMeals)?.let { meals ->
                (0 until meals.childCount).map { meals.getChildAt(it) }.firstOrNull { "Omelette" in texts(it) }
            }
        }
        return home to row
    }

    private fun navHost(home: MainActivity) = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun navController(home: MainActivity) = navHost(home).navController

    /** Runs the main looper until the navigation's current destination is [id]. */
    private fun awaitDestination(home: MainActivity, id: Int) = await { navController(home).currentDestination?.id?.takeIf { it == id } }

    @Test
    fun theHomeOpensOnTheDashboardWithTodaysLoggedFood() {
        val (home, _) = openHomeOnTheLoggedBreakfast()

        assertEquals(R.id.dashboardFragment, navController(home).currentDestination?.id)
    }

    // the meals' clicks reach the dashboard through DashboardMealsClickListener
    @Test
    fun addingFoodToAMealOpensTheFoodsForThatMeal() {
        val (home, breakfast) = openHomeOnTheLoggedBreakfast()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // the foods sheet opens on the next pass of the main looper; the navigation is already made
        breakfast.findViewById<View>(R.id.ll_add_food)!!.performClick()

        val entry = navController(home).currentBackStackEntry!!
        assertEquals(R.id.foodsFragment, entry.destination.id)
        assertEquals(Meal.BREAKFAST, entry.arguments!!.getSerializable("meal"))
    }

    // a logged food's tap opens its actions (edit, delete) over the dashboard
    @Test
    fun tappingALoggedFoodOpensItsActions() {
        val (home, breakfast) = openHomeOnTheLoggedBreakfast()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        breakfast.findViewById<ViewGroup>(R.id.recyclerViewLogs)!!.getChildAt(0).performClick()

        assertEquals(R.id.foodLogActionsBottomSheetFragment, navController(home).currentDestination?.id)
    }

    // a plan from the backend gives each meal's share in percent and its bounds in calories, as the dashboard reads them
    @Test
    fun aKeptPlansAllowedCalorieIsWhatItsMealsAddUpTo() {
        val (home, _) = openHomeOnTheLoggedBreakfast()
        // the meals' bounds: their shares of the plan's 1900 and the app's 5% protect zone (the type's min and max are 0:
        // the app works them out), 498.75 + 698.25 + 199.5 + 598.5
        val allowed = home.getString(R.string.allowed_calorie, 1995)

        await { home.findViewById<TextView>(R.id.tv_allowed_calorie)?.takeIf { it.text.toString() == allowed } }
    }

    // each food logged to a meal has its row on the meal's card (a row as tall as the list showed the first one only)
    @Test
    fun eachFoodLoggedToAMealHasItsRowOnTheMealsCard() {
        signIn()
        keepAPlan()
        runBlocking {
            for ((id, title) in listOf("q1" to "Bread", "q2" to "Apple")) {
                GlobalContext.get().get<CreateQuickFoodLog>().executeUseCase(CreateQuickFoodLog.RequestValues(
                    QuickFoodLog(id, false, Date(), Date(), Meal.BREAKFAST, title, 100f, null)))
            }
        }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        await {
            home.findViewById<ViewGroup>(R.id.rcMeals)?.let { meals ->
                (0 until meals.childCount).map { meals.getChildAt(it) }.firstOrNull { "Bread" in texts(it) && "Apple" in texts(it) }
            }
        }
    }

    // a day is named by its number in the plan (R.array.days at dietCurrentDay - 1): eight days on and one back, the eighth
    @Test
    fun aDayBackShowsTheDaysName() {
        val (home, _) = openHomeOnTheLoggedBreakfast()
        val days = home.resources.getStringArray(R.array.days)
        val date = { home.findViewById<TextView>(R.id.tv_date)!!.text.toString() }

        for (day in 1..8) {
            home.findViewById<View>(R.id.img_next_day)!!.performClick()
            await { date().takeIf { days[day] in it } }
        }
        home.findViewById<View>(R.id.img_previous_day)!!.performClick()

        await { date().takeIf { days[7] in it } }
    }

    // a food saved from the food sheet leaves the navigation on the dashboard, whose report then opens
    @Test
    fun aFoodSavedFromTheFoodSheetGoesBackToTheDashboard() {
        val (home, breakfast) = openHomeOnTheLoggedBreakfast()
        // the stand-in's foods in this test's database (the data load's helpers keep the first test's database)
        runBlocking {
            val koin = GlobalContext.get()
            val foods = (koin.get<UseCaseGetV2FoodsFromServer>().executeUseCase(UseCaseGetV2FoodsFromServer.RequestValues(0))
                as BaseResult.Success).data!!
            koin.get<UseCaseInsertV2FoodsInLocal>().executeUseCase(UseCaseInsertV2FoodsInLocal.RequestValues(foods))
            koin.get<UseCaseInsertV2FoodFactsInLocal>().executeUseCase(UseCaseInsertV2FoodFactsInLocal.RequestValues(
                foods.map { food -> food.foodFact.also { it.foodId = food._id } }))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        breakfast.findViewById<View>(R.id.ll_add_food)!!.performClick()
        await { navHost(home).childFragmentManager.fragments.firstOrNull { it is FoodsBottomSheetFragment }?.view }

        // the apple picked in the sheet's list
        home.supportFragmentManager.setFragmentResult("food_log_request", bundleOf("food_id_key" to "fd0000000000000000000005"))
        awaitDestination(home, R.id.addFoodLogBottomSheetFragment)
        val sheet = await {
            navHost(home).childFragmentManager.fragments.filterIsInstance<AddFoodLogBottomSheetFragment>().firstOrNull()?.view
                ?.takeIf { it.findViewById<TextView>(R.id.foodUnit).text.isNotEmpty() }
        }
        sheet.findViewById<EditText>(R.id.textFoodLogAmount).setText("1")
        // the save takes single clicks, in one window on the real clock that opens when the sheet first sets such a listener
        Thread.sleep(600)
        sheet.findViewById<View>(R.id.btnSubmitChanges).performClick()

        awaitDestination(home, R.id.dashboardFragment)
        home.findViewById<View>(R.id.imgCalendar)!!.performClick()
        awaitDestination(home, R.id.calorieNetReportFragment)
    }

    // the report's meal row opens the meal's page, whose add-meal opens the food sheet; back returns to the report
    @Test
    fun theCalorieNetReportsMealPageOpensAndGoesBack() {
        val (home, _) = openHomeOnTheLoggedBreakfast()
        home.findViewById<View>(R.id.imgCalendar)!!.performClick()
        awaitDestination(home, R.id.calorieNetReportFragment)
        val meal = await { home.findViewById<ViewGroup>(R.id.rcMeals)?.getChildAt(0) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        meal.performClick()
        awaitDestination(home, R.id.foodReportFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.ll_add_food)!!.performClick()
        awaitDestination(home, R.id.foodsFragment)
        home.onBackPressedDispatcher.onBackPressed()
        awaitDestination(home, R.id.foodReportFragment)
        home.findViewById<View>(R.id.imgBack)!!.performClick()

        awaitDestination(home, R.id.calorieNetReportFragment)
    }

    // under 18, so the sign-up goes home without the diet wizard
    @Test
    fun aNewUsersHomeGeneratesThePlanOnTheAutomaticPlanScreenAndThenShowsTheDashboard() {
        signIn("09120000010", Date(1_300_000_000_000L))
        val home = newUsersHome()

        await { home.findViewById<ViewGroup>(R.id.rcMeals)?.takeIf { it.childCount > 0 } }
    }

    // the plan screen's return asks for the weight-fix sheet 1.5 s later; a home stopped before then skips it rather than crash
    @Test
    fun aNewUsersHomeStoppedBeforeTheWeightFixSheetShowsStaysUp() {
        signIn("09120000011", Date(1_300_000_000_000L))
        val start = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).putExtra("open_after_registration_weight_fix_popup", true)).create()
        val seen = mutableListOf<Int>()
        (start.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }
        start.start().postCreate(null).resume().visible()
        await { seen.takeIf { R.id.autoGenerateCalorieMeterPlanFragment in it && it.last() == R.id.dashboardFragment } }

        start.pause().saveInstanceState(Bundle()).stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    // the goals are set one by one: an activity goal reaches its card while the profile has no water goal
    @Test
    fun theActivityGoalShowsOnItsCardWithoutAWaterGoal() {
        homeWithAnActivityGoalOf300()
    }

    // the step goal shows on its card at each start: the dashboard reads the profile and the day's steps at once, and
    // either may come first (under Robolectric the steps came first at about one start in three)
    @Test
    fun theStepGoalShowsOnItsCardAtEachStart() {
        signIn()
        keepAPlan()
        val koin = GlobalContext.get()
        val profile = await { runBlocking { koin.get<GetUserProfile>().executeUseCase(GetUserProfile.RequestValues()) } }
        profile.goal.step = 8000
        runBlocking { koin.get<SaveUserProfile>().executeUseCase(SaveUserProfile.RequestValues(profile)) }

        repeat(10) {
            val start = Robolectric.buildActivity(MainActivity::class.java).setup()
            val goal = start.get().getString(R.string.step_amount, "8000")
            await { start.get().findViewById<TextView>(R.id.tv_step_goal)?.takeIf { it.text.toString() == goal } }
            start.pause().stop().destroy()
        }
    }

    /** A signed-up user with a plan, whose profile has an activity goal of 300 kcal and no water goal: home, once the goal shows on its card. */
    private fun homeWithAnActivityGoalOf300(): MainActivity {
        signIn()
        keepAPlan()
        val koin = GlobalContext.get()
        // the sign-up keeps the profile after its answer
        val profile = await { runBlocking { koin.get<GetUserProfile>().executeUseCase(GetUserProfile.RequestValues()) } }
        profile.goal.activity = 300
        runBlocking { koin.get<SaveUserProfile>().executeUseCase(SaveUserProfile.RequestValues(profile)) }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val goal = home.getString(R.string.calorie_amount_int, 300)

        await { home.findViewById<TextView>(R.id.tv_activity_goal)?.takeIf { it.text.toString() == goal } }
        return home
    }

    // the goal check clears its event after use; a later check, once a logged exercise reaches the goal, still notifies
    @Test
    fun anExerciseLoggedAfterTheHomeOpensNotifiesTheReachedActivityGoal() {
        val home = homeWithAnActivityGoalOf300()
        val koin = GlobalContext.get()
        // as the exercise log sheets do after a log: the dashboard checks the goal again
        val mainActions = home.getViewModel<ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel>()
        mainActions.refreshDashboardActivityLogs.call()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        runBlocking {
            koin.get<CreateQuickExerciseLog>().executeUseCase(
                CreateQuickExerciseLog.RequestValues(QuickExerciseLog("x1", false, Date(), Date(), "Run", 300f)))
        }
        mainActions.refreshDashboardActivityLogs.call()

        val reached = home.getString(R.string.reach_to_goal_text, home.getString(R.string.fragment_exercise_report_toolbar_title))
        val notifications = shadowOf(home.getSystemService(NotificationManager::class.java))
        await { notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == reached } }
    }

    /** The view [id] of the sheet (a dialog destination) on top of home's nav host, once it shows. */
    private fun inSheet(home: MainActivity, id: Int): View = await {
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
            .fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.findViewById<View>(id)
    }

    // the picker's tabs are a nav host of its own, which opens on the selected tab: all the exercises by category
    @Test
    fun theExercisePickerOpensOnAllTheExercises() {
        val home = homeWithAnActivityGoalOf300()
        home.findViewById<View>(R.id.ll_add_activity).performClick()

        assertEquals(R.id.exerciseFragment, navController(home).currentDestination?.id)
        inSheet(home, R.id.expand_list_all_food)
    }

    // the all tab shows a row for each category (not one: the list is given the sheet's height); a tapped one opens
    @Test
    fun theExercisePickersAllTabShowsEveryCategory() {
        val home = homeWithAnActivityGoalOf300()
        // the stand-in's categories and exercises in this test's database (the data load's helpers keep the first test's database)
        runBlocking {
            val koin = GlobalContext.get()
            val categories = koin.get<GetRemoteExerciseCategoryUseCase>().executeUseCase(GetRemoteExerciseCategoryUseCase.RequestValues(0))
            koin.get<SyncExerciseCategories>().executeUseCase(
                SyncExerciseCategories.RequestValues((categories as BaseResult.Success).data!!.exerciseCategories))
            val exercises = koin.get<GetRemoteExercisesUseCase>().executeUseCase(GetRemoteExercisesUseCase.RequestValues(0))
            koin.get<SyncExercises>().executeUseCase(SyncExercises.RequestValues((exercises as BaseResult.Success).data!!.exercises))
        }
        home.findViewById<View>(R.id.ll_add_activity).performClick()
        val list = inSheet(home, R.id.expand_list_all_food) as ExpandableListView
        val groups = await { list.expandableListAdapter?.groupCount?.takeIf { it > 1 } }
        await { list.takeIf { it.childCount == groups } }
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0))
        await { list.takeIf { it.childCount > groups } }
    }

    // the search history can name exercises that the database no longer holds: opening the search still lists the one it holds
    @Test
    fun theExerciseSearchListsItsHistoryPastExercisesThatAreGone() {
        val home = homeWithAnActivityGoalOf300()
        runBlocking {
            val koin = GlobalContext.get()
            val categories = koin.get<GetRemoteExerciseCategoryUseCase>().executeUseCase(GetRemoteExerciseCategoryUseCase.RequestValues(0))
            koin.get<SyncExerciseCategories>().executeUseCase(
                SyncExerciseCategories.RequestValues((categories as BaseResult.Success).data!!.exerciseCategories))
            val exercises = koin.get<GetRemoteExercisesUseCase>().executeUseCase(GetRemoteExercisesUseCase.RequestValues(0))
            koin.get<SyncExercises>().executeUseCase(SyncExercises.RequestValues((exercises as BaseResult.Success).data!!.exercises))
        }
        SearchExerciseSharePrefManager(home).let { history ->
            listOf("gone1", "gone2", "gone3", "ex0000000000000000000001").forEachIndexed { i, id -> history.saveSearchExercise(id, i + 1L) }
        }
        home.findViewById<View>(R.id.ll_add_activity).performClick()
        inSheet(home, R.id.search_component_et).requestFocus()

        await { (inSheet(home, R.id.recyclerViewSearch) as RecyclerView).adapter?.itemCount?.takeIf { it == 1 } }
    }

    // two exercises quick-logged one after the other in the picker both show on home's activity card
    @Test
    fun twoExercisesLoggedInThePickerBothShowOnTheActivityCard() {
        val home = homeWithAnActivityGoalOf300()
        home.findViewById<View>(R.id.ll_add_activity).performClick()
        for ((title, calories) in listOf("Run" to "120", "Swim" to "80")) {
            inSheet(home, R.id.imgFoodsBottomSheetQuickExercise).performClick()
            awaitDestination(home, R.id.quickAddExerciseFragment)
            inSheet(home, R.id.editTextExerciseLogTitle).let { (it as EditText).setText(title) }
            inSheet(home, R.id.editTexExerciseLogCalorie).let { (it as EditText).setText(calories) }
            inSheet(home, R.id.btnSaveExerciseLog).performClick()
            awaitDestination(home, R.id.exerciseFragment)
        }

        await { home.findViewById<View>(R.id.cardActivityLog)?.takeIf { "Run" in texts(it) && "Swim" in texts(it) } }
    }

    // the exercise report (from the calorie net report) opens a log's actions; its delete, confirmed, leaves home's activity card
    @Test
    fun anExerciseDeletedFromTheExerciseReportLeavesTheActivityCard() {
        val home = homeWithAnActivityGoalOf300()
        runBlocking {
            GlobalContext.get().get<CreateQuickExerciseLog>().executeUseCase(
                CreateQuickExerciseLog.RequestValues(QuickExerciseLog("x1", false, Date(), Date(), "Run", 120f)))
        }
        home.findViewById<View>(R.id.imgCalendar).performClick()
        awaitDestination(home, R.id.calorieNetReportFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.cl_activity).performClick()
        awaitDestination(home, R.id.exerciseReportFragment)
        await { home.findViewById<ViewGroup>(R.id.rcLogs)?.getChildAt(0)?.takeIf { "Run" in texts(it) } }.performClick()
        awaitDestination(home, R.id.exerciseLogActionsBottomSheetFragment)

        inSheet(home, R.id.cl_delete).performClick()
        await { navHost(home).childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view?.findViewById<View>(R.id.btnSecondary) }
            .performClick()
        awaitDestination(home, R.id.exerciseReportFragment)
        await { home.findViewById<ViewGroup>(R.id.rcLogs)?.takeIf { it.childCount == 0 } }
        home.onBackPressedDispatcher.onBackPressed()
        home.onBackPressedDispatcher.onBackPressed()
        awaitDestination(home, R.id.dashboardFragment)

        val none = home.getString(R.string.calorie_amount_int, 0)
        await { home.findViewById<View>(R.id.cardActivityLog)?.takeIf { none in texts(it) && "Run" !in texts(it) } }
    }

    // the add-water page saves by its toolbar's option
    @Test
    fun waterAddedOnTheAddWaterPageShowsOnTheDashboard() {
        val home = homeWithAnActivityGoalOf300()
        home.findViewById<View>(R.id.fbShortcut).performClick()
        val water = inSheet(home, R.id.shortcutWater)
        // the shortcut's and the page's taps share one single-click window, on the real clock
        Thread.sleep(600)
        water.performClick()
        val page = await { home.findViewById<View>(R.id.add_water_log_frame_container) }

        page.findViewById<View>(R.id.glass_add_water).performClick()
        Thread.sleep(600)
        val save = page.findViewById<View>(R.id.imgOption)
        assertEquals(View.VISIBLE, save.visibility)
        save.performClick()

        val glasses = home.getString(R.string.dashboard_fragment_water_amount, "1")
        await { home.findViewById<View>(R.id.cardWater)?.takeIf { glasses in texts(it) } }
    }

    // the report's first opening fetches the backend's logs; it then shows the phone's, with a glass not yet synced
    @Test
    fun theWaterReportsFirstOpeningShowsTheGlassLoggedOnThePhone() {
        homeWithAnActivityGoalOf300()
        val koin = GlobalContext.get()
        runBlocking { koin.get<CreateWaterLog>().executeUseCase(CreateWaterLog.RequestValues(WaterLog(Date(), false, 1))) }
        val report = koin.get<ObsaVexViewModel>()

        report.getUserProfile()

        assertEquals(1, await { report.selectedWaterLog.value }.waterAmount)
    }
}
