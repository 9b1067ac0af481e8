/*
 * Sends a discount code to the server in two asynchronous steps. First it reads the stored auth
 * token, then it posts the code and market through DiscountApi. Failures from either step go to
 * the same caller listener. A successful response has its packages mapped to domain Packages.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.discount.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.discount.persistance.remote.model.DiscountRequestBody
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.Packages
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote.SubscriptionRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote.model.SubscriptionResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class RemoteDiscountRepository(val discountApi: DiscountApi) : BaseRepository(), IRemoteDiscountRepository {

    override fun remoteSendUserDiscount(
        code: String,
        market: String,
        requestListener: RequestListener<List<Packages>>
    ) {
        // A new local auth repository is created on each call. The network request starts only
        // after the token lookup succeeds.
        AuthLocalRepository().getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                requestListener.onError(message)
            }

            override fun onSuccess(responseAuth: AuthModel?) {
                // executeCall from BaseRepository runs the call and reports the result through the
                // NewRequestListener below.
                executeCall(discountApi.discountCode(
                    responseAuth?.auth ?: "",
                    DiscountRequestBody(code , market)
                ),object : NewRequestListener<SubscriptionResponseDataModel>{
                    override fun onError(message: String) {
                        requestListener.onError(message)
                    }

                    override fun onSuccess(response: SubscriptionResponseDataModel) {
                        // Only the response's packages field reaches the caller, after
                        // SubscriptionRemoteMapper turns it into domain Packages.
                        requestListener.onSuccess(SubscriptionRemoteMapper.mapToDomainList(response.packages))
                    }
                })

            }
        })
    }

}
