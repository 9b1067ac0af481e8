/*
 * Fetches the cheat days stored for one diet, by its id, from the diet repository as strings, and
 * returns the repository's nullable result as is.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

class UseCaseGetDietCheatDaysLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseGetDietCheatDaysLocal.RequestValues, List<String>?>() {

    class RequestValues(val dietId: String) : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): List<String>? {
        return iDietRepository.getCheatDays(requestValues.dietId)
    }
}
