/*
 * Writes a list of AI food log items to the local repository through a single upsert call and
 * returns nothing.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem

class SaveAiFoodLogUseCase(
    private val aiFoodLogRepository: IAiFoodLogRepository
) : RegularUseCase<SaveAiFoodLogUseCase.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        // The whole list goes in one upsertAiFoodLogs call. An empty list is passed through rather
        // than skipped, and the repository decides whether each item is inserted or replaced.
        return aiFoodLogRepository.upsertAiFoodLogs(requestValues.foodLogs)
    }

    data class RequestValues(
        val foodLogs: List<AiFoodLogItem>
    ) : RequestValue
}
