/*
 * Deletes a single diet meal log locally by passing the whole DietMealLogDomain to the repository
 * and returning its nullable Unit unchanged.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DietMealLogDomain

class UseCaseDeleteDietMealLogInLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseDeleteDietMealLogInLocal.RequestValues, Unit?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        return iDietRepository.deleteDietMealLogLocal(requestValues.log)
    }

    /**
     * Takes a full log object, like the day-log delete use case and unlike the id-based meal
     * delete.
     */
    class RequestValues(val log: DietMealLogDomain) : RequestValue
}
