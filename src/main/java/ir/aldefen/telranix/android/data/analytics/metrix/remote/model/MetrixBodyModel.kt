/*
 * Bundles advertising, Metrix and AdTrace identifiers; every field except adTraceNetwork may be
 * null.
 */
package ir.aldefen.telranix.android.data.analytics.metrix.remote.model

data class MetrixBodyModel(
    val advertisingId: String?,
    val metrixUserId: String?,
    val metrixSessionId: String?,
    val adTraceId: String?,
    val adTraceTrackerToken: String?,
    val adTraceNetwork: String,
)
