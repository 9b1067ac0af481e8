package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository

import java.util.concurrent.CancellationException

/**
 * Deletes an AI food log.
 *
 * Without remote deletion, the local log is deleted and then the logs of that analysis.
 * With remote deletion, the remote log is deleted first; the local analysis with its logs
 * is removed only after a successful remote delete.
 */
class DeleteAiFoodLogUseCase(
    private val aiFoodLogRepository: IAiFoodLogRepository,
    private val telranixCoreRepository: ITelranixCoreRepository,
) : RegularUseCase<DeleteAiFoodLogUseCase.RequestValues, Unit?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit? {
        if (!requestValues.deleteRemoteAnalysis) {
            // A null from the local delete returns null at once, so logs of that analysis are not
            // touched.
            aiFoodLogRepository.deleteAiFoodLog(objectId = requestValues.objectId) ?: return null
            return aiFoodLogRepository.deleteAiFoodLogsByAnalysisId(requestValues.objectId)
        }

        val remoteDeleteResult =
            try {
                telranixCoreRepository.deleteAiFoodLog(requestValues.objectId)
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (_: Exception) {
                return null
            }

        // A non-success remote result also keeps the local analysis and its logs.
        if (remoteDeleteResult !is BaseResult.Success) {
            return null
        }

        // Delete whole analysis (not just one log).
        return aiFoodLogRepository.deleteAiFoodAnalysisWithLogs(analysisId = requestValues.objectId)
    }

    data class RequestValues(
        val objectId: String,
        val deleteRemoteAnalysis: Boolean = true,
    ) : RequestValue
}
