/*
 * Builds the two navigation actions that leave the challenge screen. One goes to the challenge
 * list and needs a category id. The other goes to the challenge detail and takes an optional
 * Challenge and id. Each action pairs a fixed action id with a new Bundle built on every read of
 * arguments.
 */
package ir.aldefen.telranix.android.redesign.features.challenge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.redesign.R
import java.io.Serializable

class ChallengeFragmentDirections private constructor() {
  data class ActionChallengeFragmentToChallengeListFragment(
    val categoryId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_challengeFragment_to_challengeListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("categoryId", this.categoryId)
      return result
    }
  }

  data class ActionChallengeFragmentToChallengeDetailFragment(
    val challenge: Challenge? = null,
    val challengeId: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_challengeFragment_to_challengeDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a Challenge that implements both is stored as Parcelable.
      // If it implements neither, the challenge key is left out, and the detail screen's reader
      // then yields null.
      if (Parcelable::class.java.isAssignableFrom(Challenge::class.java)) {
        result.putParcelable("challenge", this.challenge as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
        result.putSerializable("challenge", this.challenge as Serializable?)
      }
      result.putString("challengeId", this.challengeId)
      return result
    }
  }

  companion object {
    @JvmStatic
    fun actionChallengeFragmentToChallengeListFragment(categoryId: String): NavDirections =
        ActionChallengeFragmentToChallengeListFragment(categoryId)

    @JvmStatic
    fun actionChallengeFragmentToChallengeDetailFragment(challenge: Challenge? = null,
        challengeId: String? = null): NavDirections = ActionChallengeFragmentToChallengeDetailFragment(challenge,
        challengeId)
  }
}
