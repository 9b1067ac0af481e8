/*
 * Builds CalorieNetViewModel2 by hand from its use cases. Most of them take fake(...)
 * repositories, and the sources each test cares about read a real in-memory Room database. The
 * first test writes an AI food log for today and the second writes a step log. Then getFoodLogs
 * loads the day and posts dayCalorieData, which awaitValue polls while idling the main looper. The
 * other LiveData fields are read right after that value appears.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet.viewmodel

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogLocalRepository
import ir.aldefen.telranix.android.data.step.steplog.StepLogRepository
import ir.aldefen.telranix.android.data.step.steplog.local.StepLogLocalRepository
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCalorieAndMeals
import ir.aldefen.telranix.android.domain.exercise.GetAllExerciseLogsWithDataByDate
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseListByIds
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogByDate
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatioListByIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatiosByExerciseIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.GetQuickExerciseLogsByDate
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDate
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsFromLocalUseCase
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodsWithDataByIds
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetFoodUnitByIds
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseCalcV2FoodFactToV1FoodFactByFood
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDate
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodByIds
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByDate
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDate
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogsBetweenDates
import ir.aldefen.telranix.android.domain.user.profile.model.Goal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetAllWeightLogs
import ir.aldefen.telranix.android.redesign.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The calorie-net report: today's logged food in the database gives the day's calories and the nutrient cards. */
@RunWith(RobolectricTestRunner::class)
class CalorieNetViewModel2Test {

    /**
     * Each test instance gets a fresh in-memory database, so one test's logs never reach another.
     * allowMainThreadQueries stops Room from throwing when a DAO is called from the main thread,
     * the thread that idle() runs queued work on.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    /**
     * The database is closed after each test.
     */
    @After
    fun close() = db.close()

    /**
     * Runs up to 300 rounds of idling the main looper, reading, then sleeping 10 ms, and returns
     * the first non-null value. If none comes, it throws an AssertionError with a message rather
     * than letting a null reach the assertions.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun todaysFoodGivesTheDayTotalAndTheNutrientCards() {
        // The repository writes to the same database that GetAiFoodLogsFromLocalUseCase below
        // reads, built over the same two DAOs.
        val ai = AiFoodLogLocalRepository(db.aiFoodLogDao(), db.aiFoodAnalysisDao())
        runBlocking {
            // relatedDate is now, so the log falls on the day getFoodLogs loads.
            ai.upsertAiFoodLogs(listOf(AiFoodLogItem(objectId = "a1", foodName = "rice", calories = 500f, protein = 20f,
                relatedDate = System.currentTimeMillis(), meal = "LUNCH")))
        }
        // Given to fake for the other food sources, this lambda answers any name and argument list
        // with an empty list. That leaves the AI log as the only food of the day.
        val none = { _: String, _: List<Any?> -> emptyList<Any>() }
        val viewModel = CalorieNetViewModel2(
            GetUserProfile(fake()), GetAllWeightLogs(fake()), UseCaseGetActiveDietFromLocal(fake()), UseCaseGetDietCalorieAndMeals(),
            GetAllFoodLogByDate(
                GetFoodLogByDate(fake(none)), GetPersonalFoodLogsByDate(fake(none)), GetQuickFoodLogsByDate(fake(none)),
                GetV2FoodsWithDataByIds(fake(none)), UseCaseCalcV2FoodFactToV1FoodFactByFood(), GetFoodUnitByIds(fake(none)),
                GetPersonalFoodByIds(fake(none)), GetAiFoodLogsFromLocalUseCase(ai)
            ),
            GetAllExerciseLogsWithDataByDate(
                GetExerciseLogByDate(fake()), GetQuickExerciseLogsByDate(fake()), GetExerciseRatioListByIdsUseCase(fake()),
                GetExerciseListByIds(fake()), GetExerciseRatiosByExerciseIdsUseCase(fake())
            ),
            GetStepLogsBetweenDates(fake()), GetAdvicesByType(fake())
        )

        viewModel.getFoodLogs(false)

        // The pure calorie equals the single log's 500 calories.
        assertEquals(500f, awaitValue { viewModel.dayCalorieData.value }.getPureCalorie())
        // Read right after dayCalorieData appears without waiting again, so the chart total must
        // already be set by then.
        assertEquals(500, viewModel.chartTotalAmountHolder.value!!.first)
        // The first card is calories, 500 from the log, and the second is protein, 20 from the
        // log.
        val calorieCard = viewModel.foodFacts.value!!.first()
        assertEquals(R.string.calorie, calorieCard.title)
        assertEquals(500, calorieCard.amount)
        assertEquals(20, viewModel.foodFacts.value!![1].amount)
    }

    @Test
    fun todaysStepsAreBurntOnTheDay() {
        // Dispatchers.Unconfined keeps the local repository's work from switching threads, so the
        // step log is stored before runBlocking returns and before the view model is built.
        val steps = StepLogRepository(StepLogLocalRepository(db.stepLogDao(), Dispatchers.Unconfined), fake())
        runBlocking { steps.createStepLog(StepLog(Date(), false, 7000)) }
        val profile = ProfileModel(goal = Goal(70f, 6000, 8, 450), birthDate = Date(0), sex = Sex.FEMALE, height = 165,
            isRamadan = false, progressTracker = emptyList())
        val none = { _: String, _: List<Any?> -> emptyList<Any>() }
        // Only the profile and weight sources return data here. The single weight log is the
        // weight that turns steps into calories, and the food sources stay empty.
        val viewModel = CalorieNetViewModel2(
            GetUserProfile(fake { _, _ -> profile }),
            GetAllWeightLogs(fake { _, _ -> listOf(WeightLog(Date(0), false, 70f, null, null)) }),
            UseCaseGetActiveDietFromLocal(fake()), UseCaseGetDietCalorieAndMeals(),
            GetAllFoodLogByDate(
                GetFoodLogByDate(fake(none)), GetPersonalFoodLogsByDate(fake(none)), GetQuickFoodLogsByDate(fake(none)),
                GetV2FoodsWithDataByIds(fake(none)), UseCaseCalcV2FoodFactToV1FoodFactByFood(), GetFoodUnitByIds(fake(none)),
                GetPersonalFoodByIds(fake(none)), GetAiFoodLogsFromLocalUseCase(AiFoodLogLocalRepository(db.aiFoodLogDao(), db.aiFoodAnalysisDao()))
            ),
            GetAllExerciseLogsWithDataByDate(
                GetExerciseLogByDate(fake()), GetQuickExerciseLogsByDate(fake()), GetExerciseRatioListByIdsUseCase(fake()),
                GetExerciseListByIds(fake()), GetExerciseRatiosByExerciseIdsUseCase(fake())
            ),
            GetStepLogsBetweenDates(steps), GetAdvicesByType(fake())
        )

        viewModel.getFoodLogs(true)

        // 7000 steps at 70 kg burn 7000 * 70 / 1400 = 350 calories
        assertEquals(350f, awaitValue { viewModel.dayCalorieData.value }.stepCalorie)
    }
}
