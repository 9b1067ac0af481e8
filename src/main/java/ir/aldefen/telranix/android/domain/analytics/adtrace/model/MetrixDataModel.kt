/*
 * Holds an advertising ID with Metrix user and session IDs as one immutable value.
 */
package ir.aldefen.telranix.android.domain.analytics.adtrace.model

data class MetrixDataModel(
    val advertisingId: String,
    val metrixUserId: String,
    val metrixSessionId: String
)
