/*
 * Serves the domain food AI interface by passing text, image, request-id and status calls to the
 * injected remote repository and returning its BaseResult as is. There is no mapping, caching or
 * retry, so error strings come straight from the remote layer.
 */
package ir.aldefen.telranix.android.data.food.ai

import ir.aldefen.telranix.android.data.food.ai.remote.IFoodAiRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.ai.IFoodAiRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageProcessingInfo
import ir.aldefen.telranix.android.domain.food.ai.model.FoodImage
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFood
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFoodLog
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact

class FoodAiRepository(private val remoteRepository: IFoodAiRemoteRepository) : IFoodAiRepository {

    override suspend fun processUserSentence(userSentence: String): BaseResult<RecognizedFoodLog?, String> =
        remoteRepository.processUserSentence(userSentence)

    /**
     * Forwards to the remote processUserImage, and the String on success is passed through
     * unchanged.
     */
    override suspend fun processFoodImage(foodImage: FoodImage): BaseResult<String, String> =
        remoteRepository.processUserImage(foodImage)

    /**
     * The success value may be null, so callers must handle both a null list and an empty one.
     */
    override suspend fun getDetectedFoodFacts(requestId: String): BaseResult<List<RecognizedFood>?, String> =
        remoteRepository.getDetectedFoodFacts(requestId)

    override suspend fun checkAiImageStatus(): BaseResult<AiImageProcessingInfo, String> =
        remoteRepository.checkAiImageStatus()

    override suspend fun detectedFoodFacts(): BaseResult<FoodFact, String> {
        TODO("Not yet implemented")
    }


}
