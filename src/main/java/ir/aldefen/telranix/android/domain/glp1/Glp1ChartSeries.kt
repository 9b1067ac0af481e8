package ir.aldefen.telranix.android.domain.glp1

/** The weight + dose series for the charts, held as a pair. */
data class Glp1ChartSeries(
    val weights: List<Glp1WeightPoint>,
    val doses: List<Glp1DosePoint>,
)
