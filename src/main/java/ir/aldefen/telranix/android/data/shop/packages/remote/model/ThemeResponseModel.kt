/*
 * Holds a plan's display text, images and flags. The promotion fields may be null, and so may
 * totalDiscount, which is a String.
 */
package ir.aldefen.telranix.android.data.shop.packages.remote.model

data class ThemeResponseModel(
    val planName: String,
    val title: String,
    val subTitle: String,
    val promotionImage: String?,
    val promotionName: String?,
    val totalDiscount: String?,
    val description: String,
    val isSpecial: Boolean,
    val hasBadge: Boolean,
    val image: String,
)
