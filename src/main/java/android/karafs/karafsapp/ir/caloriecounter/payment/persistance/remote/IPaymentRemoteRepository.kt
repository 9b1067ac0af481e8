/*
 * Contract for remote payment validation, where the listener receives a Long on success or an
 * error message.
 */
package android.karafs.karafsapp.ir.caloriecounter.payment.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IPaymentRemoteRepository {
    fun remoteValidatePayment(token: String?, transactionId:String,
                              listener: NewRequestListener<Long>)
}
