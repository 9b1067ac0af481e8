/*
 * Finds one AI food log by id. It loads every log through a date query spanning 0 to
 * Long.MAX_VALUE and then searches that list in memory.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem

class GetAiFoodLogByIdUseCase(
    private val aiFoodLogRepository: IAiFoodLogRepository
) : RegularUseCase<GetAiFoodLogByIdUseCase.RequestValues, AiFoodLogItem?>() {
    data class RequestValues(val objectId: String) : RegularUseCase.RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): AiFoodLogItem? {
        // Look up by log objectId first, then fall back to matching the analysis id.
        val allItems = aiFoodLogRepository.getAiFoodLogsByDate(0, Long.MAX_VALUE)
        // A match on a log's objectId wins over a match on analysisId. When several logs share the
        // analysis id, the first one in the returned list is given. The result is null when
        // neither search matches.
        return allItems.find { it.objectId == requestValues.objectId }
            ?: allItems.find { it.analysisId == requestValues.objectId }
    }
}
