/*
 * Groups three strings sent together as one payment-initialisation request body.
 */
package ir.aldefen.telranix.android.data.payment.remote.model

data class InitPaymentRequestBody(
    val shopPackageToken: String,
    val market: String,
    val terminalId: String
)
