/*
 * Holds nullable dashboard fields for one treatment course; only status has a default, so every
 * other field must be given when constructing it.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class Glp1DashboardResponse(
    val treatmentCourseId: String?,
    val medicationNameFa: String?,
    val administrationRoute: String?,
    val dosingFrequency: String?,
    val administrationTimingStatus: String?,
    val administrationTimingDays: Int?,
    val treatmentWeek: Int?,
    val todayTipTextFa: String?,
    val hasAdministeredToday: Boolean?,
    val currentWeekAdministrationDays: List<DashboardAdministrationDay>?,
    val status: String? = null,
)
