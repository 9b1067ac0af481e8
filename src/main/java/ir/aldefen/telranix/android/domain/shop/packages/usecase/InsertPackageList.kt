/*
 * Hands a list of package models to the repository's insertPackageList and returns its nullable
 * Unit result.
 */
package ir.aldefen.telranix.android.domain.shop.packages.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.packages.IPackageRepository
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

class InsertPackageList(
    private val mPackageRepository: IPackageRepository
): RegularUseCase<InsertPackageList.RequestValues, Unit?>() {
    /**
     * The list goes to the repository as given; this class does not filter empty or duplicate
     * entries.
     */
    data class RequestValues(val packageList: List<PackageDataModel>): RequestValue

    override suspend fun executeUseCase(request: RequestValues) =
            mPackageRepository.insertPackageList(request.packageList)
}
