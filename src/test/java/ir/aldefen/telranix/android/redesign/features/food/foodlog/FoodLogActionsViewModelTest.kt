package ir.aldefen.telranix.android.redesign.features.food.foodlog

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.food.FoodLogType
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.foodKoinModule
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.personalFoodModule
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.QuickAddViewModel
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The add sheets save food logs and the food log actions sheet deletes one, over foodKoinModule and an in-memory database. */
@RunWith(RobolectricTestRunner::class)
class FoodLogActionsViewModelTest {

    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not done")
    }

    private fun app() = koinApplication {
        modules(foodKoinModule, personalFoodModule, module {
            single { db.foodLogDao() }
            single { db.quickFoodLogDao() }
            single { db.personalFoodLogDao() }
            single { db.aiFoodLogDao() }
            single { db.aiFoodAnalysisDao() }
            single { fake<ir.aldefen.telranix.android.data.food.foodlog.remote.IFoodLogApi>() }
            single { fake<ir.aldefen.telranix.android.data.food.quicklog.remote.IQuickFoodLogApi>() }
            single { fake<ir.aldefen.telranix.android.data.food.personalfoodlog.remote.PersonalFoodLogApi>() }
        }, module(override = true) {
            single<ITelranixCoreRepository> { fake() }
            single<IFoodRepository> { fake() }
        })
    }

    @Test
    fun aPickedFoodIsLoggedByTheAddSheetsViewModel() {
        val app = app()
        val viewModel = app.koin.get<FoodLogViewModel>()
        var added = false
        viewModel.mResponseInsert.observeForever { added = true }
        viewModel.insertFoodLog(FoodLog("log-1", false, Date(), Date(), Meal.LUNCH, "fact-1", 2f, "food-1", "unit-1"))
        await { added }
        val saved = db.foodLogDao().getFoodLogById("log-1")
        assertEquals(2f, saved.size)
        assertEquals("unit-1", saved.unitId)
        app.close()
    }

    @Test
    fun aQuickFoodLogIsAddedThenDeletedFromItsActions() {
        val app = app()
        val quickAdd = app.koin.get<QuickAddViewModel>()
        var added = false
        quickAdd.insertQuickFoodLogSuccessful.observeForever { added = true }
        quickAdd.saveQuickAddLog("سیب", 95f, null, Meal.SNACK, Date())
        await { added }
        val saved = db.quickFoodLogDao().getQuickFoodLogsByDate(Long.MAX_VALUE, 0L)
        assertEquals(1, saved.size)

        val actions = app.koin.get<FoodLogActionsViewModel>()
        var deleted = false
        actions.onSuccessDelete.observeForever { deleted = true }
        actions.deleteLog(saved[0].objectId, FoodLogType.QUICK_FOOD_LOG, deleteRemoteAiAnalysis = false)
        await { deleted }
        assertEquals(0, db.quickFoodLogDao().getQuickFoodLogsByDate(Long.MAX_VALUE, 0L).size)
        app.close()
    }
}
