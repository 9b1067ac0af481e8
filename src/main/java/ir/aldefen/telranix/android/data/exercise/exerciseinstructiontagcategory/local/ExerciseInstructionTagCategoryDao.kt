/*
 * Room queries over the exercise_instruction_tag_category table read every row, read rows matching
 * a type, or delete all rows; the insert used by callers is inherited from BaseDaoCoroutines.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.model.ExerciseInstructionTagCategoryEntity

@Dao
interface ExerciseInstructionTagCategoryDao :
    BaseDaoCoroutines<ExerciseInstructionTagCategoryEntity> {
    @Query("SELECT * FROM exercise_instruction_tag_category")
    fun getAllExerciseInstructionTagListCategory(): List<ExerciseInstructionTagCategoryEntity>?

    @Query("SELECT * FROM exercise_instruction_tag_category WHERE type = :type")
    fun getExerciseInstructionTagCategoryByType(type: String): ExerciseInstructionTagCategoryEntity?

    @Query("DELETE FROM exercise_instruction_tag_category")
    fun deleteAll()
}
