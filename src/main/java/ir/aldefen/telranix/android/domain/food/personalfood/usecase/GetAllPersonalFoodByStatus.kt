/*
 * Looks up personal foods by an ObjectStatus by forwarding the status to the repository's
 * getAllPersonalFoodByStatus. The nullable list comes back untouched, so callers must handle null
 * as well as an empty list.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

class GetAllPersonalFoodByStatus(private val personalFoodRepository: IPersonalFoodRepository) : RegularUseCase
<GetAllPersonalFoodByStatus.RequestValues, List<PersonalFood>?>() {
    override suspend fun executeUseCase(requestValues: RequestValues): List<PersonalFood>? =
        personalFoodRepository.getAllPersonalFoodByStatus(requestValues.status)

    // Only the status selects results; no other filter is passed.
    data class RequestValues(val status: ObjectStatus) : RegularUseCase.RequestValue
}
