/*
 * Domain-facing banner repository that hands each getBanners call straight to the remote
 * repository. It returns that result unchanged, including errors and a possibly null list.
 */
package ir.aldefen.telranix.android.data.shop.banner

import ir.aldefen.telranix.android.data.shop.banner.remote.IShopBannerRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.banner.IShopBannerRepository
import ir.aldefen.telranix.android.domain.shop.banner.model.ShopBannerModel

class ShopBannerRepository(
    private val remoteRepository: IShopBannerRemoteRepository
) : IShopBannerRepository {
    override suspend fun getBanners(market: String): BaseResult<List<ShopBannerModel>?, String> {
        return remoteRepository.getBanners(market)
    }
}
