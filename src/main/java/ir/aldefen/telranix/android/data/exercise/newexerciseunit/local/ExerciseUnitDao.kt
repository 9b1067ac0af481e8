/*
 * Room data access for exercise unit rows: one read of the whole table and one read filtered by
 * object ids, with writes inherited from the shared coroutine DAO base.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciseunit.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.model.ExerciseUnitEntity

@Dao
interface ExerciseUnitDao : BaseDaoCoroutines<ExerciseUnitEntity> {

    @Query("SELECT * FROM ExerciseUnitEntity")
    fun getAllExerciseUnits(): List<ExerciseUnitEntity>

    /**
     * Ids missing from the table are left out of the result, and repeated ids do not repeat rows.
     */
    @Query("SELECT * FROM ExerciseUnitEntity WHERE objectId IN (:unitIds)")
    fun getExerciseUnitsByIds(unitIds: List<String>): List<ExerciseUnitEntity>

}
