/*
 * Removes a personal food log by handing the String held in RequestValues.personalFoodLog,
 * unchanged, to the repository's deleteFoodLog, and returns nothing.
 */
package ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.personalfoodlog.IPersonalFoodLogRepository

/**
 * Use Case om een persoonlijk voedselgeval te verwijderen door het ID.
 */
class DeletePersonalFoodLog(private val iPersonalFoodLogRepository: IPersonalFoodLogRepository) :
    RegularUseCase<DeletePersonalFoodLog.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        iPersonalFoodLogRepository.deleteFoodLog(requestValues.personalFoodLog)

    /**
     * This String is exactly what deleteFoodLog receives. What happens when no log matches it is
     * decided by the repository.
     */
    data class RequestValues(val personalFoodLog: String) : RequestValue
}
