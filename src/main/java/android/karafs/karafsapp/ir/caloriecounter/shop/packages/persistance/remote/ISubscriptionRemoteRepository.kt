/*
 * Declares the network-side price lookup. It takes a user id from the repository layer along with
 * the request and identifiers, and it reports the mapped package list or an error through the
 * listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.Packages
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.PackagesRequestModel

interface ISubscriptionRemoteRepository {
    fun getPackagePrices(requestListener: RequestListener<List<Packages>>, userId: String, request: PackagesRequestModel,metrixUserId : String?,metrixSessionId : String?,advertisingId : String?)
}
