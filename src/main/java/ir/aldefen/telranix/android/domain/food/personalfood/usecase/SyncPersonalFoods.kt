/*
 * Use case that passes a nullable list of personal foods to the repository's syncPersonalFoods and
 * returns that call's result.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

class SyncPersonalFoods(
    private val personalFoodRepository: IPersonalFoodRepository
) : RegularUseCase<SyncPersonalFoods.RequestValues, Unit?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        // A null list returns null without calling the repository, but an empty list still reaches
        // it.
        if (requestValues.personalFoodList == null) return null
        return personalFoodRepository.syncPersonalFoods(requestValues.personalFoodList)

    }

data class RequestValues(val personalFoodList: List<PersonalFood>?):
    RegularUseCase.RequestValue
}
