/*
 * Carries treatment-course dashboard data from a remote response; every field is nullable, so
 * callers must handle each being absent.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class TreatmentCourseDashboardResponse(
    val administrationTimingStatus: String?,
    val administrationTimingDays: Int?,
    val treatmentWeek: Int?,
    val todayTipTextFa: String?,
    val hasAdministeredToday: Boolean?,
    val currentWeekAdministrationDays: List<DashboardAdministrationDay>?,
)
