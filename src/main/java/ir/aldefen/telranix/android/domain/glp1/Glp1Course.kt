package ir.aldefen.telranix.android.domain.glp1

/** A GLP-1 course. */
data class Glp1Course(
    val id: String,
    val status: Glp1CourseStatus?,
    val medication: Glp1MedicationSnapshot?,
    val currentDose: Glp1Dose?,
    val currentDoseStep: Int?,
    val timeZone: String?,
    val startDate: String?,
    val latestDose: Glp1DoseRecord?,
    val pausedAt: String?,
    val endedAt: String?,
    val doseRecordCount: Int?,
)
