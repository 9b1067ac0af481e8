/*
 * Queries the voice repository for the state of a voice request and returns the repository's
 * BaseResult directly.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceRequest

class CheckFoodVoiceRequestUseCase(
    private val repository: IFoodVoiceProcessingRepository,
) : RegularUseCase<CheckFoodVoiceRequestUseCase.RequestValues, BaseResult<AiVoiceRequest?, String>>() {

    /**
     * The request carries no ID, so the repository alone decides which request is checked.
     */
    override suspend fun executeUseCase(
        requestValues: RequestValues,
    ): BaseResult<AiVoiceRequest?, String> = repository.checkVoiceRequest()

    class RequestValues : RequestValue
}
