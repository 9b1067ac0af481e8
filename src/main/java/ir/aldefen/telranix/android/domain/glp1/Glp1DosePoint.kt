package ir.aldefen.telranix.android.domain.glp1

/** A dose on a given day, with an optional step and display color. */
data class Glp1DosePoint(val day: String, val dose: Glp1Dose, val step: Int?, val colorHex: String? = null)
