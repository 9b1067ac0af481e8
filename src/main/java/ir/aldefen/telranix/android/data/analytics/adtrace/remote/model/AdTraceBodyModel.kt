/*
 * Request body for AdTrace posts, in which only adTraceNetwork is non-nullable.
 */
package ir.aldefen.telranix.android.data.analytics.adtrace.remote.model

data class AdTraceBodyModel(
    val advertisingId: String?,
    val adTraceId: String?,
    val adTraceTrackerToken: String?,
    val adTraceNetwork: String
)
