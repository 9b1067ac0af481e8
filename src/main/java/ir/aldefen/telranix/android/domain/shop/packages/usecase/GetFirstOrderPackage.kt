/*
 * Asks the package repository for its first-order package and returns it as a nullable
 * PackageDataModel; the request carries no input.
 */
package ir.aldefen.telranix.android.domain.shop.packages.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.packages.IPackageRepository
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel

class GetFirstOrderPackage(
        private val mPackageRepository: IPackageRepository
): RegularUseCase<GetFirstOrderPackage.RequestValues,PackageDataModel?>() {
    class RequestValues: RequestValue

    /**
     * The expression body's inferred type must stay PackageDataModel? to match the base class's
     * second type argument.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
            mPackageRepository.getFirstOrderPackage()
}
