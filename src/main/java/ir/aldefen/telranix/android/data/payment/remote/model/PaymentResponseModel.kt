/*
 * Remote payment reply; optional fields take their defaults only when omitted at construction.
 */
package ir.aldefen.telranix.android.data.payment.remote.model

data class PaymentResponseModel(
    val expirationTime: Long,
    val subscriptionType: String,
    val paymentType: String? = "regular",
    val transactionId: String? = "",
)
