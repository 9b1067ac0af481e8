/*
 * Looks up the stored user auth value before any price request and only then hands the work to the
 * remote repository, which reports straight to the caller's listener. Without a usable auth value
 * the remote call is skipped and the caller gets onError instead.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.Packages
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.PackagesRequestModel
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote.ISubscriptionRemoteRepository
import android.util.Log

class SubscriptionRepository constructor(private val mSubscriptionRemoteRepository: ISubscriptionRemoteRepository)
    : ISubscriptionRepository {

    override fun getPackagePrices(requestListener: RequestListener<List<Packages>>, request: PackagesRequestModel,metrixUserId : String?,metrixSessionId : String?,advertisingId : String?) {
        // A new auth repository backed by local storage is built on every call, so nothing is
        // cached between lookups.
        AuthRepository(AuthLocalRepository()).getUserId(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                Log.i("CHALLENGE", "user id is null")
                requestListener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // Both the model and its auth field must be non-null; otherwise the fixed message
                // "user id is null" goes to onError.
                if (response != null && response.auth != null) {
                    // The auth value goes in as the userId argument. The original listener is
                    // passed along, so the remote layer answers the caller directly.
                    mSubscriptionRemoteRepository.getPackagePrices(requestListener,
                            response.auth!!, request,metrixUserId,metrixSessionId,advertisingId)
                } else requestListener.onError("user id is null")
            }
        })
    }
}
