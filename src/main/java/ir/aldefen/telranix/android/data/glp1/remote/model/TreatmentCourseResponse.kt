package ir.aldefen.telranix.android.data.glp1.remote.model

/**
 * Response DTO for the GLP-1 treatment course.
 */
data class TreatmentCourseResponse(
    val id: String?,
    val schemaVersion: Int?,
    val status: String?,
    val activationSource: String?,
    val medicationSnapshot: MedicationSnapshotResponse?,
    val currentDoseMicrograms: Double?,
    val timeZone: String?,
    val treatmentStartDate: String?,
    val latestDose: TreatmentCourseLatestDoseResponse?,
    val pausedAt: String?,
    val endedAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val currentDoseStep: Int?,
    val dashboard: TreatmentCourseDashboardResponse?,
    val summary: TreatmentCourseSummaryResponse?,
    val doseRecordCount: Int? = null
)
