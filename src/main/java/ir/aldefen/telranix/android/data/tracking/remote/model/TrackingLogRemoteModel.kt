/*
 * Network form of one tracking log: a timestamp plus string key-value data.
 */
package ir.aldefen.telranix.android.data.tracking.remote.model

data class TrackingLogRemoteModel(
    val date:Long,
    val data:Map<String, String>
)
