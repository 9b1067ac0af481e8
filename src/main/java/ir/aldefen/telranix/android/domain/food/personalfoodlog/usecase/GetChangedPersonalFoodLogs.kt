/*
 * Fetches the personal food logs that the repository reports as changed. It takes no input and
 * applies no filtering of its own, and it returns the repository's nullable list as is, so callers
 * must handle null.
 */
package ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfoodlog.IPersonalFoodLogRepository
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel

/**
 * Use Case om gewijzigde persoonlijke voedsellogboeken op te halen.
 */
class GetChangedPersonalFoodLogs(
    private val repository: IPersonalFoodLogRepository
) : RegularUseCase<GetChangedPersonalFoodLogs.RequestValues, List<PersonalFoodLogModel>?>() {

    /**
     * The class has no fields, so any instance serves as the argument to executeUseCase.
     */
    class RequestValues : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): List<PersonalFoodLogModel>? {
        return repository.getChangedPersonalFoodLogs()
    }
}
