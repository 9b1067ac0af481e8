package ir.aldefen.telranix.android.data.food

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.food.foodfact.local.FoodFactLocalRepository
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalog's food facts on the app's own schema, as the food sync stores them. */
@RunWith(RobolectricTestRunner::class)
class FoodFactLocalRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    // the sync sets the food flag only once every step has returned: a batch that is not saved must not return as saved
    @Test
    fun aBatchThatCannotBeSavedFailsTheSave() {
        val fact = FoodFactV2Domain(0.0, 52.0, 14.0, 0.0, "2025-01-01T00:00:00.000Z", 0.2, 0.0, "ff1", 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
            0.3, 0.0, 0.0, 0.0, 0.0, "2025-01-01T00:00:00.000Z")

        assertThrows(NullPointerException::class.java) {
            runBlocking { FoodFactLocalRepository(db.foodFactV2Dao(), Dispatchers.Unconfined).createFoodFactsV2(mutableListOf(fact)) }
        }
    }
}
