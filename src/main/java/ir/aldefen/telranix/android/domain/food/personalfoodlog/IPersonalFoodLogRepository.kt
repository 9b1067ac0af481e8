/*
 * Declares the suspending operations for personal food logs: reads by status, id, date range or
 * date range plus meal, and lists of changed logs, plus add, bulk update, delete and a server sync
 * that reports failure as a String through BaseResult.
 */
package ir.aldefen.telranix.android.domain.food.personalfoodlog

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import java.util.Date

interface IPersonalFoodLogRepository {
    /**
     * Nullable list results let an implementation report absence apart from an empty list.
     */
    suspend fun getPersonalFoodLogsByStatus(status: ObjectStatus): List<PersonalFoodLogModel>?

    suspend fun getPersonalFoodLogById(id: String): PersonalFoodLogModel?

    suspend fun getPersonalFoodLogsByDate(start: Date, end: Date): List<PersonalFoodLogModel>?

    suspend fun addPersonalFoodLog(log: PersonalFoodLogModel)

    suspend fun updatePersonalFoodLogs(personalFoodLogs: List<PersonalFoodLogModel>)

    /**
     * Takes the log's id as a String rather than the model.
     */
    suspend fun deleteFoodLog(personalFoodLog: String)

    suspend fun syncPersonalFoodLogsToServer(personalFoodLogs:List<PersonalFoodLogModel>): BaseResult<Unit, String>

    suspend fun getPersonalFoodLogsByDateAndMeal(
        start: Date,
        end: Date,
        meal: Meal
    ): List<PersonalFoodLogModel>?

    suspend fun getChangedPersonalFoodLogs(): List<PersonalFoodLogModel>?
}
