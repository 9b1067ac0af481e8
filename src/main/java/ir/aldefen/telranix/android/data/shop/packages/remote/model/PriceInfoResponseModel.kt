/*
 * Carries one SKU's pricing values as plain fields, with no logic or checks.
 */
package ir.aldefen.telranix.android.data.shop.packages.remote.model

/**
 * Only the promotion expiry and the payment type and provider are nullable types.
 */
data class PriceInfoResponseModel(
    val skuId: String,
    val price: Int,
    val planAmount: Int,
    val monthlyPrice: Int,
    val currency: String,
    val nonDiscountPrice: Int,
    val totalPercentageDiscount: Int,
    val promotionExpirationDate: Long?,
    val promotionPercentageDiscount: Int,
    val paymentType: String?,
    val paymentProvider: String?,
)
