/*
 * Use case that hands a list of personal food log models straight to the repository's bulk update
 * and returns nothing.
 */
package ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfoodlog.IPersonalFoodLogRepository
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel

class UpdatePersonalFoodLogs(
    private val repository: IPersonalFoodLogRepository
) : RegularUseCase<UpdatePersonalFoodLogs.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) {
        // The list is forwarded unchanged, so an empty list still reaches the repository.
        return repository.updatePersonalFoodLogs(requestValues.personalFoodList)
    }

    data class RequestValues(
        val personalFoodList: List<PersonalFoodLogModel>
    ) : RegularUseCase.RequestValue
}
