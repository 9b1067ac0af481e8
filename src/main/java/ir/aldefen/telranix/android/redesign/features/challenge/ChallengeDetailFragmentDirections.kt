/*
 * Describes the move from the challenge detail screen to the fasting bottom sheet. It packs an
 * optional challenge id and a required hour count into the argument Bundle under fixed keys.
 */
package ir.aldefen.telranix.android.redesign.features.challenge

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

class ChallengeDetailFragmentDirections private constructor() {
  data class ActionChallengeDetailFragmentToFastingBottomSheetFragment(
    val challengeId: String? = null,
    val fastingHours: Int
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_challengeDetailFragment_to_fastingBottomSheetFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null challengeId is still written under its key, so the key is always present in this
      // Bundle, even when it holds null.
      result.putString("challengeId", this.challengeId)
      result.putInt("fastingHours", this.fastingHours)
      return result
    }
  }

  companion object {
    @JvmStatic
    fun actionChallengeDetailFragmentToFastingBottomSheetFragment(challengeId: String? = null,
        fastingHours: Int): NavDirections =
        ActionChallengeDetailFragmentToFastingBottomSheetFragment(challengeId, fastingHours)
  }
}
