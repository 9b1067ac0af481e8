/*
 * Batch form of the single-log update: the whole list goes to the repository in one call, and
 * nothing is returned.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

/**
 * Use case to update [QuickFoodLog] items
 */
class UpdateQuickFoodLogs(private val mQuickFoodLogRepository: IQuickFoodLogRepository) :
    RegularUseCase<UpdateQuickFoodLogs.RequestValues, Unit>() {

    /**
     * The list is passed on as given, so an empty list still reaches the repository, which decides
     * what that means.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        mQuickFoodLogRepository.updateQuickFoodLogs(requestValues.quickFoodLogList)
    }

    /**
     * Request values
     */
    data class RequestValues(
        val quickFoodLogList: List<QuickFoodLog>
    ) : RegularUseCase.RequestValue
}
