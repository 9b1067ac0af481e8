/*
 * Lists the database operations the local repository calls on top of GeneralDao. It works in
 * QuickFoodLogEntity objects and in dates as Long millisecond values. QuickFoodLogLocalRepository
 * converts domain objects and Date values into these forms before each call.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local.model.QuickFoodLogEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

interface QuickFoodLogDao : GeneralDao {
    fun createQuickFoodLog(quickFoodLogEntity: QuickFoodLogEntity)


    /**
     * Both bounds are epoch milliseconds as produced by Date.time, with endDate first, matching
     * the repository's argument order.
     */
    fun getQuickFoodLogsByDate(
        endDate: Long,
        startDate: Long
    ): List<QuickFoodLogEntity>

    fun getQuickFoodLogsByStatus(status: ObjectStatus): List<QuickFoodLogEntity>

    fun updateQuickFoodLogStatus(quickFoodLog: QuickFoodLogEntity)

    fun updateQuickFoodLogsStatus(quickFoodLogs: List<QuickFoodLogEntity>)


    fun deleteQuickFoodLog(quickFoodLogId: String)

    /**
     * relatedDate is epoch milliseconds; protein and name may be passed as null.
     */
    fun editQuickFoodLog(
        quickFoodLogId: String,
        relatedDate: Long,
        calorie: Float,
        protein: Float?,
        name: String?
    )

    fun deleteAllQuickFoodLogs()

}
