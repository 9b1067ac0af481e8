/*
 * Declares the storage contract for quick food logs. It covers local create, update, edit and
 * delete. Sync calls report success or a string error through BaseResult. Lookups go by id, by
 * date range with an optional meal, or by status, and the date-range lookups take the end date
 * before the start date.
 */
package ir.aldefen.telranix.android.domain.food.quicklog

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import java.util.Date

interface IQuickFoodLogRepository {
    suspend fun createQuickFoodLog(quickFoodLog: QuickFoodLog)

    suspend fun updateQuickFoodLog(quickFoodLog: QuickFoodLog)
    suspend fun updateQuickFoodLogs(foodLogs: List<QuickFoodLog>)

    suspend fun editQuickFoodLog(quickFoodLog: QuickFoodLog)

    /**
     * Unlike the local writes, both sync methods return a result, so callers can tell a failed
     * sync from success.
     */
    suspend fun syncNewQuickFoodLog(quickFoodLog: QuickFoodLog): BaseResult<Unit, String>

    suspend fun syncEditedQuickFoodLog(quickFoodLog: QuickFoodLog): BaseResult<Unit, String>

    /**
     * Takes an identifier string rather than the model, unlike the other writes.
     */
    suspend fun deleteQuickFoodLog(quickFoodLog: String)

    /**
     * The result is nullable, so callers must handle a missing log.
     */
    suspend fun getQuickFoodLogById(id: String): QuickFoodLog?



    suspend fun getQuickFoodLogsByDateAndMeal(
        endDate: Date,
        startDate: Date,
        meal: Meal
    ): List<QuickFoodLog>?

    suspend fun getQuickFoodLogsByDate(
        endDate: Date,
        startDate: Date
    ): List<QuickFoodLog>?

    suspend fun getQuickFoodLogsByStatus(status: ObjectStatus):List<QuickFoodLog>?
}
