/*
 * Fetches a challenge list through the repository's getUserChallenge call and returns the same
 * result type as GetChallengeList.
 */
package ir.aldefen.telranix.android.domain.challenge.challenge.usecase

import ir.aldefen.telranix.android.domain.challenge.challenge.IChallengeRepository
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

class GetUserChallenge(
    private val mChallengeRepository: IChallengeRepository
) : RegularUseCase<GetUserChallenge.RequestValues, BaseResult<MutableList<Challenge>?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<MutableList<Challenge>?, String> {
        // No user id or other input is passed, so the repository alone decides which challenges
        // come back.
        return mChallengeRepository.getUserChallenge()
    }


    class RequestValues : RequestValue

}
