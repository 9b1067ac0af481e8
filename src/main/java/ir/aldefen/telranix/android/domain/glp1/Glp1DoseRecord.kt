package ir.aldefen.telranix.android.domain.glp1

/** A single dose-history record. */
data class Glp1DoseRecord(
  val id: String,
  val day: String?,
  val occurredAt: String?,
  val dose: Glp1Dose?,
  val site: Glp1Site?,
  /** Raw entry-source string. */
  val entrySource: String?,
)
