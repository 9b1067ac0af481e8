/*
 * Declares the local storage contract for quick food logs: suspend functions that create them,
 * look them up by date range, meal or id, edit and delete them, and read or update their
 * ObjectStatus.
 */
package ir.aldefen.telranix.android.data.food.quicklog.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog
import java.util.Date

interface IQuickFoodLogLocalRepository {

    suspend fun createQuickFoodLog(quickFoodLog: QuickFoodLog)

    /**
     * endDate comes before startDate, so positional callers must not swap the two.
     */
    suspend fun getQuickFoodLogsByDate(endDate: Date, startDate: Date): List<QuickFoodLog>?

    suspend fun getQuickFoodLogsByDateAndMeal(
        endDate: Date,
        startDate: Date,
        meal: Meal,
    ): List<QuickFoodLog>?

    suspend fun getQuickFoodLogById(id: String): QuickFoodLog?

    suspend fun editQuickFoodLog(
        quickFoodLogId: String,
        relatedDate: Date,
        calorie: Float,
        protein: Float?,
        name: String?
    )

    suspend fun deleteQuickFoodLog(quickFoodLogId: String)

    suspend fun getQuickFoodLogsByStatus(status: ObjectStatus): List<QuickFoodLog>?

    suspend fun updateQuickFoodLogStatus(quickFoodLog: QuickFoodLog)

    /**
     * Batch counterpart of updateQuickFoodLogStatus, taking a whole list at once.
     */
    suspend fun updateQuickFoodLogsStatus(list: List<QuickFoodLog>)
}
