/*
 * Carries the latest dose record; all fields are nullable, and dates stay unparsed strings.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class TreatmentCourseLatestDoseResponse(
    val doseRecordId: String?,
    val occurredAt: String?,
    val doseDate: String?,
    val doseMicrograms: Double?,
    val injectionSite: String?,
)
