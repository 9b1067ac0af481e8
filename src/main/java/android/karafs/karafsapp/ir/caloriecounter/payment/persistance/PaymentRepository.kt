/*
 * Delegates payment validation straight to the remote source, passing the token, the transaction
 * id and the listener through unchanged. Results and errors reach the caller's listener without
 * any local handling or caching.
 */
package android.karafs.karafsapp.ir.caloriecounter.payment.persistance

import android.karafs.karafsapp.ir.caloriecounter.payment.persistance.remote.IPaymentRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

class PaymentRepository (private val remoteRepository: IPaymentRemoteRepository)
    : IPaymentRepository {
    override fun validatePayment(token: String?, transactionId:String,
                                 listener: NewRequestListener<Long>) {
        remoteRepository.remoteValidatePayment(
            token,
            transactionId,
            listener)
    }
}
