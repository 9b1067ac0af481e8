/*
 * Looks up a single quick food log by its String id through the repository's getQuickFoodLogById.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

class GetQuickFoodLogById(
    private val mQuickFoodLogRepository: IQuickFoodLogRepository
) : RegularUseCase<GetQuickFoodLogById.RequestValues, QuickFoodLog?>() {

    /**
     * The nullable result is passed through as is, so callers must handle a null QuickFoodLog
     * coming back from the repository.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) : QuickFoodLog? =
        mQuickFoodLogRepository.getQuickFoodLogById(requestValues.id)

    data class RequestValues(val id: String) : RegularUseCase.RequestValue

}
