/*
 * Forwards a challenge id to the repository's leaveUserChallenge and returns its result, whose
 * success type is Unit and so carries no payload.
 */
package ir.aldefen.telranix.android.domain.challenge.challenge.usecase

import ir.aldefen.telranix.android.domain.challenge.challenge.IChallengeRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class LeaveUserChallenge(
    private val mChallengeRepository: IChallengeRepository
) : RegularUseCase<LeaveUserChallenge.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        // The id is not validated here; PostUserChallenge takes the same input shape but calls
        // postUserChallenge instead.
        return mChallengeRepository.leaveUserChallenge(requestValues.challengeId)
    }


    data class RequestValues(
        val challengeId: String
    ) : RequestValue

}
