/*
 * Turns a remote diet cancellation into a use case: the diet id from RequestValues goes to
 * cancelDietRemote, and its BaseResult<Unit, String> is returned as is.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

class UseCaseCancelDietRemote(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseCancelDietRemote.RequestValues, BaseResult<Unit, String>>() {

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> {
        return iDietRepository.cancelDietRemote(requestValues.dietId)
    }

    /**
     * Holds the same String dietId as UseCaseCancelDietLocal, so one id serves both cancel paths.
     */
    class RequestValues(val dietId: String) : RequestValue
}
