/*
 * Pairs an intent string with a source string, for use as the input to setMedicationIntent.
 */
package ir.aldefen.telranix.android.domain.glp1

data class MedicationIntentParams(
    val intent: String,
    val source: String,
)
