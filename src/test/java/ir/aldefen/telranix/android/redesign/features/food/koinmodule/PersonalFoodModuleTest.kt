/*
 * One test builds a Koin application from personalFoodModule plus a module that hands it DAOs from
 * an in-memory Room database, Dispatchers.Unconfined as the CoroutineDispatcher, and fake() for
 * both remote APIs and for the unit repository's second argument. EditPersonalFoodLogViewModel
 * saves a log through editFoodLog and signals on onAddSuccess. getLogById then reads the log back
 * into personalFoodLogModel. awaitValue waits for each step by idling the main looper and polling.
 */
package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.food.foodunit.FoodUnitRepository
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.food.foodUnit.IFoodUnitRepository
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.viewmodel.EditPersonalFoodLogViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** personalFoodModule joined to an in-memory database: a personal food log is saved and read back for editing. */
@RunWith(RobolectricTestRunner::class)
class PersonalFoodModuleTest {

    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Returns the first non-null value read. It tries up to 200 times, 10 ms apart, about two
     * seconds, and throws if the read stays null. It cannot wait for a value that is null, so the
     * saved flag below is mapped to Unit or null.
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
    fun anEditedPersonalFoodLogIsSavedAndLoadedBack() {
        // what the room and retrofit modules hand in; the remote side is not reached here
        val app = koinApplication {
            modules(personalFoodModule, module {
                single { db.personalFoodLogDao() }
                single { db.personalFoodDao() }
                single { db.foodUnitV2Dao() }
                // Unconfined starts coroutines on the calling thread and runs them there until
                // their first suspension.
                single<CoroutineDispatcher> { Dispatchers.Unconfined }
                single { fake<ir.aldefen.telranix.android.data.food.personalfood.remote.PersonalFoodApi>() }
                single { fake<ir.aldefen.telranix.android.data.food.personalfoodlog.remote.PersonalFoodLogApi>() }
                single<IFoodUnitRepository> { FoodUnitRepository(get(), fake()) }
            })
        }
        val viewModel = app.koin.get<EditPersonalFoodLogViewModel>()

        var saved = false
        viewModel.onAddSuccess.observeForever { saved = true }
        // These fields are what the reload must give back: personalFoodId p1, size 2 and meal
        // DINNER.
        viewModel.editFoodLog(PersonalFoodLogModel("log1", createdAt = 1_000L, size = 2f, meal = "DINNER", foodUnitId = "u1", personalFoodId = "p1"))
        awaitValue { if (saved) Unit else null }

        // The read starts only after the save has signalled, so the row exists when getLogById
        // queries it.
        viewModel.getLogById("log1")
        val loaded = awaitValue { viewModel.personalFoodLogModel.value }
        assertEquals("p1", loaded.personalFoodId)
        assertEquals(2f, loaded.size)
        assertEquals("DINNER", loaded.meal)
        app.close()
    }
}
