/*
 * Calls the repository's deleteAllDietMealLogs with no arguments; RequestValues carries no data
 * and only fills the RegularUseCase type parameter.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

class UseCaseDeleteAllDietMealLogsLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseDeleteAllDietMealLogsLocal.RequestValues, Unit?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        return iDietRepository.deleteAllDietMealLogs()
    }

    class RequestValues : RequestValue
}
