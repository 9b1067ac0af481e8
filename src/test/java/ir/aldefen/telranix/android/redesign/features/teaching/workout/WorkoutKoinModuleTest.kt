/*
 * Checks the seen-instruction use cases that workoutKoinModule provides, against an in-memory Room
 * database. A second small module adds that database's DAO. Two saves for one instruction id and
 * one save for another are read back as a map from id to resume time.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.usecase.GetSeenExerciseInstructionList
import ir.aldefen.telranix.android.domain.exercise.seenexerciseinstruction.usecase.UpsertSeenExerciseInstruction
import ir.aldefen.telranix.android.redesign.features.teaching.workout.koin.workoutKoinModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The workout module's watched-position use cases over the Room table, as Koin wires them. */
@RunWith(RobolectricTestRunner::class)
class WorkoutKoinModuleTest {

    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    init {
        // The extra module hands out this instance's DAO as a single, for workoutKoinModule's
        // definitions to resolve.
        startKoin { modules(workoutKoinModule, module { single { db.seenExerciseInstructionDao() } }) }
    }

    /**
     * Resolves T from the global Koin started in init. reified keeps the type available for Koin's
     * lookup.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @After
    fun close() {
        stopKoin()
        db.close()
    }

    @Test
    fun aVideoWatchedAgainKeepsOnlyItsLatestPosition() = runBlocking {
        val save = get<UpsertSeenExerciseInstruction>()
        save.executeUseCase(UpsertSeenExerciseInstruction.RequestValues("squat", 30L))
        save.executeUseCase(UpsertSeenExerciseInstruction.RequestValues("squat", 75L))
        save.executeUseCase(UpsertSeenExerciseInstruction.RequestValues("plank", 10L))

        val seen = get<GetSeenExerciseInstructionList>().executeUseCase(GetSeenExerciseInstructionList.RequestValues())!!

        // Expected result: squat holds 75, the position from its later save, and plank holds 10.
        assertEquals(mapOf("squat" to 75L, "plank" to 10L), seen.associate { it.instructionId to it.resumeTime })
    }
}
