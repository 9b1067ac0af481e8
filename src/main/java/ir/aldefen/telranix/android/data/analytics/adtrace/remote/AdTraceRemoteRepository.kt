/*
 * Sends AdTrace attribution data to the server. The four strings are mapped into an
 * AdTraceBodyModel and posted through AdTraceApi.s2s on the injected dispatcher, which defaults to
 * Dispatchers.IO.
 */
package ir.aldefen.telranix.android.data.analytics.adtrace.remote

import ir.aldefen.telranix.android.data.analytics.adtrace.remote.model.AdTraceBodyModelMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdTraceRemoteRepository(
    private val adTraceApi: AdTraceApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IAdTraceRemoteRepository {

    override suspend fun sendAdTraceData(
        gAdsId: String,
        adTraceId: String,
        adTraceTrackerToken: String,
        adTraceNetwork: String
    ) {
        withContext(dispatcher) {
            val dataModel = AdTraceBodyModelMapper.mapToData(
                gAdsId, adTraceId, adTraceTrackerToken, adTraceNetwork
            )
            // Reading result leaves no value behind. Exceptions from the call are not caught here
            // and reach the caller.
            adTraceApi.s2s(
                dataModel
            ).result
        }
    }
}
