/*
 * Current dose as received: its amount in micrograms and a step number, both nullable.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class CurrentDoseResponse(
    val valueMicrograms: Double?,
    val step: Int?,
)
