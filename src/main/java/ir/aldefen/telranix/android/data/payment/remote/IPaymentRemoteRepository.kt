/*
 * Declares the network calls for payments: starting one for a shop package, which yields a String,
 * and validating a transaction, which yields a possibly null subscription state, with errors as
 * String messages.
 */
package ir.aldefen.telranix.android.data.payment.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel

interface IPaymentRemoteRepository {
    suspend fun remoteInitPayment(
        shopPackageToken: String,
        market: String,
        providerId: String,
    ): BaseResult<String, String>

    suspend fun remoteValidatePayment(
        token: String?,
        transactionId: String,
    ): BaseResult<SubscriptionStateModel?, String>
}
