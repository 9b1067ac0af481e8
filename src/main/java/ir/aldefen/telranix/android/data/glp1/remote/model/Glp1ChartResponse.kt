/*
 * Carries two nullable lists of chart points, named for weight and dose.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class Glp1ChartResponse(
    val weightPoints: List<Glp1ChartPoint>?,
    val dosePoints: List<Glp1ChartPoint>?,
)
