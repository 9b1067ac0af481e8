/*
 * Implements the domain discount repository by forwarding both calls unchanged to the remote
 * repository, so result types and error messages are exactly what the remote side returns.
 */
package ir.aldefen.telranix.android.data.shop.discount

import ir.aldefen.telranix.android.data.shop.discount.remote.IRemoteDiscountRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.discount.IDiscountRepository
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

class DiscountRepository(private val repository: IRemoteDiscountRepository) : IDiscountRepository {
    /**
     * Passes code and market straight through; no caching, mapping or error handling happens at
     * this layer.
     */
    override suspend fun sendUserDiscount(code: String, market: String): BaseResult<List<PackageDataModel>?, String> {
        return repository.remoteSendUserDiscount(code, market)
    }

    override suspend fun verifyClientDiscount(
        code: String,
        market: String
    ): BaseResult<List<ClientPackageDataModel?>?, String> {
        return repository.remoteVerifyClientDiscount(code, market)
    }


}
