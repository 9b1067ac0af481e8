/*
 * Holds the fields a dashboard summary shows; cardInput treats a null courseId as having no
 * course.
 */
package ir.aldefen.telranix.android.domain.glp1

data class Glp1Dashboard(
    val courseId: String?,
    val status: Glp1CourseStatus?,
    val medicationName: String,
    val mode: Glp1Mode,
    val timing: Glp1TimingStatus,
    val timingDays: Int?,
    val treatmentWeek: Int?,
    val tip: String?,
    val administeredToday: Boolean,
    val week: List<Glp1AdministrationDay>,
)
