/*
 * Contract for the two suspending payment operations that the use cases delegate to;
 * implementations decide how a payment is started and checked.
 */
package ir.aldefen.telranix.android.domain.payment

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel

interface IPaymentRepository {

    suspend fun initPayment(shopPackageToken: String, market: String, providerId: String): BaseResult<String, String>
    suspend fun validatePayment(token: String?, transactionId: String): BaseResult<SubscriptionStateModel?, String>

}
