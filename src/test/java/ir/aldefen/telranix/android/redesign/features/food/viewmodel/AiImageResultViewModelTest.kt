/*
 * One test builds AiImageResultViewModel by hand. The recognised-food use case talks through
 * ApiClient to a MockWebServer, and the AI food log use cases share one AiFoodLogLocalRepository
 * over an in-memory Room database. The remaining repositories come from fake(). The server answers
 * with one recognised food, and the test checks what recognizedFoods shows. It then waits until
 * the draft rows reach the AI food log table and calls reloadFoods. The reloaded item, a new
 * object, must keep the same id, grams, nutrients and source, and totalCalories must sum it.
 */
package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.food.ai.remote.FoodImageProcessingRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.IFoodImageProcessingApi
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogLocalRepository
import ir.aldefen.telranix.android.data.service.ApiClient
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.usecase.*
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodsWithDataByIds
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.GetFoodUnitByIds
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseCalcV2FoodFactToV1FoodFactByFood
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodByIds
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByDateAndMeal
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDateAndMeal
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The AI photo result: the foods the server recognised are shown and kept as a local draft that reloads. */
@RunWith(RobolectricTestRunner::class)
class AiImageResultViewModelTest {

    /**
     * The server is started when the field is created, so its url is available when viewModel()
     * builds the client.
     */
    private val server = MockWebServer().apply { start() }
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun stop() {
        // The property is cleared so this server's address does not carry over into other tests in
        // the same JVM.
        System.clearProperty("telranix.api.url")
        server.shutdown()
        db.close()
    }

    private fun viewModel(): AiImageResultViewModel {
        // The property is set here, before ApiClient.provideNew builds the client below.
        System.setProperty("telranix.api.url", server.url("/").toString())
        val context = ApplicationProvider.getApplicationContext<Context>()
        val api = ApiClient.provideNew(context, "MYKET", 7).create(IFoodImageProcessingApi::class.java)
        // This one local repository backs saving, deleting, syncing and reading, so the draft
        // written after recognition is what reloadFoods reads back.
        val ai = AiFoodLogLocalRepository(db.aiFoodLogDao(), db.aiFoodAnalysisDao())
        val core = fake<ITelranixCoreRepository>()
        return AiImageResultViewModel(
            GetRecognizedFoodUseCase(FoodImageProcessingRemoteRepository(api, context, Dispatchers.IO)),
            CreateAiFoodLogUseCase(core), SaveAiFoodLogUseCase(ai), DeleteAiFoodLogUseCase(ai, core),
            SyncAiFoodLogsUseCase(core, ai), GetAiFoodLogsByAnalysisIdUseCase(ai), GetAiFoodAnalysisByIdUseCase(ai),
            UpdateAiFoodAnalysisUseCase(core, ai),
            GetAllFoodLogByDateAndMeal(
                GetFoodLogByDateAndMeal(fake()), GetPersonalFoodLogsByDateAndMeal(fake()), GetQuickFoodLogsByDateAndMeal(fake()),
                GetV2FoodsWithDataByIds(fake()), UseCaseCalcV2FoodFactToV1FoodFactByFood(), GetFoodUnitByIds(fake()),
                GetPersonalFoodByIds(fake()), GetAiFoodLogsByDateAndMealFromLocalUseCase(ai)
            ),
            DeleteFoodLog(fake())
        )
    }

    /**
     * Same polling as the other helpers but with up to 500 tries, about five seconds, for a path
     * that crosses an HTTP round trip and a database write.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun recognisedFoodsAreShownInGramsAndReloadFromTheDraft() {
        // The body carries one food: gramsTarget 150 must show as 150 grams, and calorieAmount 200
        // and proteinAmount 4 as its food fact.
        server.enqueue(MockResponse().setBody(
            """{"status":"success","result":{"id":"req-1","foods":[{"name":"rice","amount":1,"gramsTarget":150,
               "foodFact":{"calorieAmount":200,"proteinAmount":4}}]}}"""
        ))
        val viewModel = viewModel()
        viewModel.getRecognizedFood("req-1", Meal.LUNCH, 1_700_000_000_000L)

        // single() fails unless exactly one food is shown.
        val shown = awaitValue { viewModel.recognizedFoods.value }.single()
        assertEquals("rice", shown.foodName)
        assertEquals(150f, shown.gram)
        assertEquals(200f, shown.foodFact.calorie)
        // The wait lasts until the draft is in the table across the range 0 to Long.MAX_VALUE, so
        // reloadFoods has rows to read.
        awaitValue { db.aiFoodLogDao().getAiFoodLogsByDate(0, Long.MAX_VALUE).takeIf { it.isNotEmpty() } }

        viewModel.reloadFoods()
        // The identity check keeps waiting while the list still holds the first object, so the
        // assertions below read the reloaded item.
        val reloaded = awaitValue { viewModel.recognizedFoods.value?.takeIf { it.single() !== shown } }.single()
        assertEquals(shown.foodLogId, reloaded.foodLogId)
        assertEquals(150f, reloaded.gram)
        assertEquals(4f, reloaded.foodFact.protein)
        assertEquals(FoodLogSource.AI_IMAGE, reloaded.source)
        // One food of 200 calories gives a total of 200.
        assertEquals(200f, viewModel.totalCalories.value)
    }
}
