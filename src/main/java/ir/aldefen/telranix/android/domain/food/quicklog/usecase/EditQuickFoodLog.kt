/*
 * Updates a quick food log by handing the caller's QuickFoodLog to the repository's
 * editQuickFoodLog and returning Unit once that suspend call finishes.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

class EditQuickFoodLog(
    private val mQuickFoodLogRepository: IQuickFoodLogRepository
) : RegularUseCase<EditQuickFoodLog.RequestValues, Unit>() {
    /**
     * No validation happens here, so the repository alone decides what happens with an unknown or
     * unchanged log.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) : Unit =
        mQuickFoodLogRepository.editQuickFoodLog(requestValues.quickFoodLog)


    data class RequestValues(val quickFoodLog: QuickFoodLog) : RegularUseCase.RequestValue
}
