/*
 * Use case that starts a payment by passing the request's package token, market and provider id
 * straight to the repository, then returning that repository result unchanged.
 */
package ir.aldefen.telranix.android.domain.payment.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.payment.IPaymentRepository

class InitPayment(
    private val paymentRepository: IPaymentRepository
    ) : RegularUseCase<InitPayment.RequestValues, BaseResult<String, String>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<String, String>? =
        paymentRepository.initPayment(requestValues!!.shopPackageToken, requestValues.market, requestValues.providerId)

    /**
     * Request bundle: all three values are non-null and go to the repository in the order they are
     * declared.
     */
    data class RequestValues(val shopPackageToken: String,
                             val market: String,
                             val providerId: String) : RequestValue

}
