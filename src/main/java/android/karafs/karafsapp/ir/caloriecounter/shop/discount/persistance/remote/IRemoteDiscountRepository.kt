/*
 * Contract for the network side of sending a discount code, with results delivered through the
 * listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.discount.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.Packages

interface IRemoteDiscountRepository {

    fun remoteSendUserDiscount(code: String, market: String, requestListener: RequestListener<List<Packages>>)
}
