/*
 * Holds one dated chart point; every field is nullable and all but date default to null.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class Glp1ChartPoint(
    val date: String?,
    val weightKilograms: Double? = null,
    val doseMicrograms: Double? = null,
    val doseStep: Int? = null,
    val colorHex: String? = null,
)
