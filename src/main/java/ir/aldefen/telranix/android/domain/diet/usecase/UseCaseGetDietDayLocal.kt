/*
 * Reads one stored day of a diet from the repository, keyed by the diet id and a day given as a
 * string, and hands back the nullable DayDomain unchanged.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DayDomain

class UseCaseGetDietDayLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseGetDietDayLocal.RequestValues, DayDomain?>() {

    class RequestValues(val dietId: String, val day: String) : RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): DayDomain? {
        return iDietRepository.getDietDay(requestValues.dietId, requestValues.day)
    }
}
