/*
 * Builds the navigation action from the challenge list to the challenge detail screen, carrying an
 * optional challenge object and an optional challenge id. The factory defaults both to null and
 * returns a NavDirections whose action id and argument Bundle the navigation controller reads when
 * it navigates.
 */
package ir.aldefen.telranix.android.redesign.features.challenge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.redesign.R
import java.io.Serializable

class ChallengeListFragmentDirections private constructor() {
  companion object {
    @JvmStatic
    fun actionChallengeListFragmentToChallengeDetailFragment(challenge:
        Challenge? = null, challengeId: String? = null): NavDirections =
        ActionChallengeListFragmentToChallengeDetailFragment(challenge,
        challengeId)
  }

  class ActionChallengeListFragmentToChallengeDetailFragment(
    private val challenge: Challenge?,
    private val challengeId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_challengeListFragment_to_challengeDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The challenge is stored as Parcelable if its class implements Parcelable, otherwise as
        // Serializable; if it is neither, the key is not written at all.
        if (Parcelable::class.java.isAssignableFrom(Challenge::class.java)) {
          result.putParcelable("challenge", this.challenge as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
          result.putSerializable("challenge", this.challenge as Serializable?)
        }
        // The id key is written even when the id is null, so the receiving screen finds the key
        // present with a null value.
        result.putString("challengeId", this.challengeId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionChallengeListFragmentToChallengeDetailFragment) return false
      if (this.challenge != other.challenge) return false
      if (this.challengeId != other.challengeId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = challenge?.hashCode() ?: 0
      // Combines both fields with the usual 31 multiplier and counts null as 0, so with both
      // fields null the hash is 0.
      result = 31 * result + (challengeId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ActionChallengeListFragmentToChallengeDetailFragment(challenge=$challenge, challengeId=$challengeId)"
    }
  }
}
