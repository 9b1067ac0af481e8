/*
 * Current medication as received: name, administration route and dosing frequency strings, each
 * nullable.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class CurrentMedicationResponse(
    val nameFa: String?,
    val administrationRoute: String?,
    val dosingFrequency: String?,
)
