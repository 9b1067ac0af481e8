/*
 * Use case that passes one personal food to the repository's updatePersonalFoodStatus and returns
 * that call's nullable Unit unchanged.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

class UpdatePersonalFoodStatus(
    private val personalFoodRepository: IPersonalFoodRepository
) : RegularUseCase<UpdatePersonalFoodStatus.RequestValues, Unit?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        // The request field is non-null, so unlike SyncPersonalFoods no guard precedes the
        // repository call.
        return personalFoodRepository.updatePersonalFoodStatus(requestValues.personalFood)

    }

    data class RequestValues(
        val personalFood: PersonalFood
    ):RegularUseCase.RequestValue
}
