/*
 * Declares the suspend operations for storing, reading, editing, deleting and syncing food logs.
 * The sync calls return a BaseResult with a String error type, while the queries return nullable
 * lists or a nullable log.
 */
package ir.aldefen.telranix.android.domain.food.foodlog

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.util.Date

interface IFoodLogRepository {

    /**
     * Takes the end date before the start date, so callers must pass the bounds in that order.
     */
    suspend fun getFoodLogsByDateAndMeal(endDate: Date, startDate: Date, meal: Meal): List<FoodLog>?

    suspend fun createFoodLog(foodLog: FoodLog)

    suspend fun createFoodLogs(foodLogs: List<FoodLog>)

    suspend fun updateFoodLogStatus(foodLog: FoodLog)

    suspend fun getFoodLogsByDate(endDate: Date, startDate: Date): List<FoodLog>?

    suspend fun getFoodLogsByMealAndDate(meal: Meal, upperBoundDate: Date, lowerBoundDate: Date): List<FoodLog>?

    suspend fun syncNewFoodLog(foodLog: FoodLog): BaseResult<Unit, String>

    suspend fun getFoodLogsByStatus(status: ObjectStatus): List<FoodLog>?

    suspend fun deleteFoodLog(foodLogId: String): Unit

    suspend fun getFoodLogById(foodLogId: String): FoodLog?

    suspend fun editFoodLog(foodLogId: String, relatedDate: Long, foodUnitSize: Float, foodFactId: String, unitId: String?)

    suspend fun syncEditFoodLog(foodLog: FoodLog): BaseResult<Unit, String>

    /**
     * Uses the same end-then-start date order as the other range queries, whereas
     * getFoodLogsByMealAndDate takes its bounds upper then lower.
     */
    suspend fun getFoodLogsByOrderAndDate(meal: Meal, endDate: Date, startDate: Date): List<FoodLog>?

    suspend fun syncFoodLogs(list: List<FoodLog>)
}
