/*
 * Updates one quick food log through the repository and returns nothing, so a caller cannot learn
 * the outcome from the return value.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

/**
 * Use case to update a [QuickFoodLog]
 */
class UpdateQuickFoodLog(private val mQuickFoodLogRepository: IQuickFoodLogRepository) :
    RegularUseCase<UpdateQuickFoodLog.RequestValues, Unit>() {

    /**
     * Returns Unit, and nothing here catches an exception thrown by the repository.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        mQuickFoodLogRepository.updateQuickFoodLog(requestValues.quickFoodLog)
    }

    /**
     * Request values
     */
    data class RequestValues(val quickFoodLog: QuickFoodLog) : RegularUseCase.RequestValue
}
