/*
 * Clears all AI food logs through the log repository and returns its nullable Unit result as is.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository

class DeleteAllAiFoodLogsUseCase(
    private val aiFoodLogRepository: IAiFoodLogRepository,
) : RegularUseCase<DeleteAllAiFoodLogsUseCase.RequestValues, Unit?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): Unit? =
        aiFoodLogRepository.deleteAllAiFoodLogs()

    /**
     * The field has a default, so RequestValues() can be built with no arguments.
     */
    data class RequestValues(
        val dummy: Boolean = false
    ) : RequestValue
}
