/*
 * Returns the stored AI food analysis for the given id, or null when the repository has none. The
 * id is passed straight to the repository with no other processing here.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodAnalysisItem

class GetAiFoodAnalysisByIdUseCase(
    private val repository: IAiFoodLogRepository
) : RegularUseCase<GetAiFoodAnalysisByIdUseCase.RequestValues, AiFoodAnalysisItem?>() {
    data class RequestValues(val analysisId: String) : RegularUseCase.RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): AiFoodAnalysisItem? {
        return repository.getAnalysisById(requestValues.analysisId)
    }
}
