/*
 * Holds one SKU's price details as an immutable Serializable value; only the promotion expiry and
 * discount and the payment type and provider may be null.
 */
package ir.aldefen.telranix.android.domain.shop.packages.model

import java.io.Serializable

data class PriceInfoDataModel(
    val skuId: String,
    val price: Int,
    val planAmount: Int,
    val monthlyPrice: Int,
    val currency: String,
    val nonDiscountPrice: Int,
    val totalPercentageDiscount: Int,
    val promotionExpirationDate: Long?,
    val promotionPercentageDiscount: Int?,
    val paymentType: String?,
    val paymentProvider: String?,
) : Serializable
