/*
 * Stores one TrackingLog through the repository as a use case and returns the repository's
 * nullable Unit result unchanged.
 */
package ir.aldefen.telranix.android.domain.tracking.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.tracking.ITrackingLogRepository
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog

class InsertTrackingLog constructor(
    private val trackingLogRepository: ITrackingLogRepository
) : RegularUseCase<InsertTrackingLog.RequestValues, Unit?>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        trackingLogRepository.insertTrackingLog(requestValues.trackingLog)

    /**
     * Holds the single log to insert, which executeUseCase hands as is to insertTrackingLog.
     */
    data class RequestValues(
        val trackingLog: TrackingLog
    ) : RegularUseCase.RequestValue
}
