/*
 * Reads locally stored AI food log items for one time range and one meal. It passes the request's
 * two bounds and the meal's name straight to the repository and returns that list unchanged.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal

class GetAiFoodLogsByDateAndMealFromLocalUseCase(
    private val aiFoodLogRepository: IAiFoodLogRepository
) : RegularUseCase<GetAiFoodLogsByDateAndMealFromLocalUseCase.RequestValues, List<AiFoodLogItem>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): List<AiFoodLogItem> {
        // The repository gets the meal's name string, not the Meal object, so matching rests on
        // that name alone.
        return aiFoodLogRepository.getAiFoodLogsByDateAndMeal(
            requestValues.startDate,
            requestValues.endDate,
            requestValues.meal.name
        )
    }

    /**
     * startDate and endDate are forwarded as given, with no check on their order.
     */
    data class RequestValues(
        val startDate: Long,
        val endDate: Long,
        val meal: Meal
    ) : RequestValue
}
