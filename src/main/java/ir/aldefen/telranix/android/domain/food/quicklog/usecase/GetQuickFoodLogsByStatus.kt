/*
 * Lists the quick food logs that carry a given ObjectStatus by passing that status to the
 * repository's getQuickFoodLogsByStatus.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

class GetQuickFoodLogsByStatus(
    private val mQuickFoodLogRepository: IQuickFoodLogRepository
) : RegularUseCase<GetQuickFoodLogsByStatus.RequestValues, List<QuickFoodLog>?>() {
    /**
     * Returns the repository's nullable list untouched, so a null result and an empty list reach
     * the caller as different results.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<QuickFoodLog>? {
        return mQuickFoodLogRepository.getQuickFoodLogsByStatus(requestValues.status)
    }

    /**
     * Holds exactly one ObjectStatus, so fetching logs for several statuses takes one call for
     * each status.
     */
    data class RequestValues(val status: ObjectStatus) : RegularUseCase.RequestValue
}
