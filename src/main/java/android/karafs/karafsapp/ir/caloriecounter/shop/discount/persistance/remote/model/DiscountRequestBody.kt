/*
 * Request body pairing a discount code with a market name.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.discount.persistance.remote.model

import androidx.annotation.Keep

@Keep
data class DiscountRequestBody(
    val discountCode: String,
    val market: String
)
