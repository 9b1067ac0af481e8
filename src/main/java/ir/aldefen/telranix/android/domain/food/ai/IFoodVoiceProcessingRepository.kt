/*
 * Declares suspending operations on a voice food-logging request: uploading audio with an optional
 * meal, checking, fetching or cancelling a request, reading its transcription, submitting
 * transcript text and acknowledging the result. All methods except getVoiceTranscription return a
 * nullable AiVoiceRequest, and all except upload and check take a request id.
 */
package ir.aldefen.telranix.android.domain.food.ai

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceRequest
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal

interface IFoodVoiceProcessingRepository {
    suspend fun uploadVoice(audioPath: String, meal: Meal?): BaseResult<AiVoiceRequest?, String>
    suspend fun checkVoiceRequest(): BaseResult<AiVoiceRequest?, String>
    suspend fun getVoiceRequest(requestId: String): BaseResult<AiVoiceRequest?, String>
    suspend fun cancelVoiceRequest(requestId: String): BaseResult<AiVoiceRequest?, String>
    suspend fun getVoiceTranscription(requestId: String): BaseResult<String?, String>
    suspend fun submitVoiceTranscript(
        requestId: String,
        text: String
    ): BaseResult<AiVoiceRequest?, String>
    suspend fun acknowledgeVoiceResult(requestId: String): BaseResult<AiVoiceRequest?, String>

}
