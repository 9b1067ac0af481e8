/*
 * Implements the domain challenge repository by passing each call straight to the injected remote
 * repository and returning its BaseResult unchanged. Success data and String error messages
 * therefore both come from the remote layer, and nothing is cached, validated or transformed here.
 */
package ir.aldefen.telranix.android.data.challenge.challenge

import ir.aldefen.telranix.android.data.challenge.challenge.remote.IChallengeRemoteRepository
import ir.aldefen.telranix.android.domain.challenge.challenge.IChallengeRepository
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.domain.challenge.challenge.model.ChallengeBanner
import ir.aldefen.telranix.android.domain.common.BaseResult

class ChallengeRepository(private val mChallengeRemoteRepository: IChallengeRemoteRepository) : IChallengeRepository {

    override suspend fun getChallengeBannerList(): BaseResult<MutableList<ChallengeBanner>?, String> {
       return mChallengeRemoteRepository.getChallengeBannerList()
    }

    /**
     * The id is forwarded as given, so an empty or unknown id is handled only by the remote layer.
     */
    override suspend fun getChallengeById(id: String): BaseResult<Challenge?, String> {
       return mChallengeRemoteRepository.getChallengeById(id)
    }

    override suspend fun getChallengeList(): BaseResult<MutableList<Challenge>?, String> {
        return mChallengeRemoteRepository.getChallengeList()
    }

    override suspend fun getUserChallenge(): BaseResult<MutableList<Challenge>?, String> {
        return mChallengeRemoteRepository.getUserChallenge()
    }

    override suspend fun leaveUserChallenge(challengeId: String): BaseResult<Unit, String> {
        return mChallengeRemoteRepository.leaveUserChallenge(challengeId)
    }

    override suspend fun postUserChallenge(challengeId: String): BaseResult<Unit, String> {
        return mChallengeRemoteRepository.postUserChallenge(challengeId)
    }

    /**
     * min goes before hours to match the remote signature; both are Int, so swapping them would
     * compile yet send the values in the wrong fields.
     */
    override suspend fun postUserFasting(challengeId: String,min: Int, hours: Int): BaseResult<Unit, String> {
        return mChallengeRemoteRepository.postUserFasting(challengeId,min,hours)
    }
}
