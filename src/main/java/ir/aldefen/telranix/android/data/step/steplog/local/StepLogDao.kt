/*
 * Room queries on the steplogs table, where related_date is stored as an integer. The range query
 * keeps rows with startDate <= related_date < endDate, so equal bounds return nothing. The
 * single-date lookup and editStepLog match related_date exactly. Insert and update come from
 * BaseDaoCoroutines.
 */
package ir.aldefen.telranix.android.data.step.steplog.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.step.steplog.local.model.StepLogEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

/**
 * Provide access to the step log table in the database.
 */
@Dao
interface StepLogDao : BaseDaoCoroutines<StepLogEntity> {


    /**
     * Sorted by stepLog_id descending, not by date.
     */
    @Query("SELECT * FROM steplogs ORDER BY stepLog_id DESC")
    fun getAllStepLogs(): List<StepLogEntity>

    /**
     * Exact status match, used to find logs by sync state.
     */
    @Query("Select * FROM  steplogs WHERE status == :status")
    fun getStepLogsByStatus(status: ObjectStatus): List<StepLogEntity>?

    @Query("SELECT * FROM steplogs WHERE ( related_date < :endDate ) AND ( related_date >= :startDate ) ORDER BY stepLog_id DESC")
    fun getStepLogsByDate(endDate: Int, startDate: Int): List<StepLogEntity>?

    @Query("SELECT * FROM steplogs WHERE  related_date = :date")
    fun getStepLogByDate(date: Int): StepLogEntity?


    @Query("UPDATE steplogs SET stepLog_amount = :stepAmount WHERE  related_date = :relatedDate")
    fun editStepLog(stepAmount: Int, relatedDate: Int)


}
