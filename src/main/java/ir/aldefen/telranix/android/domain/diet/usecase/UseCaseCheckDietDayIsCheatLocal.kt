/*
 * Asks the repository whether a given day of a diet is a cheat day, returning its answer
 * unchanged.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

class UseCaseCheckDietDayIsCheatLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseCheckDietDayIsCheatLocal.RequestValues, Boolean?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Boolean? {
        return iDietRepository.checkDayIsCheat(requestValues.dietId, requestValues.day)
    }

    /**
     * day is a String here, while the remote meal status use case takes an Int dayId; a null
     * result is passed back as is, so it stays distinct from false.
     */
    class RequestValues(val dietId: String, val day: String) : RequestValue
}
