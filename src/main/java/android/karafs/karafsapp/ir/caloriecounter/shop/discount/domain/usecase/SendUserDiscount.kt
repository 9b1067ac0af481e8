/*
 * Use case that sends a discount code and a market to the discount repository and reports the
 * resulting packages through useCaseCallback. Every repository outcome becomes exactly one
 * callback. A non-null list gives onSuccess, and a listener error or a null response gives onError
 * with a non-null message.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.discount.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.discount.persistance.IDiscountRepository
import android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model.Packages
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SendUserDiscount(val repository: IDiscountRepository) :
    UseCase<SendUserDiscount.RequestValues, SendUserDiscount.ResponseValues>(){

    override fun executeUseCase(requestValues: RequestValues) {
        repository.sendUserDiscount(
            requestValues.code,
            requestValues.market,
            object : RequestListener<List<Packages>> {
                override fun onError(message: String?) {
                    // A null message is swapped for fixed text because the use-case callback takes
                    // a non-null string.
                    useCaseCallback.onError(message ?: "no error message")
                }

                override fun onSuccess(response: List<Packages>?) {
                    // A null package list counts as a failure, so success always carries a list,
                    // which may be empty.
                    if (response != null) {
                        useCaseCallback.onSuccess(
                            ResponseValues(
                                response
                            )
                        )
                    } else
                        useCaseCallback.onError("no response")
                }
            })
    }

    /**
     * The code and market are passed through unchanged to the repository and the request body.
     */
    data class RequestValues(
        val code: String,
        val market: String
    ) : RequestValue

    data class ResponseValues(
        val packages: List<Packages>
    ) : ResponseValue

}
