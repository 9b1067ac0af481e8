/*
 * Checks the food unit DAO on an in-memory Room database built from the app's schema. Two units
 * are inserted, and then the test reads back a lookup by ids, the row count and the latest update
 * time.
 */
package ir.aldefen.telranix.android.data.food

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.food.foodunit.local.model.FoodUnitEntityV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A DAO whose _Impl Room generates at build time, on the schema ApplicationDatabase_Impl creates. */
@RunWith(RobolectricTestRunner::class)
class FoodUnitV2DaoTest {

    /**
     * Each test instance gets a fresh in-memory database, so no rows carry over between tests.
     * Main-thread queries are allowed because the test calls the DAO directly, with no coroutine
     * or background thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun unitsAreFoundByIdAndTheNewestUpdateIsReported() {
        val dao = db.foodUnitV2Dao()
        dao.insert(listOf(
            FoodUnitEntityV2("u1", "cup", "2024-01-01", "2024-02-01", "2024-01-01", 3),
            FoodUnitEntityV2("u2", "spoon", "2024-01-01", "2024-03-05", "2024-01-01", 1),
        ))

        // An id with no row is skipped rather than failing, so asking for u2 and an unknown id
        // gives exactly one unit.
        assertEquals(listOf("spoon"), dao.getV2FoodUnitByIds(mutableListOf("u2", "missing")).map { it.name })
        assertEquals(2, dao.getFoodUnitCount())
        // The two units differ only in their fourth date string, and the value reported is u2's,
        // which is the later one.
        assertEquals("2024-03-05", dao.getFoodUnitLastUpdatedAt())
    }
}
