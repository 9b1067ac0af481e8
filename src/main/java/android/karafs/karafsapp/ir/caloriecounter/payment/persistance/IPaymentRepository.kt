/*
 * Contract for validating a payment, which reports a Long result or an error message through a
 * listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.payment.persistance

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IPaymentRepository {
    fun validatePayment(token: String?, transactionId:String, listener: NewRequestListener<Long>)
}
