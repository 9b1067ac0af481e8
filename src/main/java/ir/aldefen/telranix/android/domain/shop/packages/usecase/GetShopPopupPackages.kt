/*
 * Use case that forwards a market string to the repository's getShopPopupPackages and returns its
 * BaseResult, typed over a nullable list of client packages and a String.
 */
package ir.aldefen.telranix.android.domain.shop.packages.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.packages.IPackageRepository
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel

class GetShopPopupPackages(
        private val mPackageRepository: IPackageRepository
): RegularUseCase<GetShopPopupPackages.RequestValues,
        BaseResult<List<ClientPackageDataModel>?, String>>() {
    data class RequestValues(val market: String): RequestValue
    /**
     * Same shape as GetClientShopPackageList, but it calls a different repository method with the
     * same market value.
     */
    override suspend fun executeUseCase(request: RequestValues) =
            mPackageRepository.getShopPopupPackages(request.market)
}
