/*
 * Holds one course's full state: identity, medication, dose step and amounts, timing, today's
 * administration flag and the week's administration days.
 */
package ir.aldefen.telranix.android.domain.glp1

/**
 * Many fields are nullable, so callers must handle missing status, doses, dates and counts.
 */
data class Glp1CurrentCourse(
    val id: String,
    val status: Glp1CourseStatus?,
    val medicationName: String,
    val mode: Glp1Mode,
    val currentDose: Glp1Dose?,
    val currentDoseStep: Int?,
    val startDate: String?,
    val timeZone: String?,
    val timing: Glp1TimingStatus,
    val timingDays: Int?,
    val tip: String?,
    val administeredToday: Boolean,
    val week: List<Glp1AdministrationDay>,
    val administrationCount: Int?,
    val totalDose: Glp1Dose?,
    val treatmentWeek: Int?,
)
