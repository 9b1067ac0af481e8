/*
 * Loads the diet day logs from the repository's local store. The request carries no values, so
 * every call asks for the same data and returns the repository's nullable list directly.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DietDayLogDomain

class UseCaseGetDietDayLogsLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseGetDietDayLogsLocal.RequestValues, List<DietDayLogDomain>?>() {

    class RequestValues : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): List<DietDayLogDomain>? {
        return iDietRepository.getDietDayLogsLocal()
    }
}
