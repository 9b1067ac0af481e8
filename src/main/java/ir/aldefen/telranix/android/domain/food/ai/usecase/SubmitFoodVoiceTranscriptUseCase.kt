/*
 * Sends transcript text for an existing voice request to the voice-processing repository and
 * returns that repository's result as is, with a possibly null AiVoiceRequest on success and a
 * String on failure.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceRequest

/**
 * Use case for submitting voice transcript text for a voice request.
 */
class SubmitFoodVoiceTranscriptUseCase(
    private val repository: IFoodVoiceProcessingRepository
) : RegularUseCase<RegularUseCase.RequestValue, BaseResult<AiVoiceRequest?, String>>() {

    data class RequestValues(
        /**
         * The request ID of the voice request
         */
        val requestId: String,
        /**
         * Transcript text
         */
        val text: String
    ) : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValue): BaseResult<AiVoiceRequest?, String> {
        // Any other RequestValue type makes this cast throw ClassCastException; once it passes,
        // the parameter is smart-cast so its fields can be read below.
        requestValues as RequestValues

        return repository.submitVoiceTranscript(
            requestId = requestValues.requestId,
            text = requestValues.text
        )
    }
}
