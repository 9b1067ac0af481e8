/*
 * Callbacks reporting purchase success with an optional token, purchase failure, or payment setup
 * failure.
 */
package ir.aldefen.telranix.android.payment.domain

interface PaymentCallback {

    fun onPurchaseSucceed(token: String?, transactionId: String)

    fun onPurchaseFailure()

    fun onPaymentInitFailed()

}
