/*
 * Uploads a user profile in two chained asynchronous steps: it first obtains an auth token through
 * AuthRepository, then posts the name and image id with that token through executeCall from
 * BaseRepository. An error from either step reaches the caller's listener with its message, and
 * success is reported with a null body.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model.ProfilePutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

class ProfileRemoteRepository : BaseRepository(), IProfileRemoteRepository {
    /**
     * Retrofit service created once per repository instance from the shared ApiClient instance.
     */
    private var iProfileApi: IProfileApi = ApiClient.retrofitInstance.create(IProfileApi::class.java)

    override fun sendProfileToServer(requestListener: RequestListener<Void>,
                                      profile: UserProfile) {

        // A new AuthRepository backed by local auth storage is built on every upload.
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                requestListener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // A null profile name is sent as "no name" because the request model's name is
                // non-null, and a null AuthModel leaves the Authorization header null.
                val call = iProfileApi.putProfileName(response?.auth, ProfilePutRequestModel(profile.name
                        ?: "no name", profile.imageId))
                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    // The empty response body is discarded, so callers learn only that the upload
                    // succeeded.
                    override fun onSuccess(response: EmptyResponseModel?) {
                        requestListener.onSuccess(null)
                    }

                    override fun onError(message: String?) {
                        requestListener.onError(message)
                    }
                })
            }
        })
    }

}
