package ir.aldefen.telranix.android.domain.user.scenario.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.scenario.IUserScenarioRepository
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData

class GetPageDataByPageName(private val useScenarioRepository: IUserScenarioRepository) :
    RegularUseCase<GetPageDataByPageName.RequestValues, PageData?>() {
    /**
     * Returns the PageData, or null, for the given page name; what happens for an unknown name is up
     * to the repository.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): PageData? {
        return useScenarioRepository.getPageDataByPageName(requestValues.page)
    }

    data class RequestValues(
        val page: String,
    ) : RequestValue
}
