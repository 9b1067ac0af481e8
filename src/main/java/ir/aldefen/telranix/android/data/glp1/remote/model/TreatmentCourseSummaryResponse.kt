/*
 * Carries one nullable dose record count for a treatment course summary.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class TreatmentCourseSummaryResponse(
    val doseRecordCount: Int?
)
