/*
 * Gets the transcription text of one voice request by id from the voice processing repository, and
 * returns its BaseResult as is.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository

class GetFoodVoiceTranscriptionUseCase(private val repository: IFoodVoiceProcessingRepository) :
    RegularUseCase<GetFoodVoiceTranscriptionUseCase.RequestValues, BaseResult<String?, String>>() {

    /**
     * A success may carry a null String. This is separate from an error result, whose side is a
     * non-null String message.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<String?, String> {
        return repository.getVoiceTranscription(requestValues.requestId)
    }

    data class RequestValues(val requestId: String) : RequestValue
}
