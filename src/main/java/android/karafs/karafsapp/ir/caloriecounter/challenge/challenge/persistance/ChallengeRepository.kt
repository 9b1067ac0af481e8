/*
 * Fetches and updates challenge data by passing every call to the injected remote repository and
 * keeping no state of its own. Results reach the caller only through listener callbacks. The
 * banner-list and challenge-list calls wrap the caller's listener in an anonymous listener that
 * forwards onError and onSuccess unchanged, null values included. The other calls hand the
 * caller's listener straight to the remote side.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.Challenge
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.ChallengeBanner
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.IChallengeRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

/**
 * The remote repository is the only dependency, so every request and every response goes through
 * it.
 */
class ChallengeRepository(private val mChallengeRemoteRepository: IChallengeRemoteRepository) : IChallengeRepository {

    override fun getChallengeBannerList(listener: RequestListener<List<ChallengeBanner>>) {
        // The wrapper passes both callbacks on as they are, so the caller sees the same result as
        // if it had passed its own listener directly; any mapping or filtering of banners would go
        // here.
        mChallengeRemoteRepository.getChallengeBannerList(object : RequestListener<List<ChallengeBanner>> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: List<ChallengeBanner>?) {
                listener.onSuccess(response)
            }
        })
    }

    /**
     * This method uses NewRequestListener rather than RequestListener, so its callers implement a
     * different listener type than the other methods.
     */
    override fun getChallengeById(id: String, listener: NewRequestListener<Challenge>) {
        mChallengeRemoteRepository.getChallengeById(id, listener)
    }

    override fun getChallengeList(listener: RequestListener<List<Challenge>>) {
        mChallengeRemoteRepository.getChallengeList(object : RequestListener<List<Challenge>> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: List<Challenge>?) {
                listener.onSuccess(response)
            }
        })
    }

    override fun getUserChallenge(listener: RequestListener<List<Challenge>>) {
        mChallengeRemoteRepository.getUserChallenge(listener)
    }

    /**
     * Void can hold only null, so onSuccess carries no payload and just signals that the call
     * finished.
     */
    override fun leaveUserChallenge(listener: RequestListener<Void>, challengeId: String) {
        mChallengeRemoteRepository.leaveUserChallenge(listener, challengeId)
    }

    override fun postUserChallenge(listener: RequestListener<Void>, challengeId: String) {
        mChallengeRemoteRepository.postUserChallenge(listener, challengeId)
    }

    /**
     * Minutes come before hours, in that order, and neither value is range-checked here.
     */
    override fun postUserFasting(listener: RequestListener<EmptyResponseModel>, challengeId: String, min: Int, hours: Int) {
        mChallengeRemoteRepository.postUserFasting(listener, challengeId, min, hours)
    }
}
