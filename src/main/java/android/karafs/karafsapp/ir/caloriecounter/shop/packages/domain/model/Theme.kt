/*
 * Describes a package theme with its texts, image, sku, prices and special flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.shop.packages.domain.model

/**
 * Only sku and price are read-only; price is an Int while nonDiscountPrice is a String.
 */
data class Theme(
    var name: String,
    var title: String,
    var subtitle: String,
    var description: String?,
    var nonDiscountPrice: String,
    var eachMonth: String? = null,
    var image: String,
    val sku: String,
    val price: Int,
    var salePercent: String?,
    var isSpecial: Boolean
)
