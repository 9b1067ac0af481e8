/*
 * Describes the local package store as three suspend operations whose nullable results allow
 * failures to be reported as null.
 */
package ir.aldefen.telranix.android.data.shop.packages.local

import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

interface IPackageLocalRepository {
    suspend fun insertPackageList(list: List<PackageDataModel>):Unit?
    suspend fun getFirstOrderPackage(): PackageDataModel?
    suspend fun dropAllPackages(): Unit?
}
