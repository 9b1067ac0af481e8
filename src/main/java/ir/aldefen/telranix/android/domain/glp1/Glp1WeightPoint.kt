/*
 * A chart point whose day is required, unlike Glp1Weight, and whose weight is a Double in
 * kilograms.
 */
package ir.aldefen.telranix.android.domain.glp1

data class Glp1WeightPoint(
    val day: String,
    val kilograms: Double,
)
