/*
 * Looks up the diet that is active on a given date through the diet repository and returns the
 * repository's nullable result unchanged, as a suspending use case.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DietDomain

class UseCaseGetActiveDietFromLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseGetActiveDietFromLocal.RequestValues, DietDomain?>() {

    class RequestValues(val date: Long) : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): DietDomain? {
        return iDietRepository.getActiveDiet(requestValues.date)
    }
}
