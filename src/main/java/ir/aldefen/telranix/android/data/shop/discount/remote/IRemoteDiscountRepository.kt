/*
 * Contract for the remote discount calls; both take a code and market and return a BaseResult with
 * a String error type, so DiscountRepository can forward results without conversion.
 */
package ir.aldefen.telranix.android.data.shop.discount.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

interface IRemoteDiscountRepository {
    suspend fun remoteSendUserDiscount(code: String, market: String):  BaseResult<List<PackageDataModel>?, String>
    suspend fun remoteVerifyClientDiscount(code: String, market: String):  BaseResult<List<ClientPackageDataModel?>?, String>
}
