/*
 * Use case that forwards page names to getPageDataListByPageNamesByOrder and returns that nullable
 * PageData list as it comes back.
 */
package ir.aldefen.telranix.android.domain.user.scenario.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.scenario.IUserScenarioRepository
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData

class GetPageDataListByPageNamesByOrder(private val useScenarioRepository: IUserScenarioRepository) :
    RegularUseCase<GetPageDataListByPageNamesByOrder.RequestValues, List<PageData>?>() {
    /**
     * Any ordering of the result by the given names is done by the repository, and this method
     * adds none and passes null straight through.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<PageData>? {
        return useScenarioRepository.getPageDataListByPageNamesByOrder(requestValues.pages)
    }

    data class RequestValues(
        val pages: List<String>,
    ) : RequestValue
}
