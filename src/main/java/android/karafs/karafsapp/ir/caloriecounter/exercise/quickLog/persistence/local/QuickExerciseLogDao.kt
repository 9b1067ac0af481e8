package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local.model.QuickExerciseLogEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface QuickExerciseLogDao: GeneralDao {
    /**
     * This does not filter on isDeleted, unlike the date query.
     */
    @Transaction
    @Query("SELECT * from quickExerciseLogs where `status` =:status")
    fun getQuickExerciseLogByStatus(status: ObjectStatus): List<QuickExerciseLogEntity>

    /**
     * BETWEEN includes both bounds, compared as epoch milliseconds. Rows with isDeleted set are
     * left out.
     */
    @Transaction
    @Query("SELECT * from quickExerciseLogs where `isDeleted` = 0 and relatedDate between :startDate and :endDate")
    fun getQuickExerciseLogsByDate(startDate: Long, endDate: Long): List<QuickExerciseLogEntity>


    /**
     * Soft delete: the row stays with isDeleted set and a synced log becomes EDIT, so the next sync
     * sends the deletion; a NEW one stays NEW.
     */
    @Transaction
    @Query("UPDATE quickExerciseLogs SET `isDeleted` = 1, `status` = (CASE WHEN `status` != 0 THEN 1 ELSE 0 END) WHERE `isDeleted` = 0 AND objectId =:id")
    fun deleteQuickExerciseLog(id: String)

    /**
     * REPLACE overwrites the whole row with the same objectId, including status and isDeleted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdateQuickExercise(quickExerciseLogEntity: QuickExerciseLogEntity?)

    @Transaction
    @Query("Delete From quickExerciseLogs")
    fun deleteAllQuickExerciseLogs()

    /**
     * Despite the name, REPLACE rewrites every column of each listed row, not just status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateQuickExerciseLogsStatus(list: List<QuickExerciseLogEntity>)

    /**
     * isDeleted is kept; a synced log becomes EDIT so the next sync sends the edit, a NEW one stays
     * NEW. An unknown id matches no row and raises no error.
     */
    @Transaction
    @Query("UPDATE quickExerciseLogs SET `relatedDate` =:relatedDate, `calorie` =:calorie, `name` =:name, `status` = (CASE WHEN `status` != 0 THEN 1 ELSE 0 END) WHERE objectId =:quickExerciseLogId")
    fun editQuickExerciseLog(quickExerciseLogId: String, relatedDate: Long, calorie: Float, name: String)

}
