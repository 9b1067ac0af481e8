/*
 * Fetches personal foods through the repository's getAllAvailablePersonalFood and returns the
 * nullable list as is.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

class GetAllPersonalFoodUseCase(private val repository: IPersonalFoodRepository) : RegularUseCase
<GetAllPersonalFoodUseCase.RequestValues, List<PersonalFood>?>() {
    // requestValues is ignored, because this query takes no arguments, unlike the status-based
    // variant.
    override suspend fun executeUseCase(requestValues: RequestValues): List<PersonalFood>? =
        repository.getAllAvailablePersonalFood()

    // Plain class with no fields, so two instances are never equal to each other.
    class RequestValues : RegularUseCase.RequestValue
}
