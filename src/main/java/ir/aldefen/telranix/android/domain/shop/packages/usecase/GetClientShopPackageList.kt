/*
 * Use case that forwards a market string to the repository's getClientShopPackages and returns its
 * BaseResult, typed over a nullable list of client packages and a String.
 */
package ir.aldefen.telranix.android.domain.shop.packages.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.packages.IPackageRepository
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel

class GetClientShopPackageList(
    private val mPackageRepository: IPackageRepository
): RegularUseCase<GetClientShopPackageList.RequestValues,
        BaseResult<List<ClientPackageDataModel>?, String>>() {
    /**
     * As a data class, two requests with the same market compare equal; the market reaches the
     * repository unchanged.
     */
    data class RequestValues(val market: String): RequestValue
    override suspend fun executeUseCase(request: RequestValues) =
            mPackageRepository.getClientShopPackages(request.market)
}
