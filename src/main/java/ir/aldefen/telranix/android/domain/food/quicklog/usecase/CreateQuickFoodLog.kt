/*
 * Adds a new quick food log by passing the caller's QuickFoodLog straight to the repository's
 * createQuickFoodLog. The use case itself does no checking or conversion.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

class CreateQuickFoodLog(
    private val mQuickFoodLogRepository: IQuickFoodLogRepository
) : RegularUseCase<CreateQuickFoodLog.RequestValues, Unit>() {
    /**
     * Returns Unit, so success shows only as the suspend call finishing. Nothing here catches an
     * exception thrown by the repository.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Unit =
        mQuickFoodLogRepository.createQuickFoodLog(requestValues.quickFoodLog)

    data class RequestValues(val quickFoodLog: QuickFoodLog) : RegularUseCase.RequestValue
}
