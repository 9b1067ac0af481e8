/*
 * Room access to the seen-instruction table: inserts come from BaseDaoCoroutines, and the full
 * listing is declared here.
 */
package ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.model.SeenExerciseInstructionEntity

@Dao
interface SeenExerciseInstructionDao : BaseDaoCoroutines<SeenExerciseInstructionEntity> {

    /**
     * This query does not suspend, so it blocks; the local repository runs it on its dispatcher.
     */
    @Query("SELECT * FROM seen_exercise_instruction_info")
    fun getSeenExerciseInstructionList(): List<SeenExerciseInstructionEntity>?
}
