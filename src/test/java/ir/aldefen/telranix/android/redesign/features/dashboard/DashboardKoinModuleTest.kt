/*
 * Builds the dashboard view model from dashboardKoinModule plus a test module in which only the
 * water log repository sits on a real in-memory Room database, and the other use cases are built
 * on fake(). Each test starts its own koinApplication, asks it for DashboardViewModel2, triggers
 * work and then polls one of the view model's values with awaitValue. awaitValue idles
 * Robolectric's main looper between reads so that work posted to the main thread can run. The
 * water test saves through one request for the view model and checks what getWaterLogData loads on
 * a second request. The campaign test adds an overriding module with a one-campaign source.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.water.waterlog.WaterLogRepository
import ir.aldefen.telranix.android.data.water.waterlog.local.WaterLogLocalRepository
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.diet.usecase.*
import ir.aldefen.telranix.android.domain.exercise.GetAllExerciseLogsWithDataByDate
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseListByIds
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogByDate
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatioListByIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatiosByExerciseIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.GetQuickExerciseLogsByDate
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDate
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckAiImageStatusUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsFromLocalUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFinishedByUserUseCase
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodsWithDataByIds
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetFoodUnitByIds
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseCalcV2FoodFactToV1FoodFactByFood
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.CreateFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDate
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.UseCaseAddFoodLogs
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodByIds
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByDate
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDate
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByDate
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel
import ir.aldefen.telranix.android.domain.user.campaign.usecase.GetCurrentCampaignList
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.CreateWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.EditWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByDate
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.dashboard.koinmodule.dashboardKoinModule
import ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel.DashboardViewModel2
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** dashboardKoinModule builds the dashboard, whose water card saves today's glasses and reads them back. */
@RunWith(RobolectricTestRunner::class)
class DashboardKoinModuleTest {

    /**
     * JUnit creates a new instance of the test class for each test, so every test gets an empty
     * database. allowMainThreadQueries lets DAO calls run on whichever thread reaches them, since
     * the repository below runs on Dispatchers.Unconfined and so does not switch threads.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    /**
     * Discards the in-memory database and its rows after each test.
     */
    @After
    fun close() = db.close()

    // the water log sits on the in-memory database; the other cards' sources are not reached here
    private val useCases = module {
        // The repository runs on Dispatchers.Unconfined, so its coroutines start on the caller's
        // thread and no background dispatcher has to be drained before results appear.
        single<IWaterLogRepository> { WaterLogRepository(WaterLogLocalRepository(db.waterLogDao(), Dispatchers.Unconfined), fake()) }
        // The three water use cases share the single IWaterLogRepository above, so what
        // CreateWaterLog or EditWaterLog stores is what GetWaterLogByDate reads back.
        single { GetWaterLogByDate(get()) }
        single { CreateWaterLog(get()) }
        single { EditWaterLog(get()) }
        single { GetUserProfile(fake()) }
        single { GetLastWeightLog(fake()) }
        single { UseCaseGetActiveDietFromLocal(fake()) }
        single { UseCaseSaveDietDataInLocal(fake()) }
        single { UseCaseGetDietCalorieAndMeals() }
        single { UseCaseGetDietCheatDaysLocal(fake()) }
        single { UseCaseGetDietDayLocal(fake()) }
        single { UseCaseUpdateDietDayLocal(fake()) }
        single { UseCaseSaveDietDayLogLocal(fake()) }
        single { UseCaseGetDietDayMealsAndLogsFromLocal(fake()) }
        // GetAllFoodLogByDate is assembled by hand from eight parts.
        // UseCaseCalcV2FoodFactToV1FoodFactByFood is the only one of them built without an
        // argument.
        single {
            GetAllFoodLogByDate(
                GetFoodLogByDate(fake()), GetPersonalFoodLogsByDate(fake()), GetQuickFoodLogsByDate(fake()),
                GetV2FoodsWithDataByIds(fake()), UseCaseCalcV2FoodFactToV1FoodFactByFood(), GetFoodUnitByIds(fake()),
                GetPersonalFoodByIds(fake()), GetAiFoodLogsFromLocalUseCase(fake())
            )
        }
        single { UseCaseAddFoodLogs(fake()) }
        single { CreateFoodLog(fake()) }
        single { DeleteFoodLog(fake()) }
        single { UseCaseChangeMealStatusLocal(fake()) }
        single { UseCaseChangeDietMealStatusRemote(fake()) }
        single { UseCaseSaveDietMealLogInLocal(fake()) }
        // GetAllExerciseLogsWithDataByDate is assembled by hand from five parts, each built on
        // fake().
        single {
            GetAllExerciseLogsWithDataByDate(
                GetExerciseLogByDate(fake()), GetQuickExerciseLogsByDate(fake()), GetExerciseRatioListByIdsUseCase(fake()),
                GetExerciseListByIds(fake()), GetExerciseRatiosByExerciseIdsUseCase(fake())
            )
        }
        single { GetStepLogByDate(fake()) }
        single { GetAdvicesByType(fake()) }
        // aCampaignThatStartedAYearAgoTodayIsShown replaces this definition with a module listed
        // after useCases.
        single { GetCurrentCampaignList(fake()) }
        single { CheckAiImageStatusUseCase(fake()) }
        single { GetFinishedByUserUseCase(fake()) }
    }

    /**
     * Tries up to 200 times. Before each read it idles the main looper so queued main-thread work
     * runs, and after a null read it sleeps 10 ms, which adds up to about two seconds of sleeping.
     * A non-null value returns at once through the inlined repeat and let. Otherwise the test
     * fails with "no value".
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun todaysWaterIsSavedAndShownAgain() {
        // A standalone koinApplication does not touch the global Koin context, so the test must
        // close it itself with app.close().
        val app = koinApplication { modules(dashboardKoinModule, useCases) }

        val dashboard = app.koin.get<DashboardViewModel2>()
        // Saves 3 for today. Waiting for mWaterLog makes sure the write has finished before
        // anything reads it back.
        dashboard.handleWaterLog(3)
        awaitValue { dashboard.mWaterLog.value }

        // getWaterLogData loads today's entry again, and its waterAmount must be the 3 saved
        // above.
        val reopened = app.koin.get<DashboardViewModel2>()
        reopened.getWaterLogData()
        assertEquals(3, awaitValue { reopened.mWaterLog.value }.waterAmount)
        app.close()
    }

    @Test
    fun aCampaignThatStartedAYearAgoTodayIsShown() {
        // Starting a year before now and ending a year after puts the present moment inside the
        // campaign's span, wherever the test runs.
        val started = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
        val ends = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.timeInMillis
        val campaign = CampaignModel("Spring", "", "", ends, started, null, null, null, null)
        // override = true lets this module redefine GetCurrentCampaignList, which useCases already
        // declares. The lambda given to fake ignores both of its parameters and returns the one
        // campaign.
        val campaigns = module(override = true) { single { GetCurrentCampaignList(fake { _, _ -> listOf(campaign) }) } }
        val app = koinApplication { modules(dashboardKoinModule, useCases, campaigns) }

        val dashboard = app.koin.get<DashboardViewModel2>()
        // No load call is made here, so the view model must request the campaign list on its own.
        // A size of 1 shows that the overriding source reached it.
        assertEquals(1, awaitValue { dashboard.getCurrentCampaignListResponse.value }.size)
        app.close()
    }
}
