/*
 * Starts the global Koin context with foodScreenModules on a Robolectric application of the
 * AppController subclass App. Before that, a local Server is started on a free port and its
 * address is put in the telranix.api.url system property. One test resolves a fixed list of view
 * models and a use case and collects each type whose resolution throws, so a single assertion
 * names every broken definition at once. The other test stores a category through
 * SyncFoodCategories and checks that AllFoodCategoryViewModel lists it. After each test, Koin is
 * stopped, the server is stopped and the property is cleared.
 */
package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckAiImageStatusUseCase
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategory
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.SyncFoodCategories
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.calorienet.viewmodel.CalorieNetViewModel2
import ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AiOnboardingViewModel
import ir.aldefen.telranix.android.redesign.features.food.ai.result.EditAiFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.ai.text.AiTextFoodSearchViewModel
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.VoiceLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodScreenModules
import ir.aldefen.telranix.android.redesign.features.food.foodlog.FoodLogActionsViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood.EditFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.EditPersonalFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.PersonalFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.PersonalFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd.EditQuickFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.report.FoodReportViewModel2
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.AllFoodCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.AllFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.FavoriteFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImagePreviewViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImageResultViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.CameraViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodReportShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.QuickAddViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.SuggestionViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListViewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import java.io.OutputStream
import java.io.PrintStream

/** The food screens' Koin definitions as TelranixApplication starts its modules, over its Room database and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FoodKoinModuleTest.App::class)
class FoodKoinModuleTest {

    class App : AppController()

    /**
     * Port 0 lets the server pick a free port, which is read back with port(); its log is written
     * to a null output stream so nothing is printed.
     */
    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))

    /**
     * This initializer runs once per test instance, before the test body. The key store install
     * and the API address are set up first, and only then are the modules started.
     */
    private val koin = run {
        AndroidKeyStoreStandIn.install()
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(foodScreenModules)
        }.koin
    }

    /**
     * startKoin registers a global context, and Koin refuses a second start while one is running,
     * so each test must stop it before the next one starts.
     */
    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    /**
     * The list names every type the food, food log, AI, calorie net, emoji and shopping list
     * screens and the AI image worker resolve. A type left out here is not checked.
     */
    @Test
    fun everyViewModelTheFoodScreensAskForIsBuilt() {
        // what the food, food log, AI, calorie net, emoji and shopping list screens and the AI image worker get from Koin
        val asked = listOf(AiImagePreviewViewModel::class, AiImageResultViewModel::class, AiOnboardingViewModel::class,
            AiTextFoodSearchViewModel::class, AllFoodCategoryViewModel::class, AllFoodViewModel::class, AuthViewModel::class,
            CameraViewModel::class, EditAiFoodLogViewModel::class, EditFoodLogViewModel::class, EditPersonalFoodLogViewModel::class,
            EditQuickFoodLogViewModel::class, FavoriteFoodViewModel::class, FoodLogActionsViewModel::class, FoodLogViewModel::class,
            FoodReportShareViewModel::class, FoodReportViewModel2::class, FoodViewModel::class, MainActionViewModel::class,
            NewFoodLogHistoryShareViewModel::class, NewFoodViewModel::class, PersonalFoodLogViewModel::class,
            PersonalFoodViewModel::class, QuickAddViewModel::class, ShoppingListViewModel::class, SuggestionViewModel::class,
            VoiceLogViewModel::class, CalorieNetViewModel2::class, CheckAiImageStatusUseCase::class)
        // Each type is resolved by its KClass with no qualifier and no parameters. runCatching
        // turns any resolution error, whether a missing definition or a dependency that cannot be
        // built, into a failure, so that type is kept in missing. The unchecked cast only changes
        // the static type passed to get.
        val missing = asked.filter { type ->
            @Suppress("UNCHECKED_CAST")
            runCatching { koin.get<Any>(type as KClass<Any>, null, null) }.isFailure
        }
        // Comparing against an empty list makes a failing run print the types that could not be
        // built.
        assertEquals(emptyList<KClass<*>>(), missing)
    }

    @Test
    fun categoriesSyncedFromTheServerAreListedOnTheAllFoodTab() {
        // the server sync's use case stores them, as SyncDataFromServerHelper runs it
        runBlocking {
            // runBlocking finishes the sync before the view model is created, so the category is
            // already stored when it is read.
            koin.get<SyncFoodCategories>().executeUseCase(SyncFoodCategories.RequestValues(listOf(FoodCategory("c1", "نان", false))))
        }
        val viewModel = koin.get<AllFoodCategoryViewModel>()

        // getFoodCategoryList delivers its result later. The loop sleeps and idles the main looper
        // until mResponse is set or ten seconds pass, and on timeout the value stays null, so the
        // assertion fails instead of hanging.
        viewModel.getFoodCategoryList()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.mResponse.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        // Only names are compared; the category was stored with a false flag and must be listed.
        assertEquals(listOf("نان"), viewModel.mResponse.value?.map { it.name })
    }
}
