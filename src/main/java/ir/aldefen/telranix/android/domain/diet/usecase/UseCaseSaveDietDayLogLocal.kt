/*
 * Saves one diet day log to local storage through the repository. The log is wrapped in the
 * dietDaLog request field and returned as the repository's nullable Long.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DietDayLogDomain

class UseCaseSaveDietDayLogLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseSaveDietDayLogLocal.RequestValues, Long?>() {

    class RequestValues(val dietDaLog: DietDayLogDomain) : RegularUseCase.RequestValue {

    }

    /**
     * The Long comes straight from addDietDayLogLocal, and null passes through unchanged.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Long? {
        return iDietRepository.addDietDayLogLocal(requestValues.dietDaLog)
    }
}
