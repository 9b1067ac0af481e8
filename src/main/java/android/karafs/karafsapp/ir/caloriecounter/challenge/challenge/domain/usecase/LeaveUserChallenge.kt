/*
 * Asks the repository's leaveUserChallenge to act on challengeId and signals completion through
 * the use case callback. The call takes the listener first and the id second. The Void success
 * payload carries nothing, so success is reported as an empty ResponseValue.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.IChallengeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class LeaveUserChallenge
    (private val mChallengeRepository: IChallengeRepository): UseCase<LeaveUserChallenge.RequestValue, LeaveUserChallenge.ResponseValue>()  {

    override fun executeUseCase(requestValues: RequestValue) {
        mChallengeRepository.leaveUserChallenge(object : RequestListener<Void> {
            override fun onError(message: String?) {
                useCaseCallback.onError("" + message)
            }

            // The Void argument is ignored; only the fact that onSuccess ran matters.
            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValue())
            }
        }, requestValues.challengeId)
    }

    // Carries no data; its arrival in onSuccess is the whole result.
    class ResponseValue : UseCase.ResponseValue
    // challengeId is forwarded as the second argument of leaveUserChallenge.
    data class RequestValue(val challengeId: String) : UseCase.RequestValue
}
