/*
 * Requests a new diet from GenerateDietParams through the repository's generate call and returns
 * its BaseResult, in which the DietDomain may be null.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.params.GenerateDietParams

class UseCaseGenerateDiet(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseGenerateDiet.RequestValues, BaseResult<DietDomain?, String>>() {

    /**
     * Shares its result type with UseCaseGeneratePreDefinedDiet, so both outcomes can be handled
     * the same way; only the params type and the repository method differ.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<DietDomain?, String> {
        return iDietRepository.generate(requestValues.params)
    }

    class RequestValues(val params: GenerateDietParams) :
        RequestValue
}
