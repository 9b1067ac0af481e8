/*
 * Uploads a recorded audio file from a local path, optionally tagged with a meal, through the
 * voice-processing repository and returns its result unchanged, with a possibly null
 * AiVoiceRequest on success.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceRequest
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal

/**
 * Use case for uploading voice recording for food analysis.
 */
class UploadFoodVoiceUseCase(
    private val repository: IFoodVoiceProcessingRepository
) : RegularUseCase<RegularUseCase.RequestValue, BaseResult<AiVoiceRequest?, String>>() {

    /**
     * Only audioPath is required; leaving out meal passes null to the repository.
     */
    data class RequestValues(
        /**
         * Local path to the audio file
         */
        val audioPath: String,
        /**
         * Optional meal type
         */
        val meal: Meal? = null
    ) : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValue): BaseResult<AiVoiceRequest?, String> {
        // Casting to any other RequestValue type throws ClassCastException; the smart cast then
        // lets audioPath and meal be read below.
        requestValues as RequestValues

        return repository.uploadVoice(
            audioPath = requestValues.audioPath,
            meal = requestValues.meal
        )
    }
}
