/*
 * Wraps IShopUrlRepository.getShopLink as a RegularUseCase, and executeUseCase ignores its
 * RequestValues and returns the repository's BaseResult unchanged, including a null ShopUrlModel.
 */
package ir.aldefen.telranix.android.domain.shop.url.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.url.IShopUrlRepository
import ir.aldefen.telranix.android.domain.shop.url.model.ShopUrlModel

class GetShopUrl(
    private val mShopUrlRepository: IShopUrlRepository,
) : RegularUseCase<GetShopUrl.RequestValues, BaseResult<ShopUrlModel?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<ShopUrlModel?, String> {
        return mShopUrlRepository.getShopLink()
    }

    /**
     * Has no fields, so executeUseCase has nothing to read from it.
     */
    class RequestValues : RegularUseCase.RequestValue
}
