/*
 * Wraps one required, non-null Long, updatedAt, with no default value.
 */
package ir.aldefen.telranix.android.domain.syncdata.model

data class UpdateTimeModel(
    val updatedAt: Long
)
