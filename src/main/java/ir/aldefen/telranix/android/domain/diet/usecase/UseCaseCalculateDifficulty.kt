/*
 * Wraps the repository's difficulty calculation as a use case: the caller packs a DifficultyParams
 * into RequestValues, and executeUseCase hands it straight to the repository and returns its
 * BaseResult unchanged.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyResponseDomain
import ir.aldefen.telranix.android.domain.diet.model.params.DifficultyParams

class UseCaseCalculateDifficulty(private val iDietRepository: IDietRepository) :
    RegularUseCase<UseCaseCalculateDifficulty.RequestValues, BaseResult<DifficultyResponseDomain?, String>>() {

    /**
     * No checks or mapping happen here, so the DifficultyResponseDomain inside the result may be
     * null and reaches the caller as such.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<DifficultyResponseDomain?, String> {
        return iDietRepository.calculateDietDifficulty(requestValues.params)
    }

    class RequestValues(val params: DifficultyParams) :
        RequestValue
}
