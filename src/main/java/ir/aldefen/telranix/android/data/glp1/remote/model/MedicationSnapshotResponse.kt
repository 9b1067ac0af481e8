/*
 * Holds one medication's catalog details from a server response, and every field is nullable.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

/**
 * Callers must null-check each field before use.
 */
data class MedicationSnapshotResponse(
    val medicationId: String?,
    val code: String?,
    val displayNameFa: String?,
    val administrationRoute: String?,
    val dosingFrequency: String?,
    val allowedDosesMicrograms: List<Double>?,
    val allowsCustomDose: Boolean?,
    val catalogVersion: Int?,
)
