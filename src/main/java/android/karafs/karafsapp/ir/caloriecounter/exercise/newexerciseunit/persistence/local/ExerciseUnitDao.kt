/*
 * Room data access for the exercise_units table: it returns ExerciseUnitEntity rows that the local
 * repository maps to domain objects, and all writes go through one bulk insert.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local.model.ExerciseUnitEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ExerciseUnitDao : GeneralDao {
    @Query("SELECT * from exercise_units")
    fun getAllExerciseUnits(): List<ExerciseUnitEntity>
    /**
     * Room binds one value per element of ids, so an empty list matches no rows. The single-id
     * lookup below uses LIKE, and the insert replaces any row whose key clashes.
     */
    @Query("SELECT * FROM exercise_units WHERE object_id IN (:ids)")
    fun getExerciseUnitByID(ids: List<String>) : List<ExerciseUnitEntity>?
    @Query("SELECT * from exercise_units WHERE object_id LIKE :id")
    fun getExerciseUnitObjectByID(id: String) : ExerciseUnitEntity?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdateExerciseUnit(exerciseUnits : List<ExerciseUnitEntity>)
}
