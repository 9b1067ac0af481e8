/*
 * Declares the local storage operations the repository relies on, in terms of domain models and
 * Date ranges.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import java.util.Date

interface IPersonalFoodLogLocalRepository {
    /**
     * The return is nullable, so callers must handle a log that is not found.
     */
    suspend fun getPersonalFoodLogById(id: String): PersonalFoodLogModel?

    suspend fun getPersonalFoodLogsByDate(start: Date, end: Date): List<PersonalFoodLogModel>?

    suspend fun getPersonalFoodLogsByDateAndMeal(
        start: Date,
        end: Date,
        meal: Meal,
    ): List<PersonalFoodLogModel>?

    suspend fun addPersonalFoodLog(log: PersonalFoodLogModel)

    suspend fun deleteFoodLog(personalFoodLog: String)

    /**
     * The list results here may be null as well as empty, and callers must treat both cases as
     * having no logs.
     */
    suspend fun getChangedPersonalFoodLogs(): List<PersonalFoodLogModel>?

    suspend fun getPersonalFoodLogsByStatus(status: ObjectStatus): List<PersonalFoodLogModel>?

    suspend fun updateStatusOfPersonalFoodList(list: List<PersonalFoodLogModel>)
}
