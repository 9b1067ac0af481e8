/*
 * Sends a diet day's cheat flag to the remote side through the diet repository and returns the
 * repository's BaseResult unchanged.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

class UseCaseUpdateDietDayRemote(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseUpdateDietDayRemote.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        return iDietRepository.updateDietDayRemote(
            requestValues.dietId,
            requestValues.day,
            requestValues.isCheat
        )
    }

    /**
     * The remote update addresses a day by diet id plus an integer day, while the local update
     * takes a single string id.
     */
    class RequestValues(val dietId: String, val day: Int, val isCheat: Boolean) : RegularUseCase.RequestValue

}
