/*
 * Adds a batch of food logs by passing the request's list to the repository's createFoodLogs in a
 * single call; the use case returns Unit and does not filter, split or check the list.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog

class UseCaseAddFoodLogs(private val mFoodLogRepository: IFoodLogRepository) : RegularUseCase<UseCaseAddFoodLogs.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        return mFoodLogRepository.createFoodLogs(requestValues.foodLogs)
    }

    data class RequestValues(val foodLogs: List<FoodLog>) : RegularUseCase.RequestValue
}
