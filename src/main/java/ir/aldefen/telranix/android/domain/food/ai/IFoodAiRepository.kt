/*
 * Declares the suspending contract for AI food recognition: submitting a FoodImage, checking image
 * processing status, fetching the foods recognized for a request id, getting a FoodFact, and
 * turning a user's sentence into a recognized food log. Every method returns a BaseResult whose
 * second type argument is String.
 */
package ir.aldefen.telranix.android.domain.food.ai

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageProcessingInfo
import ir.aldefen.telranix.android.domain.food.ai.model.FoodImage
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFood
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFoodLog
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact

interface IFoodAiRepository {

    suspend fun processFoodImage(
        foodImage: FoodImage
    ): BaseResult<String, String>

    suspend fun checkAiImageStatus(): BaseResult<AiImageProcessingInfo, String>

    suspend fun getDetectedFoodFacts(requestId: String): BaseResult<List<RecognizedFood>?, String>

    suspend fun detectedFoodFacts(): BaseResult<FoodFact, String>

    suspend fun processUserSentence(userSentence: String): BaseResult<RecognizedFoodLog?, String>

}
