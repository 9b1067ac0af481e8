/*
 * Holds one medication's identifier, display name, dosing mode and the doses it permits.
 */
package ir.aldefen.telranix.android.domain.glp1

data class Glp1MedicationSnapshot(
    val medicationId: String,
    val nameFa: String,
    val mode: Glp1Mode,
    val allowedDoses: List<Glp1Dose>,
)
