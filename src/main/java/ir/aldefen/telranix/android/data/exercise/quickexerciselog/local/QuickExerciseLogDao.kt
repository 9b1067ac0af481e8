/*
 * Room DAO for the quick_exercise_log table that adds delete, field edit, and lookups by id,
 * status and date range to the base DAO operations.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.model.QuickExerciseLogEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Dao
interface QuickExerciseLogDao : BaseDaoCoroutines<QuickExerciseLogEntity> {

    @Query("DELETE from quick_exercise_log where objectId = :id")
    fun deleteQuickExerciseLog(id: String)

    /**
     * relatedDate is a Long column here, while the repository layer works with Date, so the value
     * is converted before this call.
     */
    @Query("update quick_exercise_log set relatedDate = :relatedDate, calorie = :calorie, name= :name where objectId = :quickExerciseLogId")
    fun editQuickExerciseLog(
        quickExerciseLogId: String, relatedDate: Long, calorie: Float, name: String
    )

    @Query("select * from quick_exercise_log where objectId = :id")
    fun getQuickExerciseLogById(id: String): QuickExerciseLogEntity

    @Query("select * from quick_exercise_log where status = :status")
    fun getQuickExerciseLogByStatus(status: ObjectStatus): MutableList<QuickExerciseLogEntity>

    /**
     * BETWEEN includes both ends: with start 1000 and end 2000, logs at exactly 1000 or 2000 are
     * returned, sorted by ascending relatedDate.
     */
    @Query("SELECT * FROM quick_exercise_log WHERE relatedDate BETWEEN :startDate AND :endDate ORDER BY relatedDate")
    fun getQuickExerciseLogsByDate(startDate: Long, endDate: Long): MutableList<QuickExerciseLogEntity>
}
