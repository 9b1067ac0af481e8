/*
 * Calls the repository's deleteAllDiets with no input; the empty RequestValues only satisfies the
 * RegularUseCase signature, and the result is plain Unit rather than the nullable Unit of the
 * meal-log variant.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

class UseCaseDeleteAllDietsLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseDeleteAllDietsLocal.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit {
        return iDietRepository.deleteAllDiets()
    }

    class RequestValues : RequestValue
}
