/*
 * Use case that passes a list of page data to the user scenario repository, which syncs it from
 * the server.
 */
package ir.aldefen.telranix.android.domain.user.scenario.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.scenario.IUserScenarioRepository
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData

class SyncPageData(
    private val userScenarioRepository: IUserScenarioRepository
) : RegularUseCase<SyncPageData.RequestValues, Unit?>() {

    /**
     * Expression body returns the repository call's result, which the superclass types as nullable
     * Unit.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        userScenarioRepository.syncPageDataFromServer(requestValues.pagesData)

    data class RequestValues(
        val pagesData: List<PageData>
    ) : RequestValue
}
