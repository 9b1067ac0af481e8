/*
 * Implements the domain package repository by pure delegation. Price lookups and the client or
 * popup package lists go to the remote source, while inserting, reading the first-order package
 * and clearing go to the local store. No mapping or error handling happens here, so every result
 * is whatever the delegate returns.
 */
package ir.aldefen.telranix.android.data.shop.packages

import ir.aldefen.telranix.android.data.shop.packages.local.IPackageLocalRepository
import ir.aldefen.telranix.android.data.shop.packages.remote.IPackageRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.packages.IPackageRepository
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

class PackageRepository constructor(
    private val mPackageRemoteRepository: IPackageRemoteRepository,
    private val packageLocalRepository: IPackageLocalRepository
) : IPackageRepository {

    /**
     * The six optional tracking identifiers are all String? and are forwarded by position, so
     * reordering them here would send wrong values without any compile error.
     */
    override suspend fun getPackagePrices(
        market: String, version: String, code: String,
        metrixUserId: String?, metrixSessionId: String?,
        advertisingId: String?, adTraceId: String?,
        adTraceTrackerToken: String?, adTraceNetwork: String?
    ) =
        mPackageRemoteRepository.getPackagePrices(
            market, version, code,
            metrixUserId, metrixSessionId, advertisingId,
            adTraceId, adTraceTrackerToken, adTraceNetwork
        )

    override suspend fun getClientShopPackages(market: String) =
        mPackageRemoteRepository.getClientShopPackages(market)

    override suspend fun getShopPopupPackages(market: String) =
        mPackageRemoteRepository.getShopPopupPackages(market)

    /**
     * With PackageLocalRepository as the local store, a null here marks a failure that it has
     * already logged.
     */
    override suspend fun insertPackageList(list: List<PackageDataModel>) =
        packageLocalRepository.insertPackageList(list)

    override suspend fun getFirstOrderPackage(): PackageDataModel? =
        packageLocalRepository.getFirstOrderPackage()

    override suspend fun dropAllPackages() =
        packageLocalRepository.dropAllPackages()

}
