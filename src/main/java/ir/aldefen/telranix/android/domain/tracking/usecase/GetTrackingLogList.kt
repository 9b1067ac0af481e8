/*
 * Exposes the repository's tracking log list as a use case. The request carries nothing, and the
 * nullable list is returned as is, so callers must handle null.
 */
package ir.aldefen.telranix.android.domain.tracking.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.tracking.ITrackingLogRepository
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog

class GetTrackingLogList constructor(
    private val trackingLogRepository: ITrackingLogRepository
) : RegularUseCase<GetTrackingLogList.RequestValues, List<TrackingLog>?>() {

    override suspend fun executeUseCase(requestValues: RequestValues) =
        trackingLogRepository.getTrackingLogList()

    class RequestValues(
    ) : RegularUseCase.RequestValue
}
