/*
 * Deletes one diet day log locally by handing the whole DietDayLogDomain object, not an id, to the
 * repository.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DietDayLogDomain

class UseCaseDeleteDietDayLogLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseDeleteDietDayLogLocal.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit {
        return iDietRepository.deleteDietDayLogLocal(requestValues.dietDaLog)
    }

    /**
     * The field name dietDaLog is used as it stands, so callers passing named arguments must spell
     * it the same way.
     */
    class RequestValues(val dietDaLog: DietDayLogDomain) : RequestValue
}
