/*
 * Cancels a voice processing request by ID through the voice repository and adds no logic of its
 * own.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceRequest

class CancelFoodVoiceRequestUseCase(
    private val repository: IFoodVoiceProcessingRepository,
) : RegularUseCase<CancelFoodVoiceRequestUseCase.RequestValues, BaseResult<AiVoiceRequest?, String>>() {

    /**
     * Forwards only requestId and returns the repository's BaseResult as is, including a null
     * AiVoiceRequest when the repository yields one.
     */
    override suspend fun executeUseCase(
        requestValues: RequestValues,
    ): BaseResult<AiVoiceRequest?, String> = repository.cancelVoiceRequest(requestValues.requestId)

    data class RequestValues(
        val requestId: String,
    ) : RequestValue
}
