/*
 * Builds an AdTraceBodyModel from four non-null strings, putting gAdsId into advertisingId and
 * passing the others through unchanged.
 */
package ir.aldefen.telranix.android.data.analytics.adtrace.remote.model

object AdTraceBodyModelMapper {

    fun mapToData(
        gAdsId: String,
        adTraceId: String,
        adTraceTrackerToken: String,
        adTraceNetwork: String
    ): AdTraceBodyModel {
        return AdTraceBodyModel(gAdsId, adTraceId, adTraceTrackerToken, adTraceNetwork)
    }
}
