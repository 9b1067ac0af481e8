/*
 * Checks DietLocalRepository over a Room in-memory ApplicationDatabase: which stored diet counts
 * as active, what a read sees while a save is under way, and what a save reports when writing its
 * day rows fails. The repository takes one DAO per diet table plus the dispatcher its work runs
 * on; tests use the shared instance on Dispatchers.Unconfined or build another over the same
 * database with a different dispatcher or a replaced DAO. Diets come from diet, which fills every
 * field with fixed values so only the id and the deleted flag differ.
 */
package ir.aldefen.telranix.android.data.diet

import android.database.sqlite.SQLiteFullException
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.diet.local.DietLocalRepository
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayDao
import ir.aldefen.telranix.android.data.diet.local.model.DietDayEntity
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealRatioTypeDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.DietTypeDomain
import ir.aldefen.telranix.android.domain.diet.model.MealType
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stored diet on the app's own schema: the home and target screens ask for the active one. */
@RunWith(RobolectricTestRunner::class)
class DietLocalRepositoryTest {

    /**
     * One database per test instance, shared by every repository a test builds.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java)
        .allowMainThreadQueries().build()
    private val diets = DietLocalRepository(
        db.dietDao(), db.dietFastingDao(), db.dietMealRatioDao(), db.dietDayDao(), db.dietMealDao(),
        db.dietFoodMealDao(), db.dietMealLogDao(), db.dietDayLogDao(), Dispatchers.Unconfined
    )

    @After
    fun close() = db.close()

    /**
     * The diet's id is repeated inside its meal ratio, so the nested rows carry the id of the diet
     * they were built with.
     */
    private fun diet(id: String, deleted: Boolean) = DietDomain(
        DietActivityLevel.LIGHT, 0L, 1800, "2026-12-01T00:00:00.000Z", emptyList(), DietDifficulty.EASY, emptyList(),
        DietGoal.WEIGHT_LOSS, emptyList(), emptyList(), id, false, deleted, 0L, 1_000L, 80f, "2026-12-02T00:00:00.000Z", 2_000L,
        DietTypeDomain("standard", false, listOf(DietMealRatioTypeDomain("t1", "normal",
            listOf(DietMealRatioDomain("r1", MealType.BREAKFAST, 30f, id, "", MealType.BREAKFAST.value, 0f, 0f))))),
        null, DietMethod.DIET, 70f
    )

    @Test
    fun theSavedDietIsTheActiveOneUnlessItIsDeleted() = runBlocking {
        diets.insertDiet(listOf(diet("d1", deleted = false)))

        // With a single undeleted diet stored, getActiveDiet returns that diet.
        assertEquals("d1", diets.getActiveDiet(0L)?.id)
        // getDietLastUpdateTime returns the diet's update text as stored, not reformatted.
        assertEquals("2026-12-02T00:00:00.000Z", diets.getDietLastUpdateTime())

        // After the deleted d2 is saved neither diet is active, so d1 no longer counts once d2 is
        // in.
        diets.insertDiet(listOf(diet("d2", deleted = true)))
        assertNull(diets.getActiveDiet(0L))
    }

    // a new user's home reads the active diet while the automatic plan screen's plan replaces the home's local one: it
    // finds a diet, not none (on none it would make another local plan, whose save deletes the plan being saved)
    @Test
    fun theActiveDietReadWhileAPlanIsSavedIsADiet() = runBlocking {
        // Gives this repository a real background thread instead of Unconfined; use shuts the
        // executor down when the block ends.
        Executors.newSingleThreadExecutor().asCoroutineDispatcher().use { io ->
            val saving = DietLocalRepository(
                db.dietDao(), db.dietFastingDao(), db.dietMealRatioDao(), db.dietDayDao(), db.dietMealDao(),
                db.dietFoodMealDao(), db.dietMealLogDao(), db.dietDayLogDao(), io
            )
            // The local diet is saved first and finishes before the two calls below start.
            saving.insertDiet(listOf(diet("local", deleted = false)))

            // The save and the read are started together; the read must return the plan, never
            // null, so it cannot land between the old diet's removal and the new one's insert.
            val plan = async { saving.insertDiet(listOf(diet("plan", deleted = false))) }
            val read = async { saving.getActiveDiet(0L)?.id }

            // insertDiet returns true when the save succeeds.
            assertTrue(plan.await())
            assertEquals("plan", read.await())
        }
    }

    // the disk fills while a new plan is written, after the old one was deleted: the save reports the failure
    @Test
    fun aSaveWhoseRowsAreNotWrittenFails() = runBlocking {
        // Delegates every call to the real DAO except insert, which throws the exception SQLite
        // raises when the database or disk is full.
        val fullDisk = object : DietDayDao by db.dietDayDao() {
            override fun insert(obj: List<DietDayEntity>): List<Long> = throw SQLiteFullException()
        }
        val saving = DietLocalRepository(
            db.dietDao(), db.dietFastingDao(), db.dietMealRatioDao(), fullDisk, db.dietMealDao(),
            db.dietFoodMealDao(), db.dietMealLogDao(), db.dietDayLogDao(), Dispatchers.Unconfined
        )
        // d1 is saved through the normal repository first, so the failing save has an old diet to
        // remove before its day insert throws.
        diets.insertDiet(listOf(diet("d1", deleted = false)))

        // The exception stays inside insertDiet, which returns false instead of throwing.
        assertFalse(saving.insertDiet(listOf(diet("d2", deleted = false))))
    }
}
