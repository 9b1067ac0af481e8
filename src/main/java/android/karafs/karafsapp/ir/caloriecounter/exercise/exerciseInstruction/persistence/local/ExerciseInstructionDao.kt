/*
 * Room data access for the ExerciseInstruction table: read all rows, upsert a list keyed by
 * objectId, fetch one row by objectId and search titles by substring.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local.model.ExerciseInstructionEntity
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface ExerciseInstructionDao : GeneralDao {
    @Query("Select * From ExerciseInstruction")
    fun getAllExerciseInstructionList(): List<ExerciseInstructionEntity>

    /**
     * Rows whose objectId is new are inserted and rows whose objectId already exists are updated.
     */
    @Upsert
    fun upsertExerciseInstructions(list: List<ExerciseInstructionEntity>)

    @Query("Select * From ExerciseInstruction where objectId = :id")
    fun getExerciseInstructionsById(id: String): ExerciseInstructionEntity

    /**
     * The argument is wrapped in % on both sides, so "run" matches any title containing it, such
     * as "Running"; % or _ inside the argument still act as LIKE wildcards.
     */
    @Query("Select * From ExerciseInstruction where title like '%'||:query||'%'")
    fun getExerciseInstructionsByQuery(query: String): List<ExerciseInstructionEntity>

}
