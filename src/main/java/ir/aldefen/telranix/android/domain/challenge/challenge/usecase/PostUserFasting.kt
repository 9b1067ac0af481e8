/*
 * Sends a challenge id with a minutes and an hours value to the repository's postUserFasting and
 * returns its Unit-typed result.
 */
package ir.aldefen.telranix.android.domain.challenge.challenge.usecase

import ir.aldefen.telranix.android.domain.challenge.challenge.IChallengeRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class PostUserFasting(
    private val mChallengeRepository: IChallengeRepository
) : RegularUseCase<PostUserFasting.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        // Arguments go in the order id, minutes, hours, so min = 30 and hours = 2 reach the
        // repository as (challengeId, 30, 2); no range check happens here.
        return mChallengeRepository.postUserFasting(requestValues.challengeId,requestValues.min,requestValues.hours)
    }


    data class RequestValues(
        val challengeId: String,
        val min: Int,
        val hours: Int
    ) : RequestValue

}
