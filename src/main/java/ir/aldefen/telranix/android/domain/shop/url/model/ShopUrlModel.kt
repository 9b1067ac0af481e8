/*
 * Holds the shop link string returned by IShopUrlRepository.
 */
package ir.aldefen.telranix.android.domain.shop.url.model

data class ShopUrlModel(
    val link: String
)
