/*
 * Loads the locally stored diet meal logs through the repository. The request carries no fields,
 * and a null or empty result is returned exactly as the repository gives it.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DietMealLogDomain

class UseCaseGetDietMealLogsFromLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseGetDietMealLogsFromLocal.RequestValues, List<DietMealLogDomain>?>() {

    class RequestValues : RegularUseCase.RequestValue {
    }


    override suspend fun executeUseCase(requestValues: RequestValues): List<DietMealLogDomain>? {
        return iDietRepository.getDietMealLogsLocal()
    }
}
