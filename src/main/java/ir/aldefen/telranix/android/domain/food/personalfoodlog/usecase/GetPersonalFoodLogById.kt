/*
 * Looks up one personal food log by the string in RequestValues and returns the repository's
 * nullable model unchanged, so callers must handle a null result themselves.
 */
package ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfoodlog.IPersonalFoodLogRepository
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel

/**
 * Use Case om een persoonlijke voedsel log op te halen door het ID.
 */
class GetPersonalFoodLogById(private val iPersonalFoodLogRepository: IPersonalFoodLogRepository) :
    RegularUseCase<GetPersonalFoodLogById.RequestValues, PersonalFoodLogModel?>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        iPersonalFoodLogRepository.getPersonalFoodLogById(requestValues.personalFoodLogId)

    /**
     * The id reaches the repository as given, without trimming or any format check.
     */
    data class RequestValues(val personalFoodLogId: String) : RequestValue
}
