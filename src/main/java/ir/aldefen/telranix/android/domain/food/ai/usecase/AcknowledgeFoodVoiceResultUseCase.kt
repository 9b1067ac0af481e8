/*
 * Acknowledges a voice processing result by its request ID, passing the call straight to the voice
 * repository with no logic of its own.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceRequest

class AcknowledgeFoodVoiceResultUseCase(
    private val repository: IFoodVoiceProcessingRepository,
) : RegularUseCase<AcknowledgeFoodVoiceResultUseCase.RequestValues, BaseResult<AiVoiceRequest?, String>>() {

    /**
     * Only requestId is forwarded, and the repository's BaseResult comes back unchanged, so
     * failures appear exactly as the repository reports them.
     */
    override suspend fun executeUseCase(
        requestValues: RequestValues,
    ): BaseResult<AiVoiceRequest?, String> =
        repository.acknowledgeVoiceResult(requestValues.requestId)

    data class RequestValues(
        val requestId: String,
    ) : RequestValue
}
