/*
 * Fetches and updates challenge data on the server, getting the user's auth token before every
 * request. Each public method runs the same two-stage chain. First, a fresh AuthRepository backed
 * by AuthLocalRepository supplies the token through getTokenComplete. Then that token goes into
 * the Authorization header of the matching IChallengeApi call, which the inherited executeCall
 * runs. An inner listener maps remote models to domain Challenge or ChallengeBanner objects before
 * passing them on, and a failure at either stage is forwarded to the caller's listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.Challenge
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.domain.model.ChallengeBanner
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.ChallengeDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.ChallengeRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.ChallengeResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.banner.ChallengeBannerRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.banner.ChallengeBannerResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.challenge.challenge.persistance.remote.model.banner.ChallengeRequestBody
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

class ChallengeRemoteRepository : BaseRepository(), IChallengeRemoteRepository {

    /**
     * Built once per repository from the shared Retrofit instance and reused by every method; no
     * auth data is kept here, so the token is fetched anew on each call.
     */
    private var iChallengeApi = ApiClient.getRetrofitInstance().create(IChallengeApi::class.java)

    /**
     * Requests the banner list with updatedAt fixed at 0. If the response or its banners list is
     * null, the caller gets onSuccess(null) rather than an error, so callers must handle a null
     * list.
     */
    override fun getChallengeBannerList(listener: RequestListener<List<ChallengeBanner>>) {
        // A new token source is built on each call and nothing is cached between calls, so the
        // network request can't start until getTokenComplete reports back.
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {

            override fun onSuccess(response: AuthModel?) {
                // response?.auth is null when the token step succeeds with no model, and the
                // request is still sent with that null token.
                executeCall(iChallengeApi.getChallengeBanners(response?.auth, 0), object : RequestListener<ChallengeBannerResponseDataModel> {
                    override fun onSuccess(response: ChallengeBannerResponseDataModel?) {
                        listener.onSuccess(response?.banners?.let { ChallengeBannerRemoteMapper.mapToDomainList(it) })
                    }

                    override fun onError(message: String?) {
                        listener.onError(message)
                    }
                })
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        })
    }

    /**
     * Uses NewRequestListener, whose callbacks take non-null values, so the detail response is
     * mapped straight to a Challenge with no null check.
     */
    override fun getChallengeById(id: String, listener: NewRequestListener<Challenge>) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {

            override fun onSuccess(response: AuthModel?) {
                executeCall(iChallengeApi.getChallengeById(response?.auth, id), object : NewRequestListener<ChallengeDetailResponseDataModel> {
                    override fun onSuccess(response: ChallengeDetailResponseDataModel) {
                        listener.onSuccess(ChallengeRemoteMapper.mapToDomain(response))
                    }

                    override fun onError(message: String) {
                        listener.onError(message)
                    }
                })
            }

            override fun onError(message: String?) {
                // The token step can report a null message, but NewRequestListener needs a String,
                // so a null becomes the literal text "no response".
                listener.onError(message ?: "no response")
            }
        })
    }

    /**
     * Loads every challenge with updatedAt fixed at 0; as with banners, a null response or null
     * challenges list reaches the caller as onSuccess(null).
     */
    override fun getChallengeList(listener: RequestListener<List<Challenge>>) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {

            override fun onSuccess(response: AuthModel?) {
                executeCall(iChallengeApi.getAllChallenge(response?.auth, 0), object : RequestListener<ChallengeResponseDataModel> {
                    override fun onSuccess(response: ChallengeResponseDataModel?) {
                        listener.onSuccess(response?.challenges?.let { ChallengeRemoteMapper.mapToDomainList(it) })
                    }

                    override fun onError(message: String?) {
                        listener.onError(message)
                    }
                })
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        })
    }

    /**
     * Same flow and mapper as getChallengeList, but against the user's own challenge endpoint.
     */
    override fun getUserChallenge(listener: RequestListener<List<Challenge>>) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {

            override fun onSuccess(response: AuthModel?) {
                executeCall(iChallengeApi.getUserChallenge(response?.auth, 0), object : RequestListener<ChallengeResponseDataModel> {
                    override fun onSuccess(response: ChallengeResponseDataModel?) {
                        listener.onSuccess(response?.challenges?.let { ChallengeRemoteMapper.mapToDomainList(it) })
                    }

                    override fun onError(message: String?) {
                        listener.onError(message)
                    }
                })
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        })
    }

    /**
     * Leaves the challenge with the given id. The empty server body is dropped and the caller's
     * Void listener gets onSuccess(null), so success means only that executeCall reported no
     * error.
     */
    override fun leaveUserChallenge(listener: RequestListener<Void>, challengeId: String) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {

            override fun onSuccess(response: AuthModel?) {
                executeCall(iChallengeApi.leaveUserChallenge(response?.auth, challengeId), object : RequestListener<EmptyResponseModel> {
                    override fun onSuccess(response: EmptyResponseModel?) {
                        listener.onSuccess(null)
                    }

                    override fun onError(message: String?) {
                        listener.onError(message)
                    }
                })
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        })
    }

    /**
     * Joins a challenge: same handling as leaveUserChallenge, posting with no request body.
     */
    override fun postUserChallenge(listener: RequestListener<Void>, challengeId: String) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {

            override fun onSuccess(response: AuthModel?) {
                executeCall(iChallengeApi.postUserChallenge(response?.auth, challengeId), object : RequestListener<EmptyResponseModel> {
                    override fun onSuccess(response: EmptyResponseModel?) {
                        listener.onSuccess(null)
                    }

                    override fun onError(message: String?) {
                        listener.onError(message)
                    }
                })
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        })
    }

    /**
     * Unlike the other methods, the caller's listener is handed straight to executeCall, so it
     * receives the raw EmptyResponseModel with no mapping step.
     */
    override fun postUserFasting(listener: RequestListener<EmptyResponseModel>, challengeId: String, min: Int, hours: Int) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {

            override fun onSuccess(response: AuthModel?) {
                // Arguments go in as (hours, min), the reverse of this method's (min, hours)
                // parameter order; min = 30, hours = 16 becomes ChallengeRequestBody(16, 30).
                val data= ChallengeRequestBody(hours,min)
                executeCall(iChallengeApi.postUserFasting(response?.auth, challengeId,data), listener)
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        })
    }

}
