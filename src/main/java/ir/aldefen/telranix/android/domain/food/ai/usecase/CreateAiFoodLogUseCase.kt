/*
 * Sends a batch of AI food log parameters to the core repository in a single call and returns its
 * BaseResult, typed with a nullable String.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.model.CreateAiFoodLogParams

class CreateAiFoodLogUseCase(
    private val repository: ITelranixCoreRepository,
) : RegularUseCase<CreateAiFoodLogUseCase.RequestValues, BaseResult<String?, String>>() {

    override suspend fun executeUseCase(
        requestValues: RequestValues,
    ): BaseResult<String?, String> = repository.createAiFoodLog(requestValues.params)

    /**
     * The whole list goes in one call, and no check is made here for an empty list.
     */
    data class RequestValues(
        val params: List<CreateAiFoodLogParams>,
    ) : RequestValue
}
