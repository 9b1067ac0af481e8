/*
 * Holds one dose record's time, microgram amount and optional injection site.
 */
package ir.aldefen.telranix.android.domain.glp1

data class DoseRecordParams(
    val occurredAt: String,
    val doseMicrograms: Double,
    val injectionSite: String?,
)
