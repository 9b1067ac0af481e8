/*
 * Loads a single challenge by its id and reports it through the use case callback. The id from
 * RequestValue goes to the repository with a NewRequestListener whose callbacks take non-null
 * values, so neither the challenge nor the message needs null handling here.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.Challenge
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.IChallengeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetChallengeById (private val mChallengeRepository: IChallengeRepository) :UseCase<GetChallengeById.RequestValue, GetChallengeById.ResponseValue>() {

    data class RequestValue (val id : String ): UseCase.RequestValue

    data class ResponseValue (val challenge: Challenge): UseCase.ResponseValue
    override fun executeUseCase(requestValues: RequestValue) {
        // requestValues.id is passed as given; nothing here checks for an empty id.
        mChallengeRepository.getChallengeById(requestValues.id, object : NewRequestListener<Challenge> {
            override fun onSuccess(response: Challenge) {
                useCaseCallback.onSuccess(ResponseValue(response))
            }

            override fun onError(message: String) {
                // The message is forwarded unchanged, unlike the RequestListener-based use cases,
                // which prefix an empty string to cope with null.
                useCaseCallback.onError(message)
            }
        })
    }

}
