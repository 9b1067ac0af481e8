/*
 * Resolves one personal food by its string id through the repository's getPersonalFoodById and
 * returns the nullable PersonalFood it gives, so the caller must handle null.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

class GetPersonalFoodByIdUseCase(private val repository: IPersonalFoodRepository) : RegularUseCase
<GetPersonalFoodByIdUseCase.RequestValues, PersonalFood?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): PersonalFood? =
        repository.getPersonalFoodById(requestValues.personalFoodId)

    // The id is forwarded unchecked; an empty string reaches the repository as is.
    data class RequestValues(val personalFoodId: String) : RegularUseCase.RequestValue
}
