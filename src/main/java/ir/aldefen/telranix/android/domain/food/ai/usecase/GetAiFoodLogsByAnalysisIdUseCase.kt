/*
 * Returns all AI food logs linked to the given analysis id, passed straight to the repository.
 * EditAiFoodLogUseCase uses the same repository call to gather the logs it resends.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem

class GetAiFoodLogsByAnalysisIdUseCase(
    private val repository: IAiFoodLogRepository
) : RegularUseCase<GetAiFoodLogsByAnalysisIdUseCase.RequestValues, List<AiFoodLogItem>>() {
    data class RequestValues(val analysisId: String) : RegularUseCase.RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): List<AiFoodLogItem> {
        return repository.getAiFoodLogsByAnalysisId(requestValues.analysisId)
    }
}
