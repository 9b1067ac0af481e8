/*
 * Timing part of the companion card: a status string and a day count, both nullable.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class CompanionTimingResponse(
    val status: String?,
    val days: Int?,
)
