/*
 * Analytics repository that passes gAdsId, adTraceId, adTraceTrackerToken and adTraceNetwork
 * unchanged and in the same order to the injected remote repository, with no dispatcher switch or
 * error handling here.
 */
package ir.aldefen.telranix.android.data.analytics.adtrace

import ir.aldefen.telranix.android.data.analytics.adtrace.remote.IAdTraceRemoteRepository
import ir.aldefen.telranix.android.domain.analytics.adtrace.IAdTraceRepository

class AdTraceRepository(
    private val iAdTraceRemoteRepository: IAdTraceRemoteRepository
) : IAdTraceRepository {
    override suspend fun sendAdTraceDataRemote(
        gAdsId: String,
        adTraceId: String,
        adTraceTrackerToken: String,
        adTraceNetwork: String
    ) {
        iAdTraceRemoteRepository.sendAdTraceData(gAdsId, adTraceId, adTraceTrackerToken, adTraceNetwork)
    }
}
