/*
 * Use case that passes a list of page names to the repository and returns its nullable PageData
 * list unchanged.
 */
package ir.aldefen.telranix.android.domain.user.scenario.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.scenario.IUserScenarioRepository
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData

class GetPageDataListByPageNames(private val useScenarioRepository: IUserScenarioRepository) :
    RegularUseCase<GetPageDataListByPageNames.RequestValues, List<PageData>?>() {
    /**
     * No filtering or de-duplication happens here, so empty or repeated names and the result order
     * are left to getPageDataListByPageNames.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): List<PageData>? {
        return useScenarioRepository.getPageDataListByPageNames(requestValues.pages)
    }

    data class RequestValues(
        val pages: List<String>,
    ) : RequestValue
}
