/*
 * Gifts a transaction in two chained asynchronous steps. It first asks AuthRepository for the
 * stored token, then, inside that callback, builds the gift request and hands it to
 * BaseRepository's executeCall. An error from either step goes straight to the caller's listener.
 * A successful response is reported as onSuccess(null), because the caller's listener is typed
 * Void while the body is an EmptyResponseModel. The Retrofit service is built once per repository
 * instance, but a new auth repository is built on every call.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.transaction.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.Call

class TransactionRemoteRepository: BaseRepository(),ITransactionRemoteRepository {
    private var iTransactionApi: ITransactionApi =
        ApiClient.retrofitInstance.create(ITransactionApi::class.java)

    override fun giftTransaction(
        requestListener: RequestListener<Void>,
        transactionId: String
    ) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String) {
                requestListener.onError(message + "")
            }

            override fun onSuccess(authModel: AuthModel?) {
                val call: Call<ApiResponse<EmptyResponseModel>> =
                    iTransactionApi.giftTransaction(authModel?.auth, transactionId)
                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onError(message: String) {
                        requestListener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        requestListener.onSuccess(null)
                    }
                })
            }
        })
    }
}
