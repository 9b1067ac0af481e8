package ir.aldefen.telranix.android.redesign.features.glp1.card

/**
 * Input for the card derivations: medication name, current treatment week,
 * the tip, and administered dates.
 */
data class Glp1CardContent(
  val medicationName: String,
  val treatmentWeek: Int?,
  val tip: String?,
  val administeredDates: Set<String>,
)
