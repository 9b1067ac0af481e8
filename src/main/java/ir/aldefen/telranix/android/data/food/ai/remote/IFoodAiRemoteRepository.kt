/*
 * Declares the remote food AI operations the data layer exposes, each reporting failure through a
 * BaseResult with a String error type instead of throwing.
 */
package ir.aldefen.telranix.android.data.food.ai.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageProcessingInfo
import ir.aldefen.telranix.android.domain.food.ai.model.FoodImage
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFood
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFoodLog

interface IFoodAiRemoteRepository {

    /**
     * The list is nullable, so callers must handle both a null payload and an empty list.
     */
    suspend fun getDetectedFoodFacts(requestId: String): BaseResult<List<RecognizedFood>?, String>

    suspend fun processUserImage(foodImage: FoodImage): BaseResult<String, String>

    suspend fun checkAiImageStatus(): BaseResult<AiImageProcessingInfo, String>

    suspend fun processUserSentence(userSentence: String): BaseResult<RecognizedFoodLog?, String>
}
