package ir.aldefen.telranix.android.domain.glp1

import java.io.Serializable

/**
 * The "log a dose" sheet's draft: date + optional dose + optional site + the skip-site flag.
 * The date defaults to the start of the current day.
 */
data class Glp1LogDraft(
  val date: Long = Glp1SetupRules.day(System.currentTimeMillis()),
  val dose: String? = null,
  val site: Glp1Site? = null,
  val siteUnknown: Boolean = false,
) : Serializable
