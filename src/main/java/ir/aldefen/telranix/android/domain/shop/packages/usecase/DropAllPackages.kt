/*
 * Passes an empty request through to the package repository's dropAllPackages call and returns its
 * Unit? result.
 */
package ir.aldefen.telranix.android.domain.shop.packages.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.shop.packages.IPackageRepository

class DropAllPackages(
        private val mPackageRepository: IPackageRepository
): RegularUseCase<DropAllPackages.RequestValues, Unit?>() {
    /**
     * The request carries no fields, so any instance works; executeUseCase never reads it.
     */
    class RequestValues: RequestValue
    override suspend fun executeUseCase(request: RequestValues) =
            mPackageRepository.dropAllPackages()
}
