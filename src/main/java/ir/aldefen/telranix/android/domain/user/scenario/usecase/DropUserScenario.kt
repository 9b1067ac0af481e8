/*
 * Use case that forwards to the repository's dropAllScenarioData, and its Unit? result is whatever
 * that call returns.
 */
package ir.aldefen.telranix.android.domain.user.scenario.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.scenario.IUserScenarioRepository
import ir.aldefen.telranix.android.domain.user.scenario.model.Scenario

class DropUserScenario (
    private val userScenarioRepository: IUserScenarioRepository
) : RegularUseCase<DropUserScenario.RequestValues, Unit?>()
{
    data class RequestValues(
        val scenarios: List<Scenario>?
    ): RequestValue

    /**
     * requestValues.scenarios is never read, so null, an empty list or any list triggers the same
     * drop.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        userScenarioRepository.dropAllScenarioData()
}
