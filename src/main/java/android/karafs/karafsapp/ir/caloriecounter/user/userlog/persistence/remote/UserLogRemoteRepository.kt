/*
 * Posts a user log in two chained callback steps. It first asks AuthRepository for the token, and
 * only inside that success callback does it build the Retrofit call and run it through
 * BaseRepository's executeCall. A failure in either step reaches the caller's listener through
 * onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class UserLogRemoteRepository : BaseRepository(),
    IUserLogRemoteRepository {

    /**
     * Created once per repository from the shared ApiClient Retrofit instance.
     */
    private var iUserLogApi: IUserLogApi = ApiClient.retrofitInstance.create(IUserLogApi::class.java)

    override fun postUserLog(requestListener: RequestListener<UserLog>, item: UserLog) {
        AuthRepository(AuthLocalRepository())
            .getTokenComplete(object : RequestListener<AuthModel> {
                override fun onError(message: String?) {
                    requestListener.onError(message)
                }

                override fun onSuccess(response: AuthModel?) {
                    // If the token lookup succeeds with a null AuthModel, the header value passed
                    // here is null.
                    val call = iUserLogApi.postUserLog(response?.auth, UserLogRemoteMapper.mapFromDomain(item))
                    executeCall(call, object : RequestListener<UserLogPostResponseModel> {
                        override fun onError(message: String?) {
                            requestListener.onError(message)
                        }

                        override fun onSuccess(response: UserLogPostResponseModel?) {
                            // The returned objectId is discarded, so the caller learns only that
                            // the post succeeded and receives null.
                            requestListener.onSuccess(null)
                        }
                    })
                }
            })
    }
}
