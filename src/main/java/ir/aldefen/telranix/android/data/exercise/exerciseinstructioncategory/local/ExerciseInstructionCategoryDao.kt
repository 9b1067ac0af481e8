/*
 * Declares the Room queries for the exercise_instruction_category table. It supports a lookup by
 * objectId, a read of every category together with its instructions, and a full delete. The insert
 * that the repository calls comes from BaseDaoCoroutines, since this interface does not declare
 * one.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.model.ExerciseInstructionCategoryEntity
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.relation.ExerciseInstructionCategoryRelation

@Dao
interface ExerciseInstructionCategoryDao :
    BaseDaoCoroutines<ExerciseInstructionCategoryEntity> {
    /**
     * IS compares like = when neither side is NULL, and categoryId is a non-null String. Because
     * objectId is the primary key, this matches at most one row, and it returns null when no row
     * matches.
     */
    @Query("SELECT * FROM exercise_instruction_category WHERE objectId is :categoryId")
    fun getExerciseInstructionCategoryById(categoryId: String): ExerciseInstructionCategoryEntity?

    @Transaction
    @Query("SELECT * FROM exercise_instruction_category")
    fun getExerciseInstructionCategoryWithInstructions(): List<ExerciseInstructionCategoryRelation>

    @Transaction
    @Query("DELETE FROM exercise_instruction_category")
    fun deleteAll()
}
