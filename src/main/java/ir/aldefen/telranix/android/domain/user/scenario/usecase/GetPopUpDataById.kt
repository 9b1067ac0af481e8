/*
 * Use case that looks up a single PopUpModel by its string id through the repository and returns
 * it, possibly null.
 */
package ir.aldefen.telranix.android.domain.user.scenario.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.scenario.IUserScenarioRepository
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpModel

class GetPopUpDataById (private val useScenarioRepository: IUserScenarioRepository) :
    RegularUseCase<GetPopUpDataById.RequestValues, PopUpModel?>()
{
    /**
     * The id is not checked here, so an empty or unknown id goes straight to getPopUpDataById, and
     * a null result reaches the caller.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): PopUpModel? {
        return useScenarioRepository.getPopUpDataById(requestValues.id)
    }

    data class RequestValues(
        val id: String,
    ): RequestValue
}
