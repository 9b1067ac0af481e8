/*
 * Requests the list from the repository through getUserChallenge and forwards the result through
 * the use case callback. It takes no parameters. The listener maps success to ResponseValue and
 * failure to an error string.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.Challenge
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.IChallengeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetUserChallenge
(private val mChallengeRepository: IChallengeRepository) : UseCase<GetUserChallenge.RequestValue, GetUserChallenge.ResponseValue>() {

    class RequestValue (): UseCase.RequestValue

    // The list is nullable, unlike in GetChallengeList, because the repository response is passed
    // straight through.
    data class ResponseValue (val challengeList: List<Challenge>?): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
       mChallengeRepository.getUserChallenge(object : RequestListener<List<Challenge>> {
           override fun onError(message: String?) {
               // "" + null produces "null", so onError always receives text.
               useCaseCallback.onError("" + message)
           }

           override fun onSuccess(response: List<Challenge>?) {
               useCaseCallback.onSuccess(ResponseValue(response))
           }
       })
    }
}
