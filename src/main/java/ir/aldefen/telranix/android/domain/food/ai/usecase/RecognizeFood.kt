/*
 * Sends the user's free-text sentence to the food AI repository for processing. It returns the
 * repository's BaseResult, whose success value is a nullable RecognizedFoodLog.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.IFoodAiRepository
import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFoodLog

class RecognizeFood(private val mFoodAiRepository: IFoodAiRepository) :
    RegularUseCase<RecognizeFood.RequestValues, BaseResult<RecognizedFoodLog?, String>>() {


    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<RecognizedFoodLog?, String> {
        return mFoodAiRepository.processUserSentence(requestValues.userSentence)
    }

    /**
     * userSentence is forwarded as is; empty or blank text is not rejected here.
     */
    data class RequestValues(val userSentence: String) : RequestValue
}
