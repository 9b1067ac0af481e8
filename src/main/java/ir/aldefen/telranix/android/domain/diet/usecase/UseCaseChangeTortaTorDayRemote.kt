/*
 * Asks the repository to change a diet's start day remotely and returns its BaseResult, whose
 * DietChangeStartDayResponseDomain may be null.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.DietChangeStartDayResponseDomain

class UseCaseChangeTortaTorDayRemote(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseChangeTortaTorDayRemote.RequestValues, BaseResult<DietChangeStartDayResponseDomain?, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<DietChangeStartDayResponseDomain?, String> {
        return iDietRepository.changeTortaTorDateRemote(requestValues.dietId, requestValues.startDay)
    }

    /**
     * startDay is an Int day number, unlike the local use case, which takes Long start and end
     * times plus an updated string.
     */
    class RequestValues(val dietId: String, val startDay: Int) : RequestValue
}
