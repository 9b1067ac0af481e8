/*
 * Wraps the repository's deleteTrackingLogs call as a use case and returns its nullable Unit
 * result unchanged.
 */
package ir.aldefen.telranix.android.domain.tracking.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.tracking.ITrackingLogRepository

class DeleteTrackingLogs constructor(
    private val trackingLogRepository: ITrackingLogRepository
) : RegularUseCase<DeleteTrackingLogs.RequestValues, Unit?>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        trackingLogRepository.deleteTrackingLogs()

    /**
     * Has no fields, because deleting needs no input beyond the call itself.
     */
    class RequestValues(
    ) : RegularUseCase.RequestValue
}
