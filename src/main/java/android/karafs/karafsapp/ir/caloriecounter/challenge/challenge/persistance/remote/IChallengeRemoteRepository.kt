/*
 * Declares the remote operations for challenges: listing challenges, banners and the user's own
 * challenges, fetching one by id, joining, leaving and posting a fasting time. Each method returns
 * Unit and delivers its outcome to the listener argument rather than through a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.Challenge
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.ChallengeBanner
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

interface IChallengeRemoteRepository {
    fun getChallengeList(listener: RequestListener<List<Challenge>>)
    fun getChallengeById(id:String,listener: NewRequestListener<Challenge>)
    fun getChallengeBannerList(listener: RequestListener<List<ChallengeBanner>>)

    fun getUserChallenge(listener: RequestListener<List<Challenge>>)
    /**
     * The Void listener type means success carries no payload, and here the listener comes before
     * challengeId, unlike getChallengeById.
     */
    fun postUserChallenge(listener: RequestListener<Void>, challengeId: String)
    fun leaveUserChallenge(listener: RequestListener<Void>, challengeId: String)
    fun postUserFasting(
        listener: RequestListener<EmptyResponseModel>,
        challengeId: String,
        min: Int,
        hours: Int
    )
}
