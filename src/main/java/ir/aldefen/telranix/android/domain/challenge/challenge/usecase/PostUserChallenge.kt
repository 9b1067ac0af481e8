/*
 * Forwards a challenge id to the repository's postUserChallenge and returns its result unchanged,
 * with Unit as the success type.
 */
package ir.aldefen.telranix.android.domain.challenge.challenge.usecase

import ir.aldefen.telranix.android.domain.challenge.challenge.IChallengeRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase

/**
 * Posts a user challenge based on provided challenge id
 */
class PostUserChallenge(private val mIChallengeRepository: IChallengeRepository) :
    RegularUseCase<PostUserChallenge.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        // Only challengeId is read from the request, and nothing is checked or transformed before
        // the call.
        return mIChallengeRepository.postUserChallenge(requestValues.challengeId)
    }

    data class RequestValues(
        val challengeId: String
    ) : RequestValue

}
