/*
 * Declares the challenge data operations that presenters call and ChallengeRepository implements.
 * Each operation is asynchronous and reports only through a listener, never through a return
 * value.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance

import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.Challenge
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.ChallengeBanner
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

/**
 * Most methods take a RequestListener, but getChallengeById takes a NewRequestListener, so
 * implementers must follow each signature exactly.
 */
interface IChallengeRepository {
    fun getChallengeList(listener: RequestListener<List<Challenge>>)
    fun getChallengeBannerList(listener: RequestListener<List<ChallengeBanner>>)
    fun getChallengeById(id: String, listener: NewRequestListener<Challenge>)
    fun postUserChallenge(listener: RequestListener<Void>, challengeId: String)
    fun leaveUserChallenge(listener: RequestListener<Void>, challengeId: String)
    fun getUserChallenge(listener: RequestListener<List<Challenge>>)
    /**
     * The fasting time is split into separate minute and hour values.
     */
    fun postUserFasting(listener: RequestListener<EmptyResponseModel>, challengeId: String, min: Int, hours: Int)
}
