/*
 * Fetches the subscription expiration time from the server in two chained asynchronous steps.
 * First it reads the auth token through an AuthRepository backed by local storage. It then sends
 * that token as the Authorization header of the subscription request. A successful reply is saved
 * to shared preferences and then mapped to a SubscriptionTime for the caller. Errors from either
 * step go to the caller's listener unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.domain.model.SubscriptionTime
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance.remote.model.CheckSubscriptionRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.persistance.remote.model.CheckSubscriptionResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.util.SubscriptionTimePrefManager
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class CheckSubscriptionRemoteRepository : BaseRepository(), ICheckSubscriptionRemoteRepository {
    /**
     * Built once for each repository instance from the shared Retrofit client; because it is a
     * var, it can be replaced after construction.
     */
    var iCheckSubscriptionApi: ICheckSubscriptionApi = ApiClient.getRetrofitInstance().create(ICheckSubscriptionApi::class.java)

    override fun checkSubscription(requestListener: RequestListener<SubscriptionTime>) {
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {
                // If the AuthModel is null, the token is null too, and the request is still built
                // with that null header value.
                val apiResponseCall = iCheckSubscriptionApi.getSubscriptionTime(response?.auth)

                executeCall(apiResponseCall, object : RequestListener<CheckSubscriptionResponseDataModel> {
                    override fun onSuccess(response: CheckSubscriptionResponseDataModel?) {
                        val init = SubscriptionTimePrefManager.init(AppController.mContext)
                        // Saved before the caller is notified, so anything that reads this
                        // preference from the success callback sees the new value.
                        init.setSubscriptionExpirationTime(response?.expirationTime)

                        requestListener.onSuccess(CheckSubscriptionRemoteMapper.mapToDomain(response))
                    }

                    override fun onError(message: String?) {
                        requestListener.onError(message)
                    }
                })

            }

            override fun onError(message: String?) {
                requestListener.onError(message)
            }
        })
    }
}
