/*
 * Carries the inputs for activating a treatment course; the start date and initial dose record may
 * be null.
 */
package ir.aldefen.telranix.android.domain.glp1

data class ActivateTreatmentCourseParams(
    val medicationId: String,
    val currentDoseMicrograms: Double,
    val timeZone: String,
    val treatmentStartDate: String?,
    val activationSource: String,
    val initialDoseRecord: InitialDoseRecordParams?,
    val reminderSchedule: ReminderScheduleParams,
)
