/*
 * Fetches AI food analyses for a time range from the core repository and returns its BaseResult
 * without change.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.model.FoodAnalysis

class GetAiFoodLogsUseCase(private val repository: ITelranixCoreRepository) :
    RegularUseCase<GetAiFoodLogsUseCase.RequestValues, BaseResult<List<FoodAnalysis>?, String>>() {

    /**
     * The success side is a nullable list, so callers must handle a null list as well as an empty
     * one. The error side is a non-null String.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<FoodAnalysis>?, String> {
        return repository.getAiFoodLogs(requestValues.startDate, requestValues.endDate)
    }

    data class RequestValues(val startDate: Long, val endDate: Long) : RequestValue
}
