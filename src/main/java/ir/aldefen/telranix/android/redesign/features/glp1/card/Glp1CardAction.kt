package ir.aldefen.telranix.android.redesign.features.glp1.card

import androidx.annotation.StringRes

/** The card's main action. */
sealed class Glp1CardAction {
  /** Logs the dose; shows [label] with a plus icon. */
  data class Log(@StringRes val label: Int) : Glp1CardAction()

  /** Resumes a paused program. */
  object Resume : Glp1CardAction()

  /** Day is already logged: no action button at all. */
  object None : Glp1CardAction()
}
