/*
 * Retrieves the challenge list and delivers it through the use case callback, always as a non-null
 * list. The repository answers through a RequestListener. Successful results are wrapped in
 * ResponseValue and errors are forwarded as strings.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.Challenge
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.IChallengeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetChallengeList
(private val mChallengeRepository: IChallengeRepository) : UseCase<GetChallengeList.RequestValue, GetChallengeList.ResponseValue>() {

    class RequestValue (): UseCase.RequestValue

    // challengeList is non-null because executeUseCase substitutes an empty list when the
    // repository response is null.
    data class ResponseValue (val challengeList: List<Challenge>): UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
        mChallengeRepository.getChallengeList(object : RequestListener<List<Challenge>> {
            override fun onError(message: String?) {
                // A null message becomes the string "null" through concatenation.
                useCaseCallback.onError("" + message)
            }

            override fun onSuccess(response: List<Challenge>?) {
                // For example, a null response yields a ResponseValue holding an empty ArrayList,
                // so callers can iterate without a null check.
                useCaseCallback.onSuccess(ResponseValue(response ?: ArrayList()))
            }
        })
    }
}
