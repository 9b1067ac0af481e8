/*
 * Use case that forwards to the repository's dropAllPopUpData, and its Unit? result is whatever
 * that call returns.
 */
package ir.aldefen.telranix.android.domain.user.scenario.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.scenario.IUserScenarioRepository
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel

class DropPopUpData (
    private val userScenarioRepository: IUserScenarioRepository
) : RegularUseCase<DropPopUpData.RequestValues, Unit?>()
{
    data class RequestValues(
        val popUpData: List<PopUpModel>
    ): RequestValue

    /**
     * requestValues.popUpData is never read, so an empty list or any list triggers the same drop.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        userScenarioRepository.dropAllPopUpData()
}
