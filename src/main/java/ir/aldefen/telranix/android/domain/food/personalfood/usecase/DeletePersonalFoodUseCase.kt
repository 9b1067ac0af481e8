/*
 * Forwards an id string from RequestValues to the repository's deletePersonalFood and returns its
 * nullable Unit result unchanged.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository

class DeletePersonalFoodUseCase(private val repository: IPersonalFoodRepository) : RegularUseCase
<DeletePersonalFoodUseCase.RequestValues, Unit?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): Unit? =
        repository.deletePersonalFood(requestValues.personalFoodId)

    // The id is passed on as given; no blank or format check happens here.
    data class RequestValues(val personalFoodId: String) : RegularUseCase.RequestValue
}
