/*
 * Use case that passes a list of scenarios to the user scenario repository, which syncs them from
 * the server, then returns Unit once the suspending call completes.
 */
package ir.aldefen.telranix.android.domain.user.scenario.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.scenario.IUserScenarioRepository
import ir.aldefen.telranix.android.domain.user.scenario.model.Scenario

class SyncUserScenario(
    private val userScenarioRepository: IUserScenarioRepository
) : RegularUseCase<SyncUserScenario.RequestValues, Unit>() {

    /**
     * This method catches nothing itself.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) {
        userScenarioRepository.syncScenarioFromServer(requestValues.scenarios)
    }

    data class RequestValues(
        val scenarios: List<Scenario>
    ) : RequestValue
}
