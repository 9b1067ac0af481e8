/*
 * One tracking entry: a Long date value with its data string.
 */
package ir.aldefen.telranix.android.domain.tracking.model

data class TrackingLog(
    val date: Long,
    val data: String
)
