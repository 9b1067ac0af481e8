/*
 * Declares the suspend contract for package data: the market-based lookups and price queries
 * return BaseResult, while dropAllPackages, insertPackageList and getFirstOrderPackage return
 * nullable plain values.
 */
package ir.aldefen.telranix.android.domain.shop.packages

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

interface IPackageRepository {
    suspend fun dropAllPackages(): Unit?
    suspend fun getClientShopPackages(market: String): BaseResult<List<ClientPackageDataModel>?, String>
    suspend fun getShopPopupPackages(market: String): BaseResult<List<ClientPackageDataModel>?, String>

    /**
     * Only market, version and code are required; the six extra identifiers default to empty
     * strings and also accept null, so implementations must handle both.
     */
    suspend fun getPackagePrices(
        market: String, version: String, code: String,
        metrixUserId: String? = "",
        metrixSessionId: String? = "",
        advertisingId: String? = "",
        adTraceId: String? = "",
        adTraceTrackerToken: String? = "",
        adTraceNetwork: String? = "",
    ): BaseResult<List<PackageDataModel>?, String>

    suspend fun getFirstOrderPackage(): PackageDataModel?

    suspend fun insertPackageList(list: List<PackageDataModel>): Unit?
}
