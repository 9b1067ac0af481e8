/*
 * The occurredAt string is required, while injectionSite may be null.
 */
package ir.aldefen.telranix.android.domain.glp1

data class InitialDoseRecordParams(
    val occurredAt: String,
    val injectionSite: String?,
)
