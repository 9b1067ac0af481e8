/*
 * Sends a fasting entry for a challenge to the repository and reports completion to the use case
 * callback. executeUseCase passes the listener followed by challengeId, min and hours, in that
 * order. The repository answers with an EmptyResponseModel, which is replaced by an empty
 * ResponseValue.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.IChallengeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class PostUserFasting
    (private val mChallengeRepository: IChallengeRepository): UseCase<PostUserFasting.RequestValue, PostUserFasting.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        // min and hours are both Int, so swapping them here or in RequestValue still compiles but
        // sends each value in the other's position.
        mChallengeRepository.postUserFasting(object : RequestListener<EmptyResponseModel> {
            override fun onError(message: String?) {
                useCaseCallback.onError("" + message)
            }

            override fun onSuccess(response: EmptyResponseModel?) {
                // The EmptyResponseModel, which may be null, is never inspected.
                useCaseCallback.onSuccess(ResponseValue())
            }
        }, requestValues.challengeId, requestValues.min, requestValues.hours)
    }

    class ResponseValue : UseCase.ResponseValue
    // No range check happens here; min and hours are forwarded as given, so for example min 30
    // with hours 16 goes through untouched.
    data class RequestValue(val challengeId: String,
                            val min: Int, val hours: Int) : UseCase.RequestValue
}
