/*
 * Fetches the challenge banner list from the repository and hands the outcome to the use case
 * callback. executeUseCase registers an anonymous listener. Its onSuccess wraps the list in
 * ResponseValue and its onError forwards the message, so the result arrives through
 * useCaseCallback rather than as a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.ChallengeBanner
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.IChallengeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetChallengeBannerList
(private val mChallengeRepository: IChallengeRepository) : UseCase<GetChallengeBannerList.RequestValue, GetChallengeBannerList.ResponseValue>() {

    // Has no fields; an instance only selects this use case's request type.
    class RequestValue : UseCase.RequestValue

    data class ResponseValue(val challengeBannerList: List<ChallengeBanner>?) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
        mChallengeRepository.getChallengeBannerList(object : RequestListener<List<ChallengeBanner>> {
            override fun onError(message: String?) {
                // Concatenating with an empty string turns a null message into the text "null", so
                // the callback always receives a non-null String.
                useCaseCallback.onError("" + message)
            }

            override fun onSuccess(response: List<ChallengeBanner>?) {
                // A null list passes through unchanged, so readers of challengeBannerList must
                // handle null.
                useCaseCallback.onSuccess(ResponseValue(response))
            }
        })
    }
}
