/*
 * Runs the data layer's local repositories against a Room in-memory ApplicationDatabase and checks
 * how each keeps the sync status of its rows. Rows the user creates are expected to wait as NEW,
 * rows taken from the server to land as SYNC, and later edits or removals of stored rows to be
 * marked EDIT so they are sent again. Repositories get Dispatchers.Unconfined, so their suspend
 * calls run straight on the runBlocking thread and each result can be read on the next line.
 */
package ir.aldefen.telranix.android.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.FavoriteExerciseLocalRepository
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.QuickExerciseLogRepository
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.QuickExerciseLogLocalRepository
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.personalfood.local.PersonalFoodLocalRepository
import ir.aldefen.telranix.android.data.weight.weightlog.local.WeightLogLocalRepository
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Repositories of the data layer over an in-memory copy of the app's database. */
@RunWith(RobolectricTestRunner::class)
class LocalRepositoriesTest {

    /**
     * A property initialiser, and JUnit makes a new test instance for every test method, so each
     * test starts on an empty database that close shuts afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun aQuickExerciseLogEditedWithoutANameKeepsAnEmptyOne() = runBlocking {
        // The repository wraps the local one, and the create, edit and read calls below all go
        // through it.
        val repository = QuickExerciseLogRepository(
            QuickExerciseLogLocalRepository(db.quickExerciseLogDao(), Dispatchers.Unconfined), fake()
        )
        val day = Date(1_700_000_000_000)
        repository.createQuickExerciseLog(QuickExerciseLog("q1", false, day, day, "run", 120f))

        // The edit carries a null name and a new calorie value of 90; the row read back holds an
        // empty string as name and 90 as calorie.
        repository.editQuickExerciseLog(QuickExerciseLog("q1", false, day, day, null, 90f))

        val edited = repository.getQuickExerciseLogsById("q1")!!
        assertEquals("", edited.name)
        assertEquals(90f, edited.calorie)
    }

    @Test
    fun aiFoodLogsComeBackWithEachNutrientInItsPlace() = runBlocking {
        val repository = AiFoodLogLocalRepository(db.aiFoodLogDao(), db.aiFoodAnalysisDao())
        // Every nutrient gets a different value, so a column mapped to the wrong field would break
        // equality with the item read back.
        val item = AiFoodLogItem(objectId = "a1", relatedDate = 1_000L, analysisId = "n1", foodName = "rice",
            calories = 200f, protein = 4f, fat = 1f, carbs = 45f, iron = 0.5f, phosphorus = 30f,
            foodImage = "img", amount = 2.0, weightInGrams = 150.0, unit = "cup")

        repository.upsertAiFoodLogs(listOf(item))

        // relatedDate 1000 lies between 0 and 2000, so the one stored item is expected back equal
        // to what went in.
        assertEquals(listOf(item), repository.getAiFoodLogsByDate(0L, 2_000L))
    }

    @Test
    fun serverWeightLogsAreStoredSyncedWhileNewOnesWaitToBeSent() = runBlocking {
        val repository = WeightLogLocalRepository(db.weightLogDao(), Dispatchers.Unconfined)

        // createWeightLog stores a log made on the phone, so its row waits as NEW, while
        // upsertWeightLogs below stores logs taken from the server as SYNC; both return Unit.
        assertEquals(Unit, repository.createWeightLog(WeightLog(Date(1_000_000_000L), false, 80f, null, null)))
        assertEquals(Unit, repository.upsertWeightLogs(listOf(WeightLog(Date(2_000_000_000L), false, 79f, null, null))))

        // Each status query returns only the one matching log, so the two writes must not end up
        // with the same status.
        assertEquals(listOf(80f), repository.getWeightLogsByStatus(ObjectStatus.NEW)!!.map { it.weightAmount })
        assertEquals(listOf(79f), repository.getWeightLogsByStatus(ObjectStatus.SYNC)!!.map { it.weightAmount })
    }

    @Test
    fun aSyncedFavoriteExerciseRemovedByTheUserWaitsToBeSentAsAnEdit() = runBlocking {
        val repository = FavoriteExerciseLocalRepository(db.favoriteExerciseDao(), Dispatchers.Unconfined)
        // Stored through upsert, the favorite starts as already synced.
        repository.upsertFavoriteExercise(FavoriteExercise("e1", false, Date(1_700_000_000_000)))

        // The delete keeps the row and marks it EDIT so the removal is sent later; a row removed
        // outright would not be found by the status query below.
        repository.deleteFavoriteExercise("e1")

        assertEquals(listOf("e1"), repository.getFavoriteExerciseByStatus(ObjectStatus.EDIT)!!.map { it.exerciseId })
    }

    @Test
    fun aQuickExerciseLogTheUserCreatesWaitsToBeSent() = runBlocking {
        val repository = QuickExerciseLogRepository(
            QuickExerciseLogLocalRepository(db.quickExerciseLogDao(), Dispatchers.Unconfined), fake()
        )
        // Uses the current time, since only the id and status are checked.
        repository.createQuickExerciseLog(QuickExerciseLog("q1", false, Date(), Date(), "run", 120f))

        assertEquals(listOf("q1"), repository.getQuickExerciseLogsByStatus(ObjectStatus.NEW)!!.map { it.objectId })
    }

    @Test
    fun aPersonalFoodEditedWhileItIsBeingSentKeepsTheEditAndWaitsToBeSent() = runBlocking {
        val repository = PersonalFoodLocalRepository(db.personalFoodDao(), Dispatchers.Unconfined)
        repository.upsertPersonalFood(PersonalFood(objectId = "a", foodName = "mine", calorie = 1f))
        // After the upsert this food is the one row getChangedPersonalFood returns; single fails
        // if there are none or several.
        val sent = repository.getChangedPersonalFood()!!.single()

        // The edit lands after the copy to send was taken, while that copy is still on its way
        // out.
        repository.editPersonalFood(PersonalFood(objectId = "a", foodName = "mine, edited", calorie = 2f))
        // updateStatus runs with the older copy; the stored row must keep the edited name and stay
        // EDIT rather than be marked as sent.
        repository.updateStatus(sent)

        val stored = repository.getPersonalFoodById("a")!!
        assertEquals("mine, edited" to ObjectStatus.EDIT, stored.foodName to stored.status)
    }
}
