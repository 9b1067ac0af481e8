/*
 * Carries a single payment URL string, which toString prints in a fixed format.
 */
package ir.aldefen.telranix.android.data.shop.link.remote.model

data class PaymentUrlResponseModel(
    val paymentUrl : String
){
    override fun toString(): String {
        return "PaymentUrlResponseModel(paymentUrl=$paymentUrl)"
    }
}
