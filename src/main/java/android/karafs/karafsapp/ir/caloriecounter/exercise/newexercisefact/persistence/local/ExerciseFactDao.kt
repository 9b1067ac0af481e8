/*
 * Declares the Room queries over the exercise_facts table: a full scan, lookups by fact id, by
 * exercise id and by exercise id plus unit id, and a batch upsert. Every call runs synchronously
 * on the calling thread. The local repository wraps each one and maps the entities to domain
 * objects.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local.model.ExerciseFactEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ExerciseFactDao : GeneralDao {

    @Query("SELECT * FROM exercise_facts")
    fun getExerciseFact(): List<ExerciseFactEntity>

    /**
     * Returns a single row. When no row matches, the non-null Kotlin type does not hold, and the
     * error surfaces in the caller's mapping.
     */
    @Query("SELECT * FROM exercise_facts WHERE exercise_fact_id =:exerciseFactId")
    fun getExerciseFactByExerciseFactId(exerciseFactId: String): ExerciseFactEntity

    /**
     * If several rows share the exercise and unit pair, only one of them is returned.
     */
    @Query("SELECT * FROM exercise_facts WHERE exercise_id =:exerciseId AND exercise_unit_id =:unitId")
    fun getExerciseFactByExerciseIdUnitId(exerciseId: String, unitId: String): ExerciseFactEntity

    /**
     * Room expands the list into the IN clause. Row order comes from the database, not from the
     * input list.
     */
    @Query("SELECT * FROM exercise_facts WHERE exercise_id IN (:exerciseIds)")
    fun getExerciseFactsByExerciseIds(exerciseIds: List<String>): List<ExerciseFactEntity>

    @Query("SELECT * FROM exercise_facts WHERE exercise_id = :id")
    fun getExerciseFactsByExerciseId(id: String):  List<ExerciseFactEntity>

    @Query("SELECT * FROM exercise_facts WHERE exercise_fact_id IN (:factIds)")
    fun getExerciseFactsByFactIds(factIds: List<String>): List<ExerciseFactEntity>

    /**
     * REPLACE deletes any row whose key conflicts and then inserts the new row. This lets the same
     * call both insert and update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(list: List<ExerciseFactEntity>)

}
