/*
 * Declares a suspending send of ad-tracking identifiers, where each omitted argument defaults to
 * the string "0".
 */
package ir.aldefen.telranix.android.domain.analytics.adtrace

interface IAdTraceRepository {
    suspend fun sendAdTraceDataRemote(
        gAdsId: String="0",
        adTraceId: String="0",
        adTraceTrackerToken: String="0",
        adTraceNetwork: String="0"
    )
}
