/*
 * Room queries for the exercise_instruction_tag table. Insert is not declared here, so it comes
 * from BaseDaoCoroutines.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.model.ExerciseInstructionTagEntity

@Dao
interface ExerciseInstructionTagDao : BaseDaoCoroutines<ExerciseInstructionTagEntity> {
    @Query("SELECT * FROM exercise_instruction_tag")
    fun getAllExerciseInstructionTagList(): List<ExerciseInstructionTagEntity>

    /**
     * Filters by categoryId and sorts alphabetically by name, and an unknown id gives an empty
     * list.
     */
    @Query("SELECT * FROM exercise_instruction_tag WHERE categoryId = :id ORDER BY name ASC")
    fun getExerciseInstructionTagListByTagCategoryId(id: String): List<ExerciseInstructionTagEntity>

    /**
     * Empties the table, and the local repository calls it before each bulk insert.
     */
    @Query("DELETE FROM exercise_instruction_tag")
    fun deleteAll()
}
