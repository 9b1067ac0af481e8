/*
 * Passes the domain payment calls straight to the remote repository and returns its BaseResult as
 * is. All error mapping happens in the remote layer, so a failure here carries whatever message
 * and codes that layer chose.
 */
package ir.aldefen.telranix.android.data.payment

import ir.aldefen.telranix.android.data.payment.remote.IPaymentRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.payment.IPaymentRepository
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel

class PaymentRepository(private val remoteRepository: IPaymentRemoteRepository) : IPaymentRepository {
    override suspend fun initPayment(
        shopPackageToken: String,
        market: String,
        providerId: String,
    ): BaseResult<String, String> {
        return remoteRepository.remoteInitPayment(shopPackageToken, market, providerId)
    }

    override suspend fun validatePayment(
        token: String?,
        transactionId: String,
    ): BaseResult<SubscriptionStateModel?, String> {
        // A null token is forwarded as null; no check is made at this level.
        return remoteRepository.remoteValidatePayment(token, transactionId)
    }
}
