/*
 * Works out how many cheat days remain for one diet by subtracting the stored used count from a
 * fixed allowance of 2.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

class UseCaseGetDietRemainingCheatDayCountLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseGetDietRemainingCheatDayCountLocal.RequestValues, Int?>() {

    class RequestValues(val dietId: String) : RegularUseCase.RequestValue {
    }

    override suspend fun executeUseCase(requestValues: RequestValues): Int? {
        // cheat count allowed is 2
        val cheatDayCount = iDietRepository.getCheatDayCount(requestValues.dietId) ?: return 2
        // The result is not clamped: a stored count of 3 gives -1, and with no stored count the
        // full 2 is returned above.
        return 2 - cheatDayCount
    }
}
