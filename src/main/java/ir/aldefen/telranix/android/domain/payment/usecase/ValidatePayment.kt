/*
 * Use case that checks a payment by passing the request's token and transaction to the repository
 * and returning its result, whose value type allows a null subscription state.
 */
package ir.aldefen.telranix.android.domain.payment.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.payment.IPaymentRepository
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel

class ValidatePayment(private val paymentRepository: IPaymentRepository): RegularUseCase<ValidatePayment.RequestValues, BaseResult<SubscriptionStateModel?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<SubscriptionStateModel?, String> =
        paymentRepository.validatePayment(requestValues!!.token, requestValues.transaction)

    /**
     * Token may be null; transaction is required and becomes the repository's transactionId
     * argument.
     */
    data class RequestValues(val token: String?, val transaction: String): RequestValue

}
