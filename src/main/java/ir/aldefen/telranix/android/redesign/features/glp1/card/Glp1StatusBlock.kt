package ir.aldefen.telranix.android.redesign.features.glp1.card

import androidx.annotation.StringRes

/** Status block: either the info grid or one message. */
sealed class Glp1StatusBlock {
  data class Info(
    val tone: Glp1StatusTone,
    @StringRes val nextLabel: Int,
    val next: Glp1Text,
    val week: Glp1Text,
  ) : Glp1StatusBlock()

  /**
   * The binder hides the info grid and uses the neutral background.
   */
  data class Message(@StringRes val text: Int) : Glp1StatusBlock()
}
