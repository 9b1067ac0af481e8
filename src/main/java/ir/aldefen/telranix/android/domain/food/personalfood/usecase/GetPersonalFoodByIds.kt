/*
 * Fetches several personal foods in one repository call, getPersonalFoodsByIds, given a list of
 * ids. The resulting nullable list is passed back unchanged.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

class GetPersonalFoodByIds(private val repository: IPersonalFoodRepository) : RegularUseCase
<GetPersonalFoodByIds.RequestValues, List<PersonalFood>?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): List<PersonalFood>? =
        repository.getPersonalFoodsByIds(requestValues.personalFoodIds)

    // Duplicate ids or an empty list are forwarded as is; how they are handled depends on the
    // repository.
    data class RequestValues(val personalFoodIds: List<String>) : RegularUseCase.RequestValue
}
