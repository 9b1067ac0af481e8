package ir.aldefen.telranix.android.data.challenge.challenge.remote

import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.domain.challenge.challenge.model.ChallengeBanner
import ir.aldefen.telranix.android.domain.common.BaseResult

/**
 * To get user challenges and challenges or attempt to guest challenge
 */
interface IChallengeRemoteRepository {
    /**
     * to get challenge list
     */
    suspend fun getChallengeList(): BaseResult<MutableList<Challenge>?, String>

    /**
     * to get user challenge list
     */
    suspend fun getUserChallenge(): BaseResult<MutableList<Challenge>?, String>

    /**
     * to participate in challenged
     */
    suspend fun postUserChallenge(challengeId: String): BaseResult<Unit, String>

    /**
     * to leave a challenge
     */
    suspend fun leaveUserChallenge(challengeId: String): BaseResult<Unit, String>

    /**
     * to send user challenge as fasting
     */
    suspend fun postUserFasting(
        challengeId: String,
        min: Int,
        hours: Int
    ): BaseResult<Unit, String>

    /**
     * to get challenge by its id
     */
    suspend fun getChallengeById(id: String): BaseResult<Challenge?, String>

    /**
     * to get challenge banner list
     */
    suspend fun getChallengeBannerList(): BaseResult<MutableList<ChallengeBanner>?, String>
}
