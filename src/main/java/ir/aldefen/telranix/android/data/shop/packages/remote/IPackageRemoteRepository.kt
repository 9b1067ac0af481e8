/*
 * Defines how the data layer fetches shop packages remotely, returning BaseResult values over
 * nullable lists of domain models.
 */
package ir.aldefen.telranix.android.data.shop.packages.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

interface IPackageRemoteRepository {

    /**
     * Client and popup package lists share the same signature and differ only in which listing
     * they request.
     */
    suspend fun getClientShopPackages(market: String): BaseResult<List<ClientPackageDataModel>?, String>

    suspend fun getShopPopupPackages(market: String): BaseResult<List<ClientPackageDataModel>?, String>

    /**
     * Unlike IPackageApi, the tracking ids have no defaults here, so each caller must pass them,
     * even as null.
     */
    suspend fun getPackagePrices(
        market: String,
        version: String,
        code: String,
        metrixUserId: String?,
        metrixSessionId: String?,
        advertisingId: String?,
        adTraceId: String?,
        adTraceTrackerToken: String?,
        adTraceNetwork: String?
    ): BaseResult<List<PackageDataModel>?, String>
}
