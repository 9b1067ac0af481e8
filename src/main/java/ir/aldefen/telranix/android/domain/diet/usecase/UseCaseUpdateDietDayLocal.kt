/*
 * Marks a locally stored diet day, found by its string id, as cheat or not by forwarding both
 * values to the repository's local update; nothing is returned.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

class UseCaseUpdateDietDayLocal(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseUpdateDietDayLocal.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        iDietRepository.updateDietDayLocal(requestValues.id, requestValues.isCheat)
    }

    class RequestValues(val id: String, val isCheat: Boolean) : RegularUseCase.RequestValue
}
