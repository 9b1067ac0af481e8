/*
 * Sends edited entries for an existing AI food analysis to the remote core repository and returns
 * that call's BaseResult unchanged.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.model.CreateAiFoodLogParams

class UpdateAiFoodAnalysisUseCase(
    private val remoteRepository: ITelranixCoreRepository,
    private val localRepository: IAiFoodLogRepository
) : RegularUseCase<RegularUseCase.RequestValue, BaseResult<String, String>>() {

    data class RequestValues(
        val analysisId: String,
        val params: List<CreateAiFoodLogParams>,
    ) : RequestValue

    /**
     * The cast inside with throws ClassCastException for any other RequestValue type; within the
     * block, analysisId and params resolve to the cast object's fields.
     */
    override suspend fun executeUseCase(requestValues: RequestValue): BaseResult<String, String> =
        with(requestValues as RequestValues) {
            remoteRepository.editAiFoodAnalysis(analysisId,params)
        }
}
