/*
 * Applies a meal status change locally, addressed only by meal id and status, without the diet id
 * or day that the remote variant needs, and returns plain Unit.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

class UseCaseChangeMealStatusLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseChangeMealStatusLocal.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit {
        return iDietRepository.changeDietDayMealStatusLocal(requestValues.mealId, requestValues.status)
    }

    class RequestValues(val mealId: String, val status: String) : RequestValue
}
