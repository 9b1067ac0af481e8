/*
 * Fetches the personal food logs filtered by the ObjectStatus in RequestValues. The status is
 * forwarded to the repository, and the repository's nullable list is returned unchanged.
 */
package ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfoodlog.IPersonalFoodLogRepository
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel

/**
 * Use Case om persoonlijke voedsellogboeken op te halen op basis van hun status.
 */
class GetPersonalFoodLogsByStatus(
    private val repository: IPersonalFoodLogRepository
) : RegularUseCase<GetPersonalFoodLogsByStatus.RequestValues, List<PersonalFoodLogModel>?>() {

    data class RequestValues(val status: ObjectStatus) : RequestValue

    /**
     * Any ObjectStatus value is accepted here. An empty or null result comes straight from the
     * repository without further handling.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<PersonalFoodLogModel>? {
        return repository.getPersonalFoodLogsByStatus(requestValues.status)
    }
}
