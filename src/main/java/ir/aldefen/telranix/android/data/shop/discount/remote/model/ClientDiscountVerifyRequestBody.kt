/*
 * Request payload that pairs a discount code with a market for verification.
 */
package ir.aldefen.telranix.android.data.shop.discount.remote.model

data class ClientDiscountVerifyRequestBody(
    val code: String,
    val market: String
)
