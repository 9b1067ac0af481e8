/*
 * Implements IDiscountRepository by handing each discount request and its listener straight to the
 * remote repository, with no local step.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.discount.persistance

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.discount.persistance.remote.IRemoteDiscountRepository
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.Packages

class DiscountRepository(val repository: IRemoteDiscountRepository): IDiscountRepository {
    override fun sendUserDiscount(
        code: String,
        market: String,
        requestListener: RequestListener<List<Packages>>
    ) {
        repository.remoteSendUserDiscount(code, market, requestListener)
    }
}
