/*
 * Contract for sending a discount code for a market, with the resulting packages or an error
 * coming back through the listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.discount.persistance

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.Packages

interface IDiscountRepository {

    fun sendUserDiscount(code: String, market: String, requestListener: RequestListener<List<Packages>>)

}
