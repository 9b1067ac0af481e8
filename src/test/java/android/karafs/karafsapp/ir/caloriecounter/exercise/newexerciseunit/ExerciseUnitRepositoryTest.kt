/*
 * Checks that exercise units written through syncExerciseUnitWithSyncData can be read back by id
 * through ExerciseUnitRepository, on a fresh in-memory database for each test, and that units
 * flagged as deleted are left out.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit

import android.karafs.karafsapp.ir.caloriecounter.base.db.ApplicationDatabase
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.ExerciseUnitRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local.ExerciseUnitLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExerciseUnitRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()
    private val repository = ExerciseUnitRepository(ExerciseUnitLocalRepository(db.exerciseUnitDao()))

    @After
    fun close() = db.close()

    @Test
    fun syncedUnitsAreReadBackByIdWithoutTheDeletedOnes() {
        // The third constructor argument is true only for u2, and only u1 comes back, so that flag
        // keeps a unit out of the read by id.
        repository.syncExerciseUnitWithSyncData(listOf(ExerciseUnit("u1", "minute", false), ExerciseUnit("u2", "km", true)))

        // found stays null unless onSuccess runs before getExerciseUnitByID returns. Errors are
        // ignored, so a failed read shows up only as a mismatch in the assertion.
        var found: List<ExerciseUnit>? = null
        repository.getExerciseUnitByID(object : RequestListener<List<ExerciseUnit>> {
            override fun onSuccess(response: List<ExerciseUnit>?) { found = response }
            override fun onError(message: String?) {}
        }, listOf("u1", "u2"))

        assertEquals(listOf("u1" to "minute"), found?.map { it.objectId to it.name })
    }
}
