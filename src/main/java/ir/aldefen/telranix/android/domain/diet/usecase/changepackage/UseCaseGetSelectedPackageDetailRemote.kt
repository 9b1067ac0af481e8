/*
 * Fetches the details of one selected diet package by passing the diet id, package id and day to
 * IDietRepository.getSelectedPackage. RequestValues carries the three strings, and executeUseCase
 * returns the repository's BaseResult unchanged.
 */
package ir.aldefen.telranix.android.domain.diet.usecase.changepackage

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ResponseDietSelectedPackageDomain

/**
 * use-case class for Get Selected Package Detail from Remote repository
 */
class UseCaseGetSelectedPackageDetailRemote(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseGetSelectedPackageDetailRemote.RequestValues, BaseResult<ResponseDietSelectedPackageDomain?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<ResponseDietSelectedPackageDomain?, String> {
        // The arguments must stay in the order dietId, packageId, day to match getSelectedPackage.
        // All three are Strings, so swapping them would still compile but would send the wrong
        // values.
        return iDietRepository.getSelectedPackage(
            requestValues.dietId,
            requestValues.packageId,
            requestValues.day
        )
    }

    class RequestValues(val dietId: String, val packageId: String, val  day: String) :
        RegularUseCase.RequestValue
}
