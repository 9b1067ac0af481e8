/*
 * Stores one diet meal log locally by handing it to the diet repository's insert; the use case
 * returns Unit, so callers get no id or status back from it.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DietMealLogDomain

class UseCaseSaveDietMealLogInLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseSaveDietMealLogInLocal.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        iDietRepository.insertDietMealLogLocal(requestValues.log)
    }

    class RequestValues(val log: DietMealLogDomain) : RegularUseCase.RequestValue
}
