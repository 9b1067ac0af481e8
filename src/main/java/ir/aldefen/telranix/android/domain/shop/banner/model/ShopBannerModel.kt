/*
 * Holds one shop banner, described only by its image URL.
 */
package ir.aldefen.telranix.android.domain.shop.banner.model

data class ShopBannerModel(val imageUrl: String)
