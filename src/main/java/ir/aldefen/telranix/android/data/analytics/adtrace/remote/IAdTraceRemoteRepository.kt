/*
 * Contract for a suspending send of four AdTrace identifiers that returns nothing.
 */
package ir.aldefen.telranix.android.data.analytics.adtrace.remote

interface IAdTraceRemoteRepository {
    suspend fun sendAdTraceData(
        gAdsId: String,
        adTraceId: String,
        adTraceTrackerToken: String,
        adTraceNetwork: String
    )
}
