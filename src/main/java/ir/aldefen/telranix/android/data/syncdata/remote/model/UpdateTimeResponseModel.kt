/*
 * Wraps one required update time, held as a Long.
 */
package ir.aldefen.telranix.android.data.syncdata.remote.model

data class UpdateTimeResponseModel(
    val updatedAt: Long,
)
