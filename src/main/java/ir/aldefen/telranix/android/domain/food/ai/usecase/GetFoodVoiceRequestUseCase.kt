/*
 * Looks up one voice request by its id in the voice processing repository and returns the
 * repository's BaseResult unchanged.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceRequest

class GetFoodVoiceRequestUseCase(private val repository: IFoodVoiceProcessingRepository) :
    RegularUseCase<GetFoodVoiceRequestUseCase.RequestValues, BaseResult<AiVoiceRequest?, String>>() {

    /**
     * The success value is nullable, so a successful result may still hold no AiVoiceRequest.
     * requestId is passed on without any check for blank input.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<AiVoiceRequest?, String> {
        return repository.getVoiceRequest(requestValues.requestId)
    }

    data class RequestValues(val requestId: String) : RequestValue
}
