/*
 * Declares how shop banners are fetched for a market, as a BaseResult holding a nullable banner
 * list and a String.
 */
package ir.aldefen.telranix.android.domain.shop.banner

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.banner.model.ShopBannerModel

interface IShopBannerRepository {
    suspend fun getBanners(market: String): BaseResult<List<ShopBannerModel>?, String>
}
