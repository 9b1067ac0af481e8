package ir.aldefen.telranix.android.redesign.features.glp1.card

/** The card's full structural state. A `null` model hides the card entirely. */
data class Glp1CardUiModel(
  val medicationName: String,
  val status: Glp1StatusBlock,
  val weekdays: List<Glp1WeekdayCell>?,
  val advice: String?,
  val action: Glp1CardAction,
)
