/*
 * Fetches the quick food logs for a date range by forwarding both Date bounds to the repository's
 * getQuickFoodLogsByDate, returning its nullable list unchanged.
 */
package ir.aldefen.telranix.android.domain.food.quicklog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog

import java.util.Date

class GetQuickFoodLogsByDate(
    private val mQuickFoodLogRepository: IQuickFoodLogRepository
) : RegularUseCase<GetQuickFoodLogsByDate.RequestValues, List<QuickFoodLog>?>() {

    /**
     * Passes endDate before startDate, the same order RequestValues declares. A caller who builds
     * RequestValues positionally must put the end date first, or the bounds arrive swapped.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<QuickFoodLog>? {
        return mQuickFoodLogRepository.getQuickFoodLogsByDate(
            requestValues.endDate, requestValues.startDate
        )
    }

    data class RequestValues(val endDate: Date, val startDate: Date) :
        RegularUseCase.RequestValue
}
