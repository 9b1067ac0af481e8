package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog

class GetFoodLogById(
    private val mFoodLogRepository: IFoodLogRepository
) : RegularUseCase<GetFoodLogById.RequestValues, FoodLog>() {
    /**
     * The return type is a non-null FoodLog, so a missing id cannot come back as null. The
     * repository must return a log or throw.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): FoodLog {
        return mFoodLogRepository.getFoodLogById(requestValues.foodLogId)
    }

    data class RequestValues(
        val foodLogId: String,
    ) : RequestValue
}
