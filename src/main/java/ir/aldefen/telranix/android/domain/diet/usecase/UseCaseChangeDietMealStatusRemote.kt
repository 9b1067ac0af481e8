/*
 * Sends a status change for one meal of one diet day through the repository's remote call and
 * returns its BaseResult unchanged.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

class UseCaseChangeDietMealStatusRemote(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseChangeDietMealStatusRemote.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        // Arguments go in the order diet id, day, meal id, status; mealId and status are both
        // Strings, so swapping them would still compile.
        return iDietRepository.changeDietDayMealStatusRemote(
            requestValues.dietId,
            requestValues.dayId,
            requestValues.mealId,
            requestValues.status
        )
    }

    class RequestValues(val dietId: String, val dayId: Int, val mealId: String, val status: String) :
        RequestValue
}
