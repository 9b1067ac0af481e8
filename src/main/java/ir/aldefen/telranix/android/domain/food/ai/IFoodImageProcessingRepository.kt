/*
 * Declares suspending operations for image-based food recognition: uploading an image from a file
 * path, checking image status, listing finished processing records, fetching recognized foods for
 * a request id, and parsing a user sentence into a food log.
 */
package ir.aldefen.telranix.android.domain.food.ai

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageCheckStatus
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageProcessingInfo
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFood
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFoodLog

interface IFoodImageProcessingRepository {

    suspend fun uploadFoodImage(
        imagePath: String
    ): BaseResult<String, String>

    suspend fun checkImageStatus(): BaseResult<AiImageCheckStatus, String>

    suspend fun getFinishedByUser(): BaseResult<List<AiImageProcessingInfo>, String>

    /**
     * Unlike getDetectedFoodFacts in IFoodAiRepository, the success list here is declared
     * non-null.
     */
    suspend fun getFinishedResult(requestId: String): BaseResult<List<RecognizedFood>, String>

    suspend fun processUserSentence(userSentence: String): BaseResult<RecognizedFoodLog?, String>

}
