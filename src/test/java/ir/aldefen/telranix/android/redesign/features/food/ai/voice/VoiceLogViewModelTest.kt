/*
 * Builds VoiceLogViewModel with the AI food log repository over an in-memory Room database and
 * fakes for every other dependency, so results are saved and read back through real DAOs. Values
 * that arrive asynchronously are polled for with awaitValue. One test saves a search food and
 * reloads it, checking that each field survives the round trip. The other uploads a path whose
 * file does not exist and waits for the Error state.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.food.ai.remote.FoodVoiceProcessingRemoteRepository
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogLocalRepository
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.usecase.*
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodsWithDataByIds
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetFoodUnitByIds
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseCalcV2FoodFactToV1FoodFactByFood
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodByIds
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByDateAndMeal
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDateAndMeal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date

/** The voice log result: the foods heard are kept on the device and come back after an edit. */
@RunWith(RobolectricTestRunner::class)
class VoiceLogViewModelTest {

    /**
     * Each test instance gets a fresh in-memory database, and allowMainThreadQueries lets DAO
     * calls made on the test's main thread pass Room's main-thread check.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    /**
     * Each test builds its own database through the field, and it is closed here when the test
     * ends.
     */
    @After
    fun close() = db.close()

    // the server side of the voice flow is not reached by a local save
    private fun viewModel(voice: IFoodVoiceProcessingRepository = fake()): VoiceLogViewModel {
        // Both DAOs come from the same database, and this one repository serves every use case
        // here that takes it, so the local reads return what the save wrote.
        val ai = AiFoodLogLocalRepository(db.aiFoodLogDao(), db.aiFoodAnalysisDao())
        val core = fake<ITelranixCoreRepository>()
        return VoiceLogViewModel(
            UploadFoodVoiceUseCase(voice), CheckFoodVoiceRequestUseCase(voice), GetFoodVoiceRequestUseCase(voice),
            GetFoodVoiceTranscriptionUseCase(voice), SubmitFoodVoiceTranscriptUseCase(voice), CancelFoodVoiceRequestUseCase(voice),
            SaveAiFoodLogUseCase(ai), CreateAiFoodLogUseCase(core), DeleteAiFoodLogUseCase(ai, core), SyncAiFoodLogsUseCase(core, ai),
            AcknowledgeFoodVoiceResultUseCase(voice),
            GetAllFoodLogByDateAndMeal(
                GetFoodLogByDateAndMeal(fake()), GetPersonalFoodLogsByDateAndMeal(fake()), GetQuickFoodLogsByDateAndMeal(fake()),
                GetV2FoodsWithDataByIds(fake()), UseCaseCalcV2FoodFactToV1FoodFactByFood(), GetFoodUnitByIds(fake()),
                GetPersonalFoodByIds(fake()), GetAiFoodLogsByDateAndMealFromLocalUseCase(ai)
            ),
            GetAiFoodLogsByAnalysisIdUseCase(ai), DeleteFoodLog(fake())
        )
    }

    /**
     * Polls up to 300 times. Each try drains the main looper so posted values land and returns the
     * first non-null read; otherwise it sleeps 10 ms to give work off the main thread time. That
     * is about three seconds in all before it fails with an AssertionError.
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
    fun aSavedSearchFoodComesBackWithItsCatalogueIdsAndGrams() {
        // A search food log for dinner with amount 2, 300 g and a food fact with 260 calories; the
        // assertions below expect these same values back.
        val rice = FoodLogWithFoodData(
            "l1", null, 2f, Date(1_700_000_000_000L), Meal.DINNER, "f1", "rice", "cup", gram = 300f,
            foodFact = FoodFact("ff1", false, "f1", "u1", 260f, 5f, 56f, 1f, null, null, null, null, null, null, null, null, null, null, null, null, null),
            foodLogType = FoodLogType.FOOD_LOG, source = FoodLogSource.SEARCH
        )
        val viewModel = viewModel()
        // The reload reads back what the save wrote, and savedResult is awaited because it is
        // filled asynchronously.
        viewModel.saveResultLocally(listOf(rice), Meal.DINNER)
        viewModel.reloadResultAfterEdit("")

        // single() also checks that exactly one food came back from the save.
        val food = awaitValue { viewModel.savedResult.value }.single()
        assertEquals("l1", food.foodLogId)
        assertEquals("rice", food.foodName)
        assertEquals(300f, food.gram)
        assertEquals(2f, food.foodLogAmount)
        assertEquals("ff1", food.foodFact.objectId)
        assertEquals("u1", food.foodFact.foodUnitId)
        assertEquals(260f, food.foodFact.calorie)
        assertEquals(FoodLogSource.SEARCH, food.source)
        assertEquals(Meal.DINNER, food.meal)
    }

    @Test
    fun uploadingARecordingWhoseFileIsGoneEndsInAnError() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The real remote repository runs over a fake service, and the path names a cache file
        // that is never written.
        val viewModel = viewModel(FoodVoiceProcessingRemoteRepository(fake(), context))
        viewModel.uploadVoice(File(context.cacheDir, "voice_gone.m4a").absolutePath, Meal.DINNER)

        // Returns only once the state is Error; any other state reads as null and keeps the poll
        // going until it fails.
        awaitValue { viewModel.uploadState.value as? VoiceLogViewModel.State.Error }
    }
}
