package ir.aldefen.telranix.android.domain.glp1

/**
 * "Your medication" — a saved medication row with its mode, available doses and optional name.
 */
data class Glp1Medication(
  val id: String,
  val mode: Glp1Mode,
  /** Available dose amounts. */
  val doses: List<String>,
  val name: String? = null,
)
