package ir.aldefen.telranix.android.redesign.features.teaching.recipe

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.food.foodlog.FoodLogRepository
import ir.aldefen.telranix.android.data.food.foodlog.local.FoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.foodlog.remote.FoodLogRemoteRepository
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.CreateFoodLog
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.GetDeletedShoppingLisUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.GetShoppingListByStatusUseCase
import ir.aldefen.telranix.android.domain.recipe.IRecipeRepository
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseGetRecipeAllCategories
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncPageData
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.userScenario
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal.AddRecipeFoodToMealViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addingredienttoshoppinglist.AddIngredientsToShoppingListViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.di.recipeKoinModule
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.search.RecipeSearchViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.backend.Server
import java.io.OutputStream
import java.io.PrintStream
import java.util.Date

/** The recipe screens' view models as Koin builds them, over the backend stand-in and an in-memory Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecipeKoinModuleTest.App::class)
class RecipeKoinModuleTest {

    class App : AppController()

    private val server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    private val koin = run {
        System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        val data = module {
            // no one is signed in: the recipe routes are open (the token store needs AndroidKeyStore, which Robolectric lacks)
            single<IAuthRepository> { fake() }
            // Food logs written by the meal test go through this repository, so they land in the
            // test database and can be read back.
            single<IFoodLogRepository> { FoodLogRepository(FoodLogRemoteRepository(get()), FoodLogLocalRepository(db.foodLogDao())) }
            single { CreateFoodLog(get()) }
            single { db.userScenarioDao() }
            single { db.shoppingListDao() }
        }
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(listOf(retrofitModule, recipeKoinModule, userScenario, data))
        }.koin
    }

    /**
     * stopKoin must run before the next test's startKoin, which fails while a Koin application is
     * already started.
     */
    @After
    fun stop() {
        stopKoin()
        db.close()
        server.stop()
        System.clearProperty("telranix.api.url")
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper each round so that updates posted
     * there land. On time-out it returns quietly and leaves the following assertion to report the
     * failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aRecipeDetailLoadsWithTheGramUnitAddedToItsFoodUnits() {
        val viewModel = koin.get<RecipeDetailViewModel>()

        viewModel.setData("rp0000000000000000000001", "", "")
        viewModel.getRecipeDetailInfo()
        waitFor { viewModel.recipeDetail.value != null }

        assertEquals("املت گوجه‌فرنگی", viewModel.recipeTitle.value)
        // The recipe's own unit comes first, and the gram unit is appended after it.
        assertEquals(
            listOf("fu0000000000000000000002", "5e43df9d677845d8c699813f"),
            viewModel.getUnitsArray().map { it._id }
        )
        assertEquals("گرم", viewModel.getPreviewUnitName())
    }

    @Test
    fun theRecipeFoodIsLoggedToTheChosenMeal() = runBlocking {
        val detail = koin.get<RecipeDetailViewModel>()
        detail.setData("rp0000000000000000000001", "", "")
        detail.getRecipeDetailInfo()
        waitFor { detail.recipeDetail.value != null }
        val viewModel = koin.get<AddRecipeFoodToMealViewModel>()

        // The detail's loaded food and unit ratios feed the meal sheet, which logs 2 of the
        // recipe's unit.
        viewModel.setData(detail.foodId, detail.foodName, "fu0000000000000000000002", 2f, 155, detail.getUnitRatioArray())
        viewModel.setSelectedMeal(Meal.LUNCH)
        viewModel.insertFoodLog()
        waitFor { viewModel.onSuccessInsertFoodLog.value == true }

        val now = Date()
        // Queries a window from a minute before to a minute after now, with the later bound passed
        // first; single requires exactly one log.
        val log = koin.get<IFoodLogRepository>().getFoodLogsByDate(Date(now.time + 60_000), Date(now.time - 60_000))!!.single()
        assertEquals(listOf(Meal.LUNCH, 2f, "fd0000000000000000000010", "fu0000000000000000000002"), listOf(log.meal, log.size, log.foodId, log.unitId))
    }

    @Test
    fun theRecipeTabLoadsItsCategoriesAndInFreemiumMarksEveryRecipeFree() = runBlocking {
        // The freemium page entry is stored before the view model is taken, and with it the
        // category's only recipe comes back free.
        koin.get<SyncPageData>().executeUseCase(SyncPageData.RequestValues(listOf(PageData("p1", "RECIPE_WORKOUT_FREEMIUM", "RECIPE_WORKOUT"))))
        val viewModel = koin.get<RecipeViewModel>()

        viewModel.getRecipeWorkoutType()
        waitFor { viewModel.subCategories.value != null }
        viewModel.getCategoryTypeRecipes("rc0000000000000000000002")
        // Waits for both the selection and the shown subcategories, so the check below sees the
        // second category's answer.
        waitFor { viewModel.selectedCategoryId.value == "rc0000000000000000000002" && viewModel.showSubCategories.value == true }

        assertEquals(listOf("صبحانه", "ناهار و شام", "میان‌وعده"), viewModel.categories.value!!.map { it.name })
        val recipes = viewModel.subCategories.value!!.categories.flatMap { it.recipes }
        assertEquals(listOf("rp0000000000000000000003" to true), recipes.map { it._id to it.free })
    }

    // a loaded category tapped back to while another's recipes load keeps its own, when the other's answer comes late
    @Test
    fun aLoadedCategoryTappedBackToKeepsItsRecipesOverTheLateAnswerOfAnother() {
        val viewModel = koin.get<RecipeViewModel>()
        viewModel.getRecipeWorkoutType()
        waitFor { viewModel.showSubCategories.value == true }

        // The second request is made before the first answers; the category asked for last must
        // win, and here that is the one loaded at the start.
        viewModel.getCategoryTypeRecipes("rc0000000000000000000002")
        viewModel.getCategoryTypeRecipes("rc0000000000000000000001")
        waitFor { viewModel.showProgressSubCategories.value == false }

        assertEquals(listOf("rp0000000000000000000001"), viewModel.subCategories.value!!.categories.flatMap { it.recipes }.map { it._id })
    }

    // a server with no recipe categories leaves the tab empty, with no recipes loading
    @Test
    fun aTabWithNoCategoriesShowsNoneAndStopsLoadingRecipes() {
        // A recipe repository whose getAllCategories answers an empty list and whose other calls
        // answer null; the view model is built by hand so it can take this use case.
        val noCategories = UseCaseGetRecipeAllCategories(fake<IRecipeRepository> { name, _ -> if (name == "getAllCategories") emptyList<CategoryModel>() else null }, koin.get())
        val viewModel = RecipeViewModel(koin.get(), noCategories, koin.get())

        viewModel.getRecipeWorkoutType()
        waitFor { viewModel.showCategories.value == true }

        // The categories are shown, though empty, and the subcategory progress is off.
        assertEquals(listOf(true, false), listOf(viewModel.showCategories.value, viewModel.showProgressSubCategories.value))
    }

    // a search cleared while it loads keeps the list empty when its answer comes
    @Test
    fun aSearchClearedWhileItLoadsLeavesTheListEmpty() {
        val viewModel = koin.get<RecipeSearchViewModel>()
        val progress = mutableListOf<Boolean>()
        // Records each progress value, so the wait below can count one finished load per search.
        viewModel.showProgress.observeForever { progress += it }
        viewModel.searchText.value = "املت"
        viewModel.search()
        viewModel.searchText.value = ""
        viewModel.search()
        // Two false values mean both searches have answered.
        waitFor { progress.count { !it } >= 2 }

        // The answer to the first search does not refill the list after it was cleared.
        assertEquals(emptyList<String>(), viewModel.recipes.value!!.map { it.name })
    }

    // a search typed while the one before it loads shows its own results, not the answer to the other
    @Test
    fun aSearchTypedWhileTheOneBeforeLoadsShowsItsOwnResults() {
        val viewModel = koin.get<RecipeSearchViewModel>()
        viewModel.searchText.value = "املت"
        viewModel.search()
        viewModel.searchText.value = "چلو"
        viewModel.search()
        waitFor { viewModel.showProgress.value == false }

        // Only the second query's match is shown.
        assertEquals(listOf("چلو مرغ"), viewModel.recipes.value!!.map { it.name })
    }

    @Test
    fun aRecipeIngredientGoesOnTheShoppingListAsANewItem() = runBlocking {
        val detail = koin.get<RecipeDetailViewModel>()
        detail.setData("rp0000000000000000000001", "", "")
        detail.getRecipeDetailInfo()
        waitFor { detail.ingredients.value != null }
        // the ingredient sheet submits the rows the user ticked: here the first one
        val viewModel = koin.get<AddIngredientsToShoppingListViewModel>()

        viewModel.addShoppingLists(detail.convertIngredientsModelToShoppingListModel().take(1))
        waitFor { viewModel.onSuccessInsert.value == true }

        // The stored item keeps the ingredient's food id, name and amount, and is not marked as
        // user history.
        val item = koin.get<GetShoppingListByStatusUseCase>().executeUseCase(GetShoppingListByStatusUseCase.RequestValues(ObjectStatus.NEW))!!.single()
        assertEquals(listOf("fd0000000000000000000007", "تخم‌مرغ آب‌پز", 2f, false), listOf(item.foodId, item.foodName, item.foodAmount, item.isUserHistory))
    }

    @Test
    fun aRemovedShoppingListItemIsKeptAsDeletedForTheSyncAndLeavesTheSelection() = runBlocking {
        val viewModel = koin.get<ShoppingListViewModel>()
        // An item made from the typed name alone, which later comes back as its quickAddFood.
        viewModel.createShoppingList(null, "نان", null, "", 1f)
        waitFor { viewModel.onSuccessAddLog.value == true }
        val item = koin.get<GetShoppingListByStatusUseCase>().executeUseCase(GetShoppingListByStatusUseCase.RequestValues(ObjectStatus.NEW))!!.single()

        // Selected first, so the delete has an item to remove and the selection count has to drop
        // from 1 to 0.
        viewModel.upsertSelectedItem(item, true)
        viewModel.deleteShoppingList(false)
        waitFor { viewModel.selectedItemCount.value == 0 }

        // The removed item is still stored, now among the deleted ones, and keeps the same id.
        val deleted = koin.get<GetDeletedShoppingLisUseCase>().executeUseCase(GetDeletedShoppingLisUseCase.RequestValues())!!.single()
        assertEquals(listOf(item._id, "نان", false), listOf(deleted._id, deleted.quickAddFood, deleted.isUserHistory))
    }
}
