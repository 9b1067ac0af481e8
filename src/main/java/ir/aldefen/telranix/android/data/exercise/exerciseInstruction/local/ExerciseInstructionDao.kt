/*
 * Declares the Room queries for the exercise_instruction table, on top of the generic insert and
 * update methods inherited from the base DAO.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.model.ExerciseInstructionEntity

@Dao
interface ExerciseInstructionDao : BaseDaoCoroutines<ExerciseInstructionEntity> {

    @Query("DELETE FROM exercise_instruction")
    fun deleteAll()

    /**
     * Only ever sets the flag to 1; rows outside the list keep their current value.
     */
    @Query("UPDATE exercise_instruction SET isBookmarked=1 WHERE exerciseId IN (:exerciseInstructionIdList)")
    fun setExerciseInstructionsBookmarked(exerciseInstructionIdList: List<String>)

    /**
     * Substring match on the tags text: tagId "ab" updates rows whose tags contain "ab", "xaby" or
     * "abc", not just an exact tag.
     */
    @Query("UPDATE exercise_instruction SET level=:level WHERE tags LIKE('%' || :tagId || '%')")
    fun setExerciseInstructionsLevel(tagId: String, level: String)

    @Query("UPDATE exercise_instruction SET duration=:duration WHERE exerciseId=:id")
    fun setExerciseInstructionsDuration(id: String, duration: Long)

    @Query("SELECT * FROM exercise_instruction WHERE exerciseId IN (:ids)")
    fun getExerciseInstructionListByIds(ids: List<String>): List<ExerciseInstructionEntity>?

    @Query("SELECT * FROM exercise_instruction WHERE isBookmarked=1")
    fun getBookmarkedExerciseInstructions(): List<ExerciseInstructionEntity>
}
