/*
 * Defines the Room queries for the exercise_log table on top of the shared base DAO. It covers a
 * field-by-field edit, delete by objectId, and reads by id, by status and by relatedDate range.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.exercise.newexerciselog.local.model.ExerciseLogEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Dao
interface ExerciseLogDao : BaseDaoCoroutines<ExerciseLogEntity> {

    /**
     * Overwrites all five columns of the matching row, and exerciseUnitSize is stored in the
     * quantity column. A null argument stores NULL rather than keeping the old value, and an
     * unknown id changes nothing.
     */
    @Query(
        "update exercise_log set " +
                "relatedDate = :relatedDate, " +
                "quantity = :exerciseUnitSize, " +
                "exerciseFactId = :exerciseFactId , " +
                "exerciseId = :exerciseId , " +
                "unitId = :unitId where objectId = :exerciseLogId"
    )
    fun editExerciseLog(
        exerciseLogId: String,
        relatedDate: Long,
        exerciseUnitSize: Float,
        exerciseFactId: String?,
        exerciseId: String?,
        unitId: String?
    )

    @Query("DELETE from exercise_log where objectId = :exerciseLogId")
    fun deleteExerciseLog(exerciseLogId: String)

    /**
     * BETWEEN includes both ends, so startDate 1000 and endDate 2000 return rows at 1000 and at
     * 2000. A start after the end gives an empty list.
     */
    @Query(
        "select * from exercise_log where relatedDate BETWEEN :startDate AND :endDate ORDER BY relatedDate"
    )
    fun getExerciseLogByDate(startDate: Long, endDate: Long): List<ExerciseLogEntity>

    @Query("select * from exercise_log where objectId = :id")
    fun getExerciseLogById(id: String): ExerciseLogEntity?

    @Query("select * from exercise_log where status = :status")
    fun getExerciseLogByStatus(status: ObjectStatus): List<ExerciseLogEntity>

    /**
     * Gives one row per exerciseFactId. SQLite picks which row of each group fills the other
     * columns, and groups are sorted by that row's relatedDate.
     */
    @Query(
        "select * from exercise_log where relatedDate BETWEEN :startDate AND :endDate " +
                "GROUP BY exerciseFactId ORDER BY relatedDate ASC"
    )
    /**
     * The date filter runs before grouping, and all rows whose exerciseFactId is NULL fall into a
     * single group.
     */
    fun getFrequentExerciseList(startDate: Long, endDate: Long): List<ExerciseLogEntity>
}
