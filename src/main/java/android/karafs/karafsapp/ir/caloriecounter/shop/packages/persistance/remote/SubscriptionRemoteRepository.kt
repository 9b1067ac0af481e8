/*
 * Performs the network price lookup in two asynchronous steps. First it reads the stored token
 * from local storage. Then it posts the request through the Retrofit interface and runs the call
 * with executeCall from BaseRepository. Each shown callback ends in one call to the caller's
 * listener: token and call errors are forwarded, and a successful body is mapped to domain
 * packages.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.Packages
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.PackagesRequestModel
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote.model.SubscriptionRequestModel
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote.model.SubscriptionResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class SubscriptionRemoteRepository constructor() : BaseRepository(), ISubscriptionRemoteRepository {

    /**
     * The Retrofit proxy is created once per repository instance, from the instance that
     * ApiClient.getRetrofitInstance returns.
     */
    private var iSubscriptionApi: ISubscriptionApi = ApiClient.getRetrofitInstance().create(ISubscriptionApi::class.java)

    override fun getPackagePrices(requestListener: RequestListener<List<Packages>>,
                                  userId: String,
                                  request: PackagesRequestModel,
                                  metrixUserId : String?,
                                  metrixSessionId : String?,
                                  advertisingId : String?) {
        // The request is authorized with the token from local storage
        AuthLocalRepository().getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                requestListener.onError(message)
            }

            // The token model may be null; in that case response?.auth yields null and the
            // Authorization header is left off the request.
            override fun onSuccess(response: AuthModel?) {
                // Only market, version and code are copied into the network body, because the
                // three identifiers travel as query parameters.
                val requestModel = SubscriptionRequestModel(
                        request.market,
                        request.version,
                        request.code
                )

                val call = iSubscriptionApi.getPackagePrices(response?.auth, requestModel,metrixUserId,metrixSessionId,advertisingId)
                // executeCall comes from BaseRepository and reports through its own listener; both
                // of its branches end by calling the caller's listener.
                executeCall(call, object : RequestListener<SubscriptionResponseDataModel> {
                    override fun onError(message: String?) {
                        requestListener.onError(message)
                    }

                    override fun onSuccess(response: SubscriptionResponseDataModel?) {
                        // When the body or its packages list is null, onError is called so the
                        // caller always receives an answer.
                        val packages = response?.packages
                        if (packages != null) {
                            // Mapping is done before the listener sees the result, so callers
                            // receive Packages and never the network models.
                            requestListener.onSuccess(SubscriptionRemoteMapper.mapToDomainList(packages))
                        } else {
                            // A null message is passed, so the caller's error text depends on how
                            // it treats null; in GetPackagePrices it becomes "null".
                            requestListener.onError(null)
                        }
                    }
                })

            }
        })
    }

}
