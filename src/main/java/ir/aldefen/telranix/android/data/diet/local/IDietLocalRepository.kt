/*
 * Declares the suspending local-storage operations for diets, their days, meals and foods, and the
 * meal and day logs, all in terms of domain models rather than Room entities. Day values are
 * passed as text keys, matching the text day column of the day table.
 */
package ir.aldefen.telranix.android.data.diet.local

import ir.aldefen.telranix.android.domain.diet.model.DayDomain
import ir.aldefen.telranix.android.domain.diet.model.DayWithMealsAndFoodsDomain
import ir.aldefen.telranix.android.domain.diet.model.DietDayLogDomain
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealLogDomain
import ir.aldefen.telranix.android.domain.diet.model.MealFoodDomain

/**
 * Every method is suspend, so callers need a coroutine. Every result except insertDiet's Boolean
 * is nullable, so a caller must also handle null from the Unit-returning writes.
 */
interface IDietLocalRepository {

    suspend fun getCheatDays(dietId: String): List<String>?
    suspend fun checkDayIsCheat(dietId: String, day: String): Boolean?
    suspend fun getCheatDayCount(dietId: String): Int?
    suspend fun getActiveDiet(date: Long): DietDomain?
    suspend fun getDietDayWithMeals(dietId: String, day: String): DayWithMealsAndFoodsDomain?
    suspend fun getDietDay(dietId: String, day: String): DayDomain?
    suspend fun updateDietDayLocal(id: String, isCheat: Boolean): Unit?
    suspend fun getDietMealLogsLocal(): List<DietMealLogDomain>?
    suspend fun insertDietMealLogLocal(dietMealLogDomain: DietMealLogDomain): Unit?
    suspend fun deleteDietMealLogLocal(dietMealLogDomain: DietMealLogDomain): Unit?

    suspend fun insertDiet(diets: List<DietDomain>): Boolean

    suspend fun deleteAllDiets(): Unit?

    suspend fun deleteAllDietMealLogs(): Unit?

    suspend fun changeDietDayMealStatusLocal(mealId: String, status: String): Unit?

    suspend fun addDietDayLogLocal(dietDaLog: DietDayLogDomain): Long?
    suspend fun changeTortaTorDate(
        dietId: String, startTime: Long, endTime: Long, updated: String
    ): Unit?

    suspend fun getDietDayLogs(): List<DietDayLogDomain>?

    suspend fun deleteDietDayLogLocal(dietDaLog: DietDayLogDomain): Unit?
    suspend fun cancelDietLocal(dietId: String): Unit?
    suspend fun deleteDietFoodMealByMealId(mealId: String): Unit?
    suspend fun saveDietDayFoodMeals(foodMeals: List<MealFoodDomain>): List<Long>?
    suspend fun getDietLastUpdateTime(): String?
}
