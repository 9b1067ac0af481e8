/*
 * Deletes a quick food log by forwarding a single String from the request to the repository's
 * deleteQuickFoodLog.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository

class DeleteQuickFoodLog(
    private val mQuickFoodLogRepository: IQuickFoodLogRepository
) : RegularUseCase<DeleteQuickFoodLog.RequestValues, Unit>() {
    override suspend fun executeUseCase(requestValues: RequestValues) : Unit =
        mQuickFoodLogRepository.deleteQuickFoodLog(requestValues.quickFoodLog)


    /**
     * The field named quickFoodLog holds a String, not a QuickFoodLog, and reaches the repository
     * unchanged.
     */
    data class RequestValues(val quickFoodLog: String) : RegularUseCase.RequestValue
}
