/*
 * Fetches the shop banners for one market by passing the market string to IShopBannerRepository
 * and returning its BaseResult unchanged. Unlike the recipe use cases, it extends RegularUseCase
 * and takes no auth repository.
 */
package ir.aldefen.telranix.android.domain.shop.banner.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.banner.IShopBannerRepository
import ir.aldefen.telranix.android.domain.shop.banner.model.ShopBannerModel

class GetShopBanners(private val repository: IShopBannerRepository) :
    RegularUseCase<GetShopBanners.RequestValues, BaseResult<List<ShopBannerModel>?, String>>() {
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<List<ShopBannerModel>?, String> {
        // A null list inside the result is passed through as it is, so callers must handle it.
        return repository.getBanners(market = requestValues.market)
    }

    data class RequestValues(val market: String) : RegularUseCase.RequestValue
}
