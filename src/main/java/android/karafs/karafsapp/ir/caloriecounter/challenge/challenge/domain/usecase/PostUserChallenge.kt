/*
 * Sends a challenge id to the repository through postUserChallenge and reports only success or
 * failure to the use case callback. As in LeaveUserChallenge, the listener goes first and the id
 * second, and an empty ResponseValue marks completion.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.IChallengeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class PostUserChallenge
(private val mIChallengeRepository: IChallengeRepository) : UseCase<PostUserChallenge.RequestValue, PostUserChallenge.ResponseValue>() {

    data class RequestValue (val challengeId : String): UseCase.RequestValue

    class ResponseValue: UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
        mIChallengeRepository.postUserChallenge(object : RequestListener<Void> {
            override fun onError(message: String?) {
                // Concatenation keeps the error a non-null String, so a null message arrives as
                // "null".
                useCaseCallback.onError("" + message)
            }

            override fun onSuccess(response: Void?) {
                // The Void response is discarded.
                useCaseCallback.onSuccess(ResponseValue())
            }
        }, requestValues.challengeId)
    }
}
