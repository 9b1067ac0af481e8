package android.karafs.karafsapp.ir.caloriecounter.payment.persistance.remote.model

/**
 * Answer of the payment validation; expirationTime is the end of the paid period.
 */
data class PaymentResponse(val expirationTime: Long)
