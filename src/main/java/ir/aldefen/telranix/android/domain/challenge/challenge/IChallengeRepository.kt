/*
 * Declares the challenge data operations as suspend calls, each returning BaseResult with a String
 * error side. The list, banner and by-id lookups carry a nullable payload, while joining, leaving
 * and recording fasting return Unit.
 */
package ir.aldefen.telranix.android.domain.challenge.challenge

import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.domain.challenge.challenge.model.ChallengeBanner
import ir.aldefen.telranix.android.domain.common.BaseResult

interface IChallengeRepository {
    suspend fun getChallengeList(): BaseResult<MutableList<Challenge>?, String>
    suspend fun getChallengeBannerList(): BaseResult<MutableList<ChallengeBanner>?, String>
    suspend fun getChallengeById(id: String): BaseResult<Challenge?, String>
    suspend fun getUserChallenge(): BaseResult<MutableList<Challenge>?, String>
    suspend fun postUserChallenge(challengeId: String): BaseResult<Unit, String>
    suspend fun leaveUserChallenge(challengeId: String): BaseResult<Unit, String>
    /**
     * Minutes come before hours here, so callers must keep that argument order.
     */
    suspend fun postUserFasting(
        challengeId: String,
        min: Int,
        hours: Int
    ): BaseResult<Unit, String>
}
