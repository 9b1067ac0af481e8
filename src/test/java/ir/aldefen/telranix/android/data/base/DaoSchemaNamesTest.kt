/*
 * Calls queries from a range of DAOs on an empty in-memory ApplicationDatabase, so a statement
 * naming a table or column that the created schema lacks fails with an SQLite error and takes the
 * test down with it. Nothing is inserted first, so updates and deletes touch no rows and reads
 * come back empty or null; the calls check only that each statement runs.
 */
package ir.aldefen.telranix.android.data.base

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The DAOs whose _Impl Room generates run their queries on the tables that ApplicationDatabase_Impl
 * (schema 34) creates: SQLite rejects a statement that names a missing table or column.
 */
@RunWith(RobolectricTestRunner::class)
class DaoSchemaNamesTest {

    /**
     * Built per test instance and closed in close.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun queriesRunOnTheCommittedSchema() {
        // An update on a row that does not exist still runs without error, so it tests only the
        // names in the statement.
        db.dietDayDao().updateDayCheat("d1", true)
        assertEquals(0, db.dietDayDao().getCheatDayCount("diet"))
        assertTrue(db.campaignDao().getCurrentCampaignList().isEmpty())
        db.userScenarioDao().dropAllPageData()
        db.userScenarioDao().dropAllPopUpData()
        assertTrue(db.exerciseDao().getExerciseListByQuery("run", 2)!!.isEmpty())
        assertTrue(db.exerciseCategoryDao().getExerciseCategoryList(2)!!.isEmpty())
        assertTrue(db.exerciseInstructionTagDao().getExerciseInstructionTagListByTagCategoryId("c").isEmpty())
        db.exerciseLogDao().editExerciseLog("l1", 0L, 1f, "f", "e", "u")
        // The edit above found no row to change, so nothing is found by that id.
        assertNull(db.exerciseLogDao().getExerciseLogById("l1"))
        assertNull(db.exerciseInstructionTagCategoryDao().getExerciseInstructionTagCategoryByType("t"))
        assertNull(db.exerciseInstructionCategoryDao().getExerciseInstructionCategoryById("c"))
        db.exerciseInstructionDao().setExerciseInstructionsDuration("e", 5L)
        assertTrue(db.exerciseInstructionDao().getBookmarkedExerciseInstructions().isEmpty())
        db.shoppingListDao().updateShoppingListStatus(listOf("s"), ObjectStatus.SYNC)
        assertTrue(db.shoppingListDao().getDeletedShoppingList().isEmpty())
        assertTrue(db.diseaseDao().getDiseases()!!.isEmpty())
        assertTrue(db.hatedFoodDao().getHatedFoods()!!.isEmpty())
        assertTrue(db.imageDao().getImagesByStatus(ObjectStatus.NEW).isEmpty())
        // Range 0 to 1 on an empty table; only that the query runs matters.
        assertTrue(db.aiFoodAnalysisDao().getAnalysesByDate(0L, 1L).isEmpty())
    }
}
