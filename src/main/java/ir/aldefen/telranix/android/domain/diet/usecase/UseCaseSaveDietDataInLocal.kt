/*
 * Stores a list of diets locally by handing it to the repository's insert call and returning that
 * call's nullable Boolean as is.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DietDomain

class UseCaseSaveDietDataInLocal(private val iDietRepository: IDietRepository)
    : RegularUseCase<UseCaseSaveDietDataInLocal.RequestValues,Boolean?>() {

    class RequestValues(val diets:List<DietDomain>): RegularUseCase.RequestValue {

    }

    /**
     * No filtering or de-duplication happens here, so an empty or repeated list reaches the
     * repository unchanged.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Boolean? {
        return iDietRepository.insertDiet(requestValues.diets)
    }
}
