/*
 * Describes the current treatment from a remote response, with medication and dose nested and
 * every field nullable.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class CurrentTreatmentResponse(
    val id: String?,
    val status: String?,
    val medication: CurrentMedicationResponse?,
    val currentDose: CurrentDoseResponse?,
    val treatmentStartDate: String?,
    val timeZone: String?
)
