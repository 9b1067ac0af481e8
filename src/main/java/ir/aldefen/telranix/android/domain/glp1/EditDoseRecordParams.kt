/*
 * Mirrors DoseRecordParams for edits, with every field nullable.
 */
package ir.aldefen.telranix.android.domain.glp1

data class EditDoseRecordParams(
    val occurredAt: String?,
    val doseMicrograms: Double?,
    val injectionSite: String?,
)
