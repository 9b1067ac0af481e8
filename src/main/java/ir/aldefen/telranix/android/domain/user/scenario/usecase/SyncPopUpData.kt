/*
 * Use case that passes a list of pop-up models to the user scenario repository, which syncs them
 * from the server.
 */
package ir.aldefen.telranix.android.domain.user.scenario.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.scenario.IUserScenarioRepository
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel

class SyncPopUpData(
    private val userScenarioRepository: IUserScenarioRepository
) : RegularUseCase<SyncPopUpData.RequestValues, Unit>() {

    /**
     * Block body drops any repository result, so callers always get Unit.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        userScenarioRepository.syncPopUpDataFromServer(requestValues.popUpData)
    }


    data class RequestValues(
        val popUpData: List<PopUpModel>
    ) : RequestValue
}
