/*
 * Declares the suspend contract for discount codes: both calls take a code and a market and return
 * a BaseResult with a String error type; verifyClientDiscount yields client packages, while
 * sendUserDiscount yields plain packages.
 */
package ir.aldefen.telranix.android.domain.shop.discount

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

interface IDiscountRepository {
    suspend fun  verifyClientDiscount(code: String, market: String): BaseResult<List<ClientPackageDataModel?>?, String>
    suspend fun  sendUserDiscount(code: String, market: String): BaseResult<List<PackageDataModel>?, String>
}
