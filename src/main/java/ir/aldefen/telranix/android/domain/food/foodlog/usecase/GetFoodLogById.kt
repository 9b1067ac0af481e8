package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog

class GetFoodLogById(
    private val mFoodLogRepository: IFoodLogRepository
) : RegularUseCase<GetFoodLogById.RequestValues, FoodLog?>() {
    /**
     * Returns the repository's FoodLog, or null when the id is missing or the read failed.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): FoodLog? {
        return mFoodLogRepository.getFoodLogById(requestValues.foodLogId)
    }

    data class RequestValues(
        val foodLogId: String,
    ) : RequestValue
}
