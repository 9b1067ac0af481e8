/*
 * Use case that sends the user's sentence to the food AI repository and reports the outcome
 * through useCaseCallback. On success the recognized food log is wrapped in ResponseValues. On
 * failure the repository's message is forwarded as the error text.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.ai.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.ai.domain.model.RecognizedFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.IFoodAiRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class RecognizeFood
constructor(private val mFoodAiRepository: IFoodAiRepository)
    : UseCase<RecognizeFood.RequestValues, RecognizeFood.ResponseValues>() {

    // The repository takes the listener first and the sentence second, the reverse of the remote
    // layer's argument order.
    override fun executeUseCase(requestValues: RequestValues) {
        mFoodAiRepository.processUserSentence(object : NewRequestListener<RecognizedFoodLog> {
            override fun onSuccess(response: RecognizedFoodLog) {
                useCaseCallback.onSuccess(ResponseValues(response))
            }

            override fun onError(message: String) {
                useCaseCallback.onError("" + message)
            }
        },
                requestValues.userSentence)
    }

    // The sentence is passed unchanged to the repository.
    data class RequestValues(val userSentence: String) : UseCase.RequestValue

    data class ResponseValues(val recognizeFood: RecognizedFoodLog) : UseCase.ResponseValue

}
