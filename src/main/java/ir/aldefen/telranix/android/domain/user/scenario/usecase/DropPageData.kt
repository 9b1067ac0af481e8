/*
 * Use case that forwards to the repository's dropAllPagesData, and its Unit? result is whatever
 * that call returns.
 */
package ir.aldefen.telranix.android.domain.user.scenario.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.scenario.IUserScenarioRepository
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData

class DropPageData (
    private val userScenarioRepository: IUserScenarioRepository
) : RegularUseCase<DropPageData.RequestValues, Unit?>()
{
    data class RequestValues(
        val pagesData: List<PageData>?
    ): RequestValue

    /**
     * requestValues.pagesData is never read, so null, an empty list or any list triggers the same
     * drop.
     */
    override suspend fun executeUseCase(requestValues: RequestValues) =
        userScenarioRepository.dropAllPagesData()
}
