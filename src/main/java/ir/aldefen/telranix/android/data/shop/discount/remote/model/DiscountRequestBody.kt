/*
 * Discount request payload. shopVersion is sent as "2.1" unless the caller supplies another value.
 */
package ir.aldefen.telranix.android.data.shop.discount.remote.model

data class DiscountRequestBody(
    val discountCode: String,
    val market: String,
    val shopVersion: String = "2.1"
)
