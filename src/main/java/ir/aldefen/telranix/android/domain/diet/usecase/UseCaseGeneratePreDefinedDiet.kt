/*
 * Builds a diet from GeneratePreDefinedDietParams through the repository's generatePreDefined
 * call, returning the same BaseResult<DietDomain?, String> shape as UseCaseGenerateDiet.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.params.GeneratePreDefinedDietParams

class UseCaseGeneratePreDefinedDiet(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseGeneratePreDefinedDiet.RequestValues, BaseResult<DietDomain?, String>>() {

    /**
     * No checks run here: the params object is forwarded whole, and a null DietDomain in the
     * result is passed on to the caller.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<DietDomain?, String> {
        return iDietRepository.generatePreDefined(requestValues.params)
    }

    class RequestValues(val params: GeneratePreDefinedDietParams) :
        RequestValue
}
