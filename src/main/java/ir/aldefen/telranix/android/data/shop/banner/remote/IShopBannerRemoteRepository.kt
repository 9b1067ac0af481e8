/*
 * Contract for loading a market's banners remotely, giving banner models or an error string.
 */
package ir.aldefen.telranix.android.data.shop.banner.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.banner.model.ShopBannerModel

interface IShopBannerRemoteRepository {
    suspend fun getBanners(market: String): BaseResult<List<ShopBannerModel>?, String>
}
