/*
 * Sends a meal package replacement to IDietRepository.replacementDietMealPackageRemote, using the
 * ReplacementPackageMealParams wrapped in RequestValues.
 */
package ir.aldefen.telranix.android.domain.diet.usecase.changepackage

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ReplacementPackageMealParams

/**
 * use-case class for Replacement Meal Package Remote repository
 */
class UseCaseReplacementDietMealPackageRemote(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseReplacementDietMealPackageRemote.RequestValues, BaseResult<String?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<String?, String> {
        // The result is a BaseResult with a nullable String payload rather than a domain model. It
        // is passed back without being inspected.
        return iDietRepository.replacementDietMealPackageRemote(requestValues.params)
    }

    class RequestValues(val params: ReplacementPackageMealParams) :
        RegularUseCase.RequestValue
}
