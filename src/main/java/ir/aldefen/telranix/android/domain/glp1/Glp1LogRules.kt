/*
 * Checks whether a log-a-dose draft can be saved against the user's medication.
 */
package ir.aldefen.telranix.android.domain.glp1

object Glp1LogRules {
  fun valid(draft: Glp1LogDraft, medication: Glp1Medication?, now: Long): Boolean {
    val dateOk = draft.date <= Glp1SetupRules.day(now)
    val doseOk = medication?.doses?.contains(draft.dose) == true
    // Daily oral mode needs no site; otherwise a site or the skip flag is required.
    val siteOk = (medication?.mode == Glp1Mode.DAILY_ORAL) || draft.siteUnknown || draft.site != null
    return dateOk && doseOk && siteOk
  }
}
