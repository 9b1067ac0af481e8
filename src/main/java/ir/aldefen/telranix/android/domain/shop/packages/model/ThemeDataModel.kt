/*
 * Carries a plan theme's text, images and flags as a Serializable value; the three promotion
 * fields default to null, so callers may omit them.
 */
package ir.aldefen.telranix.android.domain.shop.packages.model

import java.io.Serializable

data class ThemeDataModel(
    val planName: String,
    val title: String,
    val subTitle: String,
    val promotionName: String? = null,
    val totalDiscount: String? = null,
    val promotionImage: String? = null,
    val description: String,
    val isSpecial: Boolean,
    val hasBadge: Boolean,
    val image: String,
) : Serializable
