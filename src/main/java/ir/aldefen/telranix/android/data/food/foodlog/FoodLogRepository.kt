/*
 * Serves food logs to the domain layer by delegating to a local store and a remote service. Reads,
 * creates, edits, deletes and status changes all go to the local repository and return its result
 * unchanged. Only syncEditFoodLog and syncNewFoodLog call the remote side, each returning that
 * call's BaseResult as is. syncFoodLogs does not upload anything; it only writes statuses locally
 * through updateFoodLogsStatus. No state is kept between calls beyond the two injected
 * repositories.
 */
package ir.aldefen.telranix.android.data.food.foodlog

import ir.aldefen.telranix.android.data.food.foodlog.local.IFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.foodlog.remote.IFoodLogRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.util.Date

internal class FoodLogRepository internal constructor(
    private val foodLogRemoteRepository: IFoodLogRemoteRepository,
    private val foodLogLocalRepository: IFoodLogLocalRepository
) : IFoodLogRepository {

    override suspend fun getFoodLogById(foodLogId: String): FoodLog? {
        return foodLogLocalRepository.getFoodLogById(foodLogId)
    }

    /**
     * endDate comes before startDate here and is passed on in the same order, so callers must not
     * swap them by position.
     */
    override suspend fun getFoodLogsByDateAndMeal(
        endDate: Date,
        startDate: Date,
        meal: Meal
    ): List<FoodLog>? {
        return foodLogLocalRepository.getFoodLogsByDateAndMeal(endDate, startDate, meal)
    }

    override suspend fun getFoodLogsByDate(endDate: Date, startDate: Date): List<FoodLog>? {
        return foodLogLocalRepository.getFoodLogsByDate(endDate, startDate)
    }

    /**
     * Unlike the date-first variants, the meal comes first, then endDate and startDate.
     */
    override suspend fun getFoodLogsByOrderAndDate(
        meal: Meal,
        endDate: Date,
        startDate: Date
    ): List<FoodLog>? {
        return foodLogLocalRepository.getFoodLogsByOrderAndDate(meal, endDate, startDate)
    }

    override suspend fun getFoodLogsByMealAndDate(
        meal: Meal,
        upperBoundDate: Date,
        lowerBoundDate: Date
    ): List<FoodLog>? {
        return foodLogLocalRepository.getFoodLogsByMealAndDate(meal, upperBoundDate, lowerBoundDate)
    }

    override suspend fun createFoodLog(foodLog: FoodLog) {
        foodLogLocalRepository.createFoodLog(foodLog)
    }

    override suspend fun createFoodLogs(foodLogs: List<FoodLog>) {
        foodLogLocalRepository.createFoodLogs(foodLogs)
    }

    override suspend fun editFoodLog(
        foodLogId: String,
        relatedDate: Long,
        foodUnitSize: Float,
        foodFactId: String,
        unitId: String?
    ) {
        foodLogLocalRepository.editFoodLog(
            foodLogId, relatedDate, foodUnitSize, foodFactId, unitId
        )
    }

    /**
     * The local row's status is left as it is, whether the remote call succeeds or fails.
     */
    override suspend fun syncEditFoodLog(foodLog: FoodLog): BaseResult<Unit, String> {
        return foodLogRemoteRepository.putFoodLog(foodLog)
    }

    override suspend fun deleteFoodLog(foodLogId: String) {
        foodLogLocalRepository.deleteFoodLog(foodLogId)
    }

    override suspend fun getFoodLogsByStatus(status: ObjectStatus): List<FoodLog>? {
        return foodLogLocalRepository.getFoodLogsByStatus(status)
    }

    override suspend fun updateFoodLogStatus(foodLog: FoodLog) {
        foodLogLocalRepository.updateFoodLogStatus(foodLog)
    }

    /**
     * Despite the name, no remote call is made; the given logs only have their status rewritten in
     * the local store.
     */
    override suspend fun syncFoodLogs(list: List<FoodLog>) {
        foodLogLocalRepository.updateFoodLogsStatus(list)
    }

    /**
     * The remote result is returned without changing the local status of foodLog.
     */
    override suspend fun syncNewFoodLog(foodLog: FoodLog): BaseResult<Unit, String> {
        return foodLogRemoteRepository.postFoodLog(foodLog)
    }
}
