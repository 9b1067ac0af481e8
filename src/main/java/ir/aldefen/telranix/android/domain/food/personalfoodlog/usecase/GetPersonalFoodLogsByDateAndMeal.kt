/*
 * Narrows the date-range query to a single Meal. The startDate, endDate and meal from
 * RequestValues go to the repository in that order, and the nullable list it returns is handed
 * back unchanged.
 */
package ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.personalfoodlog.IPersonalFoodLogRepository
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel
import java.util.Date

/**
 * Use Case om persoonlijke voedsellogboeken op te halen voor een bepaalde datum en maaltijd.
 */
class GetPersonalFoodLogsByDateAndMeal(private val iPersonalFoodLogRepository: IPersonalFoodLogRepository) :
    RegularUseCase<GetPersonalFoodLogsByDateAndMeal.RequestValues, List<PersonalFoodLogModel>?>() {

    /**
     * The argument order must match the repository's parameters. Both bounds share the type Date,
     * so swapping them would still compile but would query a different range.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        iPersonalFoodLogRepository.getPersonalFoodLogsByDateAndMeal(
            requestValues.startDate,
            requestValues.endDate,
            requestValues.meal
        )

    data class RequestValues(val startDate: Date, val endDate: Date, val meal: Meal) : RequestValue
}
