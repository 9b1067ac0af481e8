/*
 * Exposes the repository's local diet cancellation as a use case keyed only by diet id, returning
 * the repository's nullable Unit directly rather than a BaseResult.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

class UseCaseCancelDietLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseCancelDietLocal.RequestValues, Unit?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        return iDietRepository.cancelDietLocal(requestValues.dietId)
    }

    class RequestValues(val dietId: String) : RequestValue
}
