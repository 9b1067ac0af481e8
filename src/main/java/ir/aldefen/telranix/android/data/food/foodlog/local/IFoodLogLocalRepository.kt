/*
 * Defines the local storage operations that FoodLogRepository forwards to. It works in domain
 * terms, FoodLog, Meal and Date, rather than database entities, and returns nullable lists.
 */
package ir.aldefen.telranix.android.data.food.foodlog.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.util.Date

internal interface IFoodLogLocalRepository {
    /**
     * The end of the range is given before the start.
     */
    suspend fun getFoodLogsByDate(endDate: Date, startDate: Date): List<FoodLog>?

    suspend fun deleteFoodLog(foodLogId: String)

    /**
     * Takes the whole FoodLog, not only an id and status.
     */
    suspend fun updateFoodLogStatus(foodLog: FoodLog)

    suspend fun getFoodLogsByDateAndMeal(
        endDate: Date,
        startDate: Date,
        meal: Meal
    ): List<FoodLog>?

    suspend fun getFoodLogsByOrderAndDate(
        meal: Meal,
        endDate: Date,
        startDate: Date
    ): List<FoodLog>?

    suspend fun createFoodLog(foodLog: FoodLog): Unit?

    suspend fun createFoodLogs(foodLogs: List<FoodLog>)

    /**
     * The nullable Unit result is ignored by FoodLogRepository.
     */
    suspend fun editFoodLog(
        foodLogId: String,
        relatedDate: Long,
        foodUnitSize: Float,
        foodFactId: String,
        unitId: String?
    ): Unit?

    suspend fun getFoodLogsByMealAndDate(
        meal: Meal,
        upperBoundDate: Date,
        lowerBoundDate: Date
    ): List<FoodLog>?

    suspend fun getFoodLogById(id: String): FoodLog?

    suspend fun getFoodLogsByStatus(status: ObjectStatus): List<FoodLog>?

    suspend fun updateFoodLogsStatus(foodLogs: List<FoodLog>)
}
