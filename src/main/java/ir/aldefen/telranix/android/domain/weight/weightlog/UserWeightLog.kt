/*
 * Holds one weight entry identified by a String id, with optional day text.
 */
package ir.aldefen.telranix.android.domain.weight.weightlog

data class UserWeightLog(
    val id: String,
    val day: String?,
    val weight: Float
)
