/*
 * Declares the domain-facing contract for fetching package prices. Implementations answer through
 * the given listener rather than a return value: onSuccess carries the package list and onError
 * carries a message.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.persistance

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.Packages
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.PackagesRequestModel

interface ISubscriptionRepository {

    fun getPackagePrices(requestListener: RequestListener<List<Packages>>,
                         request: PackagesRequestModel,
                         metrixUserId : String?,
                         metrixSessionId : String?,
                         advertisingId : String?)

}
