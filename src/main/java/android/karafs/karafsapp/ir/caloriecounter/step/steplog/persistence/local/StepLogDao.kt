/*
 * Room access to the StepLogEntity table, where dates are stored as Int values and most lookups
 * and edits key on relatedDate. The queries run synchronously and return entities or lists
 * directly.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.model.StepLogEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface StepLogDao : GeneralDao {

    /**
     * If the inserted row's primary key already exists, REPLACE overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createStepLog(data: StepLogEntity)

    @Query("DELETE FROM StepLogEntity")
    fun deleteAllStepLogs()

    /**
     * Matches on relatedDate rather than on an id, so every row for that date gets the new
     * stepAmount. A date with no row changes nothing.
     */
    @Query("UPDATE StepLogEntity SET stepAmount = :stepAmount WHERE relatedDate = :relatedDate")
    fun editStepLog(stepAmount: Int, relatedDate: Int)

    /**
     * Returns null when no row has that date.
     */
    @Query("SELECT * FROM StepLogEntity Where relatedDate = :date")
    fun getStepLogByDate(date: Int): StepLogEntity?

    @Query("SELECT * FROM StepLogEntity WHERE stepLogId = :stepLogId ")
    fun getStepLogById(stepLogId: String): StepLogEntity

    /**
     * Picks the single row with the newest lastUpdateDate.
     */
    @Query("SELECT * FROM StepLogEntity ORDER BY lastUpdateDate DESC limit 1")
    fun getStepLogByLast(): StepLogEntity

    @Query("SELECT * FROM StepLogEntity WHERE status = :status")
    fun getStepLogsByStatus(status: ObjectStatus): List<StepLogEntity>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateStepLog(data: StepLogEntity)

    /**
     * BETWEEN is inclusive and expects the lower bound first. Example: endDate 10 and startDate 20
     * match 10 through 20, while the reverse order matches nothing.
     */
    @Query("SELECT * FROM StepLogEntity Where relatedDate BETWEEN :endDate AND :startDate")
    fun getStepLogsByDate(endDate: Int, startDate: Int): List<StepLogEntity>

}
